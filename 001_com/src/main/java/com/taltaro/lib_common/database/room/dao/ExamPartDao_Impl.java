/*
 * Implements ExamPartDao over a RoomDatabase for exam_part rows, which are grouped by exam_id. The
 * constructor builds an insert adapter and a shared delete statement, and every call reuses them.
 * insertAll and deleteByExamId each run in their own transaction, so each call is either fully
 * applied or rolled back. queryByExamId returns a list of every part whose exam_id matches, with
 * each row copied into a new ExamPart by column name.
 */
package com.taltaro.lib_common.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltaro.lib_common.database.room.entity.ExamPart;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamPartDao_Impl implements ExamPartDao {
  private final RoomDatabase __db;

  // Turns each ExamPart into one INSERT OR ABORT row, and is reused for every element of an
  // insertAll call.
  private final EntityInsertionAdapter<ExamPart> __insertionAdapterOfExamPart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByExamId;

  public ExamPartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamPart = new EntityInsertionAdapter<ExamPart>(__db) {
      @Override
      public String createQuery() {
        // A uid of 0 is bound as NULL through nullif. The other eight values are stored as given.
        return "INSERT OR ABORT INTO `exam_part` (`uid`,`part_id`,`exam_id`,`title`,`description`,`count`,`score`,`scoreStr`,`condition`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamPart value) {
        // Binding indexes 1 to 9 must stay in step with the column list in createQuery.
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.partId);
        stmt.bindLong(3, value.examId);
        // Each of the four text fields (title, description, scoreStr, condition) is checked for
        // null and written as SQL NULL rather than through bindString.
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        stmt.bindLong(6, value.count);
        stmt.bindLong(7, value.score);
        if (value.scoreStr == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.scoreStr);
        }
        if (value.condition == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.condition);
        }
      }
    };
    // This delete is compiled once and shared between calls, which borrow it with acquire and hand
    // it back with release.
    this.__preparedStmtOfDeleteByExamId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from exam_part where exam_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ExamPart... parts) {
    __db.assertNotSuspendingTransaction();
    // Inserting several parts is all-or-nothing: if one row aborts, endTransaction runs without
    // setTransactionSuccessful and rolls back the rows already inserted in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExamPart.insert(parts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByExamId(final int examId) {
    __db.assertNotSuspendingTransaction();
    // The examId is bound before the transaction begins. The finally block ends the transaction
    // first and then releases the statement, whether or not the delete succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExamId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, examId);
    __db.beginTransaction();
    try {
      // Every part of the exam is removed. The affected-row count is not used, so an exam with no
      // parts passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByExamId.release(_stmt);
    }
  }

  @Override
  public List<ExamPart> queryByExamId(final int examId) {
    final String _sql = "select * from exam_part where exam_id = ?";
    // The query is taken from a pool with room for one argument, and release() in the finally
    // block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, examId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfScoreStr = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreStr");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      // The list is sized to the number of rows. An exam with no parts gives an empty list, not
      // null.
      final List<ExamPart> _result = new ArrayList<ExamPart>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the order
      // the query returns them.
      while(_cursor.moveToNext()) {
        final ExamPart _item;
        _item = new ExamPart();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.partId = _cursor.getInt(_cursorIndexOfPartId);
        _item.examId = _cursor.getInt(_cursorIndexOfExamId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.score = _cursor.getInt(_cursorIndexOfScore);
        _item.scoreStr = _cursor.getString(_cursorIndexOfScoreStr);
        _item.condition = _cursor.getString(_cursorIndexOfCondition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Implements ExamQuestionDao over a RoomDatabase for exam_question rows, which belong to a part
 * through part_id. Questions are inserted in bulk and deleted per part, each write in its own
 * transaction. They are read either per part, with a plain filter, or per exam, by joining each
 * question's part_id to exam_part and filtering on that part's exam_id. Both reads copy the
 * cursor's named columns into new ExamQuestion objects, always return a list, and release the
 * cursor and the pooled query in finally blocks.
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

import com.taltaro.lib_common.database.room.entity.ExamQuestion;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamQuestionDao_Impl implements ExamQuestionDao {
  // Database whose transactions wrap insertAll and deleteByPartId, and against which both queries
  // run.
  private final RoomDatabase __db;

  // Holds the INSERT for exam_question, and binds one ExamQuestion per row for each insertAll
  // call.
  private final EntityInsertionAdapter<ExamQuestion> __insertionAdapterOfExamQuestion;

  // Reusable delete of all questions in one part, borrowed through acquire and returned through
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPartId;

  public ExamQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamQuestion = new EntityInsertionAdapter<ExamQuestion>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders match the eleven listed columns. The first is wrapped in nullif,
        // so a uid of 0 is inserted as NULL.
        return "INSERT OR ABORT INTO `exam_question` (`uid`,`part_id`,`question_id`,`count`,`description`,`answer`,`options`,`solution`,`videos`,`type`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamQuestion value) {
        // The four integer fields are bound directly. The six string fields from description
        // through updateTime are each tested for null so that missing text becomes SQL NULL.
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.partId);
        stmt.bindLong(3, value.questionId);
        stmt.bindLong(4, value.count);
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.answer == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.answer);
        }
        if (value.options == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.options);
        }
        if (value.solution == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.solution);
        }
        if (value.videos == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.videos);
        }
        stmt.bindLong(10, value.type);
        // updateTime is stored as text in update_time, so any ordering or comparison on it in SQL
        // follows string rules.
        if (value.updateTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.updateTime);
        }
      }
    };
    // The SQL is prepared once here and reused by every deleteByPartId call.
    this.__preparedStmtOfDeleteByPartId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from exam_question where part_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ExamQuestion... questions) {
    __db.assertNotSuspendingTransaction();
    // All questions in one call share a transaction. An aborted row makes endTassertion skip the
    // commit, so none of that call's questions remain.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExamQuestion.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPartId(final int partId) {
    __db.assertNotSuspendingTransaction();
    // partId fills the only placeholder. The statement is always released after endTransaction,
    // including when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPartId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, partId);
    __db.beginTransaction();
    try {
      // Deletes every question in the part. The deleted-row count is not checked.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPartId.release(_stmt);
    }
  }

  // The join selects only the question table's columns, so each name appears once.
  @Override
  public List<ExamQuestion> queryByExamId(final int examId) {
    // Each result row pairs one question with one part row whose part_id matches it and whose
    // exam_id is the argument. For example, if exam 7 has parts 1 and 2 holding 3 and 2 questions,
    // the result holds 5 questions.
    final String _sql = "select e.* from exam_question e left join exam_part p on p.part_id = e.part_id where p.exam_id = ?;";
    // Pooled query for a single bound argument, handed back by release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, examId);
    __db.assertNotSuspendingTransaction();
    // The cursor comes from the joined query. Its columns are found by name below, and a name
    // missing from the cursor makes getColumnIndexOrThrow throw.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
      final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfUid1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPartId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
      final int _cursorIndexOfDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      // The list starts with capacity for every row, so no regrowth happens while filling it. An
      // exam with no matching parts gives an empty list.
      final List<ExamQuestion> _result = new ArrayList<ExamQuestion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamQuestion _item;
        _item = new ExamQuestion();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.partId = _cursor.getInt(_cursorIndexOfPartId);
        _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.answer = _cursor.getString(_cursorIndexOfAnswer);
        _item.options = _cursor.getString(_cursorIndexOfOptions);
        _item.solution = _cursor.getString(_cursorIndexOfSolution);
        _item.videos = _cursor.getString(_cursorIndexOfVideos);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.uid = _cursor.getInt(_cursorIndexOfUid1);
        _item.partId = _cursor.getInt(_cursorIndexOfPartId1);
        _item.description = _cursor.getString(_cursorIndexOfDescription1);
        _item.count = _cursor.getInt(_cursorIndexOfCount1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen here, so they run even if a getter
      // throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamQuestion> queryByPartId(final int partId) {
    // Filters exam_question alone by part_id, with no join, so questions are returned even if no
    // exam_part row has that part_id.
    final String _sql = "select * from exam_question where part_id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, partId);
    __db.assertNotSuspendingTransaction();
    // The query runs directly on the database, outside any transaction opened by this class.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop and then reused for every row.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "solution");
      final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // A part with no questions yields an empty list, not null.
      final List<ExamQuestion> _result = new ArrayList<ExamQuestion>(_cursor.getCount());
      // Each row becomes a new ExamQuestion, added in the order the cursor returns the rows.
      while(_cursor.moveToNext()) {
        final ExamQuestion _item;
        _item = new ExamQuestion();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.partId = _cursor.getInt(_cursorIndexOfPartId);
        _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.answer = _cursor.getString(_cursorIndexOfAnswer);
        _item.options = _cursor.getString(_cursorIndexOfOptions);
        _item.solution = _cursor.getString(_cursorIndexOfSolution);
        _item.videos = _cursor.getString(_cursorIndexOfVideos);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Resources are freed in the finally block whether the mapping finishes or fails.
      _cursor.close();
      _statement.release();
    }
  }
}

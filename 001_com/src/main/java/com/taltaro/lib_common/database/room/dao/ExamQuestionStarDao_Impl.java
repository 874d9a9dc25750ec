/*
 * Keeps per-question flag rows in the exam_question_star table, one row per question of an exam
 * within a subject, each with a star and a wrong flag. Every call goes through the one
 * RoomDatabase in __db. Inserts use a single insertion adapter, the five deletes reuse statements
 * built once in the constructor, and the three queries take a pooled query on each call and map
 * every column into a new ExamQuestionStar. Each write runs in its own transaction.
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

import com.taltaro.lib_common.database.room.entity.ExamQuestionStar;

import java.util.ArrayList;
import java.util.List;

public final class ExamQuestionStarDao_Impl implements ExamQuestionStarDao {
  /**
   * Every statement here is compiled against this database, and every transaction begins and ends
   * on it; all methods share it.
   */
  private final RoomDatabase __db;

  /**
   * Turns one ExamQuestionStar into one INSERT row; insertAll passes it the whole varargs array.
   */
  private final EntityInsertionAdapter<ExamQuestionStar> __insertionAdapterOfExamQuestionStar;

  /**
   * Each shared statement below holds one compiled DELETE. acquire hands out the cached copy only
   * while no other call holds it, so every method releases it in finally; otherwise later calls
   * would compile a fresh statement each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStarAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWrongAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWrong;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStar;

  public ExamQuestionStarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamQuestionStar = new EntityInsertionAdapter<ExamQuestionStar>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in uid when the entity's uid is 0: uid 0 becomes NULL, uid 7
        // stays 7. OR ABORT makes a constraint conflict throw instead of replacing or skipping the
        // row.
        return "INSERT OR ABORT INTO `exam_question_star` (`uid`,`subject_id`,`exam_id`,`exam_type`,`question_id`,`star`,`wrong`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamQuestionStar value) {
        // Bind positions 1 to 8 must follow the column list in the SQL above; uid goes first so
        // that nullif sees it.
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.subjectId);
        stmt.bindLong(3, value.examId);
        stmt.bindLong(4, value.examType);
        stmt.bindLong(5, value.questionId);
        stmt.bindLong(6, value.star);
        stmt.bindLong(7, value.wrong);
        stmt.bindLong(8, value.time);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from exam_question_star;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStarAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes whole rows, not just the flag, so a row with star 1 and wrong 1 also drops out
        // of queryWrongAll.
        final String _query = "delete from exam_question_star where subject_id = ? and star = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWrongAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the star case: a row that is both wrong and starred is removed from queryStarAll
        // too.
        final String _query = "delete from exam_question_star where subject_id = ? and wrong = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWrong = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run subject_id, exam_id, exam_type, question_id, and deleteWrong binds
        // its arguments in exactly that order.
        final String _query = "delete from exam_question_star where subject_id = ? and wrong = 1 and exam_id = ? and exam_type = ? and question_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The literal star = 1 sits between the placeholders, so the binding positions are still 1
        // to 4 in the order of deleteStar's arguments.
        final String _query = "delete from exam_question_star where subject_id = ? and star = 1 and exam_id = ? and exam_type = ? and question_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ExamQuestionStar... star) {
    // Room's check that the call is not made inside a suspending transaction; it throws before any
    // database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row in the array shares one transaction. If one insert aborts on a conflict, the
      // exception skips setTransactionSuccessful and endTransaction rolls back the rows already
      // inserted. With an empty array nothing is inserted and the empty transaction commits.
      __insertionAdapterOfExamQuestionStar.insert(star);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and released in finally after it ends,
    // so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; deleting from an empty table just commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteStarAll(final int subjectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStarAll.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens; the compiled statement keeps the binding
    // until it executes.
    _stmt.bindLong(_argIndex, subjectId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStarAll.release(_stmt);
    }
  }

  @Override
  public void deleteWrongAll(final int subjectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWrongAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, subjectId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release runs after endTransaction, so the statement stays held until the rollback or
      // commit has finished.
      __preparedStmtOfDeleteWrongAll.release(_stmt);
    }
  }

  @Override
  public void deleteWrong(final int subjectId, final int examId, final int examType,
      final int questionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWrong.acquire();
    int _argIndex = 1;
    // Positions must match the placeholder order in the SQL, not the order of the column names.
    _stmt.bindLong(_argIndex, subjectId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, examId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, examType);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, questionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWrong.release(_stmt);
    }
  }

  @Override
  public void deleteStar(final int subjectId, final int examId, final int examType,
      final int questionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStar.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, subjectId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, examId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, examType);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, questionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStar.release(_stmt);
    }
  }

  @Override
  public List<ExamQuestionStar> queryStarAll(final int subjectId) {
    final String _sql = "select * from exam_question_star where subject_id = ? and star = 1";
    // Takes a pooled query sized for one argument; release in finally hands it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null gives no cancellation signal, so rows are read
    // straight from the open cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop. A missing column throws here, before
      // any row is mapped.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_type");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The list is sized from the row count. With no matching rows the method returns an empty
      // list, never null.
      final List<ExamQuestionStar> _result = new ArrayList<ExamQuestionStar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamQuestionStar _item;
        _item = new ExamQuestionStar();
        // Each column is copied into the public fields of a fresh entity, so no two list items
        // share an object.
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.subjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.examId = _cursor.getInt(_cursorIndexOfExamId);
        _item.examType = _cursor.getInt(_cursorIndexOfExamType);
        _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        _item.star = _cursor.getInt(_cursorIndexOfStar);
        _item.wrong = _cursor.getInt(_cursorIndexOfWrong);
        _item.time = _cursor.getInt(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned only after the cursor is closed, because the cursor was built
      // from it.
      _statement.release();
    }
  }

  @Override
  public List<ExamQuestionStar> queryWrongAll(final int subjectId) {
    final String _sql = "select * from exam_question_star where subject_id = ? and wrong = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    __db.assertNotSuspendingTransaction();
    // Same mapping as queryStarAll, only filtered on the wrong flag instead of the star flag.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_type");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<ExamQuestionStar> _result = new ArrayList<ExamQuestionStar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamQuestionStar _item;
        _item = new ExamQuestionStar();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.subjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.examId = _cursor.getInt(_cursorIndexOfExamId);
        _item.examType = _cursor.getInt(_cursorIndexOfExamType);
        _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        _item.star = _cursor.getInt(_cursorIndexOfStar);
        _item.wrong = _cursor.getInt(_cursorIndexOfWrong);
        _item.time = _cursor.getInt(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamQuestionStar> queryWrongByExamId(final int subjectId, final int examId,
      final int examType) {
    final String _sql = "select * from exam_question_star where subject_id = ? and wrong = 1 and exam_id = ? and exam_type = ?";
    // The three arguments bind as subject_id, exam_id, exam_type, the order of the placeholders in
    // the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, examId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, examType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_type");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<ExamQuestionStar> _result = new ArrayList<ExamQuestionStar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExamQuestionStar _item;
        _item = new ExamQuestionStar();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        _item.subjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.examId = _cursor.getInt(_cursorIndexOfExamId);
        _item.examType = _cursor.getInt(_cursorIndexOfExamType);
        _item.questionId = _cursor.getInt(_cursorIndexOfQuestionId);
        _item.star = _cursor.getInt(_cursorIndexOfStar);
        _item.wrong = _cursor.getInt(_cursorIndexOfWrong);
        _item.time = _cursor.getInt(_cursorIndexOfTime);
        _result.add(_item);
      }
      // Returns only the wrong rows of one exam, so a starred row of that exam is left out unless
      // its wrong flag is also 1.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

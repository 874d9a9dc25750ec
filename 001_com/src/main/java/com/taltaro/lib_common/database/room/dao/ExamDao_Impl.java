/*
 * Implements ExamDao over a RoomDatabase, storing and reading Exam rows keyed by the triple
 * subject_id, exam_id and exam_type. The constructor builds the insert adapter and the delete
 * statement once, and every call reuses them. Writes run inside a begin, setTransactionSuccessful,
 * end block, so a failure undoes the whole call. The read binds the three keys into a pooled query
 * and copies the named cursor columns onto one new Exam.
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

import com.taltaro.lib_common.database.room.entity.Exam;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamDao_Impl implements ExamDao {
  // Database that every statement runs against and whose transactions wrap each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Exam> __insertionAdapterOfExam;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ExamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExam = new EntityInsertionAdapter<Exam>(__db) {
      @Override
      public String createQuery() {
        // nullif binds a uid of 0 as NULL, so an Exam whose uid is still 0 is inserted without an
        // explicit key value. OR ABORT makes a constraint conflict fail with an exception.
        return "INSERT OR ABORT INTO `exam` (`uid`,`subject_id`,`exam_id`,`exam_name`,`exam_type`,`exam_score`,`exam_count`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exam value) {
        // Bind positions follow the column list in order, from uid at 1 to duration at 8.
        // Reordering one side without the other puts values in the wrong columns.
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.subjectId);
        stmt.bindLong(3, value.examId);
        // A null name is bound as SQL NULL instead of being passed to bindString.
        if (value.examName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.examName);
        }
        stmt.bindLong(5, value.examType);
        stmt.bindLong(6, value.examScore);
        stmt.bindLong(7, value.examCount);
        stmt.bindLong(8, value.duration);
      }
    };
    // This statement is prepared once and handed out through acquire and release, so a delete does
    // not compile its SQL again.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from exam where subject_id = ? and exam_id = ? and exam_type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Exam... exams) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers every exam passed in. If the second of three breaks a constraint, the
    // exception skips setTransactionSuccessful and endTransaction rolls back the first one as
    // well, so none of the three is stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExam.insert(exams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int subjectId, final int examId, final int examType) {
    __db.assertNotSuspendingTransaction();
    // Placeholders are bound in the order subject_id, exam_id, exam_type. The statement is
    // returned through release in the finally block even when the delete throws, so later calls
    // can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, subjectId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, examId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, examType);
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so a triple that matches nothing is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Exam query(final int subjectId, final int examId, final int examType) {
    final String _sql = "select * from exam where subject_id = ? and exam_id = ? and exam_type = ?";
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
      // Columns are found by name, so their order in the table does not matter, but a missing
      // column throws.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _cursorIndexOfExamName = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_name");
      final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_type");
      final int _cursorIndexOfExamScore = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_score");
      final int _cursorIndexOfExamCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_count");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final Exam _result;
      // Only the first matching row is read. When nothing matches, the method returns null, and
      // callers must check for that.
      if(_cursor.moveToFirst()) {
        _result = new Exam();
        _result.uid = _cursor.getInt(_cursorIndexOfUid);
        _result.subjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _result.examId = _cursor.getInt(_cursorIndexOfExamId);
        _result.examName = _cursor.getString(_cursorIndexOfExamName);
        _result.examType = _cursor.getInt(_cursorIndexOfExamType);
        _result.examScore = _cursor.getInt(_cursorIndexOfExamScore);
        _result.examCount = _cursor.getInt(_cursorIndexOfExamCount);
        _result.duration = _cursor.getInt(_cursorIndexOfDuration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

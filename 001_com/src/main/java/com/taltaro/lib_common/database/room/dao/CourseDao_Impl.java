/*
 * Stores and reads Course rows in the t_course table through Room. The constructor builds four
 * reusable statements once (insert, delete by uid, full update by uid, delete by course_id), and
 * the write methods run them inside a transaction on the shared database. Each read method
 * acquires a pooled query, binds its arguments and maps every cursor row to a new Course field by
 * field. Rows with a NULL version are kept apart from versioned ones: queryById and queryByIds see
 * only unversioned rows, while queryByIdAndVersion sees only rows with that exact version. Every
 * method blocks the calling thread and releases its statement and cursor in a finally block.
 */
package com.taltaro.lib_common.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltaro.lib_common.database.room.entity.Course;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CourseDao over a single RoomDatabase; the adapters below are created once per
 * instance and reused by every call, so one instance serves all calls rather than being rebuilt
 * per query.
 */
@SuppressWarnings("unchecked")
public final class CourseDao_Impl implements CourseDao {
  /**
   * Database every statement and transaction runs against; each write wraps its work in
   * beginTransaction, setTransactionSuccessful and endTransaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts whole Course entities; its bind order must match the 14 columns listed in its INSERT.
   */
  private final EntityInsertionAdapter<Course> __insertionAdapterOfCourse;

  /**
   * Deletes by uid only; every other field of the passed Course is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Course> __deletionAdapterOfCourse;

  /**
   * Rewrites all 14 columns of the row whose uid matches, including uid itself.
   */
  private final EntityDeletionOrUpdateAdapter<Course> __updateAdapterOfCourse;

  /**
   * Reusable statement that deletes every row of one course_id, whatever its uid or version.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public CourseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourse = new EntityInsertionAdapter<Course>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so an unsaved Course with uid 0 lets the
        // database pick the key when uid is an integer primary key; OR ABORT makes a constraint
        // failure throw and undo the statement.
        return "INSERT OR ABORT INTO `t_course` (`uid`,`course_id`,`openid`,`course_name`,`subject_name`,`cover_url`,`is_purchased`,`initial_price`,`price`,`code_price`,`discount`,`is_free`,`videos`,`version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Course value) {
        // Parameters are 1-based and follow the column list: uid is 1, course_id 2, through
        // version 14; reordering columns in the query without reordering these binds would store
        // values in the wrong columns.
        stmt.bindLong(1, value.uid);
        // Nullable fields are bound as SQL NULL when absent, because unboxing a null Integer for
        // bindLong would throw NullPointerException; courseId and version go in as integers, every
        // other field as text.
        if (value.courseId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.courseId);
        }
        if (value.openid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.openid);
        }
        if (value.courseName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.courseName);
        }
        if (value.subjectName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subjectName);
        }
        if (value.coverUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.coverUrl);
        }
        if (value.isPurchased == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isPurchased);
        }
        if (value.initialPrice == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.initialPrice);
        }
        if (value.price == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.price);
        }
        if (value.codePrice == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.codePrice);
        }
        if (value.discount == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.discount);
        }
        if (value.isFree == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isFree);
        }
        if (value.videos == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.videos);
        }
        // A null version is stored as NULL, which keeps the row visible to queryById and
        // queryByIds.
        if (value.version == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.version);
        }
      }
    };
    this.__deletionAdapterOfCourse = new EntityDeletionOrUpdateAdapter<Course>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_course` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Course value) {
        // Only the primary key is bound; a Course whose uid has no row deletes nothing and raises
        // no error.
        stmt.bindLong(1, value.uid);
      }
    };
    this.__updateAdapterOfCourse = new EntityDeletionOrUpdateAdapter<Course>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement; inside updateAll's
        // transaction the whole batch is then rolled back.
        return "UPDATE OR ABORT `t_course` SET `uid` = ?,`course_id` = ?,`openid` = ?,`course_name` = ?,`subject_name` = ?,`cover_url` = ?,`is_purchased` = ?,`initial_price` = ?,`price` = ?,`code_price` = ?,`discount` = ?,`is_free` = ?,`videos` = ?,`version` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Course value) {
        // Same 1 to 14 layout as the insert binding, so the two must change together with the
        // entity.
        stmt.bindLong(1, value.uid);
        if (value.courseId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.courseId);
        }
        if (value.openid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.openid);
        }
        if (value.courseName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.courseName);
        }
        if (value.subjectName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subjectName);
        }
        if (value.coverUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.coverUrl);
        }
        if (value.isPurchased == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isPurchased);
        }
        if (value.initialPrice == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.initialPrice);
        }
        if (value.price == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.price);
        }
        if (value.codePrice == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.codePrice);
        }
        if (value.discount == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.discount);
        }
        if (value.isFree == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isFree);
        }
        if (value.videos == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.videos);
        }
        if (value.version == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.version);
        }
        // Parameter 15 is the WHERE uid; it takes the same uid as parameter 1, so this adapter
        // updates a row in place and never moves it to another uid.
        stmt.bindLong(15, value.uid);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on course_id, not uid, so all rows sharing that course id are removed, versioned
        // or not.
        final String _query = "delete from t_course where course_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Course... entities) {
    // Fails fast if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole array: if any row fails, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row inserted so far; an empty array commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      // Runs the INSERT once per element on the shared compiled statement; for insertAll(a, b)
      // with a.uid == 0 and b.uid == 4, a gets its key from the database and b is stored under 4.
      __insertionAdapterOfCourse.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, and commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final Course... courses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per Course; the affected-row count it returns is dropped, so callers
      // cannot tell whether any row matched.
      __deletionAdapterOfCourse.handleMultiple(courses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final Course... courses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Course is matched by uid; a Course whose uid is not in the table changes nothing, and
      // the count of changed rows is dropped as in deleteAll.
      __updateAdapterOfCourse.handleMultiple(courses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int courseId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another call holds it;
    // the release in the finally block returns it for later reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Bound before the transaction starts, with the int widened to long; deleteById(7) runs delete
    // where course_id = 7 and removes every row of course 7.
    _stmt.bindLong(_argIndex, courseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement goes back even if the delete threw.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<Course> queryAll() {
    final String _sql = "select * from t_course;";
    // Pooled query with zero arguments; the release in the finally block returns it to Room's
    // pool, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied first, and null means no
    // cancellation signal; rows are read from this open cursor, so it must be closed, which the
    // finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if a column is missing, so a table lacking any of these 14 columns fails here rather than
      // mid-row.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "course_name");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfInitialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCodePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "code_price");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Course _item;
        _item = new Course();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        // Integer columns check isNull first because getInt can return 0 for NULL, which would
        // turn a missing courseId into 0; string columns need no check because getString returns
        // null for NULL.
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _item.courseId = null;
        } else {
          _item.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        }
        _item.openid = _cursor.getString(_cursorIndexOfOpenid);
        _item.courseName = _cursor.getString(_cursorIndexOfCourseName);
        _item.subjectName = _cursor.getString(_cursorIndexOfSubjectName);
        _item.coverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.isPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        _item.initialPrice = _cursor.getString(_cursorIndexOfInitialPrice);
        _item.price = _cursor.getString(_cursorIndexOfPrice);
        _item.codePrice = _cursor.getString(_cursorIndexOfCodePrice);
        _item.discount = _cursor.getString(_cursorIndexOfDiscount);
        _item.isFree = _cursor.getString(_cursorIndexOfIsFree);
        _item.videos = _cursor.getString(_cursorIndexOfVideos);
        // version keeps its NULL so callers can tell an unversioned row from version 0.
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item.version = null;
        } else {
          _item.version = _cursor.getInt(_cursorIndexOfVersion);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Course> queryById(final int courseId) {
    // Only unversioned rows match: for rows (course 5, version NULL) and (course 5, version 2),
    // queryById(5) returns just the first; several unversioned rows of one course all come back,
    // hence the list.
    final String _sql = "select * from t_course where course_id = ? and version is null;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "course_name");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfInitialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCodePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "code_price");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Course _item;
        _item = new Course();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _item.courseId = null;
        } else {
          _item.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        }
        _item.openid = _cursor.getString(_cursorIndexOfOpenid);
        _item.courseName = _cursor.getString(_cursorIndexOfCourseName);
        _item.subjectName = _cursor.getString(_cursorIndexOfSubjectName);
        _item.coverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.isPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        _item.initialPrice = _cursor.getString(_cursorIndexOfInitialPrice);
        _item.price = _cursor.getString(_cursorIndexOfPrice);
        _item.codePrice = _cursor.getString(_cursorIndexOfCodePrice);
        _item.discount = _cursor.getString(_cursorIndexOfDiscount);
        _item.isFree = _cursor.getString(_cursorIndexOfIsFree);
        _item.videos = _cursor.getString(_cursorIndexOfVideos);
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item.version = null;
        } else {
          _item.version = _cursor.getInt(_cursorIndexOfVersion);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Course> queryByIds(final List<Integer> courseIds) {
    // The SQL is built per call because the IN list needs one placeholder per id.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from t_course where course_id in (");
    final int _inputSize = courseIds.size();
    // Appends one comma-separated ? per id; for ids [3, 8, 9] the SQL becomes course_id in (?,?,?)
    // and version is null; an empty list gives in (), which SQLite accepts and which matches
    // nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and version is null;");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id and no fixed ones, so the count lines up with the placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : courseIds) {
      // A null id is bound as NULL, and since course_id = NULL is never true in SQL it matches no
      // row; duplicate ids do not duplicate rows, because IN only tests membership.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "course_name");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfInitialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCodePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "code_price");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // Rows come back in the database's order, not in the order of courseIds.
      final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Course _item_1;
        _item_1 = new Course();
        _item_1.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _item_1.courseId = null;
        } else {
          _item_1.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        }
        _item_1.openid = _cursor.getString(_cursorIndexOfOpenid);
        _item_1.courseName = _cursor.getString(_cursorIndexOfCourseName);
        _item_1.subjectName = _cursor.getString(_cursorIndexOfSubjectName);
        _item_1.coverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item_1.isPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        _item_1.initialPrice = _cursor.getString(_cursorIndexOfInitialPrice);
        _item_1.price = _cursor.getString(_cursorIndexOfPrice);
        _item_1.codePrice = _cursor.getString(_cursorIndexOfCodePrice);
        _item_1.discount = _cursor.getString(_cursorIndexOfDiscount);
        _item_1.isFree = _cursor.getString(_cursorIndexOfIsFree);
        _item_1.videos = _cursor.getString(_cursorIndexOfVideos);
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item_1.version = null;
        } else {
          _item_1.version = _cursor.getInt(_cursorIndexOfVersion);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Course> queryByIdAndVersion(final int courseId, final int version) {
    // Exact-version lookup: version = ? never matches NULL, so unversioned rows are never returned
    // here; queryByIdAndVersion(5, 2) returns only rows of course 5 with version 2.
    final String _sql = "select * from t_course where course_id = ? and version = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "openid");
      final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "course_name");
      final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfInitialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCodePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "code_price");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Course _item;
        _item = new Course();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _item.courseId = null;
        } else {
          _item.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        }
        _item.openid = _cursor.getString(_cursorIndexOfOpenid);
        _item.courseName = _cursor.getString(_cursorIndexOfCourseName);
        _item.subjectName = _cursor.getString(_cursorIndexOfSubjectName);
        _item.coverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.isPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        _item.initialPrice = _cursor.getString(_cursorIndexOfInitialPrice);
        _item.price = _cursor.getString(_cursorIndexOfPrice);
        _item.codePrice = _cursor.getString(_cursorIndexOfCodePrice);
        _item.discount = _cursor.getString(_cursorIndexOfDiscount);
        _item.isFree = _cursor.getString(_cursorIndexOfIsFree);
        _item.videos = _cursor.getString(_cursorIndexOfVideos);
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item.version = null;
        } else {
          _item.version = _cursor.getInt(_cursorIndexOfVersion);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returned to the pool only after the cursor is closed, as in the other queries.
      _statement.release();
    }
  }
}

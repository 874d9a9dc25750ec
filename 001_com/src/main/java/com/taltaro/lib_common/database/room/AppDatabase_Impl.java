/*
 * Implements the Room database: it builds the open helper that creates, drops and validates the
 * eight tables, an invalidation tracker over them, and DAO instances made on first use. On open,
 * RoomOpenHelper compares the identity hash stored in room_master_table with the one passed in and
 * runs migrations on a version change. onValidateSchema then checks every table against its
 * expected columns. clearAllTables empties all tables in one transaction and then compacts the
 * file. The table list appears in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables and must stay the same in all five.
 */
package com.taltaro.lib_common.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.taltaro.lib_common.database.room.dao.VideoDao;
import com.taltaro.lib_common.database.room.dao.VideoDao_Impl;
import com.taltaro.lib_common.database.room.dao.CourseDao;
import com.taltaro.lib_common.database.room.dao.CourseDao_Impl;
import com.taltaro.lib_common.database.room.dao.RemindDao;
import com.taltaro.lib_common.database.room.dao.RemindDao_Impl;
import com.taltaro.lib_common.database.room.dao.ExamQuestionDao;
import com.taltaro.lib_common.database.room.dao.ExamQuestionDao_Impl;
import com.taltaro.lib_common.database.room.dao.ExamDao;
import com.taltaro.lib_common.database.room.dao.ExamDao_Impl;
import com.taltaro.lib_common.database.room.dao.ExamPartDao;
import com.taltaro.lib_common.database.room.dao.ExamPartDao_Impl;
import com.taltaro.lib_common.database.room.dao.NotificationDao;
import com.taltaro.lib_common.database.room.dao.NotificationDao_Impl;
import com.taltaro.lib_common.database.room.dao.ExamQuestionStarDao;
import com.taltaro.lib_common.database.room.dao.ExamQuestionStarDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase (schema version 8), in the form Room 2.3.0 generates: the
 * tables match the generated DAOs and the migrations in AppDao (t_video, t_course, remind, ...).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is set once, by its getter, and then reused; volatile lets the unlocked first
  // check see an instance published by another thread.
  private volatile VideoDao _videoDao;

  private volatile CourseDao _courseDao;

  private volatile RemindDao _remindDao;

  private volatile ExamQuestionDao _examQuestionDao;

  private volatile ExamDao _examDao;

  private volatile ExamPartDao _examPartDao;

  private volatile NotificationDao _notificationDao;

  private volatile ExamQuestionStarDao _examQuestionStarDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 8 is the schema version. A file at a lower version goes through the configured migrations,
    // or a destructive rebuild where that is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types, NOT NULL flags and keys here must agree with the specs in
        // onValidateSchema, or a freshly created database would fail its own check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_video` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` INTEGER NOT NULL, `video_name` TEXT, `duration` TEXT, `url` TEXT, `is_free` TEXT, `status` TEXT, `group_name` TEXT, `save_path` TEXT, `md5` TEXT, `progress` INTEGER NOT NULL, `dl_state` INTEGER NOT NULL, `filesize` INTEGER NOT NULL, `extra` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_course` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `course_id` INTEGER, `openid` TEXT, `course_name` TEXT, `subject_name` TEXT, `cover_url` TEXT, `is_purchased` TEXT, `initial_price` TEXT, `price` TEXT, `code_price` TEXT, `discount` TEXT, `is_free` TEXT, `videos` TEXT, `version` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remind` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `open_id` TEXT, `is_subscribe` INTEGER NOT NULL, `is_power` INTEGER NOT NULL, `course_id` TEXT, `case_number` INTEGER NOT NULL, `is_new_open` INTEGER NOT NULL, `watch_number` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exam_question` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `part_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `count` INTEGER NOT NULL, `description` TEXT, `answer` TEXT, `options` TEXT, `solution` TEXT, `videos` TEXT, `type` INTEGER NOT NULL, `update_time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exam` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject_id` INTEGER NOT NULL, `exam_id` INTEGER NOT NULL, `exam_name` TEXT, `exam_type` INTEGER NOT NULL, `exam_score` INTEGER NOT NULL, `exam_count` INTEGER NOT NULL, `duration` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exam_part` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `part_id` INTEGER NOT NULL, `exam_id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `count` INTEGER NOT NULL, `score` INTEGER NOT NULL, `scoreStr` TEXT, `condition` TEXT)");
        // notification is the only table keyed by a text column instead of an autoincrement uid,
        // so msg_id must be unique per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`msg_id` TEXT NOT NULL, `msg_type` TEXT, `create_time` TEXT, `default_title` TEXT, `default_content` TEXT, `default_url` TEXT, `activity` TEXT, `extra` TEXT, PRIMARY KEY(`msg_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exam_question_star` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject_id` INTEGER NOT NULL, `exam_id` INTEGER NOT NULL, `exam_type` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `star` INTEGER NOT NULL, `wrong` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        // INSERT OR REPLACE keeps a single row, and the hash written here must equal the one given
        // to RoomOpenHelper below, or opening fails the integrity check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e63bd6745161b48c6061b1ed0657a8a5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a destructive rebuild; the registered callbacks are told afterwards that
        // the data is gone.
        _db.execSQL("DROP TABLE IF EXISTS `t_video`");
        _db.execSQL("DROP TABLE IF EXISTS `t_course`");
        _db.execSQL("DROP TABLE IF EXISTS `remind`");
        _db.execSQL("DROP TABLE IF EXISTS `exam_question`");
        _db.execSQL("DROP TABLE IF EXISTS `exam`");
        _db.execSQL("DROP TABLE IF EXISTS `exam_part`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `exam_question_star`");
        // mCallbacks may be null, hence the check before each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks see onCreate after the tables exist, once for a new database file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialized, since the tracker works on this
        // connection.
        mDatabase = _db;
        // Prepares change tracking on this connection so observers of the eight tables are
        // notified of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step. It clears leftover FTS sync triggers, and no FTS tables
        // are declared here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migrations; onValidateSchema checks the result.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each spec reads as name, type, not-null flag (1 = NOT NULL) and primary-key position (0
        // = not in the key). For example, "uid INTEGER 1 1" is a NOT NULL INTEGER and the first
        // key column, matching uid in createAllTables.
        final TableInfo _infoTVideo = table("t_video", "uid INTEGER 1 1", "video_id INTEGER 1 0", "video_name TEXT 0 0", "duration TEXT 0 0", "url TEXT 0 0", "is_free TEXT 0 0", "status TEXT 0 0", "group_name TEXT 0 0", "save_path TEXT 0 0", "md5 TEXT 0 0", "progress INTEGER 1 0", "dl_state INTEGER 1 0", "filesize INTEGER 1 0", "extra TEXT 0 0");
        // TableInfo.read takes the schema actually on disk, and equals compares it with the
        // expected layout.
        final TableInfo _infoTVideo_existing = TableInfo.read(_db, "t_video");
        if (! _infoTVideo.equals(_infoTVideo_existing)) {
          // Validation stops at the first mismatch. The message lists both layouts, so the failing
          // table shows in the error Room raises.
          return new RoomOpenHelper.ValidationResult(false, "t_video(t_video).\n"
                  + " Expected:\n" + _infoTVideo + "\n"
                  + " Found:\n" + _infoTVideo_existing);
        }
        // course_id and version carry flag 0 here, matching their lack of NOT NULL in the CREATE
        // statement.
        final TableInfo _infoTCourse = table("t_course", "uid INTEGER 1 1", "course_id INTEGER 0 0", "openid TEXT 0 0", "course_name TEXT 0 0", "subject_name TEXT 0 0", "cover_url TEXT 0 0", "is_purchased TEXT 0 0", "initial_price TEXT 0 0", "price TEXT 0 0", "code_price TEXT 0 0", "discount TEXT 0 0", "is_free TEXT 0 0", "videos TEXT 0 0", "version INTEGER 0 0");
        final TableInfo _infoTCourse_existing = TableInfo.read(_db, "t_course");
        if (! _infoTCourse.equals(_infoTCourse_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "t_course(t_course).\n"
                  + " Expected:\n" + _infoTCourse + "\n"
                  + " Found:\n" + _infoTCourse_existing);
        }
        // remind keeps course_id as TEXT, unlike the INTEGER ids elsewhere, and the spec must keep
        // TEXT to match.
        final TableInfo _infoRemind = table("remind", "uid INTEGER 1 1", "open_id TEXT 0 0", "is_subscribe INTEGER 1 0", "is_power INTEGER 1 0", "course_id TEXT 0 0", "case_number INTEGER 1 0", "is_new_open INTEGER 1 0", "watch_number INTEGER 1 0");
        final TableInfo _infoRemind_existing = TableInfo.read(_db, "remind");
        if (! _infoRemind.equals(_infoRemind_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "remind(remind).\n"
                  + " Expected:\n" + _infoRemind + "\n"
                  + " Found:\n" + _infoRemind_existing);
        }
        final TableInfo _infoExamQuestion = table("exam_question", "uid INTEGER 1 1", "part_id INTEGER 1 0", "question_id INTEGER 1 0", "count INTEGER 1 0", "description TEXT 0 0", "answer TEXT 0 0", "options TEXT 0 0", "solution TEXT 0 0", "videos TEXT 0 0", "type INTEGER 1 0", "update_time TEXT 0 0");
        final TableInfo _infoExamQuestion_existing = TableInfo.read(_db, "exam_question");
        if (! _infoExamQuestion.equals(_infoExamQuestion_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "exam_question(exam_question).\n"
                  + " Expected:\n" + _infoExamQuestion + "\n"
                  + " Found:\n" + _infoExamQuestion_existing);
        }
        final TableInfo _infoExam = table("exam", "uid INTEGER 1 1", "subject_id INTEGER 1 0", "exam_id INTEGER 1 0", "exam_name TEXT 0 0", "exam_type INTEGER 1 0", "exam_score INTEGER 1 0", "exam_count INTEGER 1 0", "duration INTEGER 1 0");
        final TableInfo _infoExam_existing = TableInfo.read(_db, "exam");
        if (! _infoExam.equals(_infoExam_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "exam(exam).\n"
                  + " Expected:\n" + _infoExam + "\n"
                  + " Found:\n" + _infoExam_existing);
        }
        final TableInfo _infoExamPart = table("exam_part", "uid INTEGER 1 1", "part_id INTEGER 1 0", "exam_id INTEGER 1 0", "title TEXT 0 0", "description TEXT 0 0", "count INTEGER 1 0", "score INTEGER 1 0", "scoreStr TEXT 0 0", "condition TEXT 0 0");
        final TableInfo _infoExamPart_existing = TableInfo.read(_db, "exam_part");
        if (! _infoExamPart.equals(_infoExamPart_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "exam_part(exam_part).\n"
                  + " Expected:\n" + _infoExamPart + "\n"
                  + " Found:\n" + _infoExamPart_existing);
        }
        // "msg_id TEXT 1 1" makes msg_id both NOT NULL and the sole key column, as PRIMARY
        // KEY(`msg_id`) declares.
        final TableInfo _infoNotification = table("notification", "msg_id TEXT 1 1", "msg_type TEXT 0 0", "create_time TEXT 0 0", "default_title TEXT 0 0", "default_content TEXT 0 0", "default_url TEXT 0 0", "activity TEXT 0 0", "extra TEXT 0 0");
        final TableInfo _infoNotification_existing = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_infoNotification_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _infoNotification_existing);
        }
        final TableInfo _infoExamQuestionStar = table("exam_question_star", "uid INTEGER 1 1", "subject_id INTEGER 1 0", "exam_id INTEGER 1 0", "exam_type INTEGER 1 0", "question_id INTEGER 1 0", "star INTEGER 1 0", "wrong INTEGER 1 0", "time INTEGER 1 0");
        final TableInfo _infoExamQuestionStar_existing = TableInfo.read(_db, "exam_question_star");
        if (! _infoExamQuestionStar.equals(_infoExamQuestionStar_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "exam_question_star(exam_question_star).\n"
                  + " Expected:\n" + _infoExamQuestionStar + "\n"
                  + " Found:\n" + _infoExamQuestionStar_existing);
        }
        // Reached only when all eight tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e63bd6745161b48c6061b1ed0657a8a5", "e63bd6745161b48c6061b1ed0657a8a5");
    // The file name and helper factory come from the configuration built by the caller; the
    // callback above drives create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory turns the configuration into the helper Room opens through.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /** Expected table from "name TYPE notNull pkPosition" column specs, no foreign keys or indices. */
  private static TableInfo table(String name, String... columns) {
    // Sized to the spec count; two specs with the same column name would overwrite each other.
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(columns.length);
    for (String _spec : columns) {
      // Specs split on single spaces, so each needs four tokens. A missing token throws
      // ArrayIndexOutOfBoundsException, and a non-numeric position throws NumberFormatException.
      final String[] _p = _spec.split(" ");
      // No default value is expected for any column.
      _columns.put(_p[0], new TableInfo.Column(_p[0], _p[1], "1".equals(_p[2]), Integer.parseInt(_p[3]), null, TableInfo.CREATED_FROM_ENTITY));
    }
    // The foreign-key and index sets are empty because none of the tables declare either.
    return new TableInfo(name, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables or views, both maps stay empty. The names that follow are the
    // tables whose writes are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_video","t_course","remind","exam_question","exam","exam_part","notification","exam_question_star");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since deleting every row and vacuuming can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure on any table rolls back every table.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_video`");
      _db.execSQL("DELETE FROM `t_course`");
      _db.execSQL("DELETE FROM `remind`");
      _db.execSQL("DELETE FROM `exam_question`");
      _db.execSQL("DELETE FROM `exam`");
      _db.execSQL("DELETE FROM `exam_part`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `exam_question_star`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM below run in finally, even after a failed delete.
      super.endTransaction();
      // A full WAL checkpoint copies pending pages into the main file before VACUUM rebuilds it;
      // the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction on
      // this connection is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list because none needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VideoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CourseDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RemindDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExamQuestionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExamDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExamPartDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExamQuestionStarDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public VideoDao videoDao() {
    // The fast path returns without locking once the DAO exists.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      // Locks on this database, the same lock as every other DAO getter, so concurrent first calls
      // wait for each other.
      synchronized(this) {
        // Checked again under the lock so two racing threads build only one VideoDao_Impl.
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public CourseDao courseDao() {
    if (_courseDao != null) {
      return _courseDao;
    } else {
      synchronized(this) {
        if(_courseDao == null) {
          // Same lazy pattern; each DAO gets this database to run its queries and transactions.
          _courseDao = new CourseDao_Impl(this);
        }
        return _courseDao;
      }
    }
  }

  @Override
  public RemindDao remindDao() {
    if (_remindDao != null) {
      return _remindDao;
    } else {
      synchronized(this) {
        if(_remindDao == null) {
          // Built at most once per database object, like the other DAOs.
          _remindDao = new RemindDao_Impl(this);
        }
        return _remindDao;
      }
    }
  }

  @Override
  public ExamQuestionDao examQuestionDao() {
    if (_examQuestionDao != null) {
      return _examQuestionDao;
    } else {
      synchronized(this) {
        if(_examQuestionDao == null) {
          // The shared lock means building this DAO briefly blocks the first call of any other
          // getter.
          _examQuestionDao = new ExamQuestionDao_Impl(this);
        }
        return _examQuestionDao;
      }
    }
  }

  @Override
  public ExamDao examDao() {
    if (_examDao != null) {
      return _examDao;
    } else {
      synchronized(this) {
        if(_examDao == null) {
          _examDao = new ExamDao_Impl(this);
        }
        return _examDao;
      }
    }
  }

  @Override
  public ExamPartDao examPartDao() {
    if (_examPartDao != null) {
      return _examPartDao;
    } else {
      synchronized(this) {
        if(_examPartDao == null) {
          _examPartDao = new ExamPartDao_Impl(this);
        }
        return _examPartDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          // notificationDao follows the same check, lock and recheck steps as videoDao.
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public ExamQuestionStarDao examQuestionStarDao() {
    if (_examQuestionStarDao != null) {
      return _examQuestionStarDao;
    } else {
      synchronized(this) {
        if(_examQuestionStarDao == null) {
          // After this first build, every call returns the same instance for the life of this
          // database object.
          _examQuestionStarDao = new ExamQuestionStarDao_Impl(this);
        }
        return _examQuestionStarDao;
      }
    }
  }
}

/*
 * Implements VideoDao against a RoomDatabase for the t_video table, mapping each Video field to
 * one column and back. The constructor prepares three entity adapters and two shared statements
 * once, and the methods reuse them on every call. Each write runs inside its own transaction that
 * rolls back unless the whole batch succeeds. Each read binds its arguments to a pooled query,
 * builds a new Video per cursor row, and closes the cursor and returns the query to its pool in a
 * finally block. The column order in each SQL string must match the numbered bind calls that fill
 * it.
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

import com.taltaro.lib_common.database.room.entity.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * All database work here is synchronous on the calling thread. Every method first checks that it
 * is not running inside a suspending transaction, so callers must invoke these methods from
 * blocking code.
 */
@SuppressWarnings("ALL")
public final class VideoDao_Impl implements VideoDao {
    /**
     * Database that every adapter and query runs against; its beginTransaction and endTransaction
     * calls bracket every write below.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole Video rows. It is built once so the same compiled insert is reused for every
     * element passed to insertAll.
     */
    private final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

    /**
     * Removes rows by uid alone; no other field of the passed Video affects which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<Video> __deletionAdapterOfVideo;

    /**
     * Rewrites all fourteen columns of the row whose uid equals the passed Video's uid.
     */
    private final EntityDeletionOrUpdateAdapter<Video> __updateAdapterOfVideo;

    /**
     * Reusable statement for bulk removal by dl_state; acquire it before use and release it
     * afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotComplete;

    /**
     * Reusable statement for removal by video_id. Its single placeholder is rebound on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByVideoId;

    /**
     * Only stores the database and builds the adapters; no SQL runs until one of the methods is
     * called.
     */
    public VideoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a uid of 0 into NULL, so a Video whose uid was never set is
                // not stored with key 0. OR ABORT makes any constraint clash throw instead of
                // replacing or skipping the row.
                return "INSERT OR ABORT INTO `t_video` (`uid`,`video_id`,`video_name`,`duration`,`url`,`is_free`,`status`,`group_name`,`save_path`,`md5`,`progress`,`dl_state`,`filesize`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Video value) {
                // Placeholder positions are 1-based and follow the column list above; reordering
                // either side without the other writes values into the wrong columns.
                stmt.bindLong(1, value.uid);
                stmt.bindLong(2, value.videoId);
                // Each String field may be null and is written as SQL NULL. A plain bindString
                // would reject null, so every nullable field needs this branch.
                if (value.videoName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.videoName);
                }
                if (value.duration == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.duration);
                }
                if (value.url == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.url);
                }
                if (value.isFree == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.isFree);
                }
                if (value.status == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.status);
                }
                if (value.groupName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.groupName);
                }
                if (value.savePath == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.savePath);
                }
                if (value.md5 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.md5);
                }
                // progress, dlState and fileSize are primitive and never null, so they are bound
                // directly with no NULL branch.
                stmt.bindLong(11, value.progress);
                stmt.bindLong(12, value.dlState);
                stmt.bindLong(13, value.fileSize);
                if (value.extra == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.extra);
                }
            }
        };
        this.__deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
            @Override
            public String createQuery() {
                // Only the uid is bound. A Video whose uid matches no row deletes nothing and
                // raises no error.
                return "DELETE FROM `t_video` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Video value) {
                stmt.bindLong(1, value.uid);
            }
        };
        this.__updateAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
            @Override
            public String createQuery() {
                // uid appears both in SET and in WHERE. Both placeholders receive the same value,
                // so an update never moves a row to a new key. For example, uid 7 is bound at
                // position 1 and at position 15.
                return "UPDATE OR ABORT `t_video` SET `uid` = ?,`video_id` = ?,`video_name` = ?,`duration` = ?,`url` = ?,`is_free` = ?,`status` = ?,`group_name` = ?,`save_path` = ?,`md5` = ?,`progress` = ?,`dl_state` = ?,`filesize` = ?,`extra` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Video value) {
                stmt.bindLong(1, value.uid);
                stmt.bindLong(2, value.videoId);
                if (value.videoName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.videoName);
                }
                if (value.duration == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.duration);
                }
                if (value.url == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.url);
                }
                if (value.isFree == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.isFree);
                }
                if (value.status == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.status);
                }
                if (value.groupName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.groupName);
                }
                if (value.savePath == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.savePath);
                }
                if (value.md5 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.md5);
                }
                stmt.bindLong(11, value.progress);
                stmt.bindLong(12, value.dlState);
                stmt.bindLong(13, value.fileSize);
                if (value.extra == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.extra);
                }
                // The fifteenth placeholder is the WHERE key. It must stay last to match the order
                // of the query string.
                stmt.bindLong(15, value.uid);
            }
        };
        this.__preparedStmtOfDeleteAllNotComplete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row whose dl_state is anything but 1. A row with a NULL dl_state
                // is kept, because NULL != 1 is not true in SQL.
                String _query = "delete from t_video where dl_state != 1";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByVideoId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Nothing here limits the match to one row, so every row carrying the given
                // video_id is removed.
                String _query = "delete from t_video where video_id = ?;";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(Video... videos) {
        // Fails fast when called inside a suspending transaction, before any SQL runs.
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole array. If any insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back the rows already written in this call.
        __db.beginTransaction();
        try {
            // Runs the insert once per element. An empty array starts and commits an empty
            // transaction.
            __insertionAdapterOfVideo.insert(videos);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction closes even when an insert throws;
            // the exception still reaches the caller.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(Video... videos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple returns the number of rows affected, but the count is dropped here.
            // Callers cannot tell whether any row matched.
            __deletionAdapterOfVideo.handleMultiple(videos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(Video... videos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same all-or-nothing transaction as insertAll. A Video whose uid has no row is
            // silently skipped, not inserted.
            __updateAdapterOfVideo.handleMultiple(videos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllNotComplete() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction opens. It must go back via
        // release, which happens in finally after endTransaction so the statement is freed even on
        // failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotComplete.acquire();
        __db.beginTransaction();
        try {
            // Returns how many rows were removed, but the count is not passed on to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllNotComplete.release(_stmt);
        }
    }

    @Override
    public void deleteByVideoId(int videoId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByVideoId.acquire();
        int _argIndex = 1;
        // The argument is bound before the transaction starts. Because the statement object is
        // shared, each call overwrites the previous call's binding.
        _stmt.bindLong(_argIndex, videoId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByVideoId.release(_stmt);
        }
    }

    @Override
    public List<Video> queryById(int videoId) {
        // Any number of rows can share a video_id, which is why this returns a list rather than
        // one Video.
        final String _sql = "select * from t_video where video_id = ?;";
        // Takes a query from Room's pool, sized for one argument. It must be released in finally
        // so it can return to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, videoId);
        __db.assertNotSuspendingTransaction();
        // Runs the query outside any transaction. Concurrent writes can therefore land between
        // this read and any later one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so select * keeps
            // working if the table's column order changes. A missing column throws here before any
            // row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "save_path");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfDlState = CursorUtil.getColumnIndexOrThrow(_cursor, "dl_state");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            // getCount presizes the list to the exact row count so it never grows while filling.
            final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Video _item;
                _item = new Video();
                // Each row becomes a fresh Video, filled field by field from the looked-up column
                // positions.
                _item.uid = _cursor.getInt(_cursorIndexOfUid);
                _item.videoId = _cursor.getInt(_cursorIndexOfVideoId);
                _item.videoName = _cursor.getString(_cursorIndexOfVideoName);
                _item.duration = _cursor.getString(_cursorIndexOfDuration);
                _item.url = _cursor.getString(_cursorIndexOfUrl);
                _item.isFree = _cursor.getString(_cursorIndexOfIsFree);
                _item.status = _cursor.getString(_cursorIndexOfStatus);
                _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
                _item.savePath = _cursor.getString(_cursorIndexOfSavePath);
                _item.md5 = _cursor.getString(_cursorIndexOfMd5);
                _item.progress = _cursor.getInt(_cursorIndexOfProgress);
                _item.dlState = _cursor.getInt(_cursorIndexOfDlState);
                _item.fileSize = _cursor.getInt(_cursorIndexOfFileSize);
                _item.extra = _cursor.getString(_cursorIndexOfExtra);
                _result.add(_item);
            }
            // With no matching rows the result is an empty list, never null.
            return _result;
        } finally {
            // Closes the cursor first, then returns the query to the pool; after release the query
            // must not be reused.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Video> queryByIds(List<Integer> videoIds) {
        // The IN list length is only known at call time, so the SQL is assembled per call rather
        // than held as a fixed string.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select ");
        _stringBuilder.append("*");
        _stringBuilder.append(" from t_video where video_id in (");
        // A null list throws a NullPointerException here. An empty list yields in (), which SQLite
        // accepts and which matches no row.
        final int _inputSize = videoIds.size();
        // Appends one comma-separated placeholder per id. For example, three ids give in (?,?,?).
        // Very long lists can exceed SQLite's limit on bound parameters.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(");");
        final String _sql = _stringBuilder.toString();
        // Every placeholder comes from the list; there is no fixed argument ahead of it.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Integer _item : videoIds) {
            // A null element binds NULL, which never equals any video_id in SQL, so it adds no
            // rows to the result.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            // Advancing the index after each element keeps list order and placeholder order
            // aligned; duplicate ids still match each row only once.
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "save_path");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfDlState = CursorUtil.getColumnIndexOrThrow(_cursor, "dl_state");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            // Rows come back in the database's order, not in the order of videoIds.
            final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Video _item_1;
                _item_1 = new Video();
                _item_1.uid = _cursor.getInt(_cursorIndexOfUid);
                _item_1.videoId = _cursor.getInt(_cursorIndexOfVideoId);
                _item_1.videoName = _cursor.getString(_cursorIndexOfVideoName);
                _item_1.duration = _cursor.getString(_cursorIndexOfDuration);
                _item_1.url = _cursor.getString(_cursorIndexOfUrl);
                _item_1.isFree = _cursor.getString(_cursorIndexOfIsFree);
                _item_1.status = _cursor.getString(_cursorIndexOfStatus);
                _item_1.groupName = _cursor.getString(_cursorIndexOfGroupName);
                _item_1.savePath = _cursor.getString(_cursorIndexOfSavePath);
                _item_1.md5 = _cursor.getString(_cursorIndexOfMd5);
                _item_1.progress = _cursor.getInt(_cursorIndexOfProgress);
                _item_1.dlState = _cursor.getInt(_cursorIndexOfDlState);
                _item_1.fileSize = _cursor.getInt(_cursorIndexOfFileSize);
                _item_1.extra = _cursor.getString(_cursorIndexOfExtra);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Video> queryByUrl(String url) {
        // Matches the url exactly, including case and any trailing characters.
        final String _sql = "select * from t_video where url = ?;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null url binds NULL, and url = NULL is never true in SQL, so a null argument always
        // returns an empty list.
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        __db.assertNotSuspendingTransaction();
        // Same cursor-to-Video mapping as queryById; only the filter differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "save_path");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfDlState = CursorUtil.getColumnIndexOrThrow(_cursor, "dl_state");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Video _item;
                _item = new Video();
                _item.uid = _cursor.getInt(_cursorIndexOfUid);
                _item.videoId = _cursor.getInt(_cursorIndexOfVideoId);
                _item.videoName = _cursor.getString(_cursorIndexOfVideoName);
                _item.duration = _cursor.getString(_cursorIndexOfDuration);
                _item.url = _cursor.getString(_cursorIndexOfUrl);
                _item.isFree = _cursor.getString(_cursorIndexOfIsFree);
                _item.status = _cursor.getString(_cursorIndexOfStatus);
                _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
                _item.savePath = _cursor.getString(_cursorIndexOfSavePath);
                _item.md5 = _cursor.getString(_cursorIndexOfMd5);
                _item.progress = _cursor.getInt(_cursorIndexOfProgress);
                _item.dlState = _cursor.getInt(_cursorIndexOfDlState);
                _item.fileSize = _cursor.getInt(_cursorIndexOfFileSize);
                _item.extra = _cursor.getString(_cursorIndexOfExtra);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int queryCount(List<Integer> videoIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Counts only rows with dl_state 1 whose video_id is in the list. Ids with other states,
        // or with no row at all, add nothing.
        _stringBuilder.append("select count(*) count from t_video where dl_state = 1 and video_id in (");
        // The same null-list and empty-list rules as queryByIds apply. An empty list gives a count
        // of 0.
        final int _inputSize = videoIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(");");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null id is bound as NULL and matches nothing, so it does not raise the count.
        for (Integer _item : videoIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // count(*) always produces exactly one row, so the first column holds the answer. The
            // else branch returns 0 only if no row came back.
            if(_cursor.moveToFirst()) {
                // Column 0 is read by position because the query selects a single value.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Video> queryDownloadVideo() {
        // Selects rows whose dl_state is 0, 2, 3 or 4. Rows in state 1, or in any state outside
        // these four values, are excluded.
        final String _sql = "select * from t_video where dl_state = 2 or dl_state = 3 or dl_state = 0 or dl_state = 4;";
        // Acquired with zero arguments because the state values are written into the SQL text, not
        // bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "save_path");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfDlState = CursorUtil.getColumnIndexOrThrow(_cursor, "dl_state");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            // Same per-row mapping as the other list queries; an empty table yields an empty list.
            final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Video _item;
                _item = new Video();
                _item.uid = _cursor.getInt(_cursorIndexOfUid);
                _item.videoId = _cursor.getInt(_cursorIndexOfVideoId);
                _item.videoName = _cursor.getString(_cursorIndexOfVideoName);
                _item.duration = _cursor.getString(_cursorIndexOfDuration);
                _item.url = _cursor.getString(_cursorIndexOfUrl);
                _item.isFree = _cursor.getString(_cursorIndexOfIsFree);
                _item.status = _cursor.getString(_cursorIndexOfStatus);
                _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
                _item.savePath = _cursor.getString(_cursorIndexOfSavePath);
                _item.md5 = _cursor.getString(_cursorIndexOfMd5);
                _item.progress = _cursor.getInt(_cursorIndexOfProgress);
                _item.dlState = _cursor.getInt(_cursorIndexOfDlState);
                _item.fileSize = _cursor.getInt(_cursorIndexOfFileSize);
                _item.extra = _cursor.getString(_cursorIndexOfExtra);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Video> queryByState(int downloadState, List<Integer> videoIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select ");
        _stringBuilder.append("*");
        // downloadState is bound as a parameter rather than written into the text, so only the id
        // count changes the shape of the SQL.
        _stringBuilder.append(" from t_video where dl_state = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and video_id in (");
        final int _inputSize = videoIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(");");
        final String _sql = _stringBuilder.toString();
        // One slot for the state plus one per id. For example, state 2 with ids [5, 7] builds
        // dl_state = ? and video_id in (?,?) and binds 2, 5, 7 at positions 1, 2 and 3.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, downloadState);
        // The ids start at position 2 because position 1 already holds downloadState.
        _argIndex = 2;
        for (Integer _item : videoIds) {
            // A null id binds NULL and matches no row, the same as in the other IN queries.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        // Returns only rows that satisfy both conditions. An empty id list gives in (), so nothing
        // matches whatever the state.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "save_path");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfDlState = CursorUtil.getColumnIndexOrThrow(_cursor, "dl_state");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Video _item_1;
                _item_1 = new Video();
                _item_1.uid = _cursor.getInt(_cursorIndexOfUid);
                _item_1.videoId = _cursor.getInt(_cursorIndexOfVideoId);
                _item_1.videoName = _cursor.getString(_cursorIndexOfVideoName);
                _item_1.duration = _cursor.getString(_cursorIndexOfDuration);
                _item_1.url = _cursor.getString(_cursorIndexOfUrl);
                _item_1.isFree = _cursor.getString(_cursorIndexOfIsFree);
                _item_1.status = _cursor.getString(_cursorIndexOfStatus);
                _item_1.groupName = _cursor.getString(_cursorIndexOfGroupName);
                _item_1.savePath = _cursor.getString(_cursorIndexOfSavePath);
                _item_1.md5 = _cursor.getString(_cursorIndexOfMd5);
                _item_1.progress = _cursor.getInt(_cursorIndexOfProgress);
                _item_1.dlState = _cursor.getInt(_cursorIndexOfDlState);
                _item_1.fileSize = _cursor.getInt(_cursorIndexOfFileSize);
                _item_1.extra = _cursor.getString(_cursorIndexOfExtra);
                _result.add(_item_1);
            }
            // The list holds fresh Video objects. Changing them does not touch the database until
            // they are passed to updateAll.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Stores and reads Remind rows through Room. The constructor builds one insert adapter, one update
 * adapter and two reusable update statements. Each write method runs inside a transaction that is
 * rolled back unless setTransactionSuccessful is reached. Writes bind entity fields in the column
 * order of their SQL, and null strings are bound as SQL NULL. The single read binds its three
 * arguments, runs a select and copies each cursor row into a new Remind, finding columns by name.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltaro.lib_common.database.room.entity.Remind;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemindDao_Impl implements RemindDao {
    // Every method uses this database for its transactions and queries, and every adapter and
    // statement below is created against it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Remind> __insertionAdapterOfRemind;

    private final EntityDeletionOrUpdateAdapter<Remind> __updateAdapterOfRemind;

    // This statement is compiled once and reused between calls: acquire hands it out and release,
    // in a finally block, returns it for the next call.
    private final SharedSQLiteStatement __preparedStmtOfUpdateNewOpen;

    // This one also takes three bound arguments, which updateSubscribe binds anew on every call
    // before executing.
    private final SharedSQLiteStatement __preparedStmtOfUpdateSubscribe;

    public RemindDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRemind = new EntityInsertionAdapter<Remind>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a uid of 0 into NULL, so SQLite picks a fresh rowid. For example,
                // uid 0 gets the next free key, while uid 7 is kept; under OR ABORT, a clash with
                // an existing 7 throws.
                return "INSERT OR ABORT INTO `remind` (`uid`,`open_id`,`is_subscribe`,`is_power`,`course_id`,`case_number`,`is_new_open`,`watch_number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Remind value) {
                // Parameter numbers follow the column list in the insert string, so reordering
                // either side silently stores values in the wrong columns.
                stmt.bindLong(1, value.uid);
                if (value.openId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.openId);
                }
                stmt.bindLong(3, value.isSubscribe);
                stmt.bindLong(4, value.isPower);
                if (value.courseId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.courseId);
                }
                stmt.bindLong(6, value.caseNumber);
                stmt.bindLong(7, value.isNewOpen);
                stmt.bindLong(8, value.watchNumber);
            }
        };
        this.__updateAdapterOfRemind = new EntityDeletionOrUpdateAdapter<Remind>(__db) {
            @Override
            public String createQuery() {
                // Every column, including uid, is rewritten from the entity, and the ninth
                // parameter picks the row by uid. An entity whose uid has no row changes nothing
                // and raises no error.
                return "UPDATE OR ABORT `remind` SET `uid` = ?,`open_id` = ?,`is_subscribe` = ?,`is_power` = ?,`course_id` = ?,`case_number` = ?,`is_new_open` = ?,`watch_number` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Remind value) {
                stmt.bindLong(1, value.uid);
                if (value.openId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.openId);
                }
                stmt.bindLong(3, value.isSubscribe);
                stmt.bindLong(4, value.isPower);
                if (value.courseId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.courseId);
                }
                stmt.bindLong(6, value.caseNumber);
                stmt.bindLong(7, value.isNewOpen);
                stmt.bindLong(8, value.watchNumber);
                // The same uid is bound again, this time for the WHERE clause, so the SET of uid
                // writes back the value the row was matched on.
                stmt.bindLong(9, value.uid);
            }
        };
        this.__preparedStmtOfUpdateNewOpen = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in the table gets is_new_open set to 1.
                return "update remind set is_new_open = 1;";
            }
        };
        this.__preparedStmtOfUpdateSubscribe = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "update remind set is_subscribe = 1 where open_id = ? and course_id = ? and is_power = ?;";
            }
        };
    }

    @Override
    public void insertAll(Remind... rows) {
        // Rejects a call made from inside a suspending Room transaction before any work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows go in one transaction. If any insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back the rows already written.
            __insertionAdapterOfRemind.insert(rows);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(Remind... rows) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per entity, and the surrounding transaction
            // makes the whole batch all or nothing.
            __updateAdapterOfRemind.handleMultiple(rows);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateNewOpen() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewOpen.acquire();
        __db.beginTransaction();
        try {
            // Returns the number of rows the update touched, which is every row in the table
            // because the statement has no filter.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction inside finally, so the shared statement is handed
            // back even when the update throws.
            __preparedStmtOfUpdateNewOpen.release(_stmt);
        }
    }

    @Override
    public int updateSubscribe(String openId, String courseId, int isPower) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubscribe.acquire();
        int _argIndex = 1;
        // A null argument is bound as NULL. Since open_id = NULL is never true in SQL, a null
        // openId or courseId updates nothing and the method returns 0.
        if (openId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, openId);
        }
        _argIndex = 2;
        if (courseId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, courseId);
        }
        _argIndex = 3;
        // isPower filters on is_power. Each matching row gets is_subscribe set to 1, so three
        // matching rows give a result of 3.
        _stmt.bindLong(_argIndex, isPower);
        // Arguments are bound before the transaction starts, and only the execute runs inside it.
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSubscribe.release(_stmt);
        }
    }

    @Override
    public List<Remind> queryByOpenIdEtc(String openId, String courseId, int isPower) {
        // The third placeholder is compared with is_subscribe, so the value passed as isPower
        // filters on is_subscribe, not on is_power.
        final String _sql = "select * from remind where open_id = ? and course_id = ? and is_subscribe = ?;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // As in updateSubscribe, a null openId or courseId matches no row, and the method returns
        // an empty list rather than null.
        if (openId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, openId);
        }
        _argIndex = 2;
        if (courseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, courseId);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, isPower);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so select * may return them in any order. A missing
            // column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "open_id");
            final int _cursorIndexOfIsSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribe");
            final int _cursorIndexOfIsPower = CursorUtil.getColumnIndexOrThrow(_cursor, "is_power");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
            final int _cursorIndexOfCaseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "case_number");
            final int _cursorIndexOfIsNewOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_open");
            final int _cursorIndexOfWatchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_number");
            // The list is presized from the cursor's row count and is empty when nothing matches.
            final List<Remind> _result = new ArrayList<Remind>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Remind _item;
                _item = new Remind();
                _item.uid = _cursor.getInt(_cursorIndexOfUid);
                _item.openId = _cursor.getString(_cursorIndexOfOpenId);
                _item.isSubscribe = _cursor.getInt(_cursorIndexOfIsSubscribe);
                _item.isPower = _cursor.getInt(_cursorIndexOfIsPower);
                _item.courseId = _cursor.getString(_cursorIndexOfCourseId);
                _item.caseNumber = _cursor.getInt(_cursorIndexOfCaseNumber);
                _item.isNewOpen = _cursor.getInt(_cursorIndexOfIsNewOpen);
                _item.watchNumber = _cursor.getInt(_cursorIndexOfWatchNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query is released back to Room's pool even if reading a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Reads and writes rows of the notification table, where each row holds eight text fields keyed by
 * msg_id. One RoomDatabase backs every call. Inserts go through an adapter that replaces any
 * conflicting row, the two deletes reuse statements compiled in the constructor, and the two
 * queries take a pooled query per call and copy each column into a NotificationEntity through its
 * setters. Null strings are stored as SQL NULL and come back as null.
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

import com.taltaro.lib_common.database.room.entity.NotificationEntity;

import java.util.ArrayList;
import java.util.List;

public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Every statement and transaction in this class runs on this database.
   */
  private final RoomDatabase __db;

  /**
   * Builds one INSERT OR REPLACE row per entity; insertNotification is its only user here.
   */
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  /**
   * Both shared statements are released in finally after each use, so the cached compiled copy can
   * be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict, REPLACE deletes the existing row and then inserts the new one, so
        // inserting the same msg_id twice leaves only the second version.
        return "INSERT OR REPLACE INTO `notification` (`msg_id`,`msg_type`,`create_time`,`default_title`,`default_content`,`default_url`,`activity`,`extra`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // Each getter is checked for null because bindString cannot take null; a null field is
        // bound as SQL NULL instead.
        if (value.getMsg_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsg_id());
        }
        if (value.getMsg_type() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsg_type());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreate_time());
        }
        if (value.getDefault_title() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDefault_title());
        }
        if (value.getDefault_content() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDefault_content());
        }
        if (value.getDefault_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDefault_url());
        }
        if (value.getActivity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivity());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtra());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification WHERE `msg_id`=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification";
        return _query;
      }
    };
  }

  @Override
  public void insertNotification(final NotificationEntity notificationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single entity is inserted in its own transaction; a failure skips
      // setTransactionSuccessful and endTransaction rolls it back.
      __insertionAdapterOfNotificationEntity.insert(notificationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null msgId binds NULL, and msg_id = NULL is never true in SQL, so a null id deletes
    // nothing.
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Clears the whole table; the count of deleted rows is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public List<NotificationEntity> getAllNotifications() {
    // create_time is bound and read as a string, so the DESC order follows the column's stored
    // values rather than any parsed time.
    final String _sql = "SELECT * FROM notification ORDER BY create_time DESC";
    // The query takes no arguments, so the pooled query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal, so rows are read directly from the open cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves all eight column positions once; a missing column throws before any row is read.
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfDefaultTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_title");
      final int _cursorIndexOfDefaultContent = CursorUtil.getColumnIndexOrThrow(_cursor, "default_content");
      final int _cursorIndexOfDefaultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "default_url");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      // No rows gives an empty list, never null.
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationEntity _item;
        _item = new NotificationEntity();
        final String _tmpMsg_id;
        // getString returns null for a NULL column, which the setter stores as is, so null fields
        // round-trip.
        _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsg_id(_tmpMsg_id);
        final String _tmpMsg_type;
        _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
        _item.setMsg_type(_tmpMsg_type);
        final String _tmpCreate_time;
        _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreate_time(_tmpCreate_time);
        final String _tmpDefault_title;
        _tmpDefault_title = _cursor.getString(_cursorIndexOfDefaultTitle);
        _item.setDefault_title(_tmpDefault_title);
        final String _tmpDefault_content;
        _tmpDefault_content = _cursor.getString(_cursorIndexOfDefaultContent);
        _item.setDefault_content(_tmpDefault_content);
        final String _tmpDefault_url;
        _tmpDefault_url = _cursor.getString(_cursorIndexOfDefaultUrl);
        _item.setDefault_url(_tmpDefault_url);
        final String _tmpActivity;
        _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
        _item.setActivity(_tmpActivity);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _item.setExtra(_tmpExtra);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotificationEntity queryByKey(final String msgId) {
    final String _sql = "SELECT * FROM notification WHERE `msg_id`=?";
    // The query takes one argument, the msgId bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null msgId binds NULL, so the query matches no row and the method returns null.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfDefaultTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "default_title");
      final int _cursorIndexOfDefaultContent = CursorUtil.getColumnIndexOrThrow(_cursor, "default_content");
      final int _cursorIndexOfDefaultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "default_url");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final NotificationEntity _result;
      // Only the first row is mapped; if msg_id were not unique, any later matching rows would be
      // ignored.
      if (_cursor.moveToFirst()) {
        _result = new NotificationEntity();
        final String _tmpMsg_id;
        _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsg_id(_tmpMsg_id);
        final String _tmpMsg_type;
        _tmpMsg_type = _cursor.getString(_cursorIndexOfMsgType);
        _result.setMsg_type(_tmpMsg_type);
        final String _tmpCreate_time;
        _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        _result.setCreate_time(_tmpCreate_time);
        final String _tmpDefault_title;
        _tmpDefault_title = _cursor.getString(_cursorIndexOfDefaultTitle);
        _result.setDefault_title(_tmpDefault_title);
        final String _tmpDefault_content;
        _tmpDefault_content = _cursor.getString(_cursorIndexOfDefaultContent);
        _result.setDefault_content(_tmpDefault_content);
        final String _tmpDefault_url;
        _tmpDefault_url = _cursor.getString(_cursorIndexOfDefaultUrl);
        _result.setDefault_url(_tmpDefault_url);
        final String _tmpActivity;
        _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
        _result.setActivity(_tmpActivity);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _result.setExtra(_tmpExtra);
      } else {
        // No matching row gives null rather than an empty entity, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after its cursor is closed.
      _statement.release();
    }
  }
}

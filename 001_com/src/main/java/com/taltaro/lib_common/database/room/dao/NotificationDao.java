package com.taltaro.lib_common.database.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.taltaro.lib_common.database.room.entity.NotificationEntity;

import java.util.List;

/**
 * A data access object (<b>DAO</b>) providing methods that let other parts of the app interact with
 * the notification table.
 */
@Dao
public interface NotificationDao {

    /**
     * Insert a notification into the table.
     * If the notification is already in there, we replace it.
     *
     * @param notificationEntity the notification to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNotification(NotificationEntity notificationEntity);

    /**
     * Delete
     *
     * @param msgId data's primary key
     */
    @Query("DELETE FROM notification WHERE `msg_id`=:msgId")
    void deleteById(String msgId);

    /**
     * Delete all data.
     */
    @Query("DELETE FROM notification")
    void deleteAllData();

    /**
     * Get all data
     *
     * @return all data
     */
    @Query("SELECT * FROM notification ORDER BY create_time DESC")
    List<NotificationEntity> getAllNotifications();

    /**
     * Find notification by id
     *
     * @return Notification
     */
    @Query("SELECT * FROM notification WHERE `msg_id`=:msgId")
    NotificationEntity queryByKey(String msgId);
}

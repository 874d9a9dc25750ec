package com.taltaro.lib_common.database.room.entity;

import androidx.room.Entity;

/**
 * The Room entity of the table "notification" (key msg_id); the DAO reads and writes its rows as
 * NotificationEntity.
 */
@Entity(tableName = "notification", primaryKeys = "msg_id")
public class Notification extends NotificationEntity {
}

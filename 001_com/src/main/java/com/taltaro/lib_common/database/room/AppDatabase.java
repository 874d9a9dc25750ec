/*
 * Declares the Room database schema at version 8, made up of eight entity tables, with one DAO
 * accessor for each table. Room generates the concrete subclass and the DAO implementations, and
 * `AppDao.initRoom` builds the single instance. Any change to an entity needs a higher version and
 * a matching migration in `AppDao`. Without one, the destructive fallback wipes all stored data.
 */
package com.taltaro.lib_common.database.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.taltaro.lib_common.database.room.dao.CourseDao;
import com.taltaro.lib_common.database.room.dao.ExamDao;
import com.taltaro.lib_common.database.room.dao.ExamPartDao;
import com.taltaro.lib_common.database.room.dao.ExamQuestionDao;
import com.taltaro.lib_common.database.room.dao.ExamQuestionStarDao;
import com.taltaro.lib_common.database.room.dao.NotificationDao;
import com.taltaro.lib_common.database.room.dao.RemindDao;
import com.taltaro.lib_common.database.room.dao.VideoDao;
import com.taltaro.lib_common.database.room.entity.Course;
import com.taltaro.lib_common.database.room.entity.Exam;
import com.taltaro.lib_common.database.room.entity.ExamPart;
import com.taltaro.lib_common.database.room.entity.ExamQuestion;
import com.taltaro.lib_common.database.room.entity.ExamQuestionStar;
import com.taltaro.lib_common.database.room.entity.Notification;
import com.taltaro.lib_common.database.room.entity.Remind;
import com.taltaro.lib_common.database.room.entity.Video;

/**
 * This version must equal the end of the migration chain in `AppDao`, which currently finishes at
 * 8.
 */
@Database(entities = {Video.class, Course.class, Remind.class, ExamQuestion.class, Exam.class, ExamPart.class, Notification.class, ExamQuestionStar.class}, version = 8)
public abstract class AppDatabase extends RoomDatabase {
    // Each accessor returns a Room-generated implementation that is bound to this database
    // instance.
    public abstract VideoDao videoDao();
    public abstract CourseDao courseDao();
    public abstract RemindDao remindDao();
    public abstract ExamQuestionDao examQuestionDao();
    public abstract ExamDao examDao();
    public abstract ExamPartDao examPartDao();
    public abstract NotificationDao notificationDao();
    public abstract ExamQuestionStarDao examQuestionStarDao();
}

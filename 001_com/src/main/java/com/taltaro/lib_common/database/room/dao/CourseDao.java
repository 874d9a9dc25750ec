/*
 * Declares the Room queries for the `t_course` table. Room generates the implementation, and
 * `AppDatabase.courseDao()` hands it out.
 */
package com.taltaro.lib_common.database.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.taltaro.lib_common.database.room.entity.Course;

import java.util.List;

@Dao
public interface CourseDao {
    @Query("select * from t_course")
    List<Course> queryAll();

    @Query("select * from t_course where course_id = :courseId")
    List<Course> queryById(int courseId);

    /**
     * The `version` column was added by the 4→6 migration without a default, so older rows hold
     * null there and never match this query.
     */
    @Query("select * from t_course where course_id = :courseId and version = :version")
    List<Course> queryByIdAndVersion(int courseId, int version);

    @Query("delete from t_course where course_id = :courseId")
    void deleteById(int courseId);

    /**
     * An empty id list matches nothing and returns an empty list.
     */
    @Query("select * from t_course where course_id in (:courseIds)")
    List<Course> queryByIds(List<Integer> courseIds);

    /**
     * Rows are matched by primary key, and a course with no matching row is left unchanged.
     */
    @Update
    void updateAll(Course... courses);
    /**
     * A row that conflicts with an existing one is skipped, and the stored row is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(Course... courses);

    @Delete
    void deleteAll(Course... courses);
}

/*
 * Declares Room access to rows of the video table, which Room implements from these annotations.
 * Lookups filter on video_id, url or dl_state, and several queries and one delete split rows by
 * whether dl_state equals 6.
 */
package com.taltaro.lib_common.database.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.taltaro.lib_common.database.room.entity.Video;

import java.util.List;

@Dao
public interface VideoDao {
    @Query("select * from video where video_id = :id")
    List<Video> queryById(int id);

    /**
     * Room expands :ids into one placeholder per element, so three ids give in (?,?,?).
     */
    @Query("select * from video where video_id in (:ids)")
    List<Video> queryByIds(List<Integer> ids);

    /**
     * A row is returned only if it has the given state and its video_id is in ids.
     */
    @Query("select * from video where dl_state = :state and video_id in (:ids)")
    List<Video> queryByState(int state, List<Integer> ids);

    @Query("select * from video where dl_state != 6")
    List<Video> queryDownloadVideo();

    @Query("select * from video where url = :url")
    List<Video> queryByUrl(String url);

    /**
     * Returns 0 rather than failing when no listed id has a dl_state other than 6.
     */
    @Query("select count(*) from video where dl_state != 6 and video_id in (:ids)")
    int queryCount(List<Integer> ids);

    @Insert
    void insertAll(Video... videos);

    @Update
    void updateAll(Video... videos);

    @Delete
    void deleteAll(Video... videos);

    @Query("delete from video where video_id = :videoId")
    void deleteByVideoId(int videoId);

    /**
     * Removes every row whose dl_state is not 6, so only rows with state 6 remain.
     */
    @Query("delete from video where dl_state != 6")
    void deleteAllNotComplete();
}

package com.taltaro.lib_common.database.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.taltaro.lib_common.database.room.entity.Remind;

import java.util.List;

/**
 * 题库学习提醒查询
 */
@Dao
public interface RemindDao {

    /**
     * 批量插入
     */
    @Insert
    void insertAll(Remind... reminds);

    /**
     * 批量更新
     */
    @Update
    void updateAll(Remind... reminds);

    /**
     * 更新新开放学习提醒
     *
     * @return 更新记录数
     */
    @Query("UPDATE remind SET has_new_open = 1 WHERE updated IN (1, 3) AND status = 0 AND subscribe != 2 AND end_time < DATETIME('now', 'localtime') AND has_new_open = 0")
    int updateNewOpen();


    /**
     * 更新订阅状态
     *
     * @return 更新记录数
     */
    @Query("UPDATE remind SET subscribe = :subscribed,subscribed=1 WHERE openId = :openId AND etc = :etc")
    int updateSubscribe(String openId, String etc, int subscribed);


    /**
     * 批量查询
     *
     * @return List<Remind>
     */
    @Query("SELECT * FROM remind WHERE openId = :openId AND etc = :etc AND subscribed = :subscribed")
    List<Remind> queryByOpenIdEtc(String openId, String etc, int subscribed);


}

/*
 * Declares, as a Retrofit service, the HTTP calls this module makes for class lists, notices,
 * teacher data, IM history, message recall, mute settings and study video progress. Each method
 * returns an RxJava Observable, so nothing is sent until a caller subscribes, and each new
 * subscription sends the request again. GET methods turn their @Query arguments into URL query
 * parameters, and POST methods serialize one request object as the body. Several responses are
 * typed only as Map, so callers read those fields by key.
 */
package com.taltaro.module_class.http;

import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.module_class.entity.ClassListSuperEntity;
import com.taltaro.module_class.entity.JoinImGroupReq;
import com.taltaro.module_class.entity.NoticeRep;
import com.taltaro.module_class.entity.TeacherDirectoryBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, which Retrofit resolves against the host of the base URL, so any
 * path segment in the base URL is dropped. In the two history queries, type and msgtime are
 * Integer and may be null; Retrofit then leaves that key out, so queryHistoryMsgForGroup("g1",
 * null, null, 20, 1) requests group_history_msg?groupid=g1&limit=20&page=1, while int parameters
 * are always sent. userSettingMuted changes a server setting through a GET request.
 */
public interface ClassApi {

    /**
     * 获取科目列表
     */
    @GET("/ban/openshift/shift_class_list")
    Observable<HttpResult<ClassListSuperEntity>> getClassSubjects();

    /**
     * 获取班级公告
     *
     * @param type 调用来源标识
     */
    @GET("/ban/openshift/class_notice")
    Observable<HttpResult<NoticeRep>> getClassNotice(@Query("ban_id") String banId, @Query("page") int page, @Query("type") int type);

    /**
     * ID加盖查看标识
     */
    @GET("/ban/openshift/stamp_class_notice")
    Observable<HttpResult<Object>> stampClassNotice(@Query("ban_id") String banId);

    /**
     * 根据班号获取信息
     */
    @GET("/ban/ban/ban_number")
    Observable<HttpResult<Map>> getBanIdByNumberId(@Query("number_id") String numberId);

    /**
     * 获取当前用户的班级信息后台判断身份Teacher
     */
    @GET("/ban/ban_member/admin_ban_list")
    Observable<HttpResult<List<ClassTeacherReq>>> getTeacherBanList();


    /**
     * 教师信息列表
     *
     * @param teacher_id 教师id
     * @param period_id  班级科目分班id
     */
    @GET("/ban/Learnshift/teacher_directory")
    Observable<HttpResult<List<TeacherDirectoryBean>>> fetchTeacherDirectory(@Query("teacher_id") int teacher_id,
                                                                             @Query("period_id") int period_id);
    /**
     * 判断当前用户是否为老师
     */
    @GET("/ban/ban_member/is_admin")
    Observable<HttpResult<Map>> useIsTeacher();

    /**
     * 拉取群组历史消息
     */
    @GET("/ban/im/group_history_msg")
    Observable<HttpResult<Map>> queryHistoryMsgForGroup(@Query("groupid") String groupid,
                                                        @Query("type") Integer type,
                                                        @Query("msgtime") Integer msgtime,
                                                        @Query("limit") int limit,
                                                        @Query("page") int page);

    /**
     * 拉取C2C历史消息
     */
    @GET("/ban/im/ctoc_history_msg")
    Observable<HttpResult<Map>> queryHistoryMsgForC2C(@Query("from_account") String from_account,
                                                      @Query("to_account") String to_account,
                                                      @Query("type") Integer type,
                                                      @Query("msgtime") Integer msgtime,
                                                      @Query("limit") int limit,
                                                      @Query("page") int page);

    /**
     * 群消息撤回
     */
    @POST("/ban/im/group_msg_recall")
    Observable<HttpResult<Object>> messageGroupRevoke(@Body MessageGroupRevokeReq req);

    /**
     * 群聊撤回自己消息
     */
    @POST("/ban/im/group_msg_recall_self")
    Observable<HttpResult<Object>> messageGroupMyselfRevoke(@Body MessageGroupRevokeReq req);

    /**
     * 单聊撤回自己消息
     */
    @POST("/ban/im/ctoc_msg_recall_self")
    Observable<HttpResult<Object>> messageMyselfRevoke(@Body MessageMyselfRevokeReq req);

    /**
     * 查看用户的群组消息免打扰状态
     */
    @GET("/ban/im/user_group_not_disturb_status")
    Observable<HttpResult<Map>> getUserMuted(@Query("type") int type, @Query("identifier") String identifier);

    /**
     * 用户群组消息免打扰设置
     */
    @GET("/ban/im/set_group_message_not_disturb")
    Observable<HttpResult<Object>> userSettingMuted(@Query("gid") String groupId, @Query("is_open") int is_open, @Query("type") int type);

    /**
     * 加入IM群组
     */
    @POST("/ban/im/join_im_group")
    Observable<HttpResult<Object>> joinImGroup(@Body JoinImGroupReq req);

    /**
     * 获取学习中心所有视频
     */
    @GET("/ban/study_learning_center/learn_more_video_v2")
    Observable<HttpResult<StudyVideoRep>> queryStudyVideoInfo(@Query("task_id") int task_id,
                                                              @Query("ban_id") int ban_id,
                                                              @Query("devtype") String devtype,
                                                              @Query("system") String system,
                                                              @Query("page") int page,
                                                              @Query("limit") int limit);

    /**
     * 拉取最新视频播放进度
     */
    @GET("/storage/video/pull_video_progress")
    Observable<HttpResult<StudyProgressRep>> queryStudyVideoProgress(@Query("video_id") int video_id);

    /**
     * 上传最新视频播放进度
     */
    @POST("/storage/video/push_video_progress")
    Observable<HttpResult<Object>> uploadStudyVideoProgress(@Body StudyProgressReq req);

}

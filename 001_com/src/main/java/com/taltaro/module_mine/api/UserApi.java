/*
 * Declares the Retrofit endpoints for the user area: notes, collections, history, messages,
 * points, coupons, solutions, feedback, materials, profile, QR login and promotion. Every method
 * returns an RxJava Observable of HttpResult, and no request is sent until it is subscribed. Each
 * path starts with "/", so it resolves against the root of the base URL's host, whatever path the
 * base URL has. @Query and @Field values that are null are left out of the request. int values are
 * always sent, and a null @Body makes Retrofit throw before any request goes out.
 */
package com.taltaro.module_mine.api;

import com.taltaro.lib_common.entity.ReplyEntity;
import com.taltaro.lib_common.entity.SolutionEntity;
import com.taltaro.lib_common.entity.UnreadMessageMap;
import com.taltaro.lib_common.entity.UserConfigRep;
import com.taltaro.lib_common.entity.note.NoteBean;
import com.taltaro.lib_common.entity.note.NoteDetailBean;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.module_mine.entity.CheckCourseUpdateEntity;
import com.taltaro.module_mine.entity.CommentTypeEntity;
import com.taltaro.module_mine.entity.CouponEntity;
import com.taltaro.module_mine.entity.CouponListEntity;
import com.taltaro.module_mine.entity.CourseUpdateEntity;
import com.taltaro.module_mine.entity.DeleteDoQuestionHistoryReq;
import com.taltaro.module_mine.entity.FeedBackQuestionEntity;
import com.taltaro.module_mine.entity.FeedbackCommentReq;
import com.taltaro.module_mine.entity.GeneralizeAccountInfoRep;
import com.taltaro.module_mine.entity.GeneralizeCarouselRep;
import com.taltaro.module_mine.entity.GeneralizeCashRecordRep;
import com.taltaro.module_mine.entity.GeneralizeCashReq;
import com.taltaro.module_mine.entity.GeneralizeRecordRep;
import com.taltaro.module_mine.entity.GeneralizeRewardRecordRep;
import com.taltaro.module_mine.entity.GeneralizeShareRep;
import com.taltaro.module_mine.entity.IntegralDetailRep;
import com.taltaro.module_mine.entity.IntegralDrawRep;
import com.taltaro.module_mine.entity.IntegralShareRep;
import com.taltaro.module_mine.entity.IntegralShopRep;
import com.taltaro.module_mine.entity.IntegralTaskRep;
import com.taltaro.module_mine.entity.MyFeedBackRep;
import com.taltaro.module_mine.entity.QrCodeStatusEntity;
import com.taltaro.module_mine.entity.SolutionServiceEntity;
import com.taltaro.module_mine.entity.UnReadFeedbackRep;
import com.taltaro.module_mine.entity.UnreadMsgEntity;
import com.taltaro.module_mine.entity.UserInfoReq;
import com.taltaro.module_mine.entity.UserLogoutStatusRep;
import com.taltaro.module_mine.ui.feed_back.FeedBackVM;
import com.taltaro.module_mine.ui.material.ActivateMaterialReq;
import com.taltaro.module_mine.ui.material.MaterialMainEntity;
import com.taltaro.module_mine.ui.material.MaterialRecommendEntity;
import com.taltaro.module_mine.ui.material.MaterialShareDetailEntity;
import com.taltaro.module_mine.ui.material.MaterialShareProgressEntity;
import com.taltaro.module_mine.ui.material.MyMaterialEntity;
import com.taltaro.module_mine.ui.material.ReportShareReq;
import com.taltaro.module_mine.ui.note_collection.data_class.NoteShareBean;
import com.taltaro.module_mine.ui.note_collection.requestBody.DeleteCollectionReq;
import com.taltaro.module_mine.ui.note_collection.requestBody.DeleteNoteReq;
import com.taltaro.module_mine.ui.note_collection.requestBody.ShareNoteReq;
import com.taltaro.module_mine.ui.profile.entity.ProfileBannerBean;
import com.taltaro.module_mine.ui.question_history.entity.DoQuestionHistoryItemBean;
import com.taltaro.module_mine.ui.quick_reply.bean.QuickReplyBean;
import com.taltaro.module_mine.ui.video_history.entity.WatchVideoHistoryItemBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds an implementation of this interface. The HTTP verb and the parameters tell apart
 * methods that share a path.
 */
public interface UserApi {

    /**
     * Sends DeleteDoQuestionHistoryReq as the request body, turned into bytes by the configured
     * converter, under the /storage prefix rather than /wxpub.
     */
    @POST(value = "/storage/question/clear_exam_progress")
    Observable<HttpResult<Object>> deleteDoQuestionHistory(@Body DeleteDoQuestionHistoryReq req);

    /**
     * Reads with GET on the same path that addQuickReply writes to with POST. A null msgType sends
     * the request with no msg_type filter.
     */
    @GET(value = "/wxpub/solution_teacher/quick_reply_msg")
    Observable<HttpResult<List<QuickReplyBean>>> fetchQuickReplyList(@Query("msg_type") String msgType);

    /**
     * A raw RequestBody skips the converter and is sent as given, so the caller sets its content
     * type and encoding.
     */
    @POST(value = "/wxpub/solution_teacher/quick_reply_msg")
    Observable<HttpResult<Object>> addQuickReply(@Body RequestBody req);

    /**
     * The caller-built RequestBody is sent unchanged, as in addQuickReply.
     */
    @POST(value = "/wxpub/solution_teacher/delete_reply_msg")
    Observable<HttpResult<Object>> deleteQuickReply(@Body RequestBody req);


    /**
     * The Object body accepts any type, so the caller alone decides the shape of the JSON or other
     * payload.
     */
    @POST(value = "/wxpub/api/user_address")
    Observable<HttpResult<Object>> addNewAddress(@Body Object object);

    /**
     * Uses a separate path for edits instead of a different verb on user_address; the body is
     * again any Object.
     */
    @POST(value = "/wxpub/api/user_address_put")
    Observable<HttpResult<Object>> editAddress(@Body Object object);

    /**
     * Sends the single id as a form-encoded field; if id is null the field is left out and the
     * body is empty.
     */
    @FormUrlEncoded
    @POST(value = "/wxpub/api/user_address_delete")
    Observable<HttpResult<Object>> delteAddress(@Field("id") String id);

    //我的反馈菜单中未读反馈数量
    @GET(value = "/wxpub/suggestion/unread_suggestion")
    Observable<HttpResult<UnReadFeedbackRep>> fetchUnReadFeedback();

    //修改反馈(或建议)状态为已读
    @POST(value = "/wxpub/suggestion/unread_suggestion")
    Observable<HttpResult<Object>> updateFeedbackState();

    //做题记录
    @GET(value = "/wxpub/api_base/user_exam_history")
    Observable<HttpResult<List<DoQuestionHistoryItemBean>>> fetchDoQuestionHistory(@Query("profession_id") int profession_id);

    //个人中心头部配置
    @GET(value = "/wxpub/api_base/personal_center_info")
    Observable<HttpResult<ProfileBannerBean>> fetchProfileBanner();

    //观看视频记录
    @GET(value = "/wxpub/api_base/user_video_history")
    Observable<HttpResult<List<WatchVideoHistoryItemBean>>> fetchWatchVideoHistory(@Query("industry_id") int industryId, @Query("profession_id") int profession_id);

    //观看视频记录
    @GET(value = "/wxpub/api_base/user_video_history")
    Observable<HttpResult<List<WatchVideoHistoryItemBean>>> fetchAllWatchVideoHistory();

    //观看视频记录
    @GET(value = "/wxpub/api_base/user_video_history")
    Observable<HttpResult<List<WatchVideoHistoryItemBean>>> fetchAllProfessionWatchVideoHistory(@Query("industry_id") int industryId);

    //获取课程笔记标题列表
    @GET(value = "/wxpub/api_base/user_note_course")
    Observable<HttpResult<NoteBean>> fetchCourseNoteList(@Query("profession_id") String profession_id, @Query("limit") int limit);

    //获取考试笔记标题列表
    @GET(value = "/wxpub/api_base/user_note_exam")
    Observable<HttpResult<NoteBean>> fetchExamNoteList(@Query("profession_id") String profession_id, @Query("limit") int limit);

    //获取其他笔记标题列表
    @GET(value = "/wxpub/api_base/user_note_other")
    Observable<HttpResult<NoteBean>> fetchOtherNoteList(@Query("profession_id") String profession_id, @Query("limit") int limit);

    //删除课程笔记
    @POST(value = "/wxpub/api_base/delete_note_course")
    Observable<HttpResult<DeleteNoteReq>> deleteCourseNote(@Body DeleteNoteReq req);

    //删除考试笔记
    @POST(value = "/wxpub/api_base/delete_note_exam")
    Observable<HttpResult<DeleteNoteReq>> deleteExamNote(@Body DeleteNoteReq req);

    //删除其他笔记
    @POST(value = "/wxpub/api_base/delete_note_other")
    Observable<HttpResult<DeleteNoteReq>> deleteOtherNote(@Body DeleteNoteReq req);

    //获取笔记详情
    @GET(value = "/wxpub/api_base/note_course_detail")
    Observable<HttpResult<NoteDetailBean>> fetchCourseDetail(@Query("object_id") String object_id);

    //获取笔记详情
    @GET(value = "/wxpub/api_base/note_exam_detail")
    Observable<HttpResult<NoteDetailBean>> fetchExamDetail(@Query("object_id") String object_id);

    //获取笔记详情
    @GET(value = "/wxpub/api_base/note_other_detail")
    Observable<HttpResult<NoteDetailBean>> fetchNoteDetail(@Query("object_id") String object_id);

    /**
     * Posts ShareNoteReq and reads the reply as NoteShareBean.
     */
    @POST(value = "/wxpub/api_base/share_circle")
    Observable<HttpResult<NoteShareBean>> shareCircle(@Body ShareNoteReq req);

    //添加或更新课程笔记
    @POST(value = "/wxpub/api_base/user_note_course")
    Observable<HttpResult<Object>> addOrModifyCourseNote(@Body Object object);

    //添加或更新考试笔记
    @POST(value = "/wxpub/api_base/user_note_exam")
    Observable<HttpResult<Object>> addOrModifyExamNote(@Body Object object);

    //添加或更新其他笔记
    @POST(value = "/wxpub/api_base/user_note_other")
    Observable<HttpResult<Object>> addOrModifyOtherNote(@Body Object object);

    //获取课程收藏列表
    @GET(value = "/wxpub/api_base/user_collect_course")
    Observable<HttpResult<NoteBean>> fetchCollectionCourse(@Query("profession_id") String profession_id);

    //获取考试收藏列表
    @GET(value = "/wxpub/api_base/user_collect_exam")
    Observable<HttpResult<NoteBean>> fetchCollectionExam(@Query("profession_id") String profession_id);

    /**
     * One delete path serves every collection kind here; what gets removed is decided by the
     * contents of DeleteCollectionReq.
     */
    @POST(value = "/wxpub/api_base/delete_user_collect")
    Observable<HttpResult<Object>> deleteCollection(@Body DeleteCollectionReq req);

    //获取未读消息数
    @GET(value = "/storage/comment/unread_message_map")
    Observable<HttpResult<UnreadMessageMap>> fetchUnReadMessage(@Query("from") String from);

    //最近一条未读消息
    @GET(value = "/storage/comment/unread_messages")
    Observable<HttpResult<UnreadMsgEntity>> syncUnreadMsg(@Query("from") String from, @Query("type") int type, @Query("ctype") String ctype);

    //获取全部点赞我的
    @GET(value = "/storage/comment/thumb")
    Observable<HttpResult<ReplyEntity>> fetchUserThumbComments(@Query("from") String from, @Query("start") int start, @Query("end") int end);

    //获取全部回复我的
    @GET(value = "/storage/comment/reply")
    Observable<HttpResult<ReplyEntity>> fetchUsersReplyComments(@Query("from") String from, @Query("start") int start, @Query("end") int end);


    //获取积分任务列表与完成情况
    @GET(value = "/app/integral/task_list")
    Observable<HttpResult<IntegralTaskRep>> getIntegralTaskList(@Query("version") int version);

    //获取任务所获得积分领取状态
    @GET(value = "/app/integral/draw_integral")
    Observable<HttpResult<IntegralDrawRep>> getIntegralDraw(@Query("task_id") int taskId);

    //获取积分明细列表
    @GET(value = "/app/integral/account_list")
    Observable<HttpResult<IntegralDetailRep>> getIntegralDetail(@Query("page") int page);

    //获取积分分享数据
    @GET(value = "/app/integral/integral_share")
    Observable<HttpResult<IntegralShareRep>> getIntegralShare(@Query("device") String device);

    //获取积分分享数据
    @GET(value = "/app/integral/integral_share")
    Observable<HttpResult<IntegralShareRep>> getIntegralShare(@Query("device") String device, @Query("id") String id);

    //获取积分商城列表
    @GET(value = "/app/integral/shop_index")
    Observable<HttpResult<IntegralShopRep>> getIntegrallShop();


    //获取我的优惠券列表
    @GET(value = "/wxpub/shopCoupons/my_coupons")
    Observable<HttpResult<CouponListEntity>> fetchMyCoupons(@Query("expire") int expire);

    //优惠券url
    @GET(value = "/wxpub/shopCoupons/coupons_url")
    Observable<HttpResult<CouponEntity>> getCoupons();

    /**
     * Asks for update details for one profession; profession_id is an int, so it is always in the
     * query.
     */
    @GET(value = "/wxpub/api/course_update")
    Observable<HttpResult<CourseUpdateEntity>> courseUpdate(@Query("profession_id") int profession_id);

    /**
     * Takes no parameters and reads the reply as CheckCourseUpdateEntity.
     */
    @GET(value = "/wxpub/api/has_update")
    Observable<HttpResult<CheckCourseUpdateEntity>> syncCourseUpdate();

    //解决方案
    @GET(value = "/wxpub/solution/question_list")
    Observable<HttpResult<SolutionEntity>> getSolutions(@Query("reply_status") int replyStatus, @Query("page") int page);

    /**
     * Shares its path with the two-argument getSolutions. A primitive int cannot be null, so
     * calling the shorter overload is the only way to leave subject_id out.
     */
    @GET(value = "/wxpub/solution/question_list")
    Observable<HttpResult<SolutionEntity>> getSolutions(@Query("reply_status") int replyStatus, @Query("page") int page, @Query("subject_id") int subjectId);

    //评论点评
    @FormUrlEncoded
    @POST(value = "/wxpub/solution/comment")
    Observable<HttpResult<Object>> postComment(@Field("comment_score") int score, @Field("comment_content") String content, @Field("comment_types") String types, @Field("solution_id") String id);

    /**
     * Same endpoint as the four-field postComment, plus add_comment. Because it is an int, this
     * overload always sends that field, while a null content or types string is dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST(value = "/wxpub/solution/comment")
    Observable<HttpResult<Object>> postComment(@Field("comment_score") int score, @Field("comment_content") String content, @Field("comment_types") String types, @Field("solution_id") String id, @Field("add_comment") int type);

    /**
     * Reads the list of comment types, parsed as CommentTypeEntity items.
     */
    @GET(value = "/wxpub/solution/comment_type")
    Observable<HttpResult<List<CommentTypeEntity>>> getCommentTypes();

    //联系我们
    @GET(value = "/wxpub/solution/solution_service")
    Observable<HttpResult<SolutionServiceEntity>> getSolutionService(@Query("subject_id") int subject_id);

    //提交反馈
    @POST(value = "/wxpub/api/suggestion")
    Observable<HttpResult<Object>> postFeedBack(@Body FeedBackVM.PostFeedBack req);

    //我的反馈
    @GET(value = "/wxpub/suggestion/my_suggestion")
    Observable<HttpResult<MyFeedBackRep>> fetchMyFeedback(@Query("from") String from);

    //评价追评
    @POST(value = "/wxpub/suggestion/submit_comment")
    Observable<HttpResult<Object>> postFeedbackComment(@Body FeedbackCommentReq req);

    //获取反馈问题类型
    @GET(value = "/wxpub/api/question_classify")
    Observable<HttpResult<List<FeedBackQuestionEntity>>> fetchFeedBackClass(@Query("type") int type);

    /**
     * Loads the materials home data for one profession.
     */
    @GET(value = "/wxpub/activity/information_home")
    Observable<HttpResult<MaterialMainEntity>> fetchMaterialMain(@Query("profession_id") int profession_id);

    /**
     * A null last_id leaves it out of the query and asks for the list from its start; otherwise
     * the given id is sent for the next page.
     */
    @GET(value = "/wxpub/activity/pull_down_recommend")
    Observable<HttpResult<MaterialRecommendEntity>> fetchRecommendMaterial(@Query("profession_id") int profession_id, @Query("last_id") String last_id);

    /**
     * Shares its path with fetchMaterial. Here only profession_id is sent, so the query parameter
     * present is the sole difference between the two calls.
     */
    @GET(value = "/wxpub/activity/receive_information")
    Observable<HttpResult<Object>> fetchFreeMaterial(@Query("profession_id") int profession_id);

    /**
     * Same path as fetchFreeMaterial but keyed by a material id; a null id sends the request with
     * no query at all.
     */
    @GET(value = "/wxpub/activity/receive_information")
    Observable<HttpResult<Object>> fetchMaterial(@Query("id") String id);

    /**
     * Reads share progress for the given material id as MaterialShareProgressEntity.
     */
    @GET(value = "/wxpub/activity/share_progress")
    Observable<HttpResult<MaterialShareProgressEntity>> fetchMaterialShareProgress(@Query("id") String id);

    /**
     * sid is always sent, while a null uid is left out of the query.
     */
    @GET(value = "/wxpub/activity/share_detail")
    Observable<HttpResult<MaterialShareDetailEntity>> fetchMaterialShareDetail(@Query("sid") int sid, @Query("uid") String uid);

    /**
     * Lists the caller's own materials for one profession.
     */
    @GET(value = "/wxpub/activity/my_information")
    Observable<HttpResult<MyMaterialEntity>> fetchMyMaterial(@Query("profession_id") int profession_id);

    /**
     * Sends ActivateMaterialReq through the converter; the reply data is typed as Object, so it is
     * not bound to a specific class.
     */
    @POST(value = "/wxpub/activity/active_information_code")
    Observable<HttpResult<Object>> activateMaterial(@Body ActivateMaterialReq req);

    /**
     * Reports a share by posting ReportShareReq; the reply data is left untyped as Object.
     */
    @POST(value = "/wxpub/activity/share_report")
    Observable<HttpResult<Object>> reportMaterialShare(@Body ReportShareReq req);

    /**
     * Any Object is accepted as the body, so the caller decides which fields the server receives.
     */
    @POST(value = "/wxpub/study_application/apply")
    Observable<HttpResult<Object>> studyApplicationApply(@Body Object object);

    //注册信息填写
    @POST(value = "/wxpub/api/user_info_complete")
    Observable<HttpResult<Object>> userInfoSubmit(@Body Object object);

    /**
     * GET on the same path that userInfoSubmit POSTs to, filtered by en_type. The data comes back
     * as a plain Object for the caller to read.
     */
    @GET(value = "/wxpub/api/user_info_complete")
    Observable<HttpResult<Object>> userInfo(@Query("en_type") int en_type);

    /**
     * Writes to the _v2 path under /app, while userPushSettingInfo reads from the path without
     * _v2.
     */
    @POST(value = "/app/api/user_info_complete_v2")
    Observable<HttpResult<Object>> userPushSettingInfoSubmit(@Body Object object);

    /**
     * Reads with the same en_type query as userInfo but under the /app prefix instead of /wxpub.
     */
    @GET(value = "/app/api/user_info_complete")
    Observable<HttpResult<Object>> userPushSettingInfo(@Query("en_type") int en_type);

    /**
     * Shares the endpoint with qrScanCancel; here the reply data is parsed as QrCodeStatusEntity.
     * The token and type strings are dropped from the query when null.
     */
    @GET(value = "/app/wechat/qrcode_scan")
    Observable<HttpResult<QrCodeStatusEntity>> qrScan(@Query("token") String token, @Query("type") String type);

    /**
     * Same path and parameters as qrScan. Only the result type differs, so any status data in the
     * reply is not mapped to QrCodeStatusEntity.
     */
    @GET(value = "/app/wechat/qrcode_scan")
    Observable<HttpResult<Object>> qrScanCancel(@Query("token") String token, @Query("type") String type);

    /**
     * Posts UserInfoReq through the converter and ignores any typed reply data.
     */
    @POST(value = "/wxpub/api/update_info")
    Observable<HttpResult<Object>> updateUserInfo(@Body UserInfoReq req);

    /**
     * Reads the user center configuration as UserConfigRep, a lib_common entity, rather than one
     * from this module.
     */
    @GET(value = "/wxpub/api/user_center_config")
    Observable<HttpResult<UserConfigRep>> userCenterConfig();

    /**
     * Takes no parameters and reads the account cancellation status as UserLogoutStatusRep.
     */
    @GET(value = "/app/user_cancellation/check_status")
    Observable<HttpResult<UserLogoutStatusRep>> userLogoutStatus();

    //推广基本信息
    @GET(value = "/wxpub/generalize/account_info")
    Observable<HttpResult<GeneralizeAccountInfoRep>> generalizeAccountInfo();

    //轮播推广扩展项
    @GET(value = "/wxpub/generalize/carousel")
    Observable<HttpResult<GeneralizeCarouselRep>> generalizeCarousel();

    //现金记录-总计收益现金收入支出
    @GET(value = "/wxpub/generalize/withdrawal_cash_record")
    Observable<HttpResult<GeneralizeCashRecordRep>> generalizeCashRecord(@Query("page") int page, @Query("start_time") String start_time, @Query("end_time") String end_time, @Query("status") int status, @Query("limit") int limit);

    //推广单项课程收益记录-总计收益现金收入支出
    @GET(value = "/wxpub/generalize/generalize_record")
    Observable<HttpResult<GeneralizeRecordRep>> generalizeRecord(@Query("page") int page, @Query("start_time") String start_time, @Query("end_time") String end_time, @Query("status") int status, @Query("limit") int limit);

    //更多推广奖励记录
    @GET(value = "/wxpub/generalize/reward_record")
    Observable<HttpResult<GeneralizeRewardRecordRep>> generalizeRewardRecord(@Query("page") int page, @Query("start_time") String start_time, @Query("end_time") String end_time, @Query("status") int status, @Query("limit") int limit);

    //推广截图
    @GET(value = "/wxpub/generalize/user_share")
    Observable<HttpResult<GeneralizeShareRep>> generalizeShare(@Query("course_id") int course_id, @Query("product_auth") int product_auth);

    /**
     * Posts a withdrawal request as GeneralizeCashReq. The three record queries above take page,
     * limit and status as ints, so those are always sent, while a null start_time or end_time
     * drops that bound from the query.
     */
    @POST(value = "/wxpub/generalize/withdrawal_cash")
    Observable<HttpResult<Object>> generalizeCash(@Body GeneralizeCashReq req);

}

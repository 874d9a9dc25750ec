/*
 * Declares the app's shared HTTP endpoints for Retrofit, which generates the implementation: each
 * method maps to one GET or POST on a path, with @Query values appended to the URL, @Body objects
 * serialized by the configured converter, @Field values form-encoded and @Header values sent as
 * headers. Most calls return an RxJava Observable of HttpResult wrapping a typed payload, so
 * nothing is sent until the caller subscribes. Because every path starts with a slash, Retrofit
 * keeps only the host of the base URL and drops any path it has.
 */
package com.taltaro.lib_common.api;

import com.google.gson.JsonObject;
import com.taltaro.lib_common.entity.ActiveCourseReq;
import com.taltaro.lib_common.entity.ActiveCourseSelectRep;
import com.taltaro.lib_common.entity.AdBannerBean;
import com.taltaro.lib_common.entity.AddSolutionResultEntity;
import com.taltaro.lib_common.entity.CommentConfig;
import com.taltaro.lib_common.entity.DaYiQuickReplyRep;
import com.taltaro.lib_common.entity.DayiPackageRepBean;
import com.taltaro.lib_common.entity.ImageVerifyRep;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.entity.LiveProgressRep;
import com.taltaro.lib_common.entity.LocalPhoneSecretBean;
import com.taltaro.lib_common.entity.LoginResult;
import com.taltaro.lib_common.entity.NameAuthRep;
import com.taltaro.lib_common.entity.OrderAfterPayKeFuRep;
import com.taltaro.lib_common.entity.ProfessionCourseEntity;
import com.taltaro.lib_common.entity.QuestionReqEntity;
import com.taltaro.lib_common.entity.SensorsLoginEntity;
import com.taltaro.lib_common.entity.UploadImageResultEntity;
import com.taltaro.lib_common.entity.VideoHlsForStudyReq;
import com.taltaro.lib_common.entity.VideoHlsRep;
import com.taltaro.lib_common.entity.VideoHlsReq;
import com.taltaro.lib_common.entity.dayi.DaYiAskConfigRep;
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionRep;
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionReq;
import com.taltaro.lib_common.entity.dayi.DaYiKeFuTeacherRep;
import com.taltaro.lib_common.entity.dayi.DaYiProfessionRep;
import com.taltaro.lib_common.entity.dayi.DaYiRecordRep;
import com.taltaro.lib_common.entity.dayi.DaYiSolutionEvaluateReq;
import com.taltaro.lib_common.entity.dayi.DaYiSolutionHistory;
import com.taltaro.lib_common.entity.dayi.SolutionQuestionRep;
import com.taltaro.lib_common.entity.dayi.SolutionQuestionReq;
import com.taltaro.lib_common.entity.kefu.CourseKeFu;
import com.taltaro.lib_common.entity.share_card.MarkUserShareCardReq;
import com.taltaro.lib_common.entity.share_card.UserShareCardRep;
import com.taltaro.lib_common.player.CourseVideoProgress;
import com.taltaro.lib_common.player.ProgressReq;
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiAskAgainReq;
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiDetailBean;
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiReplyBean;
import com.taltaro.lib_core.http.model.HttpResult;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface HttpCommonApi {

    /**
     * Interface fields are implicitly public static final, so these int codes are compile-time
     * constants shared with every caller.
     */
    int SUBJECT_TYPE_QUESTION_BANK = 0;
    int SUBJECT_TYPE_COURSE = 1;

    int SHOP_SUBJECT_RECOMMEND = 1;
    int SHOP_PROFESSION_RECOMMEND = 2;

    /**
     * 登录相关
     */
    @GET("/app/api/sms_code")
    Observable<HttpResult<Object>> fetchCode(@Query("en_type") String en_type, @Query("en_keys") String enKeys, @Query("telphone") String telphone, @Query("digit") int digit);

    /**
     * Takes the same en_type, en_keys and telphone values as fetchCode, plus the code the user
     * typed in place of digit.
     */
    @GET("/app/api/sms_verify")
    Observable<HttpResult<Object>> verifyCode(@Query("en_type") String en_type, @Query("en_keys") String enKeys, @Query("telphone") String telphone, @Query("code") String code);

    /**
     * en_type is a primitive int, so it is always sent; unlike the boxed Integer parameters
     * further down, it cannot be left out.
     */
    @GET("/wxpub/api/user_info")
    Observable<HttpResult<Object>> getUserInfo(@Query("en_type") int en_type);

    @GET("/app/api/telphone_exist")
    Observable<HttpResult<Object>> userIsBindPhone();

    /**
     * device_id and deviceId are separate parameters, so the caller supplies a value for each
     * query name; any String passed as null is left out of the URL.
     */
    @GET("/app/login/wxauth")
    Observable<HttpResult<LoginResult>> weixinAuth(@Query("devtype") String devtype, @Query("device_id") String device_id, @Query("deviceId") String device_id2, @Query("version") String version, @Query("code") String code);

    /**
     * 获取专业信息
     */
    @GET("/wxpub/api/user_coursev2")
    Observable<HttpResult<ProfessionCourseEntity>> fetchCourseMainAll();

    /**
     * Retrofit uses the annotation, not the Java name, so the value passed as limit goes out as
     * en_type.
     */
    @GET("/wxpub/api/user_address")
    Observable<HttpResult<Object>> getUserShippingAddress(@Query("en_type") int limit);

    @GET("/app/login/login_out")
    Observable<HttpResult<Object>> loginOut();

    /**
     * Same path and same Map body type as updateCourseSubscribe below, so the two methods send
     * identical requests.
     */
    @POST("/app/course_update/subscribe")
    Observable<HttpResult<Object>> courseUpdateSubscribe(@Body Map<String, Object> body);

    @POST("/app/course_update/subscribe")
    Observable<HttpResult<Object>> updateCourseSubscribe(@Body Map<String, Object> body);

    /**
     * Counterpart of the subscribe calls on cancel_subscribe, taking the same free-form Map body.
     */
    @POST("/app/course_update/cancel_subscribe")
    Observable<HttpResult<Object>> cancelCourseSubscribe(@Body Map<String, Object> body);

    /**
     * power_id is a boxed Integer: passing null leaves it out of the query, while course_id is
     * always sent.
     */
    @GET("/app/course_update/is_subscribe")
    Observable<HttpResult<Object>> queryCourseSubscribe(@Query("course_id") int course_id, @Query("power_id") Integer power_id);

    /**
     * Reads from pull_progressv2; uploadVideoProgress below writes a ProgressReq to the sibling
     * push_progressv2 path.
     */
    @GET("/storage/video/pull_progressv2")
    Observable<HttpResult<CourseVideoProgress>> getVideoProgress(@Query("from") String from, @Query("course_id") int course_id);

    @POST("/storage/video/push_progressv2")
    Observable<HttpResult<Object>> uploadVideoProgress(@Body ProgressReq lastPosition);

    /**
     * Takes live_id as a String and returns a list of LiveProgressRep rather than a single object.
     */
    @GET("/storage/video/pull_progress_live")
    Observable<HttpResult<List<LiveProgressRep>>> getLiveProgress(@Query("from") String from, @Query("live_id") String live_id);

    /**
     * is_with_practice is a String, so null omits it while subject_type is always sent; the
     * payload is declared as ArrayList rather than List.
     */
    @GET("/wxpub/api/subject_all_v4")
    Observable<HttpResult<ArrayList<IndustryEntity>>> getUserAllSubjectsV4(@Query("subject_type") int subject_type, @Query("is_with_practice") String is_with_practice);

    @GET("/wxpub/share_card/user_study_info")
    Observable<HttpResult<UserShareCardRep>> getUserStudyCardInfo(@Query("share_type") int share_type);

    /**
     * Overload of the call above that also sends comment_alert; both hit the same path and return
     * the same type.
     */
    @GET("/wxpub/share_card/user_study_info")
    Observable<HttpResult<UserShareCardRep>> getUserStudyCardInfo(@Query("share_type") int share_type, @Query("comment_alert") int comment_alert);

    @POST("/wxpub/share_card/pop_ups")
    Observable<HttpResult<Object>> markUserShareCard(@Body MarkUserShareCardReq shareCardReq);

    @GET("/wxpub/share_card/share")
    Observable<HttpResult<Object>> getUserStudyCardImg(@Query("share_id") int share_id);

    /**
     * Three overloads share the question_goods path and differ only in whether they add
     * profession_id and subject_id; a null argument is dropped, so passing null behaves like the
     * shorter overload.
     */
    @GET("/wxpub/api/question_goods")
    Observable<HttpResult<DayiPackageRepBean>> queryDayiPackages();

    @GET("/wxpub/api/question_goods")
    Observable<HttpResult<DayiPackageRepBean>> queryDayiPackages(@Query("profession_id") String profession_id);

    @GET("/wxpub/api/question_goods")
    Observable<HttpResult<DayiPackageRepBean>> queryDayiPackages(@Query("profession_id") String profession_id, @Query("subject_id") String subject_id);

    /**
     * dayi_goods follows the same pattern, with and without profession_id, and returns the same
     * DayiPackageRepBean.
     */
    @GET("/wxpub/api/dayi_goods")
    Observable<HttpResult<DayiPackageRepBean>> queryDayiCourses();

    @GET("/wxpub/api/dayi_goods")
    Observable<HttpResult<DayiPackageRepBean>> queryDayiCourses(@Query("profession_id") String profession_id);

    /**
     * The timestamp and signature travel as App-Video-Timestamp and App-Video-Sign headers, not in
     * the body; the caller computes both values.
     */
    @POST("/wxpub/api/video")
    Observable<HttpResult<VideoHlsRep>> getVideoHls(@Header("App-Video-Timestamp") String timestamp, @Header("App-Video-Sign") String sign, @Body VideoHlsReq req);

    /**
     * Sends code as a form field and returns the raw JsonObject instead of an HttpResult, so the
     * caller reads the response fields itself.
     */
    @FormUrlEncoded
    @POST("/wxpub/api/activation")
    Observable<JsonObject> activeCourse(@Field("code") String code);

    /**
     * Same activation path as activeCourse, but with a converted ActiveCourseReq body,
     * activation_version_type in the query and a wrapped HttpResult response.
     */
    @POST("/wxpub/api/activation")
    Observable<HttpResult<Object>> activeCourse1(@Body ActiveCourseReq req, @Query("activation_version_type") int type);

    /**
     * Uses the same activation_version_type query key as activeCourse1, together with the code, on
     * the code path.
     */
    @GET("/wxpub/api/code")
    Observable<HttpResult<ActiveCourseSelectRep>> activeCourseCheck(@Query("activation_version_type") int activation_version_type, @Query("code") String code);

    @GET("/wxpub/api/check_course_season")
    Observable<HttpResult<NameAuthRep>> checkNameAuth();

    @Deprecated
    @GET("/wxpub/solution/quick_reply_msg")
    Observable<HttpResult<List<DaYiQuickReplyRep>>> queryQuickReplyData();

    /**
     * Unlike the call above, hits the solution_teacher path and sends msg_type; both return the
     * same list type.
     */
    @GET("/wxpub/solution_teacher/quick_reply_msg")
    Observable<HttpResult<List<DaYiQuickReplyRep>>> queryQuickReplyData2(@Query("msg_type") String msg_type);

    @POST("/wxpub/solution/question")
    Observable<HttpResult<AddSolutionResultEntity>> addSolutionQuestion(@Body QuestionReqEntity body);

    @POST("/wxpub/solution/create_solution_question")
    Observable<HttpResult<SolutionQuestionRep>> solutionQuestion(@Body SolutionQuestionReq body);

    /**
     * Takes a free-form Map body, so the keys sent are whatever the caller puts in it.
     */
    @POST("/wxpub/solution/solution_im_questioning")
    Observable<HttpResult<Object>> solutionImQuestioning(@Body Map<String, Object> map);

    /**
     * Returns an untyped Map payload, so the caller picks fields by key; page and limit are
     * primitives and always sent.
     */
    @GET("/wxpub/solution/solution_im_history_new")
    Observable<HttpResult<Map>> queryDaYiHistoryMsg(@Query("object_id") String object_id, @Query("page") int page, @Query("limit") int limit);

    @POST("/wxpub/solution/solution_im_evaluate")
    Observable<HttpResult<Object>> daYiSolutionEvaluate(@Body DaYiSolutionEvaluateReq body);

    /**
     * Sends the image and its form values as parts of one multipart request.
     */
    @Multipart
    @POST("/wxpub/solution/upload_img")
    Flowable<HttpResult<UploadImageResultEntity>> upload(@Part MultipartBody.Part file, @Part("from") RequestBody from, @Part("media_ids") RequestBody uuid);

    @FormUrlEncoded
    @POST("/wxpub/solution/delete_img")
    Observable<HttpResult<Object>> deleteImage(@Field("img") String img);

    /**
     * 刷新Token
     */
    @FormUrlEncoded
    @POST("/app/login/refresh_login")
    Observable<HttpResult<Object>> refreshToke(@Field("device_id") String device_id, @Field("refresh_token") String refresh_token);

    /**
     * 获取神策相关
     */
    @GET("/app/login/refresh_third_id")
    Observable<HttpResult<SensorsLoginEntity>> getSensorsLogin();

    /**
     * types and profession_id are both Strings, and either one is dropped from the URL when passed
     * as null.
     */
    @GET("/app/api/app_banner_v2")
    Observable<HttpResult<AdBannerBean>> getAppAd(@Query("types") String types, @Query("profession_id") String profession_id);

    @POST("/wxpub/solution/create_solution_service")
    Observable<HttpResult<DaYiCreateSolutionRep>> createSolutionService(@Body DaYiCreateSolutionReq body);

    @GET("/wxpub/solution/check_solution_service")
    Observable<HttpResult<DaYiCreateSolutionRep>> checkSolutionService();

    /**
     * Returns the nested Queue type of SolutionQuestionRep rather than the whole response class.
     */
    @GET("/wxpub/solution/user_solution_queue")
    Observable<HttpResult<SolutionQuestionRep.Queue>> getDaYiQueue(@Query("teacher_id") String teacher_id);

    @GET("/wxpub/solution/solution_teacher_status")
    Observable<HttpResult<Object>> checkSolutionTeacherStatus(@Query("object_id") String object_id);

    /**
     * Filtered by a scene_type string and paged by page and limit, which are always sent.
     */
    @GET("/wxpub/solution/solution_history")
    Observable<HttpResult<DaYiRecordRep>> getSolutionHistory(@Query("scene_type") String scene_type, @Query("page") int page, @Query("limit") int limit);

    /**
     * All five query values are primitive ints, so each is always sent; a 0 goes out as 0 rather
     * than being omitted.
     */
    @GET("/wxpub/solution/solution_history_new")
    Observable<HttpResult<DaYiSolutionHistory>> querySolutionHistory(@Query("profession_id") int profession_id, @Query("solution_type") int solution_type, @Query("question_type") int question_type, @Query("page") int page, @Query("limit") int limit);

    @GET("/wxpub/solution/service_package")
    Observable<HttpResult<DaYiAskConfigRep>> querySolutionConfig();

    @GET("/wxpub/solution/check_solution_power")
    Observable<HttpResult<Object>> checkSolutionPower();

    @GET("/wxpub/solution/solution_profession")
    Observable<HttpResult<DaYiProfessionRep>> querySolutionProfession();

    @POST("/wxpub/solution/online_add_question")
    Observable<HttpResult<Object>> submitDaYiTieZiQuestionAgain(@Body DaYiTieZiAskAgainReq body);

    @POST("/wxpub/solution/online_reply")
    Observable<HttpResult<Object>> tieZiReply(@Body DaYiTieZiReplyBean body);

    /**
     * Takes object_id as a String, the same query key that queryDaYiHistoryMsg and
     * checkSolutionTeacherStatus send.
     */
    @GET("/wxpub/solution/question_info_new")
    Observable<HttpResult<DaYiTieZiDetailBean>> getDaYiTieZiQuestionDetail(@Query("object_id") String object_id);

    /**
     * Accepts a prebuilt RequestBody, which Retrofit sends without the converter, so the caller
     * chooses both the content and its media type.
     */
    @POST("/wxpub/solution/online_reply_result")
    Observable<HttpResult<Object>> solvedTieZi(@Body RequestBody body);

    /**
     * Three methods target after_pay_kefu with different query keys: products; product_ids with
     * course_ids; or code. Only keys given non-null values are sent.
     */
    @GET("/app/operation/after_pay_kefu")
    Observable<HttpResult<OrderAfterPayKeFuRep>> queryAfterPayKeFuForProducts(@Query("products") String products);

    @GET("/app/operation/after_pay_kefu")
    Observable<HttpResult<OrderAfterPayKeFuRep>> queryAfterPayKeFu(@Query("product_ids") String product_ids, @Query("course_ids") String course_ids);

    /**
     * kefu_all takes no parameters and returns the same OrderAfterPayKeFuRep as the after_pay_kefu
     * calls.
     */
    @GET("/app/operation/kefu_all")
    Observable<HttpResult<OrderAfterPayKeFuRep>> queryAfterPayKeFuAll();

    @GET("/app/operation/after_pay_kefu")
    Observable<HttpResult<OrderAfterPayKeFuRep>> queryAfterPayKeFuForCode(@Query("code") String code);

    /**
     * The three alert checks differ only in path, and all return CommentConfig.
     */
    @GET("/app/app_alert_comment/order_alert")
    Observable<HttpResult<CommentConfig>> checkOrderAlert();

    @GET("/app/app_alert_comment/video_alert")
    Observable<HttpResult<CommentConfig>> checkVideoAlert();

    @GET("/app/app_alert_comment/exam_alert")
    Observable<HttpResult<CommentConfig>> checkExamAlert();

    /**
     * video_id is sent as an int, and the response payload is an untyped Map.
     */
    @GET("/wxpub/radio/get_by_video_id")
    Observable<HttpResult<Map>> getAudioUrlByVideoId(@Query("video_id") int video_id);

    /**
     * is_teacher is a boxed Integer, so null leaves it out; the teacher variant below has the same
     * parameters on a different path.
     */
    @GET("/ban/Im/user_sig")
    Observable<HttpResult<Object>> getImUserSig(@Query("source") int source, @Query("is_teacher") Integer is_teacher);

    @GET("/ban/Im/user_sig_for_teacher")
    Observable<HttpResult<Object>> getImUserSigByTeacher(@Query("source") int source, @Query("is_teacher") Integer is_teacher);

    @GET("/ban/im/user_group_not_disturb_status")
    Observable<HttpResult<List<String>>> getUserMuted(@Query("type") int type);

    /**
     * Takes no parameters and returns an untyped Map that the caller reads by key.
     */
    @GET("/ban/ban_member/is_admin")
    Observable<HttpResult<Map>> useIsTeacher();

    @GET("/app/slider_verification/slider_code")
    Observable<HttpResult<ImageVerifyRep>> getImageVerifyData();

    @POST("/app/slider_verification/verify_slider")
    Observable<HttpResult<Object>> postImageVerify(@Body Map<String, Object> map);

    @GET("/ban/study_learning_center/accompany_teacher_message")
    Observable<HttpResult<DaYiKeFuTeacherRep>> getDaYiTeacherInfo(@Query("course_id") String course_id, @Query("ban_id") String ban_id);

    /**
     * Sends the same two signing headers as getVideoHls and gets the same VideoHlsRep back, but
     * posts a VideoHlsForStudyReq to a different path.
     */
    @POST("/ban/study_learning_center/play_switch")
    Observable<HttpResult<VideoHlsRep>> getVideoHlsForStudy(@Header("App-Video-Timestamp") String timestamp, @Header("App-Video-Sign") String sign, @Body VideoHlsForStudyReq req);

    /**
     * 本机手机号码登录
     */
    @GET("/app/one_click_login/secret")
    Observable<HttpResult<LocalPhoneSecretBean>> fetchLocalPhone();

    /**
     * All four values are Strings sent as scene, subject_id, profession_id and source_page; any
     * passed as null is left out.
     */
    @GET("/app/operation/kefu_code")
    Observable<HttpResult<CourseKeFu>> getCourseKufuInfo(@Query("scene") String scene, @Query("subject_id") String subjectId, @Query("profession_id") String professionId, @Query("source_page") String sourcePage);
}

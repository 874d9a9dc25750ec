/*
 * Declares the Retrofit HTTP endpoints the question module calls for question banks, notes,
 * collections, wrong-answer records, answer progress, home page content, monthly mock exams, live
 * sessions and the intelligent practice and exam screens. Each method returns an RxJava
 * Observable, and every method except userDataCollect expects the response body to be parsed into
 * an HttpResult wrapping the payload type. Where that payload type is Object, the caller must
 * interpret the parsed structure itself. @Query arguments are appended to the URL, and @Body
 * objects are serialized by whatever converter the Retrofit instance was built with. Many
 * operations come in pairs, one under /storage/question/ and one under /storage/smart/, that take
 * the same request body, so which store is read or changed depends only on which method is called.
 */
package com.taltaro.module_question.api;

import com.taltaro.lib_common.entity.ExamMonthRep;
import com.taltaro.lib_common.entity.HomeContentDataRep;
import com.taltaro.lib_common.entity.note.NoteDetailBean;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.module_question.entity.AllProgressReq;
import com.taltaro.module_question.entity.DayProgressReq;
import com.taltaro.module_question.entity.ExamDayDateRep;
import com.taltaro.module_question.entity.ExamDayRep;
import com.taltaro.module_question.entity.ExamMonthHistoryRep;
import com.taltaro.module_question.entity.ExamMonthProgressRep;
import com.taltaro.module_question.entity.ExamMonthQuestionReq;
import com.taltaro.module_question.entity.ExamMonthSignUpReq;
import com.taltaro.module_question.entity.ExamRecordRep;
import com.taltaro.module_question.entity.ExamRep;
import com.taltaro.module_question.entity.ExamStatisticsReq;
import com.taltaro.module_question.entity.HomePageDataRep;
import com.taltaro.module_question.entity.IntegralBannerRep;
import com.taltaro.module_question.entity.IntelligentCatalogRep;
import com.taltaro.module_question.entity.IntelligentExamAccessRep;
import com.taltaro.module_question.entity.IntelligentExamProgressReq;
import com.taltaro.module_question.entity.IntelligentExamRep;
import com.taltaro.module_question.entity.IntelligentLiveDataRep;
import com.taltaro.module_question.entity.IntelligentPointRep;
import com.taltaro.module_question.entity.IntelligentWeeklyExamSubmitReq;
import com.taltaro.module_question.entity.IntelligentWeeklyRecordRep;
import com.taltaro.module_question.entity.IntelligentWeeklyReportRep;
import com.taltaro.module_question.entity.KeFuGroupRep;
import com.taltaro.module_question.entity.LiveAndrRecommendEntity;
import com.taltaro.module_question.entity.LivePlaybackReq;
import com.taltaro.module_question.entity.LiveShare;
import com.taltaro.module_question.entity.LiveVideoDetailsEntity;
import com.taltaro.module_question.entity.QuestionAddWrongReq;
import com.taltaro.module_question.entity.QuestionBannerBean;
import com.taltaro.module_question.entity.QuestionCommentReq;
import com.taltaro.module_question.entity.QuestionCommentSubmitReq;
import com.taltaro.module_question.entity.QuestionIdMsgReq;
import com.taltaro.module_question.entity.QuestionIdsReq;
import com.taltaro.module_question.entity.QuestionMainEntity;
import com.taltaro.module_question.entity.QuestionNotesRep;
import com.taltaro.module_question.entity.QuestionNotesReq;
import com.taltaro.module_question.entity.QuestionProgressReq;
import com.taltaro.module_question.entity.QuestionWrongRep;
import com.taltaro.module_question.entity.QuestionWrongSmartRep;
import com.taltaro.module_question.entity.ReportErrorReq;
import com.taltaro.module_question.entity.VideoListRep;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Only paths, verbs, parameter names and result types are declared here, so the interface holds no
 * state and any number of callers can share one Retrofit-created instance. With an RxJava call
 * adapter, no request goes out until an Observable is subscribed. Each new subscription sends its
 * own request, so subscribing twice to a POST such as uploadExamRecord submits the body twice.
 */
public interface QuestionApi {

    /**
     * This is the only method here that declares a header, sending Domain-Name: collect with the
     * request. It is also the only one whose result is a bare Object rather than an HttpResult, so
     * no code- or data-unwrapping can be assumed for it. The data argument is a String placed in
     * the query, so any structured value must be encoded into text by the caller, and it travels
     * in the URL.
     */
    @GET("/wxpub/useraction/collect_page")
    @Headers({"Domain-Name:collect"})
    Observable<Object> userDataCollect(@Query("from") String page,
                                       @Query("uid") String uid,
                                       @Query("data") String data);

    //刷题首页数据
    @GET("/app/api/simulation")
    Observable<HttpResult<QuestionMainEntity>> getQuestions(
            @Query("subject_id") int professionId);

    //刷题首页数据v2
    @GET("/app/api/simulationv2")
    Observable<HttpResult<QuestionMainEntity>> fetchQuestionSub2(
            @Query("subject_id") int professionId);

    //刷题真题直播接口
    @GET("/app/api/profession_product")
    Observable<HttpResult<LiveAndrRecommendEntity>> fetchQuestionLiveRecommend(
            @Query("subject_id") int professionId);


    //刷题首页banner
    @GET("/wxpub/activity/shop_banner")
    Observable<HttpResult<QuestionBannerBean>> getBanner(
            @Query("profession_id") int professionId);

    // 获取试题笔记
    @GET("/storage/question/note")
    Observable<HttpResult<ArrayList<QuestionNotesRep>>> getQuestionNotes(@Query("subject_id") int subjectId,
                                                                          @Query("exam_id") int examId,
                                                                          @Query("exam_type") int examType);
    /**
     * This is the smart-store counterpart of getQuestionNotes and returns the same
     * QuestionNotesRep list. The third Java parameter is still named examType, but it is sent as
     * exam_classify rather than exam_type. Passing the same integer to both methods therefore
     * reaches the server under different keys.
     */
    @GET("/storage/smart/note")
    Observable<HttpResult<ArrayList<QuestionNotesRep>>> getQuestionNotesForIntelligent(@Query("subject_id") int subjectId,
                                                                                        @Query("exam_id") int examId,
                                                                                        @Query("exam_classify") int examType);
    // 添加试题笔记
    @POST("/storage/question/add_note")
    Observable<HttpResult<Object>> saveQuestionNotes(@Body QuestionNotesReq notesRep);
    /**
     * This takes the same QuestionNotesReq body as saveQuestionNotes; only the path differs. A
     * note saved through one method is written via a different path from notes saved through the
     * other, so callers must choose the variant that matches the screen the note came from.
     */
    @POST("/storage/smart/add_note")
    Observable<HttpResult<Object>> saveQuestionNotesForIntelligent(@Body QuestionNotesReq notesRep);
    // 删除试题笔记
    @POST("/storage/question/delete_note")
    Observable<HttpResult<Object>> deleteQuestionNotes(@Body QuestionNotesReq notesRep);
    /**
     * This mirrors deleteQuestionNotes with the identical QuestionNotesReq body. To remove a note,
     * the caller should use the same store variant, smart or question, that was used to save it,
     * since nothing in the request body marks which store it belongs to.
     */
    @POST("/storage/smart/delete_note")
    Observable<HttpResult<Object>> deleteQuestionNotesForIntelligent(@Body QuestionNotesReq notesRep);

    // 获取试题评论
    @GET("/storage/comment/personal")
    Observable<HttpResult<Object>> getExamCommentForMsg(@Query("ukey") String uKey,
                                                        @Query("object_id") String objectId);

    // 获取试卷评论
    @POST("/storage/comment/exam")
    Observable<HttpResult<Object>> getExamComment(@Body QuestionCommentReq commentReq);

    // 提交试题评论
    @POST("/storage/comment/question")
    Observable<HttpResult<Object>> questionComment(@Body QuestionCommentSubmitReq commentSubmitReq);

    // 获取试题更多评论
    @GET("/storage/comment/question")
    Observable<HttpResult<Object>> questionMoreComment(@Query("start") int start,
                                                       @Query("end") int end,
                                                       @Query("exam_id") int examId,
                                                       @Query("subject_id") int subjectId,
                                                       @Query("exam_type") int examType,
                                                       @Query("ukey") String uKey,
                                                       @Query("comment_type") int commentType,
                                                       @Query("object_id") String objectId);

    // 试题报错
    @POST("/wxpub/api/error_report")
    Observable<HttpResult<Object>> examReportError(@Body ReportErrorReq reportErrorReq);

    // 获取试题详情
    @GET("/app/exam/exam_question")
    Observable<HttpResult<ExamRep>> getExamQuestionDetail(@Query("exam_id") int examId);

    // 获取试题详情
    @POST("/app/exam/questionv2")
    Observable<HttpResult<List<ExamRep.Question>>> getExamQuestionDetailById(@Body QuestionIdsReq questionIdsReq);

    // 从消息跳转获取试题详情
    @POST("/app/operation/question")
    Observable<HttpResult<List<ExamRep.Question>>> getExamQuestionDetaildByIdForMsg(@Body QuestionIdMsgReq questionIdMsgReq);

    // 获取视频中的试题
    @GET("/wxpub/api/course_section_exam")
    Observable<HttpResult<List<ExamRep.Question>>> getVideoPlayQuestion(@Query("course_section_id") int subjectId);

    // 获取试题收藏
    @GET("/storage/question/collect")
    Observable<HttpResult<List<QuestionWrongRep>>> getQuestionCollect(@Query("subject_id") int subjectId);
    // 智练智考接口
    @GET("/storage/smart/collect")
    Observable<HttpResult<ArrayList<QuestionWrongSmartRep>>> getQuestionCollectForIntelligent(@Query("subject_id") int subjectId,
                                                                                               @Query("exam_classify") int classify);
    // 添加试题收藏
    @POST("/storage/question/add_collect")
    Observable<HttpResult<Object>> addQuestionCollect(@Body QuestionAddWrongReq questionAddWrongReq);
    /**
     * QuestionAddWrongReq is used as the body for adding and removing both collected and wrong
     * questions in both stores, so the path alone decides whether a question is collected or
     * marked wrong. When reading back, the smart variant getQuestionCollectForIntelligent returns
     * QuestionWrongSmartRep items and needs exam_classify, while getQuestionCollect returns
     * QuestionWrongRep and takes only subject_id.
     */
    @POST("/storage/smart/add_collect")
    Observable<HttpResult<Object>> addQuestionCollectForIntelligent(@Body QuestionAddWrongReq questionAddWrongReq);
    // 删除试题收藏题目
    @POST("/storage/question/delete_collect")
    Observable<HttpResult<Object>> removeQuestionCollect(@Body QuestionAddWrongReq questionAddWrongReq);
    /**
     * This is the smart-store removal that pairs with addQuestionCollectForIntelligent. It sends
     * the same QuestionAddWrongReq shape, so one request object can be built once and passed to
     * either the add or the remove call.
     */
    @POST("/storage/smart/delete_collect")
    Observable<HttpResult<Object>> removeQuestionCollectForIntelligent(@Body QuestionAddWrongReq questionAddWrongReq);
    // 获取试题错题
    @GET("/storage/question/wrong")
    Observable<HttpResult<List<QuestionWrongRep>>> getQuestionWrong(@Query("subject_id") int subjectId);
    // 获取智练智考试题错题
    @GET("/storage/smart/wrong")
    Observable<HttpResult<ArrayList<QuestionWrongSmartRep>>> getQuestionWrongForIntelligent(@Query("subject_id") int subjectId,
                                                                                            @Query("exam_classify") int classify);
    // 添加试题错题
    @POST("/storage/question/add_wrong")
    Observable<HttpResult<Object>> addWrongRecord(@Body QuestionAddWrongReq reduceNumberEntity);
    /**
     * This records a wrong answer in the smart store using the same body type as the collect
     * endpoints. Swapping this method for addQuestionCollectForIntelligent would compile unchanged
     * but write to the collection list instead.
     */
    @POST("/storage/smart/add_wrong")
    Observable<HttpResult<Object>> addWrongRecordForIntelligent(@Body QuestionAddWrongReq reduceNumberEntity);
    // 删除试题错题题目
    @POST("/storage/question/delete_wrong")
    Observable<HttpResult<Object>> removeQuestionWrong(@Body QuestionAddWrongReq notesRep);
    /**
     * This removes a wrong-answer entry from the smart store. Its list counterpart,
     * getQuestionWrongForIntelligent, is queried by subject_id plus exam_classify, so the entries
     * removed here are the ones that list returns for the same classify value.
     */
    @POST("/storage/smart/delete_wrong")
    Observable<HttpResult<Object>> removeQuestionWrongForIntelligent(@Body QuestionAddWrongReq notesRep);

    // 获取试题历史数据
    @GET("/storage/question/progress")
    Observable<HttpResult<ExamRecordRep>> getExamRecord(@Query("subject_id") int subjectId, @Query("exam_id") int examId,
                                                        @Query("exam_type") int examType, @Query("v") String v);

    // 保存试题历史数据
    @POST("/storage/question/progress")
    Observable<HttpResult<Object>> uploadExamRecord(@Body QuestionProgressReq reduceNumberEntity);

    //刷题首页用户学习进度曲线
    @POST("/storage/question/all_progress")
    Observable<HttpResult<Object>> getAllProgress(@Body AllProgressReq reduceNumberEntity);

    // 会员中心-清空试题做题记录
    @POST("/storage/question/clear_exam_progress")
    Observable<HttpResult<Object>> clearExamProgress(@Body HashMap<String, Object> params);

    // 刷题首页内容列表
    @GET("/app/home_page/index_content")
    Observable<HttpResult<ArrayList<HomeContentDataRep>>> queryHomeContentData(@Query("devtype") String devtype,
                                                                               @Query("system") String system,
                                                                               @Query("industry_id") int industryId,
                                                                               @Query("profession_id") int subjectId,
                                                                               @Query("page") int page);

    // 刷题首页顶部数据
    @GET("/app/home_page/index_data")
    Observable<HttpResult<HomePageDataRep>> queryHomePageData(@Query("devtype") String devtype,
                                                              @Query("industry_id") int industryId,
                                                              @Query("profession_id") int subjectId);

    // 首页/课程页面视频点赞接口
    @POST("/app/home_page/video_thumb")
    Observable<HttpResult<Object>> homeVideoThumb(@Body HashMap<String, Object> params);

    // 首页/课程页面图文点赞接口
    @POST("/app/home_page/article_thumb")
    Observable<HttpResult<Object>> homeArticleThumb(@Body HashMap<String, Object> params);

    // 上传首页视频进度
    @POST("/storage/video/push_home_progress")
    Observable<HttpResult<Object>> uploadHomeVideoProgress(@Body HashMap<String, Object> params);

    // 获取首页视频进度
    @GET("/storage/video/pull_home_progress")
    Observable<HttpResult<Object>> queryHomeVideoProgress(@Query("from") String from, @Query("video_id") int video_id);

    // 智能推荐视频详情中“猜你想看”数据
    @GET("/app/home_page/video_detail_recommend")
    Observable<HttpResult<VideoListRep>> videoDetailRecommend(@Query("home_video_id") Integer home_video_id,
                                                               @Query("industry_id") Integer industry_id,
                                                               @Query("profession_id") Integer profession_id,
                                                               @Query("page") int page);

    // 首页顶部banner数据
    @GET("/app/integral/initial_banner")
    Observable<HttpResult<ArrayList<IntegralBannerRep>>> getIntegralBanner();

    // 首页轮播红包数据
    @GET("/app/api/app_banner")
    Observable<HttpResult<Object>> getAppBannerAd();

    // 获取试题的一条笔记
    @GET ("/wxpub/api_base/note_exam_one")
    Observable<HttpResult<NoteDetailBean>> fetchLastExamNote(@Query("from") String from,
                                                             @Query("exam_id") String exam_id,
                                                             @Query("question_id") String question_id);

    // 添加或修改试题笔记
    @POST("/wxpub/api_base/user_note_exam")
    Observable<HttpResult<Object>> addOrModifyExamNote(@Body Object params);

    // 人工干预二维码
    @GET ("/app/operation/kefu_code")
    Observable<HttpResult<KeFuGroupRep>> getKeFuGroup(@Query("profession_id") int profession_id);

    // 刷题-获取模考日历
    @GET("/app/miniexam/month_exercise")
    Observable<HttpResult<ExamDayDateRep>> getExamDayDateInfo(@Query("subject_id") int subjectId,
                                                              @Query("month") String month);

    // 刷题-获取模考当日信息
    @GET("/app/miniexam/daily")
    Observable<HttpResult<ExamDayRep>> getExamDayDetail(@Query("subject_id") int subjectId,
                                                        @Query("day") String day);

    // 刷题-获取模考当日信息-状态
    @GET("/app/miniexam/daily_status")
    Observable<HttpResult<Object>> getExamDayDateStatus(@Query("subject_id") int subjectId,
                                                               @Query("day") String day);

    // 刷题-获取模考月信息
    @GET("/app/miniexam/exam_info")
    Observable<HttpResult<ExamMonthRep>> getExamMonthDetail(@Query("month") String month);

    // 刷题-获取月估分记录
    @GET("/app/miniexam/exam_answer_info")
    Observable<HttpResult<List<ExamMonthProgressRep>>> getExamMonthProgress(@Query("subject_id") int subjectId,
                                                                            @Query("month") String month);

    // 刷题-获取模考月题目详情
    @GET("/app/miniexam/month_exam")
    Observable<HttpResult<ExamRep>> getExamMonthQuestionDetail(@Query("subject_id") int subjectId,
                                                               @Query("month") String month);

    // 刷题-获取模考月历史
    @GET("/app/miniexam/exam_history")
    Observable<HttpResult<ExamMonthHistoryRep>> getExamMonthQuestionHistory();

    // 刷题-发布模考月试题成绩
    @POST("/app/miniexam/month_score")
    Observable<HttpResult<Object>> submitExamMonthQuestion(@Body ExamMonthQuestionReq params);

    // 刷题-报名月估分记录
    @POST("/app/miniexam/signup")
    Observable<HttpResult<Object>> examMonthSignUp(@Body ExamMonthSignUpReq params);

    // 刷题-分享成功标记
    @GET("/app/miniexam/exam_month_share")
    Observable<HttpResult<Object>> markShare(@Query("type") String type,
                                          @Query("live_id") String live_id);

    // 刷题-获取直播详情
    @GET("/wxpub/api/live")
    Observable<HttpResult<LiveVideoDetailsEntity>> fetchLiveVideoDetails(
            @Query("live_id") String liveId,
            @Query("devtype") String devType,
            @Query("system") String system);

    /**
     * This posts a LivePlaybackReq body to the live_barrage path under subscribe_activity. The
     * result is left as Object, so callers can rely on the HttpResult wrapper but not on any typed
     * payload.
     */
    @POST("/app/subscribe_activity/live_barrage")
    Observable<HttpResult<Object>> postLivePlaybackMessage(@Body LivePlaybackReq livePlaybackReq);

    // 取消预约直播
    @GET("/wxpub/api/live_unsubscribe")
    Observable<HttpResult<Object>> unSubscribeLiveCourse(@Query("live_id") String liveId);

    // 预约直播
    @GET("/wxpub/api/live_subscribe")
    Observable<HttpResult<Object>> subscribeLiveCourse(@Query("live_id") String liveId);

    // 获取直播分享数据
    @GET("/app/operation/live_share_link")
    Observable<HttpResult<LiveShare>> getLiveShareInfo(@Query("live_id") String live_id);

    // 获取智练智考目录列表
    @GET("/storage/Intell_exam/smart_column")
    Observable<HttpResult<IntelligentCatalogRep>> queryIntelligentCatalogData(@Query("subject_id") int subjectId,
                                                                               @Query("exam_classify") int classify);

    // 进入智练智考模拟卷接口
    @GET("/storage/intell_exam/site_question")
    Observable<HttpResult<ExamRep>> getIntelligentExamDetail(@Query("site_id") int siteId,
                                                             @Query("timestamp") long time);
    /**
     * The same site_progress path is read here with GET and written with POST by
     * uploadIntelligentExamProgress, just as /storage/question/progress serves both getExamRecord
     * and uploadExamRecord. The result reuses ExamRecordRep, so one parsing path can handle both
     * kinds of progress. Each path is sent exactly as written, and this family spells the segment
     * as IntellExam, intell_exam and Intell_exam in different methods, so the strings must not be
     * normalised.
     */
    @GET("/storage/IntellExam/site_progress")
    Observable<HttpResult<ExamRecordRep>> getIntelligentExamProgress(@Query("site_id") int siteId,
                                                                     @Query("subject_id") int subjectId);

    /**
     * This returns one IntelligentPointRep per entry for the given subject, keyed only by
     * subject_id. Unlike the catalog and collect calls, it sends no exam_classify.
     */
    @GET("/storage/IntellExam/site_detail")
    Observable<HttpResult<List<IntelligentPointRep>>> getIntelligentPoint(@Query("subject_id") int subjectId);

    /**
     * The chart data comes back as a plain list of integers with no labels, so callers must line
     * the values up against the start-to-end range they asked for. start and end are Strings sent
     * verbatim in the query, and this interface does not fix their format, so the caller must
     * format them in the form the server expects.
     */
    @GET("/storage/IntellExam/site_path")
    Observable<HttpResult<List<Integer>>> getIntelligentPointChart(@Query("subject_id") int subjectId,
                                                                    @Query("type") int type,
                                                                    @Query("start") String start,
                                                                    @Query("end") String end);

    // 智能大脑-获取智练数据接口
    @GET("/storage/IntellExam/site_overview")
    Observable<HttpResult<IntelligentExamRep>> getIntelligentOverview(@Query("subject_id") int subjectId);

    // 模拟考试-获取模拟考试数据
    @GET("/storage/IntellExam/exam_access")
    Observable<HttpResult<IntelligentExamAccessRep>> getIntelligentWeekly(@Query("subject_id") int subjectId);

    // 智练智考更新智练进度
    @POST("/storage/IntellExam/site_progress")
    Observable<HttpResult<Object>> uploadIntelligentExamProgress(@Body IntelligentExamProgressReq params);

    // 模拟考试-生成一份阶段测试卷
    @GET("/storage/intell_exam/weekly_exam")
    Observable<HttpResult<ExamRep>> getIntelligentExamWeeklyDetail(@Query("subject_id") int subject_id,
                                                                   @Query("timestamp") long timestamp);
    // 模拟考试-提交一份阶段测试卷
    @POST("/storage/IntellExam/submit_exam")
    Observable<HttpResult<Object>> submitIntelligentExamWeekly(@Body IntelligentWeeklyExamSubmitReq params);

    // 模拟考试-获取一份阶段测试卷列表
    @GET("/storage/IntellExam/exam_record")
    Observable<HttpResult<List<IntelligentWeeklyRecordRep>>> getIntelligentWeeklyRecord(@Query("subject_id") int subject_id,
                                                                                        @Query("date") String date);

    // 模拟考试-获取一份阶段测试卷测评报告
    @GET("/storage/IntellExam/exam_report")
    Observable<HttpResult<IntelligentWeeklyReportRep>> getIntelligentWeeklyReport(@Query("id") String record_id);

    // 模拟考试-获取一份阶段测试卷答题详情
    @GET("/storage/IntellExam/answer_record")
    Observable<HttpResult<ExamRep>> getIntelligentWeeklyAnswerRecord(@Query("id") String record_id,
                                                                     @Query("site_id") int site_id);
    /**
     * Unlike getIntelligentLiveHistory, which parses into IntelligentLiveDataRep, this call leaves
     * its payload as Object for the caller to read. Both are keyed by subject_id, and the history
     * call also takes a date.
     */
    @GET("/storage/IntellExam/live")
    Observable<HttpResult<Object>> getIntelligentLive(@Query("subject_id") int subject_id);

    // 模拟考试-获取直播历史日期
    @GET("/storage/IntellExam/live_history")
    Observable<HttpResult<IntelligentLiveDataRep>> getIntelligentLiveHistory(@Query("subject_id") int subject_id,
                                                                             @Query("date") String date);

    /**
     * This daily progress upload sits under /storage/smart/ rather than the IntellExam paths used
     * by the other progress calls. Moving it to match them would change the URL the server
     * receives.
     */
    @POST("/storage/smart/add_daily_progress")
    Observable<HttpResult<Object>> uploadDayProgress(@Body DayProgressReq params);

    // 删除单点标签
    @GET("/storage/IntellExam/remove_tag")
    Observable<HttpResult<Object>> removeIntelligentTag(@Query("site_id") int site_id);

    /**
     * This posts an ExamStatisticsReq to the question store, and the payload is left as Object.
     * Like the other POSTs, nothing is sent until the returned Observable is subscribed, so a
     * caller that drops the Observable without subscribing uploads nothing.
     */
    @POST("/storage/question/exam_statistics")
    Observable<HttpResult<Object>> uploadExamStatistics(@Body ExamStatisticsReq request);
}

/*
 * Declares the app's screen routes as one Java interface. Each method is tagged with @Go, which
 * holds a route path string, and each argument is tagged with @Extra, which holds the key its
 * value travels under. A caller invokes a typed method instead of assembling a path and extras by
 * hand. Several paths are declared by more than one method, each with a different set of extras.
 * Callback parameters, and the single Bundle parameter, use @Extra without a key, and every method
 * returns a boolean to its caller.
 */
package com.taltaro.lib_common.api;

import android.os.Bundle;

import com.selnotro.yifei.annotation.Extra;
import com.selnotro.yifei.annotation.Go;
import com.selnotro.yifei.route.ActivityCallback;
import com.taltaro.lib_common.entity.ActiveCourseSelectRep;
import com.taltaro.lib_common.entity.AddressEntity;
import com.taltaro.lib_common.entity.BannerVideoEntity;
import com.taltaro.lib_common.entity.CommentEntity;
import com.taltaro.lib_common.entity.ExamMonthRep;
import com.taltaro.lib_common.entity.ExamQuestionEntity;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.entity.OrderAfterPayKeFuRep;
import com.taltaro.lib_common.entity.QuestionCommentEntity;
import com.taltaro.lib_common.entity.ReplyEntity;
import com.taltaro.lib_common.entity.ShicaoRecommendRep;
import com.taltaro.lib_common.entity.ShicaoSearchBean;
import com.taltaro.lib_common.entity.ShopHomePageV3Entity;
import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.lib_common.entity.SolutionEntity;
import com.taltaro.lib_common.entity.StudyVideoData;
import com.taltaro.lib_common.entity.UserInfoEditEntity;
import com.taltaro.lib_common.entity.UserInfoEntity;
import com.taltaro.lib_common.entity.WebViewActivityAlert;
import com.taltaro.lib_common.entity.dayi.DaYiSolutionHistory;
import com.taltaro.lib_common.entity.dayi.SolutionQuestionReq;
import com.taltaro.lib_common.entity.note.CourseNoteParamBean;
import com.taltaro.lib_common.entity.note.ExamNoteParamBean;
import com.taltaro.lib_common.entity.note.NoteBean;
import com.taltaro.lib_common.teacher_dayi.entity.StudentInfoBean;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface RouterApi {

    /**
     * The ActiveCourseSelectRep goes under "data". The ActivityCallback has no key, which sets it
     * apart from the data extras.
     */
    @Go("/active/select/activity")
    boolean launchActiveSelectActivity(@Extra("data") ActiveCourseSelectRep activeCourseSelectRep,@Extra ActivityCallback listener);

    /**
     * Takes no extras, so the path alone makes up the request.
     */
    @Go("/app/guide/activity")
    boolean skipGuideActivity();

    /**
     * This is the three-argument form for "/app/main/activity". Java picks between it and the
     * five-argument overload below by argument count: skipMainActivity(0, 1, true) binds here, and
     * skipMainActivity(0, 1, 5, 7, true) binds to the other.
     */
    @Go("/app/main/activity")
    boolean skipMainActivity(@Extra("bottomTabPosition") int bottomTabPosition,@Extra("subTabPosition") int subTabPosition,@Extra("isFromLoginOrRegister") boolean isFromLoginOrRegister);

    /**
     * professionId and subjectId are both ints placed between the tab positions and the boolean.
     * Swapping them at a call site still compiles.
     */
    @Go("/app/main/activity")
    boolean skipMainActivity(@Extra("bottomTabPosition") int bottomTabPosition,@Extra("subTabPosition") int subTabPosition,@Extra("professionId") int professionId,@Extra("subjectId") int subjectId,@Extra("isFromLoginOrRegister") boolean isFromLoginOrRegister);

    @Go("/app/welcome/activity")
    boolean launchWelcomeActivity();

    /**
     * Paths in this interface mix numeric prefixes, leading slashes and bare segments. Nothing
     * here normalizes them, so keep each one exactly as written.
     */
    @Go("0101/question/subject/choose/activity")
    boolean launchSubjectChooseActivity(@Extra ActivityCallback listener);

    /**
     * The subject id travels as an int under "subjectId", the key most question routes here share.
     * The callback sits beside it.
     */
    @Go("0118/question/intelligent/point/activity")
    boolean launchIntelligentPointActivity(@Extra("subjectId") int subjectId,@Extra ActivityCallback listener);

    @Go("shicao/subject/choose/activity")
    boolean launchShicaoSubjectChooseActivity(@Extra ActivityCallback listener);

    /**
     * No other method declares "/question/main/activity", so this three-extra set is the only way
     * in.
     */
    @Go("/question/main/activity")
    boolean launchQuestionMainActivity(@Extra("professionId") int professionId, @Extra("subjectId") int subjectId, @Extra("isFromHome") boolean isFromHome);

    @Go("0121/question/exam/day/activity")
    boolean launchExamDayMainActivity(@Extra("professionId") int professionId, @Extra("subjectId") int subjectId);

    @Go("0109/question/exam/month/activity")
    boolean launchExamMonthMainActivity();

    /**
     * The profession list must be a concrete ArrayList of IndustryEntity.Profession, not any List,
     * and goes under "shicaoProfessions".
     */
    @Go("shicao/main/activity")
    boolean launchShicaoMainActivity(@Extra("professionId") int professionId, @Extra("subjectId") int subjectId,@Extra("shicaoProfessions") ArrayList<IndustryEntity.Profession> shicaoProfessions);

    @Go("/study/main/activity")
    boolean launchStudyMainActivity();

    /**
     * The ExamMonthRep goes under "rep", the same key launchExamMonthHistoryActivity uses for its
     * ExamMonthRep. Here a callback is handed over as well.
     */
    @Go("/question/exam/month/add/activity")
    boolean launchExamMonthAddActivity(@Extra("rep") ExamMonthRep data,@Extra ActivityCallback listener);

    @Go("0105/question/intelligent/live/history/activity")
    boolean launchIntelligentLiveHistoryActivity(@Extra("subjectId") int subjectId);

    /**
     * Takes twelve extras. After from and subjectId come four List<ExamQuestionEntity> values
     * keyed "zjlxList", "mnsjList", "lnztList" and "vipList". Then come six smart-prefixed values:
     * two booleans, a product id, a status, a name and a message. The four lists share one type,
     * so only their position decides which key each lands on.
     */
    @Go("0106/question/star/activity")
    boolean launchStarQuestionActivity(@Extra("from") int from, @Extra("subjectId") int subjectId, @Extra("zjlxList") List<ExamQuestionEntity> zjlxList, @Extra("mnsjList") List<ExamQuestionEntity> mnsjList,
                                       @Extra("lnztList") List<ExamQuestionEntity> lnztList, @Extra("vipList") List<ExamQuestionEntity> vipList, @Extra("smartOpen") boolean smartOpen, @Extra("smartPay") boolean smartPay,
                                       @Extra("smartProductId") String smartProductId, @Extra("smartProductStatus") int smartProductStatus, @Extra("smartProductName") String smartProductName, @Extra("smartShowMsg") String smartShowMsg);

    /**
     * Four adjacent ints (subjectId, examId, examType, examClassify) share one type, so nothing
     * but the reader checks their order. Question ids go as ArrayList<Integer> under
     * "questionIds", and a free-form String goes under "extra".
     */
    @Go("/question/do/activity")
    boolean launchDoQuestionActivity(@Extra("subjectId") int subjectId, @Extra("examId") int examId, @Extra("examType") int examType,
                                     @Extra("examClassify") int examClassify, @Extra("isRefresh") boolean isRefresh, @Extra("questionIds") ArrayList<Integer> questionIds,
                                     @Extra("from") int from, @Extra("extra") String extra,@Extra ActivityCallback listener);

    @Go("do/question/history/activity")
    boolean launchDoQuestionHistoryActivity();

    /**
     * title comes before url here, while the webview routes take url first. Both are Strings, so
     * swapping them compiles.
     */
    @Go("0112/question/video/play/activity")
    boolean launchQuestionVideoPlayActivity(@Extra("title") String title,@Extra("url") String url);

    @Go("/question/exam/month/introduce/activity")
    boolean launchExamMonthIntroduceActivity();

    @Go("/question/exam/month/history/activity")
    boolean launchExamMonthHistoryActivity(@Extra("rep") ExamMonthRep rep);

    @Go("/question/exam/month/history/date/activity")
    boolean launchExamMonthHistoryDateActivity(@Extra("isLaunch") boolean isLaunch, @Extra ActivityCallback listener);

    /**
     * professionId is a String here, although most routes take it as int, so a caller holding an
     * int id must convert it. The note, course and exam payloads each have their own key:
     * "noteData", "courseData" and "examData".
     */
    @Go("add/note/activity")
    boolean launchAddNotedActivity(@Extra("professionId") String professionId,
                                   @Extra("objectId") String objectId,
                                   @Extra("type") int type,
                                   @Extra("noteData") NoteBean.NoteBody noteBody,
                                   @Extra("courseData") CourseNoteParamBean course,
                                   @Extra("examData") ExamNoteParamBean exam, @Extra("needNarrow") boolean needNarrow,@Extra ActivityCallback listener);

    @Go("edit/note/activity")
    boolean launchEditNotedActivity();

    @Go("note/collection/activity")
    boolean launchNoteAndCollectionActivity(@Extra("tabPos") int tabPos);

    /**
     * Five methods share "webview/activity". The three launchWebView overloads are told apart by
     * their parameter types: (String); (String, boolean, callback); and (String,
     * WebViewActivityAlert).
     */
    @Go("webview/activity")
    boolean launchWebView(@Extra("url") String url);

    @Go("webview/activity")
    boolean launchWebView(@Extra("url") String url, @Extra("isPay") boolean isPay,@Extra ActivityCallback listener);

    @Go("webview/activity")
    boolean launchWebView(@Extra("url") String url, @Extra("dataAlert") WebViewActivityAlert dataAlert);

    /**
     * This method has its own name because its parameters (String, boolean) match
     * launchWebViewForNameAuth's, and Java forbids two overloads with identical parameter types.
     * The key "forGift" is what tells the two requests apart.
     */
    @Go("webview/activity")
    boolean launchWebViewForGift(@Extra("url") String url, @Extra("forGift") boolean forGift);

    /**
     * This is the name-auth twin of the gift variant. For example, launchWebViewForNameAuth(url,
     * true) supplies forNameAuth=true and gives no forGift or isPay value.
     */
    @Go("webview/activity")
    boolean launchWebViewForNameAuth(@Extra("url") String url, @Extra("forNameAuth") boolean forNameAuth);

    /**
     * type is a String here, whereas most routes pass type as an int.
     */
    @Go("0403/login/login/with/phone/activity")
    boolean skipLoginWithPhoneActivity(@Extra("type") String type);

    /**
     * phone comes before from, while skipSettingPasswordActivity takes the same two String keys in
     * the opposite order. The compiler cannot catch a swap between them.
     */
    @Go("/login/input/msg/code/activity")
    boolean skipInputMsgCodeActivity(@Extra("phone") String phone,@Extra("from") String from);

    /**
     * Three methods reach this path: one with no extras, one with a callback only, and one with an
     * isFromSplash boolean. skipLoginWithWeiXinActivity(true) resolves to the boolean overload and
     * supplies isFromSplash=true.
     */
    @Go("0403/login/login/with/weixin/activity")
    boolean skipLoginWithWeiXinActivity();

    /**
     * This is the callback-only overload, and it supplies no isFromSplash value.
     */
    @Go("0403/login/login/with/weixin/activity")
    boolean skipLoginWithWeiXinActivity(@Extra ActivityCallback listener);


    @Go("0405/login/login/with/password/activity")
    boolean skipLoginWithPasswordActivity();

    /**
     * Both bind routes share the boolean key "isFromLogin".
     */
    @Go("0408/login/bind/weixin/activity")
    boolean skipBindWeixinActivity(@Extra("isFromLogin") boolean isFromLogin);

    @Go("0409/login/bind/phone/activity")
    boolean skipBindPhoneActivity(@Extra("isFromLogin") boolean isFromLogin);

    @Go("/login/setting/password/activity")
    boolean skipSettingPasswordActivity(@Extra("from") String from,@Extra("phone") String phone);

    /**
     * The address payload goes under the capitalized key "AddressBean", unlike the lower-camel
     * keys elsewhere. String keys are case-sensitive, so the exact spelling matters.
     */
    @Go("0422/user/add/new/address/activity")
    boolean skipAddNewAddressActivity(@Extra("AddressBean") AddressEntity.DataBean dataBean);

    @Go("0419/user/active/course/activity")
    boolean skipActiveCourseActivity();

    @Go("0420/user/coupon/manager/activity")
    boolean skipCouponManagerActivity();

    @Go("0428/user/course/update/activity")
    boolean skipCourseUpdateActivity();

    @Go("0425/user/account/security/activity")
    boolean skipAccountSecurityActivity(@Extra ActivityCallback listener);

    /**
     * Hands over the whole UserInfoEntity object rather than separate ids.
     */
    @Go("0424/user/main/setting/activity")
    boolean skipMainSettingActivity(@Extra("userInfo")UserInfoEntity userInfo);

    @Go("/user/select/update/profession/activity")
    boolean skipSelectUpdateProfessionActivity(@Extra ActivityCallback listener);

    @Go("/user/service/setting/activity")
    boolean skipServiceSettingActivity();

    @Go("/user/network/check/activity")
    boolean skipNetworkCheckActivity();

    @Go("/user/confirm/qrcode/request/activity")
    boolean skipConfirmQrcodeRequestActivity(@Extra("token") String token);

    @Go("/user/feed/back/activity")
    boolean skipFeedBackActivity(@Extra("unreadNumber") int unreadNumber);

    @Go("/user/night/setting/activity")
    boolean skipNightSettingActivity();

    /**
     * All three status values are ints, with the third keyed "query". The compiler accepts them in
     * any order.
     */
    @Go("/user/service/push/activity")
    boolean skipPushSettingActivity(@Extra("pushStatus") int pushStatus,@Extra("areaPushStatus") int areaPushStatus,@Extra("query")int query,@Extra ActivityCallback listener);

    @Go("/user/binded/weixin/activity")
    boolean skipBindedWeixinActivity();

    @Go("/user/binded/phone/activity")
    boolean skipBindedPhoneActivity(@Extra("phone") String phone);

    @Go("/course/main/activity")
    boolean launchCourseMainActivity(@Extra("professionId") int professionId);

    @Go("/course/kefu/activity")
    boolean launchKeFuActivity(@Extra("subjectId") int subjectId,@Extra("type") int type);

    @Go("/course/kefu/jd/activity")
    @Deprecated
    boolean launchKefuJDActivity(@Extra("productIds") String productIds,@Extra("courseIds") String courseIds);

    @Go("/course/kefu/group/activity")
    boolean launchKeFuGroupActivity(@Extra("professionId") int professionId);

    /**
     * teacherIds is passed as a raw ArrayList with no element type, under "teacherIds" although
     * the parameter is named teacherId. launchMessageList sends the same key as ArrayList<String>.
     */
    @Go("/class/study/activity")
    boolean launchClassStudyActivity(@Extra("banId") String banId,@Extra("periodId") String periodId,
                                     @Extra("courseId") String courseId,@Extra("groupId") String groupId,
                                     @Extra("teacherIds") ArrayList teacherId,
                                     @Extra("tab") int tab);

    @Go("reply/detail/activity")
    boolean launchReplyDetailActivity(@Extra("data") ReplyEntity.ListBean listBean);

    @Go("/course/comment/activity")
    boolean launchCommentActivity(@Extra("data") CommentEntity commentEntity,@Extra ActivityCallback listener);

    /**
     * position should be a valid index into datas, for example 0 for the first of three entries.
     * Nothing in this declaration enforces that.
     */
    @Go("/course/banner/video/detail")
    boolean launchBannerVideoDetailActivity(@Extra("datas") ArrayList<BannerVideoEntity> datas, @Extra("position") int position, @Extra ActivityCallback listener);

    /**
     * The key is snake_case "solution_id", while the parameter is camelCase. The annotation value
     * is what labels the extra.
     */
    @Go("0503/user/add/comment/activity")
    boolean skipAddCommentActivity(@Extra("isAddComment") boolean isAddComment, @Extra("solution_id") String solution_id, @Extra ActivityCallback listener);

    /**
     * The int subject id is keyed "subject_id" here, while most routes use "subjectId". The two
     * spellings are distinct keys.
     */
    @Go("0501/user/answer/question/activity")
    boolean skipSolutionActivity(@Extra("from") String from, @Extra("subject_id") int subjectId);

    /**
     * This route and the next both take a SolutionEntity.DataBean under "data".
     */
    @Go("/user/more/add/question/activity")
    boolean skipMoreAddQuestionActivity(@Extra("data") SolutionEntity.DataBean dataBean);

    @Go("/user/my/solution/comment/activity")
    boolean skipMySolutionCommentActivity(@Extra("data") SolutionEntity.DataBean dataBean);

    @Go("0505/user/question/activity")
    boolean skipQuestionActivity(@Extra("from") String from);

    @Go("0415/user/my/message/activity")
    boolean skipMyMessageActivity();

    @Go("mine/message/examQuestionMessageActivity")
    boolean launchExamQuestionMessageActivity();

    @Go("/mine/my/feedback")
    boolean launchMyFeedbackActivity();

    @Go("/user/info/activity")
    boolean launchUserInfoActivity();

    /**
     * Passes the full option list and the current selection as two ArrayLists. The String
     * selection goes under "select", the same key launchUserInfoLearTargetActivity uses.
     */
    @Go("/user/info/subject/activity")
    boolean launchUserInfoSubjectActivity(@Extra("list") ArrayList<UserInfoEditEntity.SignListBean> list,@Extra("select") ArrayList<String> arrayList,@Extra ActivityCallback listener);

    @Go("/user/info/learn/target/activity")
    boolean launchUserInfoLearTargetActivity(@Extra("target") ArrayList<UserInfoEditEntity.GoalsListBean> target, @Extra("select") ArrayList<String> select,@Extra ActivityCallback listener);

    @Go("webview/kefu/activity")
    boolean launchWebViewKeFu();

    @Go("webview/activity/native")
    boolean launchWebViewNative(@Extra("url") String url);

    /**
     * isVertical is declared int, not boolean, so callers pass a number.
     */
    @Go("/webView/video/player/activity")
    boolean launchWebViewVideoPlayerActivity(@Extra("url") String url, @Extra("title") String title, @Extra("isVertical") int isVertical);

    /**
     * Takes nine parameters. launchStudyApplyScreenshotActivity uses an overlapping set of keys
     * (tradeNo, courseId, type, examStatus, messageTip), but there messageTip comes before
     * examStatus, while here it comes after.
     */
    @Go("webview/activity/mark")
    boolean launchWebViewMark(@Extra("url") String url, @Extra("method") String method, @Extra("methodName") String methodName,
                              @Extra("tradeNo") String tradeNo, @Extra("courseId") int courseId, @Extra("type") int type,
                              @Extra("examStatus") int examStatus, @Extra("messageTip") String messageTip, @Extra ActivityCallback listener);

    @Go("webview/activity/no/login")
    boolean launchWebViewNoLogin(@Extra("url") String url);

    @Go("/gift/ke/fu/activity")
    boolean launchGiftKeFuActivity(@Extra("professionId") int professionId);

    @Go("/gift/jiang/yi/activity")
    boolean launchGiftJiangyiActivity(@Extra("professionId") int professionId,@Extra("subjectId") int subjectId);

    @Go("gift/course/1/activity")
    boolean launchGiftCourse1Activity(@Extra("professionId") int professionId);

    @Go("/study/video/activity")
    boolean launchStudyVideoActivity(@Extra("data") StudyVideoData studyVideoData);

    @Go("/generalize/activity")
    boolean launchGeneralizeActivity();

    @Go("/generalize/share/activity")
    boolean launchGeneralizeShareActivity(@Extra("courseId") int courseId);

    @Go("/generalize/record/activity")
    boolean launchGeneralizeRecordActivity();

    /**
     * cash and balance are both ints in that order, followed by the String txDesc and a callback.
     */
    @Go("/generalize/cash/activity")
    boolean launchGeneralizeCashActivity(@Extra("cash") int cash,@Extra("balance") int balance,@Extra("txDesc") String txDesc,@Extra ActivityCallback listener);

    @Go("/generalize/cash/record/activity")
    boolean launchGeneralizeCashRecordActivity(@Extra("tab") int tab);

    /**
     * productId and giveProductId are both Strings, so their order is not checked. courseId
     * follows as an int.
     */
    @Go("/course/crack/rank/activity")
    boolean launchCrashRankActivity(@Extra("productId") String productId,@Extra("giveProductId") String giveProductId,@Extra("courseId")int courseId);

    @Go("0113/question/intelligent/activity")
    boolean launchIntelligentQuestionActivity(@Extra("subjectId") int subjectId,@Extra("title") String title);

    /**
     * id is a String, while subjectId is an int.
     */
    @Go("0117/question/intelligent/weekly/report/activity")
    boolean launchIntelligentWeeklyReportActivity(@Extra("id") String id,@Extra("subjectId") int subjectId);

    @Go("0116/question/intelligent/weekly/record/activity")
    boolean launchIntelligentWeeklyRecordActivity(@Extra("subjectId") int subjectId);

    @Go("0120/question/intelligent/point/chart/activity")
    boolean launchIntelligentPointChartActivity(@Extra("subjectId") int subjectId);

    @Go("shicao/search/activity")
    boolean launchShicaoSearchActivity(@Extra("dataSource") ShicaoSearchBean shicaoSearchBean);

    /**
     * "list" carries a String here, while launchDoQuestionCatalogActivity uses the same key for a
     * List<ExamQuestionEntity>. useTime is an int.
     */
    @Go("/question/do/answer/activity")
    boolean launchDoQuestionAnswerActivity(@Extra("professionId") int professionId, @Extra("list") String list, @Extra("type") int type, @Extra("useTime") int useTime,@Extra("title") String title,@Extra("showCancelBtn") boolean showCancelBtn,@Extra ActivityCallback listener);

    /**
     * Uses the same subjectId, examId, examType and examClassify keys as launchDoQuestionActivity.
     * It adds a single int questionId and a String cacheKey instead of an id list.
     */
    @Go("/question/do/notes/activity")
    boolean launchDoQuestionNotesActivity(@Extra("subjectId") int subjectId, @Extra("examId") int examId, @Extra("examType") int examType,
                                          @Extra("examClassify") int examClassify, @Extra("questionId") int questionId,
                                          @Extra("from") int from, @Extra("cacheKey") String cacheKey,@Extra ActivityCallback listener);

    /**
     * Takes ten parameters. The int freeze sits between the question list and the String
     * productId.
     */
    @Go("0103/question/do/catalog/activity")
    boolean launchDoQuestionCatalogActivity(@Extra("title") String title, @Extra("subjectId") int subjectId, @Extra("isGetProgress") boolean isGetProgress,
                                            @Extra("examType") int examType, @Extra("examClassify") int examClassify, @Extra("from") int from, @Extra("list") List<ExamQuestionEntity> list,@Extra("freeze") int freeze,
                                            @Extra("productId") String productId, @Extra ActivityCallback listener);



    /**
     * uKey is a String placed between two ints. The comment payload is one QuestionCommentEntity
     * under "comment".
     */
    @Go("/question/do/comment/reply/activity")
    boolean launchDoQuestionCommentReplyActivity(@Extra("subjectId") int subjectId,@Extra("examId") int examId,@Extra("uKey") String uKey,@Extra("examType") int examType,@Extra("comment") QuestionCommentEntity comment,@Extra ActivityCallback listener);

    /**
     * screenshot, courseAttach and examAttach are all Strings after two ints, so only their
     * position decides which key each value lands on.
     */
    @Go("da/yi/ask/activity")
    boolean launchDaYiAskActivity(@Extra("subjectId") int subjectId, @Extra("type") int type, @Extra("screenshot") String screenshot,  @Extra("courseAttach") String courseAttach, @Extra("examAttach") String examAttach);

    @Go("da/yi/call/teacher/activity")
    boolean launchDaYiCallTeacherActivity();

    @Go("da/yi/center/activity")
    boolean launchDaYiCenterActivity(@Extra("tab") int tab);

    /**
     * Carries both a StudentInfoBean and a TeacherInfoBean, along with two separate chat status
     * ints.
     */
    @Go("/da/yi/chat/1/activity")
    boolean launchDaYiChat1Activity(@Extra("type") int type, @Extra("studentChatStatus") int studentChatStatus, @Extra("teacherChatStatus") int teacherChatStatus,
                                    @Extra("studentInfo") StudentInfoBean studentInfo, @Extra("teacherInfo") TeacherInfoBean teacherInfo);

    /**
     * screenshot uses the same key as in launchDaYiAskActivity. The request object goes under
     * "req".
     */
    @Go("/da/yi/chat/activity")
    boolean launchDaYiChatActivity(@Extra("req") SolutionQuestionReq req, @Extra("screenshot") String screenshot, @Extra ActivityCallback listener);

    /**
     * The history item goes under "data", next to an int oldVersion and a boolean isMine.
     */
    @Go("/da/yi/chat/history/activity")
    boolean launchDaYiChatHistory(@Extra("objectId") String objectId, @Extra("oldVersion") int oldVersion, @Extra("data") DaYiSolutionHistory.Bean data, @Extra("isMine") boolean isMine);

    @Go("da/yi/ask/detail/activity")
    boolean launchDaYiDetailActivity(@Extra("from") int from, @Extra("objectId") String objectId, @Extra("questionState") int questionState, @Extra("type") int type);

    @Go("/da/yi/record/activity")
    boolean launchDaYiRecordActivity();

    /**
     * Both TieZi routes take a JSON String under "tieZiDetailJson" rather than an object.
     */
    @Go("da/yi/ask/detail/again/activity")
    boolean launchDaYiTieZiAgainActivity(@Extra("tieZiDetailJson") String tieZiDetailJson, @Extra ActivityCallback listener);

    @Go("da/yi/ask/teacher/answer/activity")
    @Deprecated
    boolean launchDaYiTieZiTeacherAnswerActivity(@Extra("tieZiDetailJson") String tieZiDetailJson, @Extra ActivityCallback listener);

    @Go("dayi/package/activity")
    boolean launchDayiPackageActivity(@Extra("tab") int tab);

    @Go("da/yi/teacher/paiban")
    boolean launchTeacherPaibanActivity();

    @Go("da/yi/teacher/question/detail")
    boolean launchQuestionDetailActivity();

    /**
     * The ShopHomePageV3Entity goes under "data", the same key launchShopMainSubActivity uses for
     * it. forceLaunch and a callback come after the ids.
     */
    @Go("/shop/subject/choose/activity")
    boolean launchShopSubjectChooseActivity(@Extra("data") ShopHomePageV3Entity data, @Extra("industryId") int industryId, @Extra("professionId") int professionId, @Extra("forceLaunch") boolean forceLaunch, @Extra ActivityCallback listener);

    /**
     * Three methods share the order confirm path. The first uses tradePno with a callback, the
     * second a ShopInfo list with isFromCart, and the third a ShopInfo list plus a
     * String-to-String map.
     */
    @Go("0303/shop/order/confirm/activity")
    boolean launchShopOrderConfirm(@Extra("tradePno") String tradePno, @Extra ActivityCallback listener);

    @Go("0303/shop/order/confirm/activity")
    boolean launchShopOrderConfirm(@Extra("data") ArrayList<ShopInfo> data, @Extra("isFromCart") boolean isFromCart);

    /**
     * The map goes under "extra", the key that launchCourse1DetailActivity also uses for a
     * HashMap<String,String>.
     */
    @Go("0303/shop/order/confirm/activity")
    boolean launchShopOrderConfirmExtra(@Extra("data") ArrayList<ShopInfo> data,@Extra("extra") HashMap<String,String> extra);

    @Go("0414/shop/order/detail/activity")
    boolean launchShopOrderDetail(@Extra("tradePno") String tradePno,@Extra("subjectId") int subjectId);

    /**
     * The cart payload is a single String under "data", not a list.
     */
    @Go("0302/shop/cart/activity")
    boolean launchShoppingCartActivity(@Extra("data") String data);

    /**
     * The three launchMyOrder overloads differ by parameter list: (int, String, String), (int,
     * OrderAfterPayKeFuRep) and (int). For example, launchMyOrder(2) supplies only "fragment"=2.
     */
    @Go("/my/order1/activity")
    boolean launchMyOrder(@Extra("fragment") int fragment, @Extra("productIds") String productIds, @Extra("tradePno") String tradePno);

    @Go("/my/order1/activity")
    boolean launchMyOrder(@Extra("fragment") int fragment, @Extra("data") OrderAfterPayKeFuRep data);

    @Go("/my/order1/activity")
    boolean launchMyOrder(@Extra("fragment") int fragment );

    @Go("/kefu/teacher/activity")
    @Deprecated
    boolean launchKeFuTeacherActivity(@Extra("subjectId") int subjectId,@Extra("professionId") int professionId,@Extra("source") int source,@Extra("desc") String desc,@Extra("desc1") String desc1);

    @Go("/kefu/real/activity")
    @Deprecated
    boolean launchKeFuRealActivity(@Extra("subjectId") int subjectId, @Extra("professionId") int professionId, @Extra("source") int source, @Extra("desc") String desc);

    /**
     * isShowBanner is an int. The course list goes under "labelAllData", although the parameter is
     * named allData.
     */
    @Go("/shicao/vip/label/activity")
    boolean launchShiCaoVipLabelActivity(@Extra("courseId") int courseId, @Extra("labelId") int labelId, @Extra("type") int type, @Extra("label") String label, @Extra("isShowBanner") int isShowBanner,@Extra("labelAllData") ArrayList<ShicaoRecommendRep.CourseListBean> allData);

    @Go("/shop/trial/activity")
    boolean launchShopTrialActivity(@Extra("data") String data);

    @Go("/shop/detail/activity")
    boolean launchShopDetail1Activity(@Extra("productId") String productId);

    @Go("/shop/detail/preview/activity")
    boolean launchShopDetailPreviewActivity(@Extra Bundle rep, @Extra ActivityCallback listener);

    // no params
    @Go("/shop/main/activity")
    boolean launchShopMainActivity();

    /**
     * professionId is a String here, while launchShopSubjectChooseActivity, which takes the same
     * entity and industryId, declares it as int.
     */
    @Go("/shop/main/sub/activity")
    boolean launchShopMainSubActivity(@Extra("data") ShopHomePageV3Entity data,@Extra("industryId") int industryId,
                                      @Extra("professionId") String professionId,@Extra("isViewPager") boolean isViewPager);

    // no params
    @Go("/shop/book/activity")
    boolean launchShopBookActivity();

    // no params
    @Go("/mine/screenshots/setting")
    boolean launchScreenShotsSettingActivity();

    /**
     * grabScore is a String, and the remaining keys overlap launchWebViewMark's in a different
     * order.
     */
    @Go("study/apply/screenShot/activity")
    boolean launchStudyApplyScreenshotActivity(@Extra("imgPath") String imgPath,@Extra("grabScore") String grabScore,@Extra("tradeNo") String tradeNo,@Extra("courseId") int courseId,@Extra("type")int type, @Extra("messageTip") String messageTip, @Extra("examStatus") int examStatus,@Extra ActivityCallback listener);

    // no params
    @Go("/mine/my/class/activity")
    boolean launchMyClassActivity();

    // no params
    @Go("dayi/quickReply/activity")
    boolean launchQuickReplyActivity();

    // tab : int
    @Go("/integral/my/task/activity")
    boolean launchIntegralMyTaskActivity(@Extra("tab") int name);

    // no params
    @Go("/integral/share/activity")
    boolean launchIntegralShareActivity();

    // no params
    @Go("/integral/shop/activity")
    boolean launchIntegralShopActivity();

    // no params
    @Go("/integral/over/detail/activity")
    boolean launchIntegralOverDetailActivity ();

    // ---- im start

    @Go("/im/chat/activity")
    boolean launchChat(@Extra("id") String id, @Extra("isGroup") boolean isGroup, @Extra("banId") String banId, @Extra("title") String title);

    /**
     * userId and groupId are both Strings. isAdmin is also passed to
     * launchChatSelectMemberActivity.
     */
    @Go("/im/im/setting/activity")
    boolean launchChatSetting(@Extra("userId")String userId,@Extra("groupId")String groupId,@Extra("isAdmin") boolean isAdmin);

    //id : String , isAdmin : boolean
    @Go("/im/im/select/member/activity")
    boolean launchChatSelectMemberActivity(@Extra("id")String id,@Extra("isAdmin") boolean isAdmin,@Extra ActivityCallback listener);

    // ---- im end


    @Go("/mine/material/manager/activity")
    boolean launchMaterialManagerActivity();

    @Go("/question/exam/day/date/select/activity")
    boolean launchExamDayDateSelectActivity(@Extra("subjectId") int subjectId, @Extra("selectTime") int selectTime, @Extra ActivityCallback listener);

    /**
     * Uses the banId, groupId, tab and teacherIds keys that launchClassStudyActivity also uses,
     * with teacherIds typed as ArrayList<String>.
     */
    @Go("/class/message/list/activity")
    boolean launchMessageList(@Extra("groupId") String groupId, @Extra("banId") String banId, @Extra("tab") int tab,@Extra("teacherIds")ArrayList<String> teacherIds);

    @Go("/question/exam/month/test/center/activity")
    boolean launchExamMonthTestCenterActivity(@Extra("text") String text);

    @Go("/class/pdf/detail/activity")
    boolean launchPdfDetailActivity(@Extra("url") String url,@Extra ("fileName") String fileName,@Extra("filePath") String filePath,@Extra("allowDownload") int allowDownload,@Extra("fromPage") int fromPage);

    //no params
    @Go("watch/video/history/activity")
    boolean launchWatchVideoHistoryActivity();

    @Go("/tv/connnect/activity")
    boolean skipTVConnectMainActivity(@Extra("url") String url);

    /**
     * Both Course1 routes take an int id and a HashMap<String,String> under "extra". In the middle
     * route, the parameter is named item but the key is still "extra".
     */
    @Go("/course1/detail/activity")
    boolean launchCourse1DetailActivity(@Extra("id") int id,@Extra("middleId") int middleId, @Extra("extra") HashMap<String,String> extra);

    @Go("/course1/middle/activity")
    boolean launchCourse1MiddleActivity(@Extra("id") int id, @Extra("extra") HashMap<String,String> item);

    /**
     * The two overloads differ only by the trailing callback.
     */
    @Go("0421/user/address/manager/activity")
    boolean skipAddressManagerActivity(@Extra("from") String from);

    @Go("0421/user/address/manager/activity")
    boolean skipAddressManagerActivity(@Extra("from") String from,@Extra ActivityCallback listener);


    /**
     * Takes eleven parameters, six of them ints. year and progress are Strings, so numeric values
     * must be passed as text. The map goes under "extraMap", not "extra".
     */
    @Go("/video/play1/activity")
    boolean launchVideoPlayActivity(@Extra("id") int id, @Extra("middleId") int middleId, @Extra("productId") String productId,
                                    @Extra("subjectId") int subjectId, @Extra("itemId") int itemId, @Extra("teacherId") int teacherId,
                                    @Extra("year") String year, @Extra("from") int from, @Extra("progress") String progress,
                                    @Extra("extraMap") HashMap<String, String> extraMap, @Extra ActivityCallback listener );

    @Go("/video/play1/do/question/activity")
    boolean launchVideoPlayDoQuestionActivity(@Extra("itemId") int itemId);

    @Go("/video/list/activity")
    boolean launchVideoListActivity(@Extra("homeVideoId") int homeVideoId, @Extra("industryId") int industryId, @Extra("professionId") int professionId);

    @Go("/shicao/vip/activity")
    boolean launchShiCaoVipActivity(@Extra("tab") int tab, @Extra("courseId") int courseId);

    /**
     * This is the overload that a single boolean argument selects among the three methods on this
     * path.
     */
    @Go("0403/login/login/with/weixin/activity")
    boolean skipLoginWithWeiXinActivity(@Extra("isFromSplash")boolean isFromSplash);

    @Go("/course/video/offline/activity")
    boolean launchVideoOfflineDownload();

    /**
     * Two offline-play paths take the identical (int courseId, callback) pair. Only the path
     * string and method name tell them apart.
     */
    @Go("0412/course/video/offline/play/activity")
    boolean launchVideoOfflineDownloadPlay(@Extra("courseId") int courseId,@Extra ActivityCallback listener);

    @Go("course/video/offline/play/1/activity")
    boolean launchVideoOfflineDownloadPlay1(@Extra("courseId") int courseId,@Extra ActivityCallback listener);

    /**
     * shareId is an int, while type is a String.
     */
    @Go("/share/card/activity")
    boolean launchShareCardActivity(@Extra("shareId") int shareId, @Extra("type") String type);

    /**
     * The key is snake_case "live_id", while the parameter is liveId.
     */
    @Go("0205/question/live/activity")
    boolean skipLiveActivity(@Extra("live_id") String liveId, @Extra ActivityCallback listener);


}

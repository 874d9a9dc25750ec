/*
 * Holds the route path strings of the app's screens as public static final String constants, with
 * no methods or state. Values come in several shapes: some begin with a slash, some with a
 * four-digit segment, some with neither, and a few lack the trailing activity segment. Each
 * constant is only a name for its text, so renaming a constant does not change the route it
 * carries.
 */
package com.taltaro.lib_common.constant;

/**
 * Each field is a compile-time constant, so javac copies its text into every class that reads it.
 * A changed value reaches those classes only once they are rebuilt too.
 */
public class ActivityPath {
    /**
     * The five WebView routes all start with webview but differ in later segments, so each names a
     * separate entry. None carries a leading slash.
     */
    public static final String WebViewActivity = "webview/activity";
    public static final String WebViewActivityNoLogin = "webview/activity/no/login";
    public static final String WebViewNativeActivity = "webview/activity/native";
    public static final String WebViewMarkActivity = "webview/activity/mark";
    public static final String WebViewKeFuActivity = "webview/kefu/activity";

    /**
     * The three shicao values have no leading slash, while DaYiRecordActivity in the same group
     * starts with one. The slash is part of the text, so it makes the strings differ from
     * slashless forms.
     */
    public static final String ShicaoMainActivity = "shicao/main/activity";
    public static final String ShicaoSearchActivity = "shicao/search/activity";
    public static final String ShicaoSubjectChooseActivity = "shicao/subject/choose/activity";
    public static final String DaYiRecordActivity = "/da/yi/record/activity";

    /**
     * These two start with a four-digit segment. The similarly named BindedWeixinActivity and
     * BindedPhoneActivity further down are slash paths with different text, so the two pairs are
     * separate values.
     */
    public static final String BindWeixinActivity = "0408/login/bind/weixin/activity";
    public static final String BindPhoneActivity = "0409/login/bind/phone/activity";

    /**
     * From here the values mostly open with a four-digit segment followed by a word such as shop,
     * question, user or login.
     */
    public static final String ShoppingCartActivity = "0302/shop/cart/activity";
    public static final String ShopOrderConfirmActivity = "0303/shop/order/confirm/activity";
    public static final String OrderDetailActivity = "0414/shop/order/detail/activity";
    public static final String SubjectChooseActivity = "0101/question/subject/choose/activity";
    public static final String VideoPlayActivity = "0112/question/video/play/activity";
    public static final String StarQuestionActivity = "0106/question/star/activity";
    public static final String IntelligentQuestionActivity = "0113/question/intelligent/activity";
    public static final String IntelligentPointChartActivity = "0120/question/intelligent/point/chart/activity";
    public static final String MyMessageActivity = "0415/user/my/message/activity";
    public static final String SolutionActivity = "0501/user/answer/question/activity";
    public static final String QuestionActivity = "0505/user/question/activity";
    /**
     * LoginWithWeiXinActivity and LoginWithPhoneActivity share the 0403 segment, so that segment
     * is not unique per constant; the two values differ only after it.
     */
    public static final String LoginWithWeiXinActivity = "0403/login/login/with/weixin/activity";
    public static final String LoginWithPhoneActivity = "0403/login/login/with/phone/activity";
    public static final String LoginWithPasswordActivity = "0405/login/login/with/password/activity";
    public static final String DoQuestionCatalogActivity = "0103/question/do/catalog/activity";
    public static final String IntelligentWeeklyRecordActivity = "0116/question/intelligent/weekly/record/activity";
    public static final String IntelligentWeeklyReportActivity = "0117/question/intelligent/weekly/report/activity";
    public static final String ExamDayMainActivity = "0121/question/exam/day/activity";
    /**
     * CrackRankActivity sits among the numbered values but uses the slash form instead.
     */
    public static final String CrackRankActivity = "/course/crack/rank/activity";
    public static final String IntelligentPointActivity = "0118/question/intelligent/point/activity";
    public static final String IntelligentLiveHistoryActivity = "0105/question/intelligent/live/history/activity";// 直播历史列表
    public static final String LiveActivity = "0205/question/live/activity";// 直播页面
    public static final String ExamMonthMainActivity = "0109/question/exam/month/activity";

    /**
     * This group uses the slash form with no number, and its exam values share the /question/exam/
     * prefix.
     */
    public static final String ExamDayDateSelectActivity = "/question/exam/day/date/select/activity";
    public static final String ExamMonthAddActivity = "/question/exam/month/add/activity";
    public static final String ExamMonthHistoryDateActivity = "/question/exam/month/history/date/activity";
    public static final String ExamMonthHistoryActivity = "/question/exam/month/history/activity";
    public static final String ExamMonthTestCenterActivity = "/question/exam/month/test/center/activity";
    public static final String ExamMathHistoryDateActivity = "/question/exam/month/history/date/activity";
    public static final String ExamMonthIntroduceActivity = "/question/exam/month/introduce/activity";
    public static final String QuestionMainActivity = "/question/main/activity";
    public static final String Course1MiddleActivity = "/course1/middle/activity";
    public static final String Course1DetailActivity = "/course1/detail/activity";
    /**
     * The da/yi values here have no leading slash. DaYiRecordActivity, DaYiChatActivity and
     * DaYiChat1Activity use /da/yi/, while DayiPackageActivity and QuickReplyActivity use dayi as
     * one segment.
     */
    public static final String DaYiCenterActivity = "da/yi/center/activity";// 答疑中心
    public static final String DaYiCallTeacherActivity = "da/yi/call/teacher/activity";
    public static final String DaYiAskActivity = "da/yi/ask/activity";// 答疑里 我要给老师提问
    public static final String DaYiAskDetailActivity = "da/yi/ask/detail/activity";// 答疑里提问&老师回复
    public static final String DaYiAskAgainActivity = "da/yi/ask/detail/again/activity";// 答疑里提问&老师回复--->追问
    public static final String DaYiTieZiTeacherToAnswerActivity = "da/yi/ask/teacher/answer/activity";
    public static final String DayiPackageActivity = "dayi/package/activity";
    public static final String CourseCommentActivity = "/course/comment/activity";
    public static final String DoQuestionActivity = "/question/do/activity";
    public static final String DoQuestionAnswerActivity = "/question/do/answer/activity";
    public static final String GetKefuGroupActivity = "/course/kefu/group/activity";
    public static final String WelcomeActivity = "/app/welcome/activity";
    public static final String MainActivity = "/app/main/activity";
    /**
     * Numbered values also occur in this otherwise slash-form block: here, and in
     * AccountSecurityActivity, MainSettingActivity and CourseKuFuActivity.
     */
    public static final String CouponManagerActivity = "0420/user/coupon/manager/activity";
    public static final String CourseUpdateActivity = "0428/user/course/update/activity";
    public static final String MyClassActivity = "/mine/my/class/activity";
    public static final String MoreAddQuestionActivity = "/user/more/add/question/activity";
    public static final String FeedBackActivity = "/user/feed/back/activity";
    public static final String InputMsgCodeActivity = "/login/input/msg/code/activity";
    public static final String BindedWeixinActivity = "/user/binded/weixin/activity";
    public static final String AccountSecurityActivity = "0425/user/account/security/activity";
    public static final String IntegralOverDetailActivity = "/integral/over/detail/activity";
    public static final String ConfirmQrcodeRequestActivity = "/user/confirm/qrcode/request/activity";
    /**
     * UserInfoActivity's text is the leading part of UserInfoLearnTargetActivity and
     * UserInfoSubjectActivity, yet each is still a full, separate path.
     */
    public static final String UserInfoActivity = "/user/info/activity";
    public static final String ShopDetailActivity = "/shop/detail/activity";
    public static final String ServiceSettingActivity = "/user/service/setting/activity";
    public static final String PushSettingActivity = "/user/service/push/activity";
    public static final String UserInfoLearnTargetActivity = "/user/info/learn/target/activity";
    public static final String MainSettingActivity = "0424/user/main/setting/activity";
    public static final String BindedPhoneActivity = "/user/binded/phone/activity";
    public static final String NoteAndCollectionActivity = "note/collection/activity";
    public static final String GuideActivity = "/app/guide/activity";
    public static final String GiftJiangYiActivity = "/gift/jiang/yi/activity";
    public static final String WatchVideoHistoryActivity = "watch/video/history/activity";
    public static final String ReplyDetailActivity = "reply/detail/activity";
    public static final String EditNoteActivity = "edit/note/activity";
    public static final String AddNoteActivity = "add/note/activity";
    public static final String GeneralizeCashRecordActivity = "/generalize/cash/record/activity";
    public static final String IntegralShopActivity = "/integral/shop/activity";
    public static final String ShopSubjectChooseActivity = "/shop/subject/choose/activity";
    public static final String GiftKeFuActivity = "/gift/ke/fu/activity";
    public static final String GeneralizeCashActivity = "/generalize/cash/activity";
    public static final String ShiCaoVipActivity = "/shicao/vip/activity";
    public static final String GeneralizeRecordActivity = "/generalize/record/activity";
    public static final String MyOrder1Activity = "/my/order1/activity";
    public static final String IntegralMyTaskActivity = "/integral/my/task/activity";
    public static final String StudyApplyScreenShotActivity = "study/apply/screenShot/activity";
    /**
     * CourseKuFuActivity carries the 0417 number before course/kefu, while KefuActivity further
     * down is /course/kefu/activity, so the two are distinct strings.
     */
    public static final String CourseKuFuActivity = "0417/course/kefu/activity";
    public static final String GiftCourse1Activity = "gift/course/1/activity";
    public static final String MySolutionCommentActivity = "/user/my/solution/comment/activity";
    public static final String GeneralizeActivity = "/generalize/activity";
    public static final String ShopTrialActivity = "/shop/trial/activity";
    /**
     * TeacherPaibanActivity ends without an activity segment, as do BannerVideoDetailActivity,
     * ScreenShotsSettingActivity, MyFeedbackActivity and QuestionDetailActivity, so that suffix
     * cannot be assumed when building or comparing paths.
     */
    public static final String TeacherPaibanActivity = "da/yi/teacher/paiban";
    public static final String SettingPasswordActivity = "/login/setting/password/activity";
    public static final String UserInfoSubjectActivity = "/user/info/subject/activity";
    public static final String StudyVideoActivity = "/study/video/activity";
    public static final String CourseMainActivity = "/course/main/activity";
    /**
     * DaYiChat1Activity and DaYiChatActivity differ only by the /1 segment.
     */
    public static final String DaYiChat1Activity = "/da/yi/chat/1/activity";
    public static final String NightSettingActivity = "/user/night/setting/activity";
    public static final String VideoOfflineActivity = "/course/video/offline/activity";
    /**
     * VideoOfflinePlayActivity is numbered, while VideoOfflinePlay1Activity has neither a number
     * nor a slash.
     */
    public static final String VideoOfflinePlayActivity = "0412/course/video/offline/play/activity";
    public static final String VideoOfflinePlay1Activity = "course/video/offline/play/1/activity";
    public static final String KeFuTeacherActivity = "/kefu/teacher/activity";
    public static final String KeFuRealActivity = "/kefu/real/activity";
    public static final String BannerVideoDetailActivity = "/course/banner/video/detail";
    public static final String SelectUpdateProfessionActivity = "/user/select/update/profession/activity";
    public static final String IntegralShareActivity = "/integral/share/activity";
    public static final String TVConnectMainActivity = "/tv/connnect/activity";
    public static final String ScreenShotsSettingActivity = "/mine/screenshots/setting";
    /**
     * KefuActivity and GetKefuGroupActivity both sit under /course/kefu, and KefuJDActivity adds a
     * further jd segment.
     */
    public static final String KefuActivity = "/course/kefu/activity";
    public static final String MyFeedbackActivity = "/mine/my/feedback";
    public static final String VideoListActivity = "/video/list/activity";
    public static final String ActiveSelectActivity = "/active/select/activity";
    public static final String KefuJDActivity = "/course/kefu/jd/activity";
    public static final String GeneralizeShareActivity = "/generalize/share/activity";
    public static final String ShareCardActivity = "/share/card/activity";
    public static final String ShopBookActivity = "/shop/book/activity";
    public static final String ShiCaoVipLabelActivity = "/shicao/vip/label/activity";
    public static final String NetworkCheckActivity = "/user/network/check/activity";
    public static final String ChatActivity = "/im/chat/activity";
    public static final String ChatSelectMemberActivity = "/im/im/select/member/activity";
    public static final String ClassSettingActivity = "/im/im/setting/activity";
    public static final String ShopMainActivity = "/shop/main/activity";
    public static final String ClassStudyActivity = "/class/study/activity";
    public static final String DaYiChatActivity = "/da/yi/chat/activity";
    public static final String DoQuestionNotesActivity = "/question/do/notes/activity";
    /**
     * DoQuestionHistoryActivity orders its segments do/question, where the other DoQuestion values
     * use question/do, and it has no leading slash.
     */
    public static final String DoQuestionHistoryActivity = "do/question/history/activity";
    public static final String ShopMainSubActivity = "/shop/main/sub/activity";
    public static final String DoQuestionCommentReplyActivity = "/question/do/comment/reply/activity";
    public static final String PdfDetailActivity = "/class/pdf/detail/activity";
    public static final String ShopDetailPreviewActivity = "/shop/detail/preview/activity";
    public static final String VideoPlay1Activity = "/video/play1/activity";
    public static final String VideoPlay1DoQuestionActivity = "/video/play1/do/question/activity";
    public static final String StudyMainActivity = "/study/main/activity";
    /**
     * The address pair both use numbered prefixes, 0421 and 0422.
     */
    public static final String AddressManagerActivity = "0421/user/address/manager/activity";
    public static final String AddNewAddressActivity = "0422/user/add/new/address/activity";
    public static final String MaterialManagerActivity = "/mine/material/manager/activity";
    public static final String AddCommentActivity = "0503/user/add/comment/activity";
    public static final String DaYiChatHistoryActivity = "/da/yi/chat/history/activity";//答疑历史提问列表
    /**
     * This value has a capital V in webView, so it differs in case from the webview strings at the
     * top; Java string equality is case-sensitive.
     */
    public static final String WebViewVideoPlayerActivity = "/webView/video/player/activity";
    public static final String ActiveCourseActivity = "0419/user/active/course/activity";//激活课程
    public static final String QuickReplyActivity = "dayi/quickReply/activity";
    public static final String ClassMessageListActivity = "/class/message/list/activity";//课程动态
    /**
     * Here the last segment is written in camel case rather than split by slashes like most
     * others.
     */
    public static final String ExamQuestionMessageActivity = "mine/message/examQuestionMessageActivity";
    /**
     * This is the last constant. A new route added after it needs text distinct from every
     * existing value, so that no two screens share a path.
     */
    public static final String QuestionDetailActivity = "da/yi/teacher/question/detail";
}

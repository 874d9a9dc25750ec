/*
 * Builds the table that maps string route paths to classes from the mine module. Each call to
 * getRouteMap creates a new HashMap and fills it with 51 fixed entries. Most values come from ui
 * packages, and two come from a service_imp package. A caller looks up a path to get the class to
 * use. The map holds only Class objects, so nothing in it is created, started or shared with other
 * calls.
 */
package com.selnotro.yifei.mine;

import com.selnotro.yifei.ioc.RouteInject;
import com.taltaro.module_mine.service_imp.QrCodeAuthProviderImp;
import com.taltaro.module_mine.service_imp.UserMainFragmentProviderImp;
import com.taltaro.module_mine.ui.account_safe.AccountSafeActivity;
import com.taltaro.module_mine.ui.active_course.ActiveCourseActivity;
import com.taltaro.module_mine.ui.active_course.ActiveSelectActivity;
import com.taltaro.module_mine.ui.address.AddNewAddressActivity;
import com.taltaro.module_mine.ui.address.AddressManagerActivity;
import com.taltaro.module_mine.ui.answer_question.AddCommentActivity;
import com.taltaro.module_mine.ui.answer_question.MoreAddQuestionActivity;
import com.taltaro.module_mine.ui.answer_question.MySolutionCommentActivity;
import com.taltaro.module_mine.ui.answer_question.QuestionActivity;
import com.taltaro.module_mine.ui.answer_question.SolutionActivity;
import com.taltaro.module_mine.ui.bind_phone.BindedPhoneActivity;
import com.taltaro.module_mine.ui.bind_weixin.BindedWeixinActivity;
import com.taltaro.module_mine.ui.coupon.CouponManagerActivity;
import com.taltaro.module_mine.ui.course_update.CourseUpdateActivity;
import com.taltaro.module_mine.ui.course_update.SelectUpdateProfessionActivity;
import com.taltaro.module_mine.ui.dayi.DaYiRecordActivity;
import com.taltaro.module_mine.ui.feed_back.FeedBackActivity;
import com.taltaro.module_mine.ui.feed_back.MyFeedbackActivity;
import com.taltaro.module_mine.ui.generalize.GeneralizeActivity;
import com.taltaro.module_mine.ui.generalize.GeneralizeCashActivity;
import com.taltaro.module_mine.ui.generalize.GeneralizeCashRecordActivity;
import com.taltaro.module_mine.ui.generalize.GeneralizeRecordActivity;
import com.taltaro.module_mine.ui.generalize.GeneralizeShareActivity;
import com.taltaro.module_mine.ui.integral.IntegralMyTaskActivity;
import com.taltaro.module_mine.ui.integral.IntegralOverDetailActivity;
import com.taltaro.module_mine.ui.integral.IntegralShareActivity;
import com.taltaro.module_mine.ui.integral.IntegralShopActivity;
import com.taltaro.module_mine.ui.material.MaterialManagerActivity;
import com.taltaro.module_mine.ui.my_class.MyClassActivity;
import com.taltaro.module_mine.ui.my_info.UserInfoActivity;
import com.taltaro.module_mine.ui.my_info.UserInfoLearnTargetActivity;
import com.taltaro.module_mine.ui.my_info.UserInfoSubjectActivity;
import com.taltaro.module_mine.ui.my_message.ExamQuestionMessageAt;
import com.taltaro.module_mine.ui.my_message.MyMessageActivity;
import com.taltaro.module_mine.ui.my_message.ReplyDetailActivity;
import com.taltaro.module_mine.ui.network_check.NetworkCheckActivity;
import com.taltaro.module_mine.ui.note_collection.ui.AddOrEditNoteAt;
import com.taltaro.module_mine.ui.note_collection.ui.EditNoteAt;
import com.taltaro.module_mine.ui.note_collection.ui.NoteAndCollectionAt;
import com.taltaro.module_mine.ui.qrcode.ConfirmQrcodeRequestActivity;
import com.taltaro.module_mine.ui.question_history.DoQuestionHistoryActivity;
import com.taltaro.module_mine.ui.quick_reply.ui.QuickReplyAt;
import com.taltaro.module_mine.ui.screenshots.ScreenShotsSettingActivity;
import com.taltaro.module_mine.ui.setting.MainSettingActivity;
import com.taltaro.module_mine.ui.setting.NightSettingActivity;
import com.taltaro.module_mine.ui.setting.PushSettingActivity;
import com.taltaro.module_mine.ui.setting.ServiceSettingActivity;
import com.taltaro.module_mine.ui.study_apply.StudyApplyScreenShotActivity;
import com.taltaro.module_mine.ui.video_history.WatchVideoHistoryActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of the mine module: route path to target class.
 */
public class MineRouteInject implements RouteInject {

	/**
	 * Returns a separate mutable map on every call. Changes a caller makes to one result never
	 * appear in a later result.
	 */
	@Override
	public Map<String, Class<?>> getRouteMap() {
		// Iteration order of a HashMap is unrelated to the order of the puts below. All 51 keys
		// are distinct, so no put replaces another. Adding a path that is already present would
		// overwrite the earlier class without any error.
		Map<String, Class<?>> map = new HashMap<>();
		// Lookups compare whole strings exactly, with no trimming, case folding or slash
		// normalisation. A path listed here with a leading slash must be requested with that
		// slash.
		map.put("/user/night/setting/activity", NightSettingActivity.class);
		// The digits at the start are part of the key. A lookup for
		// "/user/address/manager/activity" without them does not find this entry.
		map.put("0421/user/address/manager/activity", AddressManagerActivity.class);
		map.put("/user/binded/weixin/activity", BindedWeixinActivity.class);
		map.put("/da/yi/record/activity", DaYiRecordActivity.class);
		map.put("0424/user/main/setting/activity", MainSettingActivity.class);
		map.put("/user/service/push/activity", PushSettingActivity.class);
		// Some keys have no leading slash. This one matches only "add/note/activity" exactly as
		// written, not "/add/note/activity".
		map.put("add/note/activity", AddOrEditNoteAt.class);
		map.put("note/collection/activity", NoteAndCollectionAt.class);
		map.put("0505/user/question/activity", QuestionActivity.class);
		map.put("0425/user/account/security/activity", AccountSafeActivity.class);
		map.put("/mine/material/manager/activity", MaterialManagerActivity.class);
		map.put("/user/network/check/activity", NetworkCheckActivity.class);
		map.put("/active/select/activity", ActiveSelectActivity.class);
		map.put("/user/info/subject/activity", UserInfoSubjectActivity.class);
		map.put("/integral/shop/activity", IntegralShopActivity.class);
		// Matching is case-sensitive, so the capital R in "quickReply" must appear in the
		// requested path as well.
		map.put("dayi/quickReply/activity", QuickReplyAt.class);
		map.put("/user/info/learn/target/activity", UserInfoLearnTargetActivity.class);
		map.put("do/question/history/activity", DoQuestionHistoryActivity.class);
		map.put("0420/user/coupon/manager/activity", CouponManagerActivity.class);
		map.put("/user/my/solution/comment/activity", MySolutionCommentActivity.class);
		map.put("/user/confirm/qrcode/request/activity", ConfirmQrcodeRequestActivity.class);
		map.put("/user/select/update/profession/activity", SelectUpdateProfessionActivity.class);
		map.put("0415/user/my/message/activity", MyMessageActivity.class);
		// This key must be requested with exactly this spelling; any other spelling finds nothing.
		// The value comes from the service_imp package, so not every value in this map comes from
		// a ui package.
		map.put("/user/qrcode/atuh/provider", QrCodeAuthProviderImp.class);
		map.put("/generalize/share/activity", GeneralizeShareActivity.class);
		map.put("/generalize/record/activity", GeneralizeRecordActivity.class);
		map.put("/integral/share/activity", IntegralShareActivity.class);
		map.put("reply/detail/activity", ReplyDetailActivity.class);
		map.put("/generalize/cash/record/activity", GeneralizeCashRecordActivity.class);
		map.put("watch/video/history/activity", WatchVideoHistoryActivity.class);
		map.put("0428/user/course/update/activity", CourseUpdateActivity.class);
		map.put("/generalize/activity", GeneralizeActivity.class);
		map.put("study/apply/screenShot/activity", StudyApplyScreenShotActivity.class);
		// The shape of a key does not tell you the kind of its value. This key and
		// "/mine/my/feedback" do not end in "/activity", yet both map to classes from ui packages.
		map.put("/mine/screenshots/setting", ScreenShotsSettingActivity.class);
		map.put("0422/user/add/new/address/activity", AddNewAddressActivity.class);
		map.put("0503/user/add/comment/activity", AddCommentActivity.class);
		map.put("/user/info/activity", UserInfoActivity.class);
		map.put("/mine/my/feedback", MyFeedbackActivity.class);
		map.put("/generalize/cash/activity", GeneralizeCashActivity.class);
		map.put("0419/user/active/course/activity", ActiveCourseActivity.class);
		map.put("/user/more/add/question/activity", MoreAddQuestionActivity.class);
		map.put("/user/feed/back/activity", FeedBackActivity.class);
		map.put("edit/note/activity", EditNoteAt.class);
		map.put("/integral/over/detail/activity", IntegralOverDetailActivity.class);
		map.put("/user/service/setting/activity", ServiceSettingActivity.class);
		map.put("/integral/my/task/activity", IntegralMyTaskActivity.class);
		map.put("/mine/my/class/activity", MyClassActivity.class);
		// This key mixes path segments with a camel-case segment, and it must be matched character
		// for character.
		map.put("mine/message/examQuestionMessageActivity", ExamQuestionMessageAt.class);
		map.put("0501/user/answer/question/activity", SolutionActivity.class);
		map.put("/user/binded/phone/activity", BindedPhoneActivity.class);
		// The second value from the service_imp package. It maps a path that ends in "provider"
		// rather than "activity".
		map.put("/user/main/fragment/provider", UserMainFragmentProviderImp.class);

		// The returned map is still mutable. Callers that need a fixed table should copy it or
		// wrap it rather than rely on its contents staying the same.
		return map;
	}
}

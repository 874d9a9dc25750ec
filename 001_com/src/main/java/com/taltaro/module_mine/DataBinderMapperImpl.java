/*
 * Maps the layout resources of this module to their data binding classes and answers the reverse
 * lookups the Android data binding library asks of a mapper. A layout resource id is first turned
 * into a dense local number from 1 to 127 through a static table. getDataBinder then checks the
 * root view's tag, picks one of three helpers by dividing that number into groups of fifty, and
 * the helper compares the tag with the one string its layout expects before building the binding.
 * Two lazily loaded nested tables turn tag strings back into resource ids and small integer ids
 * into variable names, and collectDependencies names thirteen further mappers.
 */
package com.taltaro.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_mine.databinding.ActivityAccountSafeBindingImpl;
import com.taltaro.module_mine.databinding.ActivityActiveCourseBindingImpl;
import com.taltaro.module_mine.databinding.ActivityActiveSelectBindingImpl;
import com.taltaro.module_mine.databinding.ActivityAddCommentBindingImpl;
import com.taltaro.module_mine.databinding.ActivityAddNewAddressBindingImpl;
import com.taltaro.module_mine.databinding.ActivityAddressManagerBindingImpl;
import com.taltaro.module_mine.databinding.ActivityAnswerQuestionBindingImpl;
import com.taltaro.module_mine.databinding.ActivityBindedPhoneBindingImpl;
import com.taltaro.module_mine.databinding.ActivityBindedWeixinBindingImpl;
import com.taltaro.module_mine.databinding.ActivityConfirmQrcodeBindingImpl;
import com.taltaro.module_mine.databinding.ActivityCourseUpdateBindingImpl;
import com.taltaro.module_mine.databinding.ActivityDaYiRecordBindingImpl;
import com.taltaro.module_mine.databinding.ActivityDoQuestionHistoryBindingImpl;
import com.taltaro.module_mine.databinding.ActivityFeedBackBindingImpl;
import com.taltaro.module_mine.databinding.ActivityGeneralizeBindingImpl;
import com.taltaro.module_mine.databinding.ActivityGeneralizeCashBindingImpl;
import com.taltaro.module_mine.databinding.ActivityGeneralizeCashRecordBindingImpl;
import com.taltaro.module_mine.databinding.ActivityGeneralizeRecordBindingImpl;
import com.taltaro.module_mine.databinding.ActivityGeneralizeShareBindingImpl;
import com.taltaro.module_mine.databinding.ActivityIntegralMyTaskBindingImpl;
import com.taltaro.module_mine.databinding.ActivityIntegralOverDetailBindingImpl;
import com.taltaro.module_mine.databinding.ActivityIntegralShareBindingImpl;
import com.taltaro.module_mine.databinding.ActivityIntegralShopBindingImpl;
import com.taltaro.module_mine.databinding.ActivityMainSettingBindingImpl;
import com.taltaro.module_mine.databinding.ActivityMaterialManagerBindingImpl;
import com.taltaro.module_mine.databinding.ActivityMoreAddQuestionBindingImpl;
import com.taltaro.module_mine.databinding.ActivityMyClassBindingImpl;
import com.taltaro.module_mine.databinding.ActivityMyCouponBindingImpl;
import com.taltaro.module_mine.databinding.ActivityMyFeedbackBindingImpl;
import com.taltaro.module_mine.databinding.ActivityMyMessageBindingImpl;
import com.taltaro.module_mine.databinding.ActivityMysolutionCommentBindingImpl;
import com.taltaro.module_mine.databinding.ActivityNetworkCheckBindingImpl;
import com.taltaro.module_mine.databinding.ActivityNickModifyBindingImpl;
import com.taltaro.module_mine.databinding.ActivityNightSettingBindingImpl;
import com.taltaro.module_mine.databinding.ActivityPushSettingBindingImpl;
import com.taltaro.module_mine.databinding.ActivityQuestionBindingImpl;
import com.taltaro.module_mine.databinding.ActivityReplyDetailBindingImpl;
import com.taltaro.module_mine.databinding.ActivityScreenshotsSettingBindingImpl;
import com.taltaro.module_mine.databinding.ActivitySelectUpdateProfessionBindingImpl;
import com.taltaro.module_mine.databinding.ActivityServiceSettingBindingImpl;
import com.taltaro.module_mine.databinding.ActivityStudyApplyScreenshotBindingImpl;
import com.taltaro.module_mine.databinding.ActivityUserInfoBindingImpl;
import com.taltaro.module_mine.databinding.ActivityUserInfoLearnTargetBindingImpl;
import com.taltaro.module_mine.databinding.ActivityUserInfoSubjectBindingImpl;
import com.taltaro.module_mine.databinding.ActivityWatchVideoHistoryBindingImpl;
import com.taltaro.module_mine.databinding.AtAddNoteBindingImpl;
import com.taltaro.module_mine.databinding.AtEditNoteBindingImpl;
import com.taltaro.module_mine.databinding.AtExamQuestionMessageBindingImpl;
import com.taltaro.module_mine.databinding.AtNoteAndCollectionBindingImpl;
import com.taltaro.module_mine.databinding.AtQuickReplyBindingImpl;
import com.taltaro.module_mine.databinding.DialogActivateMaterialBindingImpl;
import com.taltaro.module_mine.databinding.DialogAddQuickReplyBindingImpl;
import com.taltaro.module_mine.databinding.DialogChangeAccountBindingImpl;
import com.taltaro.module_mine.databinding.DialogLayoutReceiveMaterialBindingImpl;
import com.taltaro.module_mine.databinding.DialogMaterialShareProgressBindingImpl;
import com.taltaro.module_mine.databinding.DialogUserInfoNickEditBindingImpl;
import com.taltaro.module_mine.databinding.FgUnreadMessageBindingImpl;
import com.taltaro.module_mine.databinding.FmCollectionBindingImpl;
import com.taltaro.module_mine.databinding.FmCollectionChildBindingImpl;
import com.taltaro.module_mine.databinding.FmMineReplyBindingImpl;
import com.taltaro.module_mine.databinding.FmNoteBindingImpl;
import com.taltaro.module_mine.databinding.FmNoteChildBindingImpl;
import com.taltaro.module_mine.databinding.FmPublicReplyBindingImpl;
import com.taltaro.module_mine.databinding.FootAddressManagerBindingImpl;
import com.taltaro.module_mine.databinding.FragmentCouponOverdueBindingImpl;
import com.taltaro.module_mine.databinding.FragmentCouponUnuseBindingImpl;
import com.taltaro.module_mine.databinding.FragmentDaYiRecordBindingImpl;
import com.taltaro.module_mine.databinding.FragmentDoQuestionHistoryBindingImpl;
import com.taltaro.module_mine.databinding.FragmentDoQuestionHistorySubBindingImpl;
import com.taltaro.module_mine.databinding.FragmentGeneralizeCashRecordBindingImpl;
import com.taltaro.module_mine.databinding.FragmentHotMaterialBindingImpl;
import com.taltaro.module_mine.databinding.FragmentMaterialMineSubBindingImpl;
import com.taltaro.module_mine.databinding.FragmentMyMaterialBindingImpl;
import com.taltaro.module_mine.databinding.FragmentNoticeBindingImpl;
import com.taltaro.module_mine.databinding.FragmentProfileBindingImpl;
import com.taltaro.module_mine.databinding.FragmentReplyBindingImpl;
import com.taltaro.module_mine.databinding.FragmentSolution2BindingImpl;
import com.taltaro.module_mine.databinding.FragmentSolutionBindingImpl;
import com.taltaro.module_mine.databinding.FragmentUnsolutionBindingImpl;
import com.taltaro.module_mine.databinding.FragmentWatchVideoHistoryBindingImpl;
import com.taltaro.module_mine.databinding.FragmentWatchVideoHistorySubBindingImpl;
import com.taltaro.module_mine.databinding.ItemActiveSelectCourseBindingImpl;
import com.taltaro.module_mine.databinding.ItemActiveSelectCourseFlowBindingImpl;
import com.taltaro.module_mine.databinding.ItemActiveSelectTitleBindingImpl;
import com.taltaro.module_mine.databinding.ItemAlreadySolutionAddQuestionBindingImpl;
import com.taltaro.module_mine.databinding.ItemAlreadySolutionAddQuestionReplyBindingImpl;
import com.taltaro.module_mine.databinding.ItemAlreadySolutionAnswerBindingImpl;
import com.taltaro.module_mine.databinding.ItemAlreadySolutionQuestionBindingImpl;
import com.taltaro.module_mine.databinding.ItemDaYiRecordBindingImpl;
import com.taltaro.module_mine.databinding.ItemDoQuestionHistoryBottomBindingImpl;
import com.taltaro.module_mine.databinding.ItemGeneralizeCashRecordFragment1BindingImpl;
import com.taltaro.module_mine.databinding.ItemGeneralizeCashRecordFragmentBindingImpl;
import com.taltaro.module_mine.databinding.ItemGeneralizeCourseBindingImpl;
import com.taltaro.module_mine.databinding.ItemGeneralizeRecordBindingImpl;
import com.taltaro.module_mine.databinding.ItemIntegralMyTaskDayBindingImpl;
import com.taltaro.module_mine.databinding.ItemIntegralMyTaskExplainBindingImpl;
import com.taltaro.module_mine.databinding.ItemIntegralOverDetailBindingImpl;
import com.taltaro.module_mine.databinding.ItemIntegralOverDetailDateBindingImpl;
import com.taltaro.module_mine.databinding.ItemIntegralOverDetailLinearBindingImpl;
import com.taltaro.module_mine.databinding.ItemIntegralOverDetailTotalBindingImpl;
import com.taltaro.module_mine.databinding.ItemIntegralShareImgBindingImpl;
import com.taltaro.module_mine.databinding.ItemIntegralShopBindingImpl;
import com.taltaro.module_mine.databinding.ItemNoteTypeBindingImpl;
import com.taltaro.module_mine.databinding.ItemPopupActiveSelectProfessionBindingImpl;
import com.taltaro.module_mine.databinding.ItemUserInfoBindingImpl;
import com.taltaro.module_mine.databinding.ItemUserInfoLearnTargetBindingImpl;
import com.taltaro.module_mine.databinding.ItemUserInfoPhotoBindingImpl;
import com.taltaro.module_mine.databinding.ItemUserInfoSubjectChildBindingImpl;
import com.taltaro.module_mine.databinding.ItemUserInfoSubjectParentBindingImpl;
import com.taltaro.module_mine.databinding.ItemUserInfoSubjectSingleBindingImpl;
import com.taltaro.module_mine.databinding.LayoutAccountSafeItemBindingImpl;
import com.taltaro.module_mine.databinding.LayoutAccountSafeTitleBindingImpl;
import com.taltaro.module_mine.databinding.LayoutDoQuestionTypeItemBindingImpl;
import com.taltaro.module_mine.databinding.LayoutProfileAccessContainerViewBindingImpl;
import com.taltaro.module_mine.databinding.LayoutProfileAccessViewBindingImpl;
import com.taltaro.module_mine.databinding.LayoutProfileHeaderNotLoginBindingImpl;
import com.taltaro.module_mine.databinding.LayoutProfileHeaderViewBindingImpl;
import com.taltaro.module_mine.databinding.LayoutProfileTitleViewBindingImpl;
import com.taltaro.module_mine.databinding.LayoutWatchVideoHistoryItemBindingImpl;
import com.taltaro.module_mine.databinding.PopupActiveSelectConfirmBindingImpl;
import com.taltaro.module_mine.databinding.PopupActiveSelectConfirmItemBindingImpl;
import com.taltaro.module_mine.databinding.PopupActiveSelectProfessionBindingImpl;
import com.taltaro.module_mine.databinding.PopupGeneralizeCashBindingImpl;
import com.taltaro.module_mine.databinding.PopupGeneralizeCourseDetailBindingImpl;
import com.taltaro.module_mine.databinding.PopupMoreInfoBindingImpl;
import com.taltaro.module_mine.databinding.PopupUserInfoIntegralBindingImpl;
import com.taltaro.module_mine.databinding.UserItemMainMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and no instance fields, so every instance answers the same way and
 * calls share no per-instance state. Lookups run in one direction: resource id, then local number,
 * then tag check, then binding. For a layout, tag or variable id it does not know, each public
 * method answers 0 or null rather than failing. The two exceptions are a known layout whose root
 * view has no tag and a known layout whose tag differs from the expected text; both throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 127 with no gaps. They start at 1 because SparseIntArray.get
   * answers 0 for a missing key, so 0 can only mean that a resource id is not one of this module's
   * layouts. The number also picks the helper: 1 to 50 go to internalGetViewDataBinding0, 51 to
   * 100 to internalGetViewDataBinding1, and 101 to 127 to internalGetViewDataBinding2. Each name
   * is LAYOUT_ plus the layout name in upper case with its underscores dropped, so
   * activity_account_safe becomes LAYOUT_ACTIVITYACCOUNTSAFE.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 1;

  private static final int LAYOUT_ACTIVITYACTIVECOURSE = 2;

  private static final int LAYOUT_ACTIVITYACTIVESELECT = 3;

  private static final int LAYOUT_ACTIVITYADDCOMMENT = 4;

  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 5;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 6;

  private static final int LAYOUT_ACTIVITYANSWERQUESTION = 7;

  /**
   * activity_binded_phone and activity_binded_weixin (8 and 9) keep their spelling unchanged in
   * the constant, the tag string and the binding class name. A rename of either resource has to be
   * carried into all three places and into the lookup tables at the bottom of the class.
   */
  private static final int LAYOUT_ACTIVITYBINDEDPHONE = 8;

  private static final int LAYOUT_ACTIVITYBINDEDWEIXIN = 9;

  private static final int LAYOUT_ACTIVITYCONFIRMQRCODE = 10;

  private static final int LAYOUT_ACTIVITYCOURSEUPDATE = 11;

  /**
   * activity_da_yi_record loses all three of its inner underscores here, while its binding class
   * is ActivityDaYiRecordBindingImpl. The same words come back as fragment_da_yi_record (67) and
   * item_da_yi_record (89). Each of those has its own number, its own case and its own tag, so the
   * three never share a code path.
   */
  private static final int LAYOUT_ACTIVITYDAYIRECORD = 12;

  private static final int LAYOUT_ACTIVITYDOQUESTIONHISTORY = 13;

  /**
   * The resource is activity_feed_back, so dropping underscores gives FEEDBACK. Do not confuse it
   * with LAYOUT_ACTIVITYMYFEEDBACK (29), whose resource activity_my_feedback spells the word
   * without an inner underscore. The two are matched by different tag strings,
   * layout/activity_feed_back_0 and layout/activity_my_feedback_0.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  /**
   * Numbers 15 to 19 are the five activity_generalize layouts, and they sit next to each other
   * because the numbering follows the alphabetical order of the resource names. The bare
   * activity_generalize sorts before its suffixed siblings such as activity_generalize_cash.
   */
  private static final int LAYOUT_ACTIVITYGENERALIZE = 15;

  private static final int LAYOUT_ACTIVITYGENERALIZECASH = 16;

  private static final int LAYOUT_ACTIVITYGENERALIZECASHRECORD = 17;

  private static final int LAYOUT_ACTIVITYGENERALIZERECORD = 18;

  private static final int LAYOUT_ACTIVITYGENERALIZESHARE = 19;

  private static final int LAYOUT_ACTIVITYINTEGRALMYTASK = 20;

  private static final int LAYOUT_ACTIVITYINTEGRALOVERDETAIL = 21;

  private static final int LAYOUT_ACTIVITYINTEGRALSHARE = 22;

  private static final int LAYOUT_ACTIVITYINTEGRALSHOP = 23;

  private static final int LAYOUT_ACTIVITYMAINSETTING = 24;

  private static final int LAYOUT_ACTIVITYMATERIALMANAGER = 25;

  private static final int LAYOUT_ACTIVITYMOREADDQUESTION = 26;

  private static final int LAYOUT_ACTIVITYMYCLASS = 27;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 28;

  private static final int LAYOUT_ACTIVITYMYFEEDBACK = 29;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 30;

  /**
   * The resource name is activity_mysolution_comment, with no underscore between the first two
   * words. Its tag and its binding class, ActivityMysolutionCommentBindingImpl, follow that same
   * spelling exactly.
   */
  private static final int LAYOUT_ACTIVITYMYSOLUTIONCOMMENT = 31;

  private static final int LAYOUT_ACTIVITYNETWORKCHECK = 32;

  private static final int LAYOUT_ACTIVITYNICKMODIFY = 33;

  private static final int LAYOUT_ACTIVITYNIGHTSETTING = 34;

  private static final int LAYOUT_ACTIVITYPUSHSETTING = 35;

  private static final int LAYOUT_ACTIVITYQUESTION = 36;

  private static final int LAYOUT_ACTIVITYREPLYDETAIL = 37;

  private static final int LAYOUT_ACTIVITYSCREENSHOTSSETTING = 38;

  private static final int LAYOUT_ACTIVITYSELECTUPDATEPROFESSION = 39;

  private static final int LAYOUT_ACTIVITYSERVICESETTING = 40;

  private static final int LAYOUT_ACTIVITYSTUDYAPPLYSCREENSHOT = 41;

  private static final int LAYOUT_ACTIVITYUSERINFO = 42;

  private static final int LAYOUT_ACTIVITYUSERINFOLEARNTARGET = 43;

  private static final int LAYOUT_ACTIVITYUSERINFOSUBJECT = 44;

  /**
   * 45 is the last of the activity_ layouts. Numbers 1 to 45 are all activity_ resources in
   * alphabetical order, and the case blocks in internalGetViewDataBinding0 follow that same order.
   */
  private static final int LAYOUT_ACTIVITYWATCHVIDEOHISTORY = 45;

  /**
   * The at_ layouts take 46 to 50 and close the first group of fifty. They are handled by
   * internalGetViewDataBinding0 together with the activity_ layouts.
   */
  private static final int LAYOUT_ATADDNOTE = 46;

  private static final int LAYOUT_ATEDITNOTE = 47;

  private static final int LAYOUT_ATEXAMQUESTIONMESSAGE = 48;

  private static final int LAYOUT_ATNOTEANDCOLLECTION = 49;

  /**
   * 50 is the highest number the first helper handles, since (50 - 1) / 50 = 0. Inserting a layout
   * whose name sorts before this point shifts every later number by one and can push a layout
   * across a group boundary. When that happens, the constant, its put line, its case block and the
   * helper that holds the case must all change together.
   */
  private static final int LAYOUT_ATQUICKREPLY = 50;

  /**
   * (51 - 1) / 50 = 1, so the dialog_ layouts, 51 to 56, open the second group handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGACTIVATEMATERIAL = 51;

  private static final int LAYOUT_DIALOGADDQUICKREPLY = 52;

  private static final int LAYOUT_DIALOGCHANGEACCOUNT = 53;

  private static final int LAYOUT_DIALOGLAYOUTRECEIVEMATERIAL = 54;

  private static final int LAYOUT_DIALOGMATERIALSHAREPROGRESS = 55;

  private static final int LAYOUT_DIALOGUSERINFONICKEDIT = 56;

  /**
   * fg_unread_message is the only fg_ layout. It sorts between the dialog_ and fm_ layouts and
   * gets 57.
   */
  private static final int LAYOUT_FGUNREADMESSAGE = 57;

  /**
   * The fm_ layouts take 58 to 63, and each child variant directly follows its parent:
   * fm_collection then fm_collection_child, and fm_note then fm_note_child.
   */
  private static final int LAYOUT_FMCOLLECTION = 58;

  private static final int LAYOUT_FMCOLLECTIONCHILD = 59;

  private static final int LAYOUT_FMMINEREPLY = 60;

  private static final int LAYOUT_FMNOTE = 61;

  private static final int LAYOUT_FMNOTECHILD = 62;

  private static final int LAYOUT_FMPUBLICREPLY = 63;

  /**
   * foot_address_manager (64) sorts between fm_ and fragment_ by plain character order. That is
   * why it sits here and not beside activity_address_manager (6).
   */
  private static final int LAYOUT_FOOTADDRESSMANAGER = 64;

  /**
   * The fragment_ layouts take 65 to 81, all inside the second group, because 81 is still at or
   * below 100.
   */
  private static final int LAYOUT_FRAGMENTCOUPONOVERDUE = 65;

  private static final int LAYOUT_FRAGMENTCOUPONUNUSE = 66;

  private static final int LAYOUT_FRAGMENTDAYIRECORD = 67;

  private static final int LAYOUT_FRAGMENTDOQUESTIONHISTORY = 68;

  private static final int LAYOUT_FRAGMENTDOQUESTIONHISTORYSUB = 69;

  private static final int LAYOUT_FRAGMENTGENERALIZECASHRECORD = 70;

  private static final int LAYOUT_FRAGMENTHOTMATERIAL = 71;

  private static final int LAYOUT_FRAGMENTMATERIALMINESUB = 72;

  private static final int LAYOUT_FRAGMENTMYMATERIAL = 73;

  private static final int LAYOUT_FRAGMENTNOTICE = 74;

  private static final int LAYOUT_FRAGMENTPROFILE = 75;

  private static final int LAYOUT_FRAGMENTREPLY = 76;

  /**
   * fragment_solution (77) comes right before fragment_solution2 (78). The digit is kept in the
   * constant name, in the binding class FragmentSolution2BindingImpl and in the tag, which becomes
   * layout/fragment_solution2_0 once the usual _0 suffix is added after the name's own digit.
   */
  private static final int LAYOUT_FRAGMENTSOLUTION = 77;

  private static final int LAYOUT_FRAGMENTSOLUTION2 = 78;

  private static final int LAYOUT_FRAGMENTUNSOLUTION = 79;

  private static final int LAYOUT_FRAGMENTWATCHVIDEOHISTORY = 80;

  private static final int LAYOUT_FRAGMENTWATCHVIDEOHISTORYSUB = 81;

  /**
   * The item_ layouts take 82 to 110. They straddle the boundary between the second and third
   * groups: 82 to 100 are handled by internalGetViewDataBinding1, and 101 to 110 by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMACTIVESELECTCOURSE = 82;

  private static final int LAYOUT_ITEMACTIVESELECTCOURSEFLOW = 83;

  private static final int LAYOUT_ITEMACTIVESELECTTITLE = 84;

  private static final int LAYOUT_ITEMALREADYSOLUTIONADDQUESTION = 85;

  private static final int LAYOUT_ITEMALREADYSOLUTIONADDQUESTIONREPLY = 86;

  private static final int LAYOUT_ITEMALREADYSOLUTIONANSWER = 87;

  private static final int LAYOUT_ITEMALREADYSOLUTIONQUESTION = 88;

  private static final int LAYOUT_ITEMDAYIRECORD = 89;

  private static final int LAYOUT_ITEMDOQUESTIONHISTORYBOTTOM = 90;

  /**
   * The plain name sorts first, so item_generalize_cash_record_fragment is 91 and
   * item_generalize_cash_record_fragment1 is 92. The imports above list the Fragment1 binding
   * class first, but the import order has no effect on the numbering.
   */
  private static final int LAYOUT_ITEMGENERALIZECASHRECORDFRAGMENT = 91;

  private static final int LAYOUT_ITEMGENERALIZECASHRECORDFRAGMENT1 = 92;

  private static final int LAYOUT_ITEMGENERALIZECOURSE = 93;

  private static final int LAYOUT_ITEMGENERALIZERECORD = 94;

  private static final int LAYOUT_ITEMINTEGRALMYTASKDAY = 95;

  private static final int LAYOUT_ITEMINTEGRALMYTASKEXPLAIN = 96;

  private static final int LAYOUT_ITEMINTEGRALOVERDETAIL = 97;

  private static final int LAYOUT_ITEMINTEGRALOVERDETAILDATE = 98;

  private static final int LAYOUT_ITEMINTEGRALOVERDETAILLINEAR = 99;

  /**
   * 100 is the last number of the second group, since (100 - 1) / 50 = 1.
   * item_integral_over_detail_total is therefore the final case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMINTEGRALOVERDETAILTOTAL = 100;

  /**
   * (101 - 1) / 50 = 2, so item_integral_share_img opens the third group, handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMINTEGRALSHAREIMG = 101;

  private static final int LAYOUT_ITEMINTEGRALSHOP = 102;

  private static final int LAYOUT_ITEMNOTETYPE = 103;

  private static final int LAYOUT_ITEMPOPUPACTIVESELECTPROFESSION = 104;

  private static final int LAYOUT_ITEMUSERINFO = 105;

  private static final int LAYOUT_ITEMUSERINFOLEARNTARGET = 106;

  private static final int LAYOUT_ITEMUSERINFOPHOTO = 107;

  private static final int LAYOUT_ITEMUSERINFOSUBJECTCHILD = 108;

  private static final int LAYOUT_ITEMUSERINFOSUBJECTPARENT = 109;

  private static final int LAYOUT_ITEMUSERINFOSUBJECTSINGLE = 110;

  /**
   * The layout_ resources (111 to 119) produce doubled names such as LAYOUT_LAYOUTACCOUNTSAFEITEM.
   * The first LAYOUT_ is the constant prefix and the second comes from the resource name itself.
   */
  private static final int LAYOUT_LAYOUTACCOUNTSAFEITEM = 111;

  private static final int LAYOUT_LAYOUTACCOUNTSAFETITLE = 112;

  private static final int LAYOUT_LAYOUTDOQUESTIONTYPEITEM = 113;

  private static final int LAYOUT_LAYOUTPROFILEACCESSCONTAINERVIEW = 114;

  private static final int LAYOUT_LAYOUTPROFILEACCESSVIEW = 115;

  private static final int LAYOUT_LAYOUTPROFILEHEADERNOTLOGIN = 116;

  private static final int LAYOUT_LAYOUTPROFILEHEADERVIEW = 117;

  private static final int LAYOUT_LAYOUTPROFILETITLEVIEW = 118;

  private static final int LAYOUT_LAYOUTWATCHVIDEOHISTORYITEM = 119;

  /**
   * The popup_ layouts take 120 to 126 and sort just before user_item_main_menu.
   */
  private static final int LAYOUT_POPUPACTIVESELECTCONFIRM = 120;

  private static final int LAYOUT_POPUPACTIVESELECTCONFIRMITEM = 121;

  private static final int LAYOUT_POPUPACTIVESELECTPROFESSION = 122;

  private static final int LAYOUT_POPUPGENERALIZECASH = 123;

  private static final int LAYOUT_POPUPGENERALIZECOURSEDETAIL = 124;

  private static final int LAYOUT_POPUPMOREINFO = 125;

  private static final int LAYOUT_POPUPUSERINFOINTEGRAL = 126;

  /**
   * 127 is the highest local number, and (127 - 1) / 50 = 2, so the third helper holds only 27
   * cases. The same count, 127, is the initial capacity of both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_USERITEMMAINMENU = 127;

  /**
   * Maps each R.layout id of this module to its local number, and is the first step of every
   * getDataBinder call. It is filled once by the static block below, while the class is being
   * initialised. Since the field is private and final, nothing else in the class writes to it
   * afterwards. The initial capacity of 127 equals the number of put calls.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(127);

  static {
    // Every LAYOUT_ constant needs exactly one put here. A layout left out of this block maps to
    // 0, and getDataBinder then returns null for it without ever reaching its case. Resource ids
    // are large, scattered ints, so a sparse map keyed by them stays small where an array indexed
    // by id would not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_course, LAYOUT_ACTIVITYACTIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_select, LAYOUT_ACTIVITYACTIVESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_comment, LAYOUT_ACTIVITYADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_address, LAYOUT_ACTIVITYADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_question, LAYOUT_ACTIVITYANSWERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binded_phone, LAYOUT_ACTIVITYBINDEDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binded_weixin, LAYOUT_ACTIVITYBINDEDWEIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_qrcode, LAYOUT_ACTIVITYCONFIRMQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_update, LAYOUT_ACTIVITYCOURSEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_da_yi_record, LAYOUT_ACTIVITYDAYIRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_do_question_history, LAYOUT_ACTIVITYDOQUESTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generalize, LAYOUT_ACTIVITYGENERALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generalize_cash, LAYOUT_ACTIVITYGENERALIZECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generalize_cash_record, LAYOUT_ACTIVITYGENERALIZECASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generalize_record, LAYOUT_ACTIVITYGENERALIZERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generalize_share, LAYOUT_ACTIVITYGENERALIZESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_my_task, LAYOUT_ACTIVITYINTEGRALMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_over_detail, LAYOUT_ACTIVITYINTEGRALOVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_share, LAYOUT_ACTIVITYINTEGRALSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_shop, LAYOUT_ACTIVITYINTEGRALSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_setting, LAYOUT_ACTIVITYMAINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_manager, LAYOUT_ACTIVITYMATERIALMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_add_question, LAYOUT_ACTIVITYMOREADDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_class, LAYOUT_ACTIVITYMYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_feedback, LAYOUT_ACTIVITYMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mysolution_comment, LAYOUT_ACTIVITYMYSOLUTIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_check, LAYOUT_ACTIVITYNETWORKCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nick_modify, LAYOUT_ACTIVITYNICKMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_night_setting, LAYOUT_ACTIVITYNIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_setting, LAYOUT_ACTIVITYPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_detail, LAYOUT_ACTIVITYREPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screenshots_setting, LAYOUT_ACTIVITYSCREENSHOTSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_update_profession, LAYOUT_ACTIVITYSELECTUPDATEPROFESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_setting, LAYOUT_ACTIVITYSERVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_apply_screenshot, LAYOUT_ACTIVITYSTUDYAPPLYSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_learn_target, LAYOUT_ACTIVITYUSERINFOLEARNTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_subject, LAYOUT_ACTIVITYUSERINFOSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_video_history, LAYOUT_ACTIVITYWATCHVIDEOHISTORY);
    // The five at_ layouts map to 46 to 50, the last numbers that (n - 1) / 50 sends to method
    // index 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.at_add_note, LAYOUT_ATADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.at_edit_note, LAYOUT_ATEDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.at_exam_question_message, LAYOUT_ATEXAMQUESTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.at_note_and_collection, LAYOUT_ATNOTEANDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.at_quick_reply, LAYOUT_ATQUICKREPLY);
    // The dialog_ puts start the numbers that (n - 1) / 50 sends to method index 1. For
    // dialog_activate_material, (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activate_material, LAYOUT_DIALOGACTIVATEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_quick_reply, LAYOUT_DIALOGADDQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_account, LAYOUT_DIALOGCHANGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_receive_material, LAYOUT_DIALOGLAYOUTRECEIVEMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_material_share_progress, LAYOUT_DIALOGMATERIALSHAREPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_info_nick_edit, LAYOUT_DIALOGUSERINFONICKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_unread_message, LAYOUT_FGUNREADMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_collection, LAYOUT_FMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_collection_child, LAYOUT_FMCOLLECTIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_mine_reply, LAYOUT_FMMINEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_note, LAYOUT_FMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_note_child, LAYOUT_FMNOTECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_public_reply, LAYOUT_FMPUBLICREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.foot_address_manager, LAYOUT_FOOTADDRESSMANAGER);
    // The fragment_ puts assign 65 to 81 in alphabetical order. fragment_solution and
    // fragment_solution2 both appear, and map to 77 and 78.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_overdue, LAYOUT_FRAGMENTCOUPONOVERDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_unuse, LAYOUT_FRAGMENTCOUPONUNUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_da_yi_record, LAYOUT_FRAGMENTDAYIRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_do_question_history, LAYOUT_FRAGMENTDOQUESTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_do_question_history_sub, LAYOUT_FRAGMENTDOQUESTIONHISTORYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generalize_cash_record, LAYOUT_FRAGMENTGENERALIZECASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_material, LAYOUT_FRAGMENTHOTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material_mine_sub, LAYOUT_FRAGMENTMATERIALMINESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_material, LAYOUT_FRAGMENTMYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply, LAYOUT_FRAGMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solution, LAYOUT_FRAGMENTSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solution2, LAYOUT_FRAGMENTSOLUTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unsolution, LAYOUT_FRAGMENTUNSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_video_history, LAYOUT_FRAGMENTWATCHVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_video_history_sub, LAYOUT_FRAGMENTWATCHVIDEOHISTORYSUB);
    // The item_ puts run from 82 to 110, so this block spans two helper groups. For example,
    // item_integral_over_detail_total maps to 100 and goes to the second helper, while
    // item_integral_share_img maps to 101 and goes to the third.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_select_course, LAYOUT_ITEMACTIVESELECTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_select_course_flow, LAYOUT_ITEMACTIVESELECTCOURSEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_select_title, LAYOUT_ITEMACTIVESELECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_solution_add_question, LAYOUT_ITEMALREADYSOLUTIONADDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_solution_add_question_reply, LAYOUT_ITEMALREADYSOLUTIONADDQUESTIONREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_solution_answer, LAYOUT_ITEMALREADYSOLUTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_solution_question, LAYOUT_ITEMALREADYSOLUTIONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_da_yi_record, LAYOUT_ITEMDAYIRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_history_bottom, LAYOUT_ITEMDOQUESTIONHISTORYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generalize_cash_record_fragment, LAYOUT_ITEMGENERALIZECASHRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generalize_cash_record_fragment1, LAYOUT_ITEMGENERALIZECASHRECORDFRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generalize_course, LAYOUT_ITEMGENERALIZECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generalize_record, LAYOUT_ITEMGENERALIZERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_my_task_day, LAYOUT_ITEMINTEGRALMYTASKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_my_task_explain, LAYOUT_ITEMINTEGRALMYTASKEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_over_detail, LAYOUT_ITEMINTEGRALOVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_over_detail_date, LAYOUT_ITEMINTEGRALOVERDETAILDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_over_detail_linear, LAYOUT_ITEMINTEGRALOVERDETAILLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_over_detail_total, LAYOUT_ITEMINTEGRALOVERDETAILTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_share_img, LAYOUT_ITEMINTEGRALSHAREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_shop, LAYOUT_ITEMINTEGRALSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_type, LAYOUT_ITEMNOTETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_active_select_profession, LAYOUT_ITEMPOPUPACTIVESELECTPROFESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info, LAYOUT_ITEMUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_learn_target, LAYOUT_ITEMUSERINFOLEARNTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_photo, LAYOUT_ITEMUSERINFOPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_subject_child, LAYOUT_ITEMUSERINFOSUBJECTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_subject_parent, LAYOUT_ITEMUSERINFOSUBJECTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_subject_single, LAYOUT_ITEMUSERINFOSUBJECTSINGLE);
    // The layout_ puts map to 111 to 119, all handled by internalGetViewDataBinding2 since (119 -
    // 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_safe_item, LAYOUT_LAYOUTACCOUNTSAFEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_safe_title, LAYOUT_LAYOUTACCOUNTSAFETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_do_question_type_item, LAYOUT_LAYOUTDOQUESTIONTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_access_container_view, LAYOUT_LAYOUTPROFILEACCESSCONTAINERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_access_view, LAYOUT_LAYOUTPROFILEACCESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_header_not_login, LAYOUT_LAYOUTPROFILEHEADERNOTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_header_view, LAYOUT_LAYOUTPROFILEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_title_view, LAYOUT_LAYOUTPROFILETITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_watch_video_history_item, LAYOUT_LAYOUTWATCHVIDEOHISTORYITEM);
    // The popup_ puts map to 120 to 126 and sit in the third group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_active_select_confirm, LAYOUT_POPUPACTIVESELECTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_active_select_confirm_item, LAYOUT_POPUPACTIVESELECTCONFIRMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_active_select_profession, LAYOUT_POPUPACTIVESELECTPROFESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_generalize_cash, LAYOUT_POPUPGENERALIZECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_generalize_course_detail, LAYOUT_POPUPGENERALIZECOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_more_info, LAYOUT_POPUPMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_user_info_integral, LAYOUT_POPUPUSERINFOINTEGRAL);
    // This last put gives user_item_main_menu the number 127 and brings the table to 127 entries,
    // matching its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_main_menu, LAYOUT_USERITEMMAINMENU);
  }

  /**
   * Turns a layout id and its inflated root view into a binding. A resource id that maps to 0
   * belongs elsewhere and gets null. A local layout needs a tag on its root view, and the helper
   * matches that tag against the one expected string. Example: R.layout.fm_note gives 61, and (61
   * - 1) / 50 = 1, so internalGetViewDataBinding1 compares the tag with layout/fm_note_0 and
   * returns an FmNoteBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any key the static block did not put. That includes the
    // layout ids of the thirteen mappers returned by collectDependencies, so their layouts fall
    // straight through to null here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are this module's layouts. For a layout from elsewhere the tag is
    // never read, so a view without a tag does not throw on that path.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed into the helper, so the null check here and the string
      // comparison in the helper look at the same object.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot match any expected string. It throws a
      // RuntimeException here instead of returning null, which would look the same as a layout
      // that is not from this module.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // the layouts are split into groups of 50 to keep each method small
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For local numbers 1 to 127, methodIndex is 0, 1 or 2: 1 gives 0, 50 gives 0, 51 gives 1,
      // 100 gives 1, 101 gives 2, and 127 gives 2. A number of 151 or more would give 3, which has
      // no case here and would fall through to the null below.
      switch(methodIndex) {
        case 0: {
          // The helper either returns the binding, throws for a mismatched tag, or returns its own
          // trailing null. That null is only reachable if a number outside 1 to 50 is passed,
          // which the division above never does.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 100 reach this helper, for example 64 for foot_address_manager, since
          // (64 - 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Numbers 101 to 127 reach this helper. For 115 (layout_profile_access_view), (115 - 1)
          // / 50 = 2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts from elsewhere (local number 0) and for any methodIndex without a case.
    // A helper's result returns directly from inside the switch and never passes through here.
    return null;
  }

  /**
   * This overload takes the root as several views. It uses the same layout table but reads the tag
   * only from the first view in the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or index, so views[0] below is only
    // read when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id-to-local-number lookup as the single-view overload. A result of 0 skips
    // straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      // A local layout whose first view has no tag throws here, exactly as in the single-view
      // overload, even though the switch below builds nothing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so every local number falls out of it. The method then
      // returns null once the tag check has passed.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * The reverse of the tag check. Given a tag string such as layout/fm_note_0 it returns
   * R.layout.fm_note. A null or unknown tag returns 0, the same value INTERNAL_LAYOUT_ID_LOOKUP
   * uses to mean a layout is not from this module.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap accepts a null key, so the map lookup would not fail on null. This early return
    // gives 0 before InnerLayoutIdLookup is touched, so a null tag never triggers loading that
    // class and its 127 puts.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line initialises InnerLayoutIdLookup. Keys carry both the
    // layout/ prefix and the _0 suffix, so a bare name such as fm_note, or a tag such as
    // layout/fm_note_1, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a null directly would throw
    // NullPointerException. A found value is a raw R.layout id, not a local number, and can be
    // passed straight back into getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name: 0 gives _all, 1 gives couponVm, and 2 gives vm. Any other id,
   * negative ones included, returns null, because SparseArray.get answers null for a missing key
   * and no default is substituted before returning.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and its three puts; later calls only read the
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of thirteen other modules so that a layout this mapper answers with 0 or
   * null can be resolved by one of them. A new list and fresh mapper instances are built on each
   * call and nothing is cached here. The capacity of 13 equals the number of add calls, so the
   * list never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The first entry is the base adapters mapper from the androidx data binding library; the
    // entries after it are mappers from library modules and third-party libraries that this module
    // uses.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velnofen.view.DataBinderMapperImpl());
    result.add(new com.flyco.tablayout.DataBinderMapperImpl());
    result.add(new com.just.agentweb.DataBinderMapperImpl());
    result.add(new com.selnotro.yifei.api.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.demo.play.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    // From here on, four entries are mappers of modules under the same top-level package as this
    // one. Each is constructed with no arguments, like the entries above.
    result.add(new com.taltaro.lib_common.DataBinderMapperImpl());
    result.add(new com.taltaro.lib_common_player.DataBinderMapperImpl());
    result.add(new com.taltaro.lib_core.DataBinderMapperImpl());
    result.add(new com.taltaro.lib_sensors.DataBinderMapperImpl());
    result.add(new com.taltaro.video_player.DataBinderMapperImpl());
    // The thirteenth and last add. Removing or adding an entry here changes how many mappers are
    // consulted, and the capacity argument above no longer matches the count.
    result.add(new org.devio.takephoto.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag, layout/ plus the resource
   * name plus _0, and builds that layout's binding class from the caller's component and root
   * view. Any other tag throws IllegalArgumentException with a message naming the layout and the
   * tag received. Example: number 3 with layout/activity_active_select_0 yields an
   * ActivityActiveSelectBindingImpl, while number 3 with layout/activity_active_course_0 throws.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the LAYOUT_ constants 1 to 50, in the same order as their declarations
    // and their put lines.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        // The comparison is an exact match, called on the literal. It is false for any tag that is
        // not a String with exactly this text, including a different letter case or a different
        // suffix such as _1. Calling equals on the literal also tolerates a null tag, although
        // getDataBinder has already rejected null before this point.
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        // The tag is joined into the message with string concatenation, so a tag that is not a
        // String shows its toString output. The message text names the layout as the resource name
        // without the layout/ prefix or _0 suffix.
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVECOURSE: {
        if ("layout/activity_active_course_0".equals(tag)) {
          return new ActivityActiveCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVESELECT: {
        if ("layout/activity_active_select_0".equals(tag)) {
          return new ActivityActiveSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCOMMENT: {
        if ("layout/activity_add_comment_0".equals(tag)) {
          return new ActivityAddCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWADDRESS: {
        if ("layout/activity_add_new_address_0".equals(tag)) {
          return new ActivityAddNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSMANAGER: {
        if ("layout/activity_address_manager_0".equals(tag)) {
          return new ActivityAddressManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERQUESTION: {
        if ("layout/activity_answer_question_0".equals(tag)) {
          return new ActivityAnswerQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_question is invalid. Received: " + tag);
      }
      // The tag keeps the resource spelling binded, so a root view tagged with any other spelling
      // of the word throws here.
      case  LAYOUT_ACTIVITYBINDEDPHONE: {
        if ("layout/activity_binded_phone_0".equals(tag)) {
          return new ActivityBindedPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binded_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDEDWEIXIN: {
        if ("layout/activity_binded_weixin_0".equals(tag)) {
          return new ActivityBindedWeixinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binded_weixin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMQRCODE: {
        if ("layout/activity_confirm_qrcode_0".equals(tag)) {
          return new ActivityConfirmQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEUPDATE: {
        if ("layout/activity_course_update_0".equals(tag)) {
          return new ActivityCourseUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_update is invalid. Received: " + tag);
      }
      // The tag is layout/activity_da_yi_record_0, with every underscore of the resource name
      // kept, even though the constant name drops them.
      case  LAYOUT_ACTIVITYDAYIRECORD: {
        if ("layout/activity_da_yi_record_0".equals(tag)) {
          return new ActivityDaYiRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_da_yi_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOQUESTIONHISTORY: {
        if ("layout/activity_do_question_history_0".equals(tag)) {
          return new ActivityDoQuestionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_do_question_history is invalid. Received: " + tag);
      }
      // This case matches layout/activity_feed_back_0 only; a view inflated from
      // activity_my_feedback carries a different tag and goes to the case for number 29.
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALIZE: {
        if ("layout/activity_generalize_0".equals(tag)) {
          return new ActivityGeneralizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generalize is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALIZECASH: {
        if ("layout/activity_generalize_cash_0".equals(tag)) {
          return new ActivityGeneralizeCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generalize_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALIZECASHRECORD: {
        if ("layout/activity_generalize_cash_record_0".equals(tag)) {
          return new ActivityGeneralizeCashRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generalize_cash_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALIZERECORD: {
        if ("layout/activity_generalize_record_0".equals(tag)) {
          return new ActivityGeneralizeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generalize_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALIZESHARE: {
        if ("layout/activity_generalize_share_0".equals(tag)) {
          return new ActivityGeneralizeShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generalize_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALMYTASK: {
        if ("layout/activity_integral_my_task_0".equals(tag)) {
          return new ActivityIntegralMyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_my_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALOVERDETAIL: {
        if ("layout/activity_integral_over_detail_0".equals(tag)) {
          return new ActivityIntegralOverDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_over_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALSHARE: {
        if ("layout/activity_integral_share_0".equals(tag)) {
          return new ActivityIntegralShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALSHOP: {
        if ("layout/activity_integral_shop_0".equals(tag)) {
          return new ActivityIntegralShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINSETTING: {
        if ("layout/activity_main_setting_0".equals(tag)) {
          return new ActivityMainSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATERIALMANAGER: {
        if ("layout/activity_material_manager_0".equals(tag)) {
          return new ActivityMaterialManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOREADDQUESTION: {
        if ("layout/activity_more_add_question_0".equals(tag)) {
          return new ActivityMoreAddQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_add_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCLASS: {
        if ("layout/activity_my_class_0".equals(tag)) {
          return new ActivityMyClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOUPON: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new ActivityMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFEEDBACK: {
        if ("layout/activity_my_feedback_0".equals(tag)) {
          return new ActivityMyFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGE: {
        if ("layout/activity_my_message_0".equals(tag)) {
          return new ActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
      }
      // The tag text and the class name both follow the resource spelling mysolution, written as
      // one word.
      case  LAYOUT_ACTIVITYMYSOLUTIONCOMMENT: {
        if ("layout/activity_mysolution_comment_0".equals(tag)) {
          return new ActivityMysolutionCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mysolution_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNETWORKCHECK: {
        if ("layout/activity_network_check_0".equals(tag)) {
          return new ActivityNetworkCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_network_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNICKMODIFY: {
        if ("layout/activity_nick_modify_0".equals(tag)) {
          return new ActivityNickModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nick_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNIGHTSETTING: {
        if ("layout/activity_night_setting_0".equals(tag)) {
          return new ActivityNightSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_night_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHSETTING: {
        if ("layout/activity_push_setting_0".equals(tag)) {
          return new ActivityPushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTION: {
        if ("layout/activity_question_0".equals(tag)) {
          return new ActivityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLYDETAIL: {
        if ("layout/activity_reply_detail_0".equals(tag)) {
          return new ActivityReplyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENSHOTSSETTING: {
        if ("layout/activity_screenshots_setting_0".equals(tag)) {
          return new ActivityScreenshotsSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screenshots_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTUPDATEPROFESSION: {
        if ("layout/activity_select_update_profession_0".equals(tag)) {
          return new ActivitySelectUpdateProfessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_update_profession is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICESETTING: {
        if ("layout/activity_service_setting_0".equals(tag)) {
          return new ActivityServiceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYAPPLYSCREENSHOT: {
        if ("layout/activity_study_apply_screenshot_0".equals(tag)) {
          return new ActivityStudyApplyScreenshotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_apply_screenshot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOLEARNTARGET: {
        if ("layout/activity_user_info_learn_target_0".equals(tag)) {
          return new ActivityUserInfoLearnTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_learn_target is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOSUBJECT: {
        if ("layout/activity_user_info_subject_0".equals(tag)) {
          return new ActivityUserInfoSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHVIDEOHISTORY: {
        if ("layout/activity_watch_video_history_0".equals(tag)) {
          return new ActivityWatchVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_video_history is invalid. Received: " + tag);
      }
      // The at_ cases begin here and run to the end of this helper, covering numbers 46 to 50.
      case  LAYOUT_ATADDNOTE: {
        if ("layout/at_add_note_0".equals(tag)) {
          return new AtAddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_add_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ATEDITNOTE: {
        if ("layout/at_edit_note_0".equals(tag)) {
          return new AtEditNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_edit_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ATEXAMQUESTIONMESSAGE: {
        if ("layout/at_exam_question_message_0".equals(tag)) {
          return new AtExamQuestionMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_exam_question_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ATNOTEANDCOLLECTION: {
        if ("layout/at_note_and_collection_0".equals(tag)) {
          return new AtNoteAndCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_note_and_collection is invalid. Received: " + tag);
      }
      // This is the last case of the first group, number 50. A new layout numbered 50 or lower
      // needs its case added to this helper.
      case  LAYOUT_ATQUICKREPLY: {
        if ("layout/at_quick_reply_0".equals(tag)) {
          return new AtQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_quick_reply is invalid. Received: " + tag);
      }
    }
    // Reached only when this helper is given a number outside 1 to 50. getDataBinder's division
    // never passes such a number.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, with the same one-tag-per-case rule as the first helper.
   * Example: number 61 with layout/fm_note_0 yields an FmNoteBindingImpl, while number 61 with
   * layout/fm_note_child_0 throws, because that tag belongs to number 62.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The dialog_ cases open this helper at number 51, the first value for which (n - 1) / 50
      // equals 1.
      case  LAYOUT_DIALOGACTIVATEMATERIAL: {
        if ("layout/dialog_activate_material_0".equals(tag)) {
          return new DialogActivateMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activate_material is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDQUICKREPLY: {
        if ("layout/dialog_add_quick_reply_0".equals(tag)) {
          return new DialogAddQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_quick_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEACCOUNT: {
        if ("layout/dialog_change_account_0".equals(tag)) {
          return new DialogChangeAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYOUTRECEIVEMATERIAL: {
        if ("layout/dialog_layout_receive_material_0".equals(tag)) {
          return new DialogLayoutReceiveMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_receive_material is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMATERIALSHAREPROGRESS: {
        if ("layout/dialog_material_share_progress_0".equals(tag)) {
          return new DialogMaterialShareProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_material_share_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERINFONICKEDIT: {
        if ("layout/dialog_user_info_nick_edit_0".equals(tag)) {
          return new DialogUserInfoNickEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_info_nick_edit is invalid. Received: " + tag);
      }
      // The only fg_ case, number 57. Its tag is layout/fg_unread_message_0.
      case  LAYOUT_FGUNREADMESSAGE: {
        if ("layout/fg_unread_message_0".equals(tag)) {
          return new FgUnreadMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fg_unread_message is invalid. Received: " + tag);
      }
      // The fm_ cases run from 58 to 63. A child layout's tag differs from its parent's only by
      // _child, and the exact match keeps them apart.
      case  LAYOUT_FMCOLLECTION: {
        if ("layout/fm_collection_0".equals(tag)) {
          return new FmCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FMCOLLECTIONCHILD: {
        if ("layout/fm_collection_child_0".equals(tag)) {
          return new FmCollectionChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_collection_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FMMINEREPLY: {
        if ("layout/fm_mine_reply_0".equals(tag)) {
          return new FmMineReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_mine_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FMNOTE: {
        if ("layout/fm_note_0".equals(tag)) {
          return new FmNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_note is invalid. Received: " + tag);
      }
      case  LAYOUT_FMNOTECHILD: {
        if ("layout/fm_note_child_0".equals(tag)) {
          return new FmNoteChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_note_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FMPUBLICREPLY: {
        if ("layout/fm_public_reply_0".equals(tag)) {
          return new FmPublicReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_public_reply is invalid. Received: " + tag);
      }
      // foot_address_manager, number 64, has its own binding class, FootAddressManagerBindingImpl.
      // It is separate from the binding for activity_address_manager, number 6, which is handled
      // in the first helper.
      case  LAYOUT_FOOTADDRESSMANAGER: {
        if ("layout/foot_address_manager_0".equals(tag)) {
          return new FootAddressManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_address_manager is invalid. Received: " + tag);
      }
      // The fragment_ cases run from 65 to 81 in this helper. fragment_coupon_overdue and
      // fragment_coupon_unuse are separate cases with separate tags.
      case  LAYOUT_FRAGMENTCOUPONOVERDUE: {
        if ("layout/fragment_coupon_overdue_0".equals(tag)) {
          return new FragmentCouponOverdueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_overdue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONUNUSE: {
        if ("layout/fragment_coupon_unuse_0".equals(tag)) {
          return new FragmentCouponUnuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_unuse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAYIRECORD: {
        if ("layout/fragment_da_yi_record_0".equals(tag)) {
          return new FragmentDaYiRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_da_yi_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOQUESTIONHISTORY: {
        if ("layout/fragment_do_question_history_0".equals(tag)) {
          return new FragmentDoQuestionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_do_question_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOQUESTIONHISTORYSUB: {
        if ("layout/fragment_do_question_history_sub_0".equals(tag)) {
          return new FragmentDoQuestionHistorySubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_do_question_history_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERALIZECASHRECORD: {
        if ("layout/fragment_generalize_cash_record_0".equals(tag)) {
          return new FragmentGeneralizeCashRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generalize_cash_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTMATERIAL: {
        if ("layout/fragment_hot_material_0".equals(tag)) {
          return new FragmentHotMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_material is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALMINESUB: {
        if ("layout/fragment_material_mine_sub_0".equals(tag)) {
          return new FragmentMaterialMineSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_mine_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMATERIAL: {
        if ("layout/fragment_my_material_0".equals(tag)) {
          return new FragmentMyMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_material is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLY: {
        if ("layout/fragment_reply_0".equals(tag)) {
          return new FragmentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOLUTION: {
        if ("layout/fragment_solution_0".equals(tag)) {
          return new FragmentSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solution is invalid. Received: " + tag);
      }
      // The tag is layout/fragment_solution2_0, so the _0 suffix follows the digit 2. A view
      // tagged layout/fragment_solution_0 is handled by the case for 77, not here.
      case  LAYOUT_FRAGMENTSOLUTION2: {
        if ("layout/fragment_solution2_0".equals(tag)) {
          return new FragmentSolution2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solution2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNSOLUTION: {
        if ("layout/fragment_unsolution_0".equals(tag)) {
          return new FragmentUnsolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unsolution is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHVIDEOHISTORY: {
        if ("layout/fragment_watch_video_history_0".equals(tag)) {
          return new FragmentWatchVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_video_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHVIDEOHISTORYSUB: {
        if ("layout/fragment_watch_video_history_sub_0".equals(tag)) {
          return new FragmentWatchVideoHistorySubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_video_history_sub is invalid. Received: " + tag);
      }
      // The item_ cases start at 82. Those numbered up to 100 are handled in this helper; the rest
      // are handled in internalGetViewDataBinding2.
      case  LAYOUT_ITEMACTIVESELECTCOURSE: {
        if ("layout/item_active_select_course_0".equals(tag)) {
          return new ItemActiveSelectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_select_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVESELECTCOURSEFLOW: {
        if ("layout/item_active_select_course_flow_0".equals(tag)) {
          return new ItemActiveSelectCourseFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_select_course_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVESELECTTITLE: {
        if ("layout/item_active_select_title_0".equals(tag)) {
          return new ItemActiveSelectTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_select_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALREADYSOLUTIONADDQUESTION: {
        if ("layout/item_already_solution_add_question_0".equals(tag)) {
          return new ItemAlreadySolutionAddQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_already_solution_add_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALREADYSOLUTIONADDQUESTIONREPLY: {
        if ("layout/item_already_solution_add_question_reply_0".equals(tag)) {
          return new ItemAlreadySolutionAddQuestionReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_already_solution_add_question_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALREADYSOLUTIONANSWER: {
        if ("layout/item_already_solution_answer_0".equals(tag)) {
          return new ItemAlreadySolutionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_already_solution_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALREADYSOLUTIONQUESTION: {
        if ("layout/item_already_solution_question_0".equals(tag)) {
          return new ItemAlreadySolutionQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_already_solution_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYIRECORD: {
        if ("layout/item_da_yi_record_0".equals(tag)) {
          return new ItemDaYiRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_da_yi_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONHISTORYBOTTOM: {
        if ("layout/item_do_question_history_bottom_0".equals(tag)) {
          return new ItemDoQuestionHistoryBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_history_bottom is invalid. Received: " + tag);
      }
      // Number 91 matches layout/item_generalize_cash_record_fragment_0 exactly. The tag for 92
      // only adds a 1 before _0, so the two never match each other.
      case  LAYOUT_ITEMGENERALIZECASHRECORDFRAGMENT: {
        if ("layout/item_generalize_cash_record_fragment_0".equals(tag)) {
          return new ItemGeneralizeCashRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generalize_cash_record_fragment is invalid. Received: " + tag);
      }
      // The tag is layout/item_generalize_cash_record_fragment1_0. The digit 1 belongs to the
      // resource name and the _0 suffix comes after it, as with fragment_solution2.
      case  LAYOUT_ITEMGENERALIZECASHRECORDFRAGMENT1: {
        if ("layout/item_generalize_cash_record_fragment1_0".equals(tag)) {
          return new ItemGeneralizeCashRecordFragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generalize_cash_record_fragment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERALIZECOURSE: {
        if ("layout/item_generalize_course_0".equals(tag)) {
          return new ItemGeneralizeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generalize_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERALIZERECORD: {
        if ("layout/item_generalize_record_0".equals(tag)) {
          return new ItemGeneralizeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generalize_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALMYTASKDAY: {
        if ("layout/item_integral_my_task_day_0".equals(tag)) {
          return new ItemIntegralMyTaskDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_my_task_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALMYTASKEXPLAIN: {
        if ("layout/item_integral_my_task_explain_0".equals(tag)) {
          return new ItemIntegralMyTaskExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_my_task_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALOVERDETAIL: {
        if ("layout/item_integral_over_detail_0".equals(tag)) {
          return new ItemIntegralOverDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_over_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALOVERDETAILDATE: {
        if ("layout/item_integral_over_detail_date_0".equals(tag)) {
          return new ItemIntegralOverDetailDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_over_detail_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALOVERDETAILLINEAR: {
        if ("layout/item_integral_over_detail_linear_0".equals(tag)) {
          return new ItemIntegralOverDetailLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_over_detail_linear is invalid. Received: " + tag);
      }
      // This is the last case of the second group, number 100. (100 - 1) / 50 = 1 keeps it in this
      // helper.
      case  LAYOUT_ITEMINTEGRALOVERDETAILTOTAL: {
        if ("layout/item_integral_over_detail_total_0".equals(tag)) {
          return new ItemIntegralOverDetailTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_over_detail_total is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100, which getDataBinder never sends here.
    return null;
  }

  /**
   * Handles local numbers 101 to 127, which is 27 cases, with the same exact tag rule. Example:
   * number 127 with layout/user_item_main_menu_0 yields a UserItemMainMenuBindingImpl.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The first case of the third group: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMINTEGRALSHAREIMG: {
        if ("layout/item_integral_share_img_0".equals(tag)) {
          return new ItemIntegralShareImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_share_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALSHOP: {
        if ("layout/item_integral_shop_0".equals(tag)) {
          return new ItemIntegralShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTETYPE: {
        if ("layout/item_note_type_0".equals(tag)) {
          return new ItemNoteTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPACTIVESELECTPROFESSION: {
        if ("layout/item_popup_active_select_profession_0".equals(tag)) {
          return new ItemPopupActiveSelectProfessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_active_select_profession is invalid. Received: " + tag);
      }
      // The match is exact, not a prefix test, so layout/item_user_info_learn_target_0 does not
      // match here even though it starts with the same text. That tag is handled by the case for
      // 106.
      case  LAYOUT_ITEMUSERINFO: {
        if ("layout/item_user_info_0".equals(tag)) {
          return new ItemUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOLEARNTARGET: {
        if ("layout/item_user_info_learn_target_0".equals(tag)) {
          return new ItemUserInfoLearnTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_learn_target is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOPHOTO: {
        if ("layout/item_user_info_photo_0".equals(tag)) {
          return new ItemUserInfoPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOSUBJECTCHILD: {
        if ("layout/item_user_info_subject_child_0".equals(tag)) {
          return new ItemUserInfoSubjectChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_subject_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOSUBJECTPARENT: {
        if ("layout/item_user_info_subject_parent_0".equals(tag)) {
          return new ItemUserInfoSubjectParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_subject_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOSUBJECTSINGLE: {
        if ("layout/item_user_info_subject_single_0".equals(tag)) {
          return new ItemUserInfoSubjectSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_subject_single is invalid. Received: " + tag);
      }
      // In layout/layout_account_safe_item_0, the first layout/ is the common tag prefix and the
      // following layout_ is part of the resource name, so both must appear.
      case  LAYOUT_LAYOUTACCOUNTSAFEITEM: {
        if ("layout/layout_account_safe_item_0".equals(tag)) {
          return new LayoutAccountSafeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_safe_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCOUNTSAFETITLE: {
        if ("layout/layout_account_safe_title_0".equals(tag)) {
          return new LayoutAccountSafeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_safe_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDOQUESTIONTYPEITEM: {
        if ("layout/layout_do_question_type_item_0".equals(tag)) {
          return new LayoutDoQuestionTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_do_question_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEACCESSCONTAINERVIEW: {
        if ("layout/layout_profile_access_container_view_0".equals(tag)) {
          return new LayoutProfileAccessContainerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_access_container_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEACCESSVIEW: {
        if ("layout/layout_profile_access_view_0".equals(tag)) {
          return new LayoutProfileAccessViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_access_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEHEADERNOTLOGIN: {
        if ("layout/layout_profile_header_not_login_0".equals(tag)) {
          return new LayoutProfileHeaderNotLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_header_not_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEHEADERVIEW: {
        if ("layout/layout_profile_header_view_0".equals(tag)) {
          return new LayoutProfileHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILETITLEVIEW: {
        if ("layout/layout_profile_title_view_0".equals(tag)) {
          return new LayoutProfileTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWATCHVIDEOHISTORYITEM: {
        if ("layout/layout_watch_video_history_item_0".equals(tag)) {
          return new LayoutWatchVideoHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_watch_video_history_item is invalid. Received: " + tag);
      }
      // The popup_ cases run from 120 to 126. popup_active_select_confirm and
      // popup_active_select_confirm_item differ only by their _item suffix.
      case  LAYOUT_POPUPACTIVESELECTCONFIRM: {
        if ("layout/popup_active_select_confirm_0".equals(tag)) {
          return new PopupActiveSelectConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_active_select_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPACTIVESELECTCONFIRMITEM: {
        if ("layout/popup_active_select_confirm_item_0".equals(tag)) {
          return new PopupActiveSelectConfirmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_active_select_confirm_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPACTIVESELECTPROFESSION: {
        if ("layout/popup_active_select_profession_0".equals(tag)) {
          return new PopupActiveSelectProfessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_active_select_profession is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPGENERALIZECASH: {
        if ("layout/popup_generalize_cash_0".equals(tag)) {
          return new PopupGeneralizeCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_generalize_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPGENERALIZECOURSEDETAIL: {
        if ("layout/popup_generalize_course_detail_0".equals(tag)) {
          return new PopupGeneralizeCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_generalize_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMOREINFO: {
        if ("layout/popup_more_info_0".equals(tag)) {
          return new PopupMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUSERINFOINTEGRAL: {
        if ("layout/popup_user_info_integral_0".equals(tag)) {
          return new PopupUserInfoIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_user_info_integral is invalid. Received: " + tag);
      }
      // This is the last case, number 127. A new layout sorting after this name would become 128
      // and belong in this helper as long as the numbering stays at or below 150.
      case  LAYOUT_USERITEMMAINMENU: {
        if ("layout/user_item_main_menu_0".equals(tag)) {
          return new UserItemMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_main_menu is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 127, which the division in getDataBinder never
    // produces for this helper.
    return null;
  }

  /**
   * Holds the variable-id-to-name table in a nested class. Java initialises it only on its first
   * access, from convertBrIdToString, so the table is not built until a name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 3 equals the number of puts below. Ids are small consecutive ints
     * starting at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to the name _all.
      sKeys.put(0, "_all");
      // Id 1 maps to couponVm and id 2 to vm. These three entries are the only names
      // convertBrIdToString can return; every other id gives null.
      sKeys.put(1, "couponVm");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Holds the tag-to-resource-id table in a nested class. Java initialises it on its first access,
   * which comes only from getLayoutId with a non-null tag, so apps that never call that method
   * never build this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 127 matches the number of puts and is only the initial size, not a limit.
     * The keys are the same tag strings the helpers compare against, and the values are raw
     * R.layout ids rather than local numbers.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(127);

    static {
      // Every key must match the literal in its helper's case character for character. A layout id
      // returned by getLayoutId is later looked up again by getDataBinder, and the tag is checked
      // once more there. R is written here with its full package, but it is the same class as the
      // unqualified R above, because this file sits in that package.
      sKeys.put("layout/activity_account_safe_0", com.taltaro.module_mine.R.layout.activity_account_safe);
      sKeys.put("layout/activity_active_course_0", com.taltaro.module_mine.R.layout.activity_active_course);
      sKeys.put("layout/activity_active_select_0", com.taltaro.module_mine.R.layout.activity_active_select);
      sKeys.put("layout/activity_add_comment_0", com.taltaro.module_mine.R.layout.activity_add_comment);
      sKeys.put("layout/activity_add_new_address_0", com.taltaro.module_mine.R.layout.activity_add_new_address);
      sKeys.put("layout/activity_address_manager_0", com.taltaro.module_mine.R.layout.activity_address_manager);
      sKeys.put("layout/activity_answer_question_0", com.taltaro.module_mine.R.layout.activity_answer_question);
      sKeys.put("layout/activity_binded_phone_0", com.taltaro.module_mine.R.layout.activity_binded_phone);
      sKeys.put("layout/activity_binded_weixin_0", com.taltaro.module_mine.R.layout.activity_binded_weixin);
      sKeys.put("layout/activity_confirm_qrcode_0", com.taltaro.module_mine.R.layout.activity_confirm_qrcode);
      sKeys.put("layout/activity_course_update_0", com.taltaro.module_mine.R.layout.activity_course_update);
      sKeys.put("layout/activity_da_yi_record_0", com.taltaro.module_mine.R.layout.activity_da_yi_record);
      sKeys.put("layout/activity_do_question_history_0", com.taltaro.module_mine.R.layout.activity_do_question_history);
      sKeys.put("layout/activity_feed_back_0", com.taltaro.module_mine.R.layout.activity_feed_back);
      sKeys.put("layout/activity_generalize_0", com.taltaro.module_mine.R.layout.activity_generalize);
      sKeys.put("layout/activity_generalize_cash_0", com.taltaro.module_mine.R.layout.activity_generalize_cash);
      sKeys.put("layout/activity_generalize_cash_record_0", com.taltaro.module_mine.R.layout.activity_generalize_cash_record);
      sKeys.put("layout/activity_generalize_record_0", com.taltaro.module_mine.R.layout.activity_generalize_record);
      sKeys.put("layout/activity_generalize_share_0", com.taltaro.module_mine.R.layout.activity_generalize_share);
      sKeys.put("layout/activity_integral_my_task_0", com.taltaro.module_mine.R.layout.activity_integral_my_task);
      sKeys.put("layout/activity_integral_over_detail_0", com.taltaro.module_mine.R.layout.activity_integral_over_detail);
      sKeys.put("layout/activity_integral_share_0", com.taltaro.module_mine.R.layout.activity_integral_share);
      sKeys.put("layout/activity_integral_shop_0", com.taltaro.module_mine.R.layout.activity_integral_shop);
      sKeys.put("layout/activity_main_setting_0", com.taltaro.module_mine.R.layout.activity_main_setting);
      sKeys.put("layout/activity_material_manager_0", com.taltaro.module_mine.R.layout.activity_material_manager);
      sKeys.put("layout/activity_more_add_question_0", com.taltaro.module_mine.R.layout.activity_more_add_question);
      sKeys.put("layout/activity_my_class_0", com.taltaro.module_mine.R.layout.activity_my_class);
      sKeys.put("layout/activity_my_coupon_0", com.taltaro.module_mine.R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_feedback_0", com.taltaro.module_mine.R.layout.activity_my_feedback);
      sKeys.put("layout/activity_my_message_0", com.taltaro.module_mine.R.layout.activity_my_message);
      sKeys.put("layout/activity_mysolution_comment_0", com.taltaro.module_mine.R.layout.activity_mysolution_comment);
      sKeys.put("layout/activity_network_check_0", com.taltaro.module_mine.R.layout.activity_network_check);
      sKeys.put("layout/activity_nick_modify_0", com.taltaro.module_mine.R.layout.activity_nick_modify);
      sKeys.put("layout/activity_night_setting_0", com.taltaro.module_mine.R.layout.activity_night_setting);
      sKeys.put("layout/activity_push_setting_0", com.taltaro.module_mine.R.layout.activity_push_setting);
      sKeys.put("layout/activity_question_0", com.taltaro.module_mine.R.layout.activity_question);
      sKeys.put("layout/activity_reply_detail_0", com.taltaro.module_mine.R.layout.activity_reply_detail);
      sKeys.put("layout/activity_screenshots_setting_0", com.taltaro.module_mine.R.layout.activity_screenshots_setting);
      sKeys.put("layout/activity_select_update_profession_0", com.taltaro.module_mine.R.layout.activity_select_update_profession);
      sKeys.put("layout/activity_service_setting_0", com.taltaro.module_mine.R.layout.activity_service_setting);
      sKeys.put("layout/activity_study_apply_screenshot_0", com.taltaro.module_mine.R.layout.activity_study_apply_screenshot);
      sKeys.put("layout/activity_user_info_0", com.taltaro.module_mine.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_info_learn_target_0", com.taltaro.module_mine.R.layout.activity_user_info_learn_target);
      sKeys.put("layout/activity_user_info_subject_0", com.taltaro.module_mine.R.layout.activity_user_info_subject);
      sKeys.put("layout/activity_watch_video_history_0", com.taltaro.module_mine.R.layout.activity_watch_video_history);
      // The at_ keys map to the resource ids whose local numbers are 46 to 50. Their order here
      // matches the declaration order of the constants, though a HashMap does not depend on
      // insertion order.
      sKeys.put("layout/at_add_note_0", com.taltaro.module_mine.R.layout.at_add_note);
      sKeys.put("layout/at_edit_note_0", com.taltaro.module_mine.R.layout.at_edit_note);
      sKeys.put("layout/at_exam_question_message_0", com.taltaro.module_mine.R.layout.at_exam_question_message);
      sKeys.put("layout/at_note_and_collection_0", com.taltaro.module_mine.R.layout.at_note_and_collection);
      sKeys.put("layout/at_quick_reply_0", com.taltaro.module_mine.R.layout.at_quick_reply);
      // The dialog_ keys begin the entries whose layouts fall in the second helper group.
      sKeys.put("layout/dialog_activate_material_0", com.taltaro.module_mine.R.layout.dialog_activate_material);
      sKeys.put("layout/dialog_add_quick_reply_0", com.taltaro.module_mine.R.layout.dialog_add_quick_reply);
      sKeys.put("layout/dialog_change_account_0", com.taltaro.module_mine.R.layout.dialog_change_account);
      sKeys.put("layout/dialog_layout_receive_material_0", com.taltaro.module_mine.R.layout.dialog_layout_receive_material);
      sKeys.put("layout/dialog_material_share_progress_0", com.taltaro.module_mine.R.layout.dialog_material_share_progress);
      sKeys.put("layout/dialog_user_info_nick_edit_0", com.taltaro.module_mine.R.layout.dialog_user_info_nick_edit);
      sKeys.put("layout/fg_unread_message_0", com.taltaro.module_mine.R.layout.fg_unread_message);
      sKeys.put("layout/fm_collection_0", com.taltaro.module_mine.R.layout.fm_collection);
      sKeys.put("layout/fm_collection_child_0", com.taltaro.module_mine.R.layout.fm_collection_child);
      sKeys.put("layout/fm_mine_reply_0", com.taltaro.module_mine.R.layout.fm_mine_reply);
      sKeys.put("layout/fm_note_0", com.taltaro.module_mine.R.layout.fm_note);
      sKeys.put("layout/fm_note_child_0", com.taltaro.module_mine.R.layout.fm_note_child);
      sKeys.put("layout/fm_public_reply_0", com.taltaro.module_mine.R.layout.fm_public_reply);
      sKeys.put("layout/foot_address_manager_0", com.taltaro.module_mine.R.layout.foot_address_manager);
      // The fragment_ keys, coupon through watch_video_history_sub, map to the ids given local
      // numbers 65 to 81 in the first table.
      sKeys.put("layout/fragment_coupon_overdue_0", com.taltaro.module_mine.R.layout.fragment_coupon_overdue);
      sKeys.put("layout/fragment_coupon_unuse_0", com.taltaro.module_mine.R.layout.fragment_coupon_unuse);
      sKeys.put("layout/fragment_da_yi_record_0", com.taltaro.module_mine.R.layout.fragment_da_yi_record);
      sKeys.put("layout/fragment_do_question_history_0", com.taltaro.module_mine.R.layout.fragment_do_question_history);
      sKeys.put("layout/fragment_do_question_history_sub_0", com.taltaro.module_mine.R.layout.fragment_do_question_history_sub);
      sKeys.put("layout/fragment_generalize_cash_record_0", com.taltaro.module_mine.R.layout.fragment_generalize_cash_record);
      sKeys.put("layout/fragment_hot_material_0", com.taltaro.module_mine.R.layout.fragment_hot_material);
      sKeys.put("layout/fragment_material_mine_sub_0", com.taltaro.module_mine.R.layout.fragment_material_mine_sub);
      sKeys.put("layout/fragment_my_material_0", com.taltaro.module_mine.R.layout.fragment_my_material);
      sKeys.put("layout/fragment_notice_0", com.taltaro.module_mine.R.layout.fragment_notice);
      sKeys.put("layout/fragment_profile_0", com.taltaro.module_mine.R.layout.fragment_profile);
      sKeys.put("layout/fragment_reply_0", com.taltaro.module_mine.R.layout.fragment_reply);
      sKeys.put("layout/fragment_solution_0", com.taltaro.module_mine.R.layout.fragment_solution);
      // The key keeps the digit before _0, layout/fragment_solution2_0. Asking getLayoutId for
      // layout/fragment_solution_2 or layout/fragment_solution20 returns 0.
      sKeys.put("layout/fragment_solution2_0", com.taltaro.module_mine.R.layout.fragment_solution2);
      sKeys.put("layout/fragment_unsolution_0", com.taltaro.module_mine.R.layout.fragment_unsolution);
      sKeys.put("layout/fragment_watch_video_history_0", com.taltaro.module_mine.R.layout.fragment_watch_video_history);
      sKeys.put("layout/fragment_watch_video_history_sub_0", com.taltaro.module_mine.R.layout.fragment_watch_video_history_sub);
      sKeys.put("layout/item_active_select_course_0", com.taltaro.module_mine.R.layout.item_active_select_course);
      sKeys.put("layout/item_active_select_course_flow_0", com.taltaro.module_mine.R.layout.item_active_select_course_flow);
      sKeys.put("layout/item_active_select_title_0", com.taltaro.module_mine.R.layout.item_active_select_title);
      sKeys.put("layout/item_already_solution_add_question_0", com.taltaro.module_mine.R.layout.item_already_solution_add_question);
      sKeys.put("layout/item_already_solution_add_question_reply_0", com.taltaro.module_mine.R.layout.item_already_solution_add_question_reply);
      sKeys.put("layout/item_already_solution_answer_0", com.taltaro.module_mine.R.layout.item_already_solution_answer);
      sKeys.put("layout/item_already_solution_question_0", com.taltaro.module_mine.R.layout.item_already_solution_question);
      sKeys.put("layout/item_da_yi_record_0", com.taltaro.module_mine.R.layout.item_da_yi_record);
      sKeys.put("layout/item_do_question_history_bottom_0", com.taltaro.module_mine.R.layout.item_do_question_history_bottom);
      sKeys.put("layout/item_generalize_cash_record_fragment_0", com.taltaro.module_mine.R.layout.item_generalize_cash_record_fragment);
      // This key differs from the one above it only by the 1 before _0, so the two map to two
      // different resource ids.
      sKeys.put("layout/item_generalize_cash_record_fragment1_0", com.taltaro.module_mine.R.layout.item_generalize_cash_record_fragment1);
      sKeys.put("layout/item_generalize_course_0", com.taltaro.module_mine.R.layout.item_generalize_course);
      sKeys.put("layout/item_generalize_record_0", com.taltaro.module_mine.R.layout.item_generalize_record);
      sKeys.put("layout/item_integral_my_task_day_0", com.taltaro.module_mine.R.layout.item_integral_my_task_day);
      sKeys.put("layout/item_integral_my_task_explain_0", com.taltaro.module_mine.R.layout.item_integral_my_task_explain);
      sKeys.put("layout/item_integral_over_detail_0", com.taltaro.module_mine.R.layout.item_integral_over_detail);
      sKeys.put("layout/item_integral_over_detail_date_0", com.taltaro.module_mine.R.layout.item_integral_over_detail_date);
      sKeys.put("layout/item_integral_over_detail_linear_0", com.taltaro.module_mine.R.layout.item_integral_over_detail_linear);
      sKeys.put("layout/item_integral_over_detail_total_0", com.taltaro.module_mine.R.layout.item_integral_over_detail_total);
      sKeys.put("layout/item_integral_share_img_0", com.taltaro.module_mine.R.layout.item_integral_share_img);
      sKeys.put("layout/item_integral_shop_0", com.taltaro.module_mine.R.layout.item_integral_shop);
      sKeys.put("layout/item_note_type_0", com.taltaro.module_mine.R.layout.item_note_type);
      sKeys.put("layout/item_popup_active_select_profession_0", com.taltaro.module_mine.R.layout.item_popup_active_select_profession);
      sKeys.put("layout/item_user_info_0", com.taltaro.module_mine.R.layout.item_user_info);
      sKeys.put("layout/item_user_info_learn_target_0", com.taltaro.module_mine.R.layout.item_user_info_learn_target);
      sKeys.put("layout/item_user_info_photo_0", com.taltaro.module_mine.R.layout.item_user_info_photo);
      sKeys.put("layout/item_user_info_subject_child_0", com.taltaro.module_mine.R.layout.item_user_info_subject_child);
      sKeys.put("layout/item_user_info_subject_parent_0", com.taltaro.module_mine.R.layout.item_user_info_subject_parent);
      sKeys.put("layout/item_user_info_subject_single_0", com.taltaro.module_mine.R.layout.item_user_info_subject_single);
      // Each layout_ key contains layout twice, once as the prefix and once in the resource name.
      // For example, layout/layout_profile_header_view_0 maps to
      // R.layout.layout_profile_header_view.
      sKeys.put("layout/layout_account_safe_item_0", com.taltaro.module_mine.R.layout.layout_account_safe_item);
      sKeys.put("layout/layout_account_safe_title_0", com.taltaro.module_mine.R.layout.layout_account_safe_title);
      sKeys.put("layout/layout_do_question_type_item_0", com.taltaro.module_mine.R.layout.layout_do_question_type_item);
      sKeys.put("layout/layout_profile_access_container_view_0", com.taltaro.module_mine.R.layout.layout_profile_access_container_view);
      sKeys.put("layout/layout_profile_access_view_0", com.taltaro.module_mine.R.layout.layout_profile_access_view);
      sKeys.put("layout/layout_profile_header_not_login_0", com.taltaro.module_mine.R.layout.layout_profile_header_not_login);
      sKeys.put("layout/layout_profile_header_view_0", com.taltaro.module_mine.R.layout.layout_profile_header_view);
      sKeys.put("layout/layout_profile_title_view_0", com.taltaro.module_mine.R.layout.layout_profile_title_view);
      sKeys.put("layout/layout_watch_video_history_item_0", com.taltaro.module_mine.R.layout.layout_watch_video_history_item);
      // The popup_ keys map to the ids given local numbers 120 to 126.
      sKeys.put("layout/popup_active_select_confirm_0", com.taltaro.module_mine.R.layout.popup_active_select_confirm);
      sKeys.put("layout/popup_active_select_confirm_item_0", com.taltaro.module_mine.R.layout.popup_active_select_confirm_item);
      sKeys.put("layout/popup_active_select_profession_0", com.taltaro.module_mine.R.layout.popup_active_select_profession);
      sKeys.put("layout/popup_generalize_cash_0", com.taltaro.module_mine.R.layout.popup_generalize_cash);
      sKeys.put("layout/popup_generalize_course_detail_0", com.taltaro.module_mine.R.layout.popup_generalize_course_detail);
      sKeys.put("layout/popup_more_info_0", com.taltaro.module_mine.R.layout.popup_more_info);
      sKeys.put("layout/popup_user_info_integral_0", com.taltaro.module_mine.R.layout.popup_user_info_integral);
      // The last of the 127 entries. Each of the 127 layouts thus appears once in the constants,
      // once in INTERNAL_LAYOUT_ID_LOOKUP, once as a case and once here, and a change to one
      // layout has to be made in all four places.
      sKeys.put("layout/user_item_main_menu_0", com.taltaro.module_mine.R.layout.user_item_main_menu);
    }
  }
}

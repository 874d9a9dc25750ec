/*
 * Maps this module's Android layout resource ids to their generated data-binding classes, and maps
 * binding tags and BR ids back to ids and names. A static SparseIntArray turns each R.layout id
 * into a private internal id from 1 to 138. getDataBinder sorts that internal id into a bucket of
 * fifty and hands it to one of three helper switches. Each helper checks the root view's tag
 * against one exact string and then either builds the matching binding or throws. getLayoutId and
 * convertBrIdToString answer reverse lookups from two nested static tables, and
 * collectDependencies returns the mappers of other modules.
 */
package com.taltaro.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarCrossBindingImpl;
import com.taltaro.lib_common.databinding.ActionbarDefaultBindingImpl;
import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBindingImpl;
import com.taltaro.lib_common.databinding.ActionbarNoBackBindingImpl;
import com.taltaro.lib_common.databinding.ActivityDaYiAskBindingImpl;
import com.taltaro.lib_common.databinding.ActivityDaYiCallTeacherBindingImpl;
import com.taltaro.lib_common.databinding.ActivityDaYiCenterBindingImpl;
import com.taltaro.lib_common.databinding.ActivityDaYiChat1BindingImpl;
import com.taltaro.lib_common.databinding.ActivityDaYiChatBindingImpl;
import com.taltaro.lib_common.databinding.ActivityDaYiChatHistoryBindingImpl;
import com.taltaro.lib_common.databinding.ActivityDayiPackageBindingImpl;
import com.taltaro.lib_common.databinding.ActivityKefuRealBindingImpl;
import com.taltaro.lib_common.databinding.ActivityKefuTeacherBindingImpl;
import com.taltaro.lib_common.databinding.ActivityQuestionDetailBindingImpl;
import com.taltaro.lib_common.databinding.ActivityShareCardBindingImpl;
import com.taltaro.lib_common.databinding.ActivityShicaoSubjectChooseBindingImpl;
import com.taltaro.lib_common.databinding.ActivityShopSubjectChooseBindingImpl;
import com.taltaro.lib_common.databinding.ActivitySubjectChooseBindingImpl;
import com.taltaro.lib_common.databinding.ActivityTeacherPaibanBindingImpl;
import com.taltaro.lib_common.databinding.ActivityWebviewPlayerBindingImpl;
import com.taltaro.lib_common.databinding.AddQuestionPopupImpl;
import com.taltaro.lib_common.databinding.AtDaYiTieZiAgainBindingImpl;
import com.taltaro.lib_common.databinding.AtDaYiTieZiTeacherAnswerBindingImpl;
import com.taltaro.lib_common.databinding.AtDayiAdkDetailBindingImpl;
import com.taltaro.lib_common.databinding.DevFloatButtonBindingImpl;
import com.taltaro.lib_common.databinding.DevPanelPopupBindingImpl;
import com.taltaro.lib_common.databinding.DialogBuyPactBindingImpl;
import com.taltaro.lib_common.databinding.DialogBuyPactSuccessBindingImpl;
import com.taltaro.lib_common.databinding.DialogDayiPackage1BindingImpl;
import com.taltaro.lib_common.databinding.DialogDevEditBindingImpl;
import com.taltaro.lib_common.databinding.DialogScreenShotBindingImpl;
import com.taltaro.lib_common.databinding.EmptyViewImpl;
import com.taltaro.lib_common.databinding.FragmentDaYiCenterBindingImpl;
import com.taltaro.lib_common.databinding.FragmentDaYiCenterMineBindingImpl;
import com.taltaro.lib_common.databinding.FragmentDaYiCenterMineSubBindingImpl;
import com.taltaro.lib_common.databinding.FragmentDaYiCenterSubBindingImpl;
import com.taltaro.lib_common.databinding.FragmentDayiCourseBindingImpl;
import com.taltaro.lib_common.databinding.FragmentDayiCourseSubBindingImpl;
import com.taltaro.lib_common.databinding.FragmentDayiPackageBindingImpl;
import com.taltaro.lib_common.databinding.FragmentDayiPackageSubBindingImpl;
import com.taltaro.lib_common.databinding.FragmentRightChooseSubjectBindingImpl;
import com.taltaro.lib_common.databinding.FragmentShicaoRightChooseSubjectBindingImpl;
import com.taltaro.lib_common.databinding.FragmentShopSubjectChooseBindingImpl;
import com.taltaro.lib_common.databinding.FragmentSubjectChooseBindingImpl;
import com.taltaro.lib_common.databinding.FragmentTeacherDayiEndBindingImpl;
import com.taltaro.lib_common.databinding.FragmentTeacherDayiManagerBindingImpl;
import com.taltaro.lib_common.databinding.FragmentTeacherDayiNowBindingImpl;
import com.taltaro.lib_common.databinding.FragmentTeacherDayiProfileBindingImpl;
import com.taltaro.lib_common.databinding.FragmentTeacherDayiWaitBindingImpl;
import com.taltaro.lib_common.databinding.FragmentWebViewBindingImpl;
import com.taltaro.lib_common.databinding.ItemDaYiCenterBindingImpl;
import com.taltaro.lib_common.databinding.ItemDaYiCenterMineBindingImpl;
import com.taltaro.lib_common.databinding.ItemDaYiQuickReplyBindingImpl;
import com.taltaro.lib_common.databinding.ItemDaYiUploadImageBindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiCourseSubHadItemBindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiPackageEmptyBindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiPackageSubHadCourseBindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiPackageSubHadItemBindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiPackageSubHadPackageBindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiPackageSubRecommendCourseBindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiPackageSubRecommendItemBindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiPackageSubRecommendPackageBindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiTieziAnswerStudent01BindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiTieziAnswerStudentBindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiTieziAnswerStudentBtnBindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiTieziAnswerStudentElseBindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiTieziAnswerTeacher01BindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiTieziAnswerTeacherBindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiTieziAnswerTeacherBtn01BindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiTieziAnswerTeacherBtn02BindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiTieziAnswerTeacherElseBindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiTieziStudentReplyBindingImpl;
import com.taltaro.lib_common.databinding.ItemDayiTieziTeacherReplyBindingImpl;
import com.taltaro.lib_common.databinding.ItemDialogBindingImpl;
import com.taltaro.lib_common.databinding.ItemDialogCustomerHtmlviewBindingImpl;
import com.taltaro.lib_common.databinding.ItemDialogDayiPackage2BindingImpl;
import com.taltaro.lib_common.databinding.ItemDialogDayiPackage2TitleBindingImpl;
import com.taltaro.lib_common.databinding.ItemDialogWebviewBindingImpl;
import com.taltaro.lib_common.databinding.ItemFragmentSubjectChooseLinearBindingImpl;
import com.taltaro.lib_common.databinding.ItemFragmentSubjectChooseTitleBindingImpl;
import com.taltaro.lib_common.databinding.ItemHtmlViewBindingImpl;
import com.taltaro.lib_common.databinding.ItemImageBindingImpl;
import com.taltaro.lib_common.databinding.ItemImageLinearBindingImpl;
import com.taltaro.lib_common.databinding.ItemPopupDaYiAskSelectSubjectBindingImpl;
import com.taltaro.lib_common.databinding.ItemPopupDaYiAskSelectSubjectRightBindingImpl;
import com.taltaro.lib_common.databinding.ItemPopupDaYiAskSelectTypeBindingImpl;
import com.taltaro.lib_common.databinding.ItemProfileHeaderBindingImpl;
import com.taltaro.lib_common.databinding.ItemRecyclerviewEmptyBindingImpl;
import com.taltaro.lib_common.databinding.ItemShopBuyNoticeBindingImpl;
import com.taltaro.lib_common.databinding.ItemSubjectChoose1LeftBindingImpl;
import com.taltaro.lib_common.databinding.ItemTeacherDayiEndBindingImpl;
import com.taltaro.lib_common.databinding.ItemTeacherDayiNowBindingImpl;
import com.taltaro.lib_common.databinding.ItemTeacherDayiWaitBindingImpl;
import com.taltaro.lib_common.databinding.ItemTextviewBindingImpl;
import com.taltaro.lib_common.databinding.LayoutAvatarBindingImpl;
import com.taltaro.lib_common.databinding.LayoutNoClassBindingImpl;
import com.taltaro.lib_common.databinding.LayoutNoLoginBindingImpl;
import com.taltaro.lib_common.databinding.LayoutNoMessageBindingImpl;
import com.taltaro.lib_common.databinding.LayoutNoNetworkBindingImpl;
import com.taltaro.lib_common.databinding.LayoutRightExpandBindingImpl;
import com.taltaro.lib_common.databinding.LayoutRightSubjectBindingImpl;
import com.taltaro.lib_common.databinding.LayoutRightTitleLevel1BindingImpl;
import com.taltaro.lib_common.databinding.LayoutRightTitleLevel2BindingImpl;
import com.taltaro.lib_common.databinding.LayoutSmallActivityBindingImpl;
import com.taltaro.lib_common.databinding.LayoutTeacherEmptyBindingImpl;
import com.taltaro.lib_common.databinding.LayoutWebPlayerBindingImpl;
import com.taltaro.lib_common.databinding.PopupAfterPayKefuBindingImpl;
import com.taltaro.lib_common.databinding.PopupChooseImageImpl;
import com.taltaro.lib_common.databinding.PopupDaYiAskSelectSubjectBindingImpl;
import com.taltaro.lib_common.databinding.PopupDaYiAskSelectSubjectProfessionBindingImpl;
import com.taltaro.lib_common.databinding.PopupDaYiAskSelectTypeBindingImpl;
import com.taltaro.lib_common.databinding.PopupDaYiEvaluateBindingImpl;
import com.taltaro.lib_common.databinding.PopupDaYiKeFuBindingImpl;
import com.taltaro.lib_common.databinding.PopupDaYiOverBindingImpl;
import com.taltaro.lib_common.databinding.PopupDaYiOverExterBindingImpl;
import com.taltaro.lib_common.databinding.PopupDaYiRemindMinBindingImpl;
import com.taltaro.lib_common.databinding.PopupDaYiTeacherEnterBindingImpl;
import com.taltaro.lib_common.databinding.PopupDaYiTeacherLeaveBindingImpl;
import com.taltaro.lib_common.databinding.PopupImageVerifyBindingImpl;
import com.taltaro.lib_common.databinding.PopupRecyclerviewItemBindingImpl;
import com.taltaro.lib_common.databinding.PopupRemindBindingImpl;
import com.taltaro.lib_common.databinding.PopupScoredialogBindingImpl;
import com.taltaro.lib_common.databinding.PopupServerStopBindingImpl;
import com.taltaro.lib_common.databinding.PopupShareCardBindingImpl;
import com.taltaro.lib_common.databinding.PopupStudyOrderBindingImpl;
import com.taltaro.lib_common.databinding.PopupStudyPushBindingImpl;
import com.taltaro.lib_common.databinding.PopupSubscribe1BindingImpl;
import com.taltaro.lib_common.databinding.PopupSubscribeBindingImpl;
import com.taltaro.lib_common.databinding.PopupUserCollectInfoBindingImpl;
import com.taltaro.lib_common.databinding.PopupwindowShowTopClassBindingImpl;
import com.taltaro.lib_common.databinding.ViewAliVideoPlayerBindingImpl;
import com.taltaro.lib_common.databinding.ViewAudioPlayerBindingImpl;
import com.taltaro.lib_common.databinding.ViewCurrentBindingImpl;
import com.taltaro.lib_common.databinding.ViewFloat1DayiBindingImpl;
import com.taltaro.lib_common.databinding.ViewFloatDayiBindingImpl;
import com.taltaro.lib_common.databinding.ViewGlobalBindingImpl;
import com.taltaro.lib_common.databinding.ViewMockBindingImpl;
import com.taltaro.lib_common.databinding.ViewVideoPlayer2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout this mapper knows must appear in four places that agree: a LAYOUT_ constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper whose bucket holds that constant, and a
 * tag entry in InnerLayoutIdLookup. Each helper ends with return null for ids it does not list. So
 * if a layout is registered in the lookup but its case sits in the wrong helper, getDataBinder
 * returns null for it instead of building a binding or throwing. The matching binding class must
 * also be imported above for its case to compile.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids must start at 1, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value not above 0 as an unknown layout. Ids 1 through 50 run from
   * this constant to LAYOUT_ITEMDAYICENTERMINE and are served by internalGetViewDataBinding0. The
   * numbers follow the layout file names in ascending character order. For example,
   * activity_da_yi_chat (8) comes before activity_da_yi_chat1 (9), which comes before
   * activity_da_yi_chat_history (10), because '1' sorts before '_'.
   */
  private static final int LAYOUT_ACTIONBARCROSS = 1;

  private static final int LAYOUT_ACTIONBARDEFAULT = 2;

  private static final int LAYOUT_ACTIONBARDEFAULTMENU = 3;

  private static final int LAYOUT_ACTIONBARNOBACK = 4;

  private static final int LAYOUT_ACTIVITYDAYIASK = 5;

  private static final int LAYOUT_ACTIVITYDAYICALLTEACHER = 6;

  private static final int LAYOUT_ACTIVITYDAYICENTER = 7;

  /**
   * activity_da_yi_chat has id 8 and activity_da_yi_chat1 has id 9, so the two layouts are fully
   * separate entries even though their names differ by one character. A tag meant for one never
   * satisfies the other's case.
   */
  private static final int LAYOUT_ACTIVITYDAYICHAT = 8;

  private static final int LAYOUT_ACTIVITYDAYICHAT1 = 9;

  private static final int LAYOUT_ACTIVITYDAYICHATHISTORY = 10;

  private static final int LAYOUT_ACTIVITYDAYIPACKAGE = 11;

  private static final int LAYOUT_ACTIVITYKEFUREAL = 12;

  private static final int LAYOUT_ACTIVITYKEFUTEACHER = 13;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 14;

  private static final int LAYOUT_ACTIVITYSHARECARD = 15;

  private static final int LAYOUT_ACTIVITYSHICAOSUBJECTCHOOSE = 16;

  private static final int LAYOUT_ACTIVITYSHOPSUBJECTCHOOSE = 17;

  private static final int LAYOUT_ACTIVITYSUBJECTCHOOSE = 18;

  private static final int LAYOUT_ACTIVITYTEACHERPAIBAN = 19;

  private static final int LAYOUT_ACTIVITYWEBVIEWPLAYER = 20;

  private static final int LAYOUT_ATDAYITIEZIAGAIN = 21;

  private static final int LAYOUT_ATDAYITIEZITEACHERANSWER = 22;

  private static final int LAYOUT_ATDAYIADKDETAIL = 23;

  private static final int LAYOUT_DEVFLOATBUTTON = 24;

  private static final int LAYOUT_DEVPANELPOPUP = 25;

  private static final int LAYOUT_DIALOGBUYPACT = 26;

  private static final int LAYOUT_DIALOGBUYPACTSUCCESS = 27;

  private static final int LAYOUT_DIALOGDAYIPACKAGE1 = 28;

  private static final int LAYOUT_DIALOGDEVEDIT = 29;

  private static final int LAYOUT_DIALOGSCREENSHOT = 30;

  private static final int LAYOUT_FRAGMENTDAYICENTER = 31;

  private static final int LAYOUT_FRAGMENTDAYICENTERMINE = 32;

  private static final int LAYOUT_FRAGMENTDAYICENTERMINESUB = 33;

  private static final int LAYOUT_FRAGMENTDAYICENTERSUB = 34;

  private static final int LAYOUT_FRAGMENTDAYICOURSE = 35;

  private static final int LAYOUT_FRAGMENTDAYICOURSESUB = 36;

  private static final int LAYOUT_FRAGMENTDAYIPACKAGE = 37;

  private static final int LAYOUT_FRAGMENTDAYIPACKAGESUB = 38;

  private static final int LAYOUT_FRAGMENTRIGHTCHOOSESUBJECT = 39;

  private static final int LAYOUT_FRAGMENTSHICAORIGHTCHOOSESUBJECT = 40;

  private static final int LAYOUT_FRAGMENTSHOPSUBJECTCHOOSE = 41;

  private static final int LAYOUT_FRAGMENTSUBJECTCHOOSE = 42;

  private static final int LAYOUT_FRAGMENTTEACHERDAYIEND = 43;

  private static final int LAYOUT_FRAGMENTTEACHERDAYIMANAGER = 44;

  private static final int LAYOUT_FRAGMENTTEACHERDAYINOW = 45;

  private static final int LAYOUT_FRAGMENTTEACHERDAYIPROFILE = 46;

  private static final int LAYOUT_FRAGMENTTEACHERDAYIWAIT = 47;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 48;

  /**
   * Ids 49 and 50 are the last two in the first bucket. (49 - 1) / 50 and (50 - 1) / 50 both give
   * 0, so their cases live in internalGetViewDataBinding0, even though the item_ layouts carry on
   * at 51 in the next helper.
   */
  private static final int LAYOUT_ITEMDAYICENTER = 49;

  private static final int LAYOUT_ITEMDAYICENTERMINE = 50;

  /**
   * This is the first id of the second bucket: (51 - 1) / 50 = 1. This id and every id up to
   * LAYOUT_LAYOUTRIGHTSUBJECT (100) must have its case in internalGetViewDataBinding1. A case
   * placed in another helper would never be reached for these ids.
   */
  private static final int LAYOUT_ITEMDAYIQUICKREPLY = 51;

  private static final int LAYOUT_ITEMDAYIUPLOADIMAGE = 52;

  /**
   * item_dayi_course_sub_had_item gets 53, after item_da_yi_upload_image at 52. In character order
   * "da_" sorts before "day" because '_' is below 'y', so the da_yi names all come first.
   */
  private static final int LAYOUT_ITEMDAYICOURSESUBHADITEM = 53;

  private static final int LAYOUT_ITEMDAYIPACKAGEEMPTY = 54;

  private static final int LAYOUT_ITEMDAYIPACKAGESUBHADCOURSE = 55;

  private static final int LAYOUT_ITEMDAYIPACKAGESUBHADITEM = 56;

  private static final int LAYOUT_ITEMDAYIPACKAGESUBHADPACKAGE = 57;

  private static final int LAYOUT_ITEMDAYIPACKAGESUBRECOMMENDCOURSE = 58;

  private static final int LAYOUT_ITEMDAYIPACKAGESUBRECOMMENDITEM = 59;

  private static final int LAYOUT_ITEMDAYIPACKAGESUBRECOMMENDPACKAGE = 60;

  private static final int LAYOUT_ITEMDAYITIEZIANSWERSTUDENT = 61;

  private static final int LAYOUT_ITEMDAYITIEZIANSWERSTUDENT01 = 62;

  private static final int LAYOUT_ITEMDAYITIEZIANSWERSTUDENTBTN = 63;

  private static final int LAYOUT_ITEMDAYITIEZIANSWERSTUDENTELSE = 64;

  private static final int LAYOUT_ITEMDAYITIEZIANSWERTEACHER = 65;

  private static final int LAYOUT_ITEMDAYITIEZIANSWERTEACHER01 = 66;

  private static final int LAYOUT_ITEMDAYITIEZIANSWERTEACHERBTN01 = 67;

  private static final int LAYOUT_ITEMDAYITIEZIANSWERTEACHERBTN02 = 68;

  private static final int LAYOUT_ITEMDAYITIEZIANSWERTEACHERELSE = 69;

  private static final int LAYOUT_ITEMDAYITIEZISTUDENTREPLY = 70;

  private static final int LAYOUT_ITEMDAYITIEZITEACHERREPLY = 71;

  private static final int LAYOUT_ITEMDIALOG = 72;

  private static final int LAYOUT_ITEMDIALOGCUSTOMERHTMLVIEW = 73;

  private static final int LAYOUT_ITEMDIALOGDAYIPACKAGE2 = 74;

  private static final int LAYOUT_ITEMDIALOGDAYIPACKAGE2TITLE = 75;

  private static final int LAYOUT_ITEMDIALOGWEBVIEW = 76;

  private static final int LAYOUT_ITEMFRAGMENTSUBJECTCHOOSELINEAR = 77;

  private static final int LAYOUT_ITEMFRAGMENTSUBJECTCHOOSETITLE = 78;

  private static final int LAYOUT_ITEMHTMLVIEW = 79;

  private static final int LAYOUT_ITEMIMAGE = 80;

  private static final int LAYOUT_ITEMIMAGELINEAR = 81;

  private static final int LAYOUT_ITEMPOPUPDAYIASKSELECTSUBJECT = 82;

  private static final int LAYOUT_ITEMPOPUPDAYIASKSELECTSUBJECTRIGHT = 83;

  private static final int LAYOUT_ITEMPOPUPDAYIASKSELECTTYPE = 84;

  private static final int LAYOUT_ITEMPROFILEHEADER = 85;

  private static final int LAYOUT_ITEMRECYCLERVIEWEMPTY = 86;

  private static final int LAYOUT_ITEMSHOPBUYNOTICE = 87;

  private static final int LAYOUT_ITEMSUBJECTCHOOSE1LEFT = 88;

  private static final int LAYOUT_ITEMTEACHERDAYIEND = 89;

  private static final int LAYOUT_ITEMTEACHERDAYINOW = 90;

  private static final int LAYOUT_ITEMTEACHERDAYIWAIT = 91;

  private static final int LAYOUT_ITEMTEXTVIEW = 92;

  private static final int LAYOUT_LAYOUTAVATAR = 93;

  /**
   * layout_list_empty_view is bound by EmptyViewImpl, not by a class named after the layout like
   * its neighbours. A search for a LayoutListEmptyView binding class finds nothing. The case for
   * id 94 in internalGetViewDataBinding1 is the only place where the layout name and the class
   * name meet.
   */
  private static final int LAYOUT_LAYOUTLISTEMPTYVIEW = 94;

  private static final int LAYOUT_LAYOUTNOCLASS = 95;

  private static final int LAYOUT_LAYOUTNOLOGIN = 96;

  private static final int LAYOUT_LAYOUTNOMESSAGE = 97;

  private static final int LAYOUT_LAYOUTNONETWORK = 98;

  private static final int LAYOUT_LAYOUTRIGHTEXPAND = 99;

  /**
   * Id 100 closes the second bucket: (100 - 1) / 50 = 1. The next constant, 101, gives (101 - 1) /
   * 50 = 2, so it moves to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTRIGHTSUBJECT = 100;

  /**
   * This is the first id of the third bucket, which holds 101 through 138. Unlike the first two
   * buckets it is not full: ids 139 to 150 would still divide to 2 and land in the same helper.
   */
  private static final int LAYOUT_LAYOUTRIGHTTITLELEVEL1 = 101;

  private static final int LAYOUT_LAYOUTRIGHTTITLELEVEL2 = 102;

  private static final int LAYOUT_LAYOUTSMALLACTIVITY = 103;

  private static final int LAYOUT_LAYOUTTEACHEREMPTY = 104;

  private static final int LAYOUT_LAYOUTWEBPLAYER = 105;

  private static final int LAYOUT_POPUPAFTERPAYKEFU = 106;

  private static final int LAYOUT_POPUPDAYIASKSELECTSUBJECT = 107;

  private static final int LAYOUT_POPUPDAYIASKSELECTSUBJECTPROFESSION = 108;

  private static final int LAYOUT_POPUPDAYIASKSELECTTYPE = 109;

  private static final int LAYOUT_POPUPDAYIEVALUATE = 110;

  private static final int LAYOUT_POPUPDAYIKEFU = 111;

  private static final int LAYOUT_POPUPDAYIOVER = 112;

  private static final int LAYOUT_POPUPDAYIOVEREXTER = 113;

  private static final int LAYOUT_POPUPDAYIREMINDMIN = 114;

  private static final int LAYOUT_POPUPDAYITEACHERENTER = 115;

  private static final int LAYOUT_POPUPDAYITEACHERLEAVE = 116;

  private static final int LAYOUT_POPUPIMAGEVERIFY = 117;

  private static final int LAYOUT_POPUPRECYCLERVIEWITEM = 118;

  private static final int LAYOUT_POPUPREMIND = 119;

  private static final int LAYOUT_POPUPSCOREDIALOG = 120;

  private static final int LAYOUT_POPUPSERVERSTOP = 121;

  private static final int LAYOUT_POPUPSHARECARD = 122;

  private static final int LAYOUT_POPUPSTUDYORDER = 123;

  private static final int LAYOUT_POPUPSTUDYPUSH = 124;

  /**
   * popup_subscribe (125) and popup_subscribe_1 (126) are distinct entries with distinct tags. The
   * helper compares the whole tag with equals, not a prefix, so "layout/popup_subscribe_1_0" never
   * matches the case for 125.
   */
  private static final int LAYOUT_POPUPSUBSCRIBE = 125;

  private static final int LAYOUT_POPUPSUBSCRIBE1 = 126;

  private static final int LAYOUT_POPUPUSERCOLLECTINFO = 127;

  /**
   * popupwindow_add_question is bound by AddQuestionPopupImpl, and popupwindow_choose_image (next)
   * by PopupChooseImageImpl. Neither class name comes from its layout name, so the case bodies in
   * internalGetViewDataBinding2 are the only link between each layout and its class.
   */
  private static final int LAYOUT_POPUPWINDOWADDQUESTION = 128;

  private static final int LAYOUT_POPUPWINDOWCHOOSEIMAGE = 129;

  private static final int LAYOUT_POPUPWINDOWSHOWTOPCLASS = 130;

  private static final int LAYOUT_VIEWALIVIDEOPLAYER = 131;

  private static final int LAYOUT_VIEWAUDIOPLAYER = 132;

  private static final int LAYOUT_VIEWCURRENT = 133;

  /**
   * view_float1_dayi (134) sorts before view_float_dayi (135) because '1' comes before '_'. The
   * numbering is by name order, so it says nothing about how the two layouts relate.
   */
  private static final int LAYOUT_VIEWFLOAT1DAYI = 134;

  private static final int LAYOUT_VIEWFLOATDAYI = 135;

  private static final int LAYOUT_VIEWGLOBAL = 136;

  private static final int LAYOUT_VIEWMOCK = 137;

  /**
   * This is the highest internal id, 138, which equals the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. (138 - 1) / 50 = 2, the last bucket
   * getDataBinder dispatches. A layout given id 151 would compute bucket 3, which has no case in
   * that switch. It would fall through to return null until a fourth helper and case were added.
   */
  private static final int LAYOUT_VIEWVIDEOPLAYER2 = 138;

  /**
   * Translates an R.layout resource id, an int assigned by the resource build, into the dense
   * internal id used by the switch helpers. Keys missing from it read back as 0, which
   * getDataBinder uses to mean the layout does not belong to this mapper. The initial capacity of
   * 138 matches the number of put calls in the static block below; SparseIntArray grows on its own
   * if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);

  static {
    // The static block fills the table once when the class is initialised, so it is complete
    // before getDataBinder can read it. Each put pairs a layout with exactly one constant. If two
    // layouts were given the same constant, the second layout would reach the first one's case,
    // fail the tag comparison and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_cross, LAYOUT_ACTIONBARCROSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_default, LAYOUT_ACTIONBARDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_default_menu, LAYOUT_ACTIONBARDEFAULTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_no_back, LAYOUT_ACTIONBARNOBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_da_yi_ask, LAYOUT_ACTIVITYDAYIASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_da_yi_call_teacher, LAYOUT_ACTIVITYDAYICALLTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_da_yi_center, LAYOUT_ACTIVITYDAYICENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_da_yi_chat, LAYOUT_ACTIVITYDAYICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_da_yi_chat1, LAYOUT_ACTIVITYDAYICHAT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_da_yi_chat_history, LAYOUT_ACTIVITYDAYICHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dayi_package, LAYOUT_ACTIVITYDAYIPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu_real, LAYOUT_ACTIVITYKEFUREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu_teacher, LAYOUT_ACTIVITYKEFUTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_card, LAYOUT_ACTIVITYSHARECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shicao_subject_choose, LAYOUT_ACTIVITYSHICAOSUBJECTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_subject_choose, LAYOUT_ACTIVITYSHOPSUBJECTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_choose, LAYOUT_ACTIVITYSUBJECTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_paiban, LAYOUT_ACTIVITYTEACHERPAIBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_player, LAYOUT_ACTIVITYWEBVIEWPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.at_da_yi_tie_zi_again, LAYOUT_ATDAYITIEZIAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.at_da_yi_tie_zi_teacher_answer, LAYOUT_ATDAYITIEZITEACHERANSWER);
    // at_dayi_adk_detail sorts after at_da_yi_tie_zi_teacher_answer for the same '_'-before-'y'
    // reason, which is why it holds id 23 rather than 21.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.at_dayi_adk_detail, LAYOUT_ATDAYIADKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dev_float_button, LAYOUT_DEVFLOATBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dev_panel_popup, LAYOUT_DEVPANELPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_pact, LAYOUT_DIALOGBUYPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_pact_success, LAYOUT_DIALOGBUYPACTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dayi_package1, LAYOUT_DIALOGDAYIPACKAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dev_edit, LAYOUT_DIALOGDEVEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen_shot, LAYOUT_DIALOGSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_da_yi_center, LAYOUT_FRAGMENTDAYICENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_da_yi_center_mine, LAYOUT_FRAGMENTDAYICENTERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_da_yi_center_mine_sub, LAYOUT_FRAGMENTDAYICENTERMINESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_da_yi_center_sub, LAYOUT_FRAGMENTDAYICENTERSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dayi_course, LAYOUT_FRAGMENTDAYICOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dayi_course_sub, LAYOUT_FRAGMENTDAYICOURSESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dayi_package, LAYOUT_FRAGMENTDAYIPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dayi_package_sub, LAYOUT_FRAGMENTDAYIPACKAGESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_right_choose_subject, LAYOUT_FRAGMENTRIGHTCHOOSESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shicao_right_choose_subject, LAYOUT_FRAGMENTSHICAORIGHTCHOOSESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_subject_choose, LAYOUT_FRAGMENTSHOPSUBJECTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_choose, LAYOUT_FRAGMENTSUBJECTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_dayi_end, LAYOUT_FRAGMENTTEACHERDAYIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_dayi_manager, LAYOUT_FRAGMENTTEACHERDAYIMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_dayi_now, LAYOUT_FRAGMENTTEACHERDAYINOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_dayi_profile, LAYOUT_FRAGMENTTEACHERDAYIPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_dayi_wait, LAYOUT_FRAGMENTTEACHERDAYIWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_da_yi_center, LAYOUT_ITEMDAYICENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_da_yi_center_mine, LAYOUT_ITEMDAYICENTERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_da_yi_quick_reply, LAYOUT_ITEMDAYIQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_da_yi_upload_image, LAYOUT_ITEMDAYIUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_course_sub_had_item, LAYOUT_ITEMDAYICOURSESUBHADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_package_empty, LAYOUT_ITEMDAYIPACKAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_package_sub_had_course, LAYOUT_ITEMDAYIPACKAGESUBHADCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_package_sub_had_item, LAYOUT_ITEMDAYIPACKAGESUBHADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_package_sub_had_package, LAYOUT_ITEMDAYIPACKAGESUBHADPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_package_sub_recommend_course, LAYOUT_ITEMDAYIPACKAGESUBRECOMMENDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_package_sub_recommend_item, LAYOUT_ITEMDAYIPACKAGESUBRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_package_sub_recommend_package, LAYOUT_ITEMDAYIPACKAGESUBRECOMMENDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_tiezi_answer_student, LAYOUT_ITEMDAYITIEZIANSWERSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_tiezi_answer_student_01, LAYOUT_ITEMDAYITIEZIANSWERSTUDENT01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_tiezi_answer_student_btn, LAYOUT_ITEMDAYITIEZIANSWERSTUDENTBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_tiezi_answer_student_else, LAYOUT_ITEMDAYITIEZIANSWERSTUDENTELSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_tiezi_answer_teacher, LAYOUT_ITEMDAYITIEZIANSWERTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_tiezi_answer_teacher_01, LAYOUT_ITEMDAYITIEZIANSWERTEACHER01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_tiezi_answer_teacher_btn_01, LAYOUT_ITEMDAYITIEZIANSWERTEACHERBTN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_tiezi_answer_teacher_btn_02, LAYOUT_ITEMDAYITIEZIANSWERTEACHERBTN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_tiezi_answer_teacher_else, LAYOUT_ITEMDAYITIEZIANSWERTEACHERELSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_tiezi_student_reply, LAYOUT_ITEMDAYITIEZISTUDENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayi_tiezi_teacher_reply, LAYOUT_ITEMDAYITIEZITEACHERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_customer_htmlview, LAYOUT_ITEMDIALOGCUSTOMERHTMLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_dayi_package2, LAYOUT_ITEMDIALOGDAYIPACKAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_dayi_package2_title, LAYOUT_ITEMDIALOGDAYIPACKAGE2TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_webview, LAYOUT_ITEMDIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_subject_choose_linear, LAYOUT_ITEMFRAGMENTSUBJECTCHOOSELINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_subject_choose_title, LAYOUT_ITEMFRAGMENTSUBJECTCHOOSETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_html_view, LAYOUT_ITEMHTMLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_linear, LAYOUT_ITEMIMAGELINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_da_yi_ask_select_subject, LAYOUT_ITEMPOPUPDAYIASKSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_da_yi_ask_select_subject_right, LAYOUT_ITEMPOPUPDAYIASKSELECTSUBJECTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_da_yi_ask_select_type, LAYOUT_ITEMPOPUPDAYIASKSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_header, LAYOUT_ITEMPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview_empty, LAYOUT_ITEMRECYCLERVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_buy_notice, LAYOUT_ITEMSHOPBUYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_choose_1_left, LAYOUT_ITEMSUBJECTCHOOSE1LEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_dayi_end, LAYOUT_ITEMTEACHERDAYIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_dayi_now, LAYOUT_ITEMTEACHERDAYINOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_dayi_wait, LAYOUT_ITEMTEACHERDAYIWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_textview, LAYOUT_ITEMTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_avatar, LAYOUT_LAYOUTAVATAR);
    // This entry links layout_list_empty_view to id 94, whose case builds EmptyViewImpl and not a
    // class named after the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_empty_view, LAYOUT_LAYOUTLISTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_class, LAYOUT_LAYOUTNOCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_login, LAYOUT_LAYOUTNOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_message, LAYOUT_LAYOUTNOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_network, LAYOUT_LAYOUTNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_right_expand, LAYOUT_LAYOUTRIGHTEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_right_subject, LAYOUT_LAYOUTRIGHTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_right_title_level1, LAYOUT_LAYOUTRIGHTTITLELEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_right_title_level2, LAYOUT_LAYOUTRIGHTTITLELEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_small_activity, LAYOUT_LAYOUTSMALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_teacher_empty, LAYOUT_LAYOUTTEACHEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_player, LAYOUT_LAYOUTWEBPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_after_pay_kefu, LAYOUT_POPUPAFTERPAYKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_da_yi_ask_select_subject, LAYOUT_POPUPDAYIASKSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_da_yi_ask_select_subject_profession, LAYOUT_POPUPDAYIASKSELECTSUBJECTPROFESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_da_yi_ask_select_type, LAYOUT_POPUPDAYIASKSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_da_yi_evaluate, LAYOUT_POPUPDAYIEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_da_yi_ke_fu, LAYOUT_POPUPDAYIKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_da_yi_over, LAYOUT_POPUPDAYIOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_da_yi_over_exter, LAYOUT_POPUPDAYIOVEREXTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_da_yi_remind_min, LAYOUT_POPUPDAYIREMINDMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_da_yi_teacher_enter, LAYOUT_POPUPDAYITEACHERENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_da_yi_teacher_leave, LAYOUT_POPUPDAYITEACHERLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_image_verify, LAYOUT_POPUPIMAGEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_recyclerview_item, LAYOUT_POPUPRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_remind, LAYOUT_POPUPREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_scoredialog, LAYOUT_POPUPSCOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_server_stop, LAYOUT_POPUPSERVERSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share_card, LAYOUT_POPUPSHARECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_study_order, LAYOUT_POPUPSTUDYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_study_push, LAYOUT_POPUPSTUDYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_subscribe, LAYOUT_POPUPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_subscribe_1, LAYOUT_POPUPSUBSCRIBE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_user_collect_info, LAYOUT_POPUPUSERCOLLECTINFO);
    // These two entries send popupwindow_add_question to id 128 and popupwindow_choose_image to id
    // 129. Their cases build AddQuestionPopupImpl and PopupChooseImageImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_add_question, LAYOUT_POPUPWINDOWADDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_choose_image, LAYOUT_POPUPWINDOWCHOOSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_show_top_class, LAYOUT_POPUPWINDOWSHOWTOPCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ali_video_player, LAYOUT_VIEWALIVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_audio_player, LAYOUT_VIEWAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current, LAYOUT_VIEWCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_float1_dayi, LAYOUT_VIEWFLOAT1DAYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_float_dayi, LAYOUT_VIEWFLOATDAYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_global, LAYOUT_VIEWGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mock, LAYOUT_VIEWMOCK);
    // This is the last of 138 entries. The count here, the number of LAYOUT_ constants and the
    // cases spread over the three helpers must all stay equal. Otherwise a layout resolves to an
    // id with no case and yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_player2, LAYOUT_VIEWVIDEOPLAYER2);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case accepts only the one tag string
   * made of "layout/" plus the layout name plus "_0". Any other tag for that id throws
   * IllegalArgumentException naming the layout and the tag received. An id outside this range
   * matches no case and yields null, which getDataBinder passes straight back to its caller.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch and those of the other helpers compare against compile-time constants, so the
    // LAYOUT_ values must stay static final ints for these case labels to compile.
    switch(internalId) {
      // Example: the root of actionbar_cross carries the tag "layout/actionbar_cross_0", so equals
      // matches and an ActionbarCrossBindingImpl is built around the given component and view. If
      // that id came with the tag "layout/actionbar_cross_1", the comparison would fail and the
      // throw below would run instead of returning a binding.
      case  LAYOUT_ACTIONBARCROSS: {
        // The literal is the receiver of equals, so a null tag just compares false and reaches the
        // throw rather than causing a NullPointerException. When called through getDataBinder, a
        // null tag has already been rejected before this point.
        if ("layout/actionbar_cross_0".equals(tag)) {
          return new ActionbarCrossBindingImpl(component, view);
        }
        // There is no fallback between cases: a layout found in the lookup but carrying an
        // unexpected tag is an error, not a null result. The message includes the received tag via
        // string concatenation, which prints "null" if the object is null.
        throw new IllegalArgumentException("The tag for actionbar_cross is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBARDEFAULT: {
        if ("layout/actionbar_default_0".equals(tag)) {
          return new ActionbarDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBARDEFAULTMENU: {
        if ("layout/actionbar_default_menu_0".equals(tag)) {
          return new ActionbarDefaultMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_default_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBARNOBACK: {
        if ("layout/actionbar_no_back_0".equals(tag)) {
          return new ActionbarNoBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_no_back is invalid. Received: " + tag);
      }
      // The constructors receive the component and view exactly as getDataBinder was given them.
      // This mapper neither creates nor inspects the DataBindingComponent; it only chooses which
      // binding class wraps the view.
      case  LAYOUT_ACTIVITYDAYIASK: {
        if ("layout/activity_da_yi_ask_0".equals(tag)) {
          return new ActivityDaYiAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_da_yi_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYICALLTEACHER: {
        if ("layout/activity_da_yi_call_teacher_0".equals(tag)) {
          return new ActivityDaYiCallTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_da_yi_call_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYICENTER: {
        if ("layout/activity_da_yi_center_0".equals(tag)) {
          return new ActivityDaYiCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_da_yi_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYICHAT: {
        if ("layout/activity_da_yi_chat_0".equals(tag)) {
          return new ActivityDaYiChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_da_yi_chat is invalid. Received: " + tag);
      }
      // The tag for activity_da_yi_chat1 ends in "chat1_0", while activity_da_yi_chat's ends in
      // "chat_0". An exact comparison keeps the two apart even though one name is a prefix of the
      // other.
      case  LAYOUT_ACTIVITYDAYICHAT1: {
        if ("layout/activity_da_yi_chat1_0".equals(tag)) {
          return new ActivityDaYiChat1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_da_yi_chat1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYICHATHISTORY: {
        if ("layout/activity_da_yi_chat_history_0".equals(tag)) {
          return new ActivityDaYiChatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_da_yi_chat_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYIPACKAGE: {
        if ("layout/activity_dayi_package_0".equals(tag)) {
          return new ActivityDayiPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dayi_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEFUREAL: {
        if ("layout/activity_kefu_real_0".equals(tag)) {
          return new ActivityKefuRealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kefu_real is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEFUTEACHER: {
        if ("layout/activity_kefu_teacher_0".equals(tag)) {
          return new ActivityKefuTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kefu_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
        if ("layout/activity_question_detail_0".equals(tag)) {
          return new ActivityQuestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARECARD: {
        if ("layout/activity_share_card_0".equals(tag)) {
          return new ActivityShareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHICAOSUBJECTCHOOSE: {
        if ("layout/activity_shicao_subject_choose_0".equals(tag)) {
          return new ActivityShicaoSubjectChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shicao_subject_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPSUBJECTCHOOSE: {
        if ("layout/activity_shop_subject_choose_0".equals(tag)) {
          return new ActivityShopSubjectChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_subject_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBJECTCHOOSE: {
        if ("layout/activity_subject_choose_0".equals(tag)) {
          return new ActivitySubjectChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subject_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERPAIBAN: {
        if ("layout/activity_teacher_paiban_0".equals(tag)) {
          return new ActivityTeacherPaibanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_paiban is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWPLAYER: {
        if ("layout/activity_webview_player_0".equals(tag)) {
          return new ActivityWebviewPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ATDAYITIEZIAGAIN: {
        if ("layout/at_da_yi_tie_zi_again_0".equals(tag)) {
          return new AtDaYiTieZiAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_da_yi_tie_zi_again is invalid. Received: " + tag);
      }
      case  LAYOUT_ATDAYITIEZITEACHERANSWER: {
        if ("layout/at_da_yi_tie_zi_teacher_answer_0".equals(tag)) {
          return new AtDaYiTieZiTeacherAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_da_yi_tie_zi_teacher_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ATDAYIADKDETAIL: {
        if ("layout/at_dayi_adk_detail_0".equals(tag)) {
          return new AtDayiAdkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_dayi_adk_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVFLOATBUTTON: {
        if ("layout/dev_float_button_0".equals(tag)) {
          return new DevFloatButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dev_float_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVPANELPOPUP: {
        if ("layout/dev_panel_popup_0".equals(tag)) {
          return new DevPanelPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dev_panel_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYPACT: {
        if ("layout/dialog_buy_pact_0".equals(tag)) {
          return new DialogBuyPactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_pact is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYPACTSUCCESS: {
        if ("layout/dialog_buy_pact_success_0".equals(tag)) {
          return new DialogBuyPactSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_pact_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAYIPACKAGE1: {
        if ("layout/dialog_dayi_package1_0".equals(tag)) {
          return new DialogDayiPackage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dayi_package1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVEDIT: {
        if ("layout/dialog_dev_edit_0".equals(tag)) {
          return new DialogDevEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dev_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCREENSHOT: {
        if ("layout/dialog_screen_shot_0".equals(tag)) {
          return new DialogScreenShotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screen_shot is invalid. Received: " + tag);
      }
      // Fragment, activity, dialog and item layouts all go through the same tag check and
      // constructor call. The mapper makes no distinction based on what kind of screen inflates a
      // layout.
      case  LAYOUT_FRAGMENTDAYICENTER: {
        if ("layout/fragment_da_yi_center_0".equals(tag)) {
          return new FragmentDaYiCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_da_yi_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAYICENTERMINE: {
        if ("layout/fragment_da_yi_center_mine_0".equals(tag)) {
          return new FragmentDaYiCenterMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_da_yi_center_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAYICENTERMINESUB: {
        if ("layout/fragment_da_yi_center_mine_sub_0".equals(tag)) {
          return new FragmentDaYiCenterMineSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_da_yi_center_mine_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAYICENTERSUB: {
        if ("layout/fragment_da_yi_center_sub_0".equals(tag)) {
          return new FragmentDaYiCenterSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_da_yi_center_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAYICOURSE: {
        if ("layout/fragment_dayi_course_0".equals(tag)) {
          return new FragmentDayiCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dayi_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAYICOURSESUB: {
        if ("layout/fragment_dayi_course_sub_0".equals(tag)) {
          return new FragmentDayiCourseSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dayi_course_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAYIPACKAGE: {
        if ("layout/fragment_dayi_package_0".equals(tag)) {
          return new FragmentDayiPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dayi_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAYIPACKAGESUB: {
        if ("layout/fragment_dayi_package_sub_0".equals(tag)) {
          return new FragmentDayiPackageSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dayi_package_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIGHTCHOOSESUBJECT: {
        if ("layout/fragment_right_choose_subject_0".equals(tag)) {
          return new FragmentRightChooseSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_right_choose_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHICAORIGHTCHOOSESUBJECT: {
        if ("layout/fragment_shicao_right_choose_subject_0".equals(tag)) {
          return new FragmentShicaoRightChooseSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shicao_right_choose_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPSUBJECTCHOOSE: {
        if ("layout/fragment_shop_subject_choose_0".equals(tag)) {
          return new FragmentShopSubjectChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_subject_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBJECTCHOOSE: {
        if ("layout/fragment_subject_choose_0".equals(tag)) {
          return new FragmentSubjectChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subject_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERDAYIEND: {
        if ("layout/fragment_teacher_dayi_end_0".equals(tag)) {
          return new FragmentTeacherDayiEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_dayi_end is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERDAYIMANAGER: {
        if ("layout/fragment_teacher_dayi_manager_0".equals(tag)) {
          return new FragmentTeacherDayiManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_dayi_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERDAYINOW: {
        if ("layout/fragment_teacher_dayi_now_0".equals(tag)) {
          return new FragmentTeacherDayiNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_dayi_now is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERDAYIPROFILE: {
        if ("layout/fragment_teacher_dayi_profile_0".equals(tag)) {
          return new FragmentTeacherDayiProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_dayi_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERDAYIWAIT: {
        if ("layout/fragment_teacher_dayi_wait_0".equals(tag)) {
          return new FragmentTeacherDayiWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_dayi_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // These are the last two cases of this helper, ids 49 and 50. The item_ layouts that follow
      // start at 51 and are handled in internalGetViewDataBinding1.
      case  LAYOUT_ITEMDAYICENTER: {
        if ("layout/item_da_yi_center_0".equals(tag)) {
          return new ItemDaYiCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_da_yi_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYICENTERMINE: {
        if ("layout/item_da_yi_center_mine_0".equals(tag)) {
          return new ItemDaYiCenterMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_da_yi_center_mine is invalid. Received: " + tag);
      }
    }
    // Ids 1 through 50 each have a case above, so getDataBinder cannot reach this line. It returns
    // null only if the helper is called with some other id.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 100, using the same pattern as
   * internalGetViewDataBinding0. The tag must be the exact "layout/<name>_0" string for that id,
   * or IllegalArgumentException is thrown. An id that is not one of this helper's fifty constants
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second bucket (51). getDataBinder routes here by computing (51 - 1) / 50
      // = 1.
      case  LAYOUT_ITEMDAYIQUICKREPLY: {
        if ("layout/item_da_yi_quick_reply_0".equals(tag)) {
          return new ItemDaYiQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_da_yi_quick_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYIUPLOADIMAGE: {
        if ("layout/item_da_yi_upload_image_0".equals(tag)) {
          return new ItemDaYiUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_da_yi_upload_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYICOURSESUBHADITEM: {
        if ("layout/item_dayi_course_sub_had_item_0".equals(tag)) {
          return new ItemDayiCourseSubHadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_course_sub_had_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYIPACKAGEEMPTY: {
        if ("layout/item_dayi_package_empty_0".equals(tag)) {
          return new ItemDayiPackageEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_package_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYIPACKAGESUBHADCOURSE: {
        if ("layout/item_dayi_package_sub_had_course_0".equals(tag)) {
          return new ItemDayiPackageSubHadCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_package_sub_had_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYIPACKAGESUBHADITEM: {
        if ("layout/item_dayi_package_sub_had_item_0".equals(tag)) {
          return new ItemDayiPackageSubHadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_package_sub_had_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYIPACKAGESUBHADPACKAGE: {
        if ("layout/item_dayi_package_sub_had_package_0".equals(tag)) {
          return new ItemDayiPackageSubHadPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_package_sub_had_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYIPACKAGESUBRECOMMENDCOURSE: {
        if ("layout/item_dayi_package_sub_recommend_course_0".equals(tag)) {
          return new ItemDayiPackageSubRecommendCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_package_sub_recommend_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYIPACKAGESUBRECOMMENDITEM: {
        if ("layout/item_dayi_package_sub_recommend_item_0".equals(tag)) {
          return new ItemDayiPackageSubRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_package_sub_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYIPACKAGESUBRECOMMENDPACKAGE: {
        if ("layout/item_dayi_package_sub_recommend_package_0".equals(tag)) {
          return new ItemDayiPackageSubRecommendPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_package_sub_recommend_package is invalid. Received: " + tag);
      }
      // item_dayi_tiezi_answer_student (61) and its _01, _btn and _else variants (62 to 64) each
      // have their own id and tag. equals needs the whole string, so
      // "layout/item_dayi_tiezi_answer_student_01_0" matches only case 62.
      case  LAYOUT_ITEMDAYITIEZIANSWERSTUDENT: {
        if ("layout/item_dayi_tiezi_answer_student_0".equals(tag)) {
          return new ItemDayiTieziAnswerStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_tiezi_answer_student is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYITIEZIANSWERSTUDENT01: {
        if ("layout/item_dayi_tiezi_answer_student_01_0".equals(tag)) {
          return new ItemDayiTieziAnswerStudent01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_tiezi_answer_student_01 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYITIEZIANSWERSTUDENTBTN: {
        if ("layout/item_dayi_tiezi_answer_student_btn_0".equals(tag)) {
          return new ItemDayiTieziAnswerStudentBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_tiezi_answer_student_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYITIEZIANSWERSTUDENTELSE: {
        if ("layout/item_dayi_tiezi_answer_student_else_0".equals(tag)) {
          return new ItemDayiTieziAnswerStudentElseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_tiezi_answer_student_else is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYITIEZIANSWERTEACHER: {
        if ("layout/item_dayi_tiezi_answer_teacher_0".equals(tag)) {
          return new ItemDayiTieziAnswerTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_tiezi_answer_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYITIEZIANSWERTEACHER01: {
        if ("layout/item_dayi_tiezi_answer_teacher_01_0".equals(tag)) {
          return new ItemDayiTieziAnswerTeacher01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_tiezi_answer_teacher_01 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYITIEZIANSWERTEACHERBTN01: {
        if ("layout/item_dayi_tiezi_answer_teacher_btn_01_0".equals(tag)) {
          return new ItemDayiTieziAnswerTeacherBtn01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_tiezi_answer_teacher_btn_01 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYITIEZIANSWERTEACHERBTN02: {
        if ("layout/item_dayi_tiezi_answer_teacher_btn_02_0".equals(tag)) {
          return new ItemDayiTieziAnswerTeacherBtn02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_tiezi_answer_teacher_btn_02 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYITIEZIANSWERTEACHERELSE: {
        if ("layout/item_dayi_tiezi_answer_teacher_else_0".equals(tag)) {
          return new ItemDayiTieziAnswerTeacherElseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_tiezi_answer_teacher_else is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYITIEZISTUDENTREPLY: {
        if ("layout/item_dayi_tiezi_student_reply_0".equals(tag)) {
          return new ItemDayiTieziStudentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_tiezi_student_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYITIEZITEACHERREPLY: {
        if ("layout/item_dayi_tiezi_teacher_reply_0".equals(tag)) {
          return new ItemDayiTieziTeacherReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayi_tiezi_teacher_reply is invalid. Received: " + tag);
      }
      // item_dialog and item_dialog_customer_htmlview share a prefix, but the comparison is exact.
      // A customer_htmlview tag therefore never satisfies this case, and this case never catches
      // the longer layout.
      case  LAYOUT_ITEMDIALOG: {
        if ("layout/item_dialog_0".equals(tag)) {
          return new ItemDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGCUSTOMERHTMLVIEW: {
        if ("layout/item_dialog_customer_htmlview_0".equals(tag)) {
          return new ItemDialogCustomerHtmlviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_customer_htmlview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGDAYIPACKAGE2: {
        if ("layout/item_dialog_dayi_package2_0".equals(tag)) {
          return new ItemDialogDayiPackage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_dayi_package2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGDAYIPACKAGE2TITLE: {
        if ("layout/item_dialog_dayi_package2_title_0".equals(tag)) {
          return new ItemDialogDayiPackage2TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_dayi_package2_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGWEBVIEW: {
        if ("layout/item_dialog_webview_0".equals(tag)) {
          return new ItemDialogWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTSUBJECTCHOOSELINEAR: {
        if ("layout/item_fragment_subject_choose_linear_0".equals(tag)) {
          return new ItemFragmentSubjectChooseLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_subject_choose_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTSUBJECTCHOOSETITLE: {
        if ("layout/item_fragment_subject_choose_title_0".equals(tag)) {
          return new ItemFragmentSubjectChooseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_subject_choose_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHTMLVIEW: {
        if ("layout/item_html_view_0".equals(tag)) {
          return new ItemHtmlViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_html_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGELINEAR: {
        if ("layout/item_image_linear_0".equals(tag)) {
          return new ItemImageLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPDAYIASKSELECTSUBJECT: {
        if ("layout/item_popup_da_yi_ask_select_subject_0".equals(tag)) {
          return new ItemPopupDaYiAskSelectSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_da_yi_ask_select_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPDAYIASKSELECTSUBJECTRIGHT: {
        if ("layout/item_popup_da_yi_ask_select_subject_right_0".equals(tag)) {
          return new ItemPopupDaYiAskSelectSubjectRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_da_yi_ask_select_subject_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPDAYIASKSELECTTYPE: {
        if ("layout/item_popup_da_yi_ask_select_type_0".equals(tag)) {
          return new ItemPopupDaYiAskSelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_da_yi_ask_select_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEHEADER: {
        if ("layout/item_profile_header_0".equals(tag)) {
          return new ItemProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERVIEWEMPTY: {
        if ("layout/item_recyclerview_empty_0".equals(tag)) {
          return new ItemRecyclerviewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recyclerview_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPBUYNOTICE: {
        if ("layout/item_shop_buy_notice_0".equals(tag)) {
          return new ItemShopBuyNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_buy_notice is invalid. Received: " + tag);
      }
      // The tag carries the layout name unchanged, including its internal "_1", followed by the
      // usual "_0". That gives "item_subject_choose_1_left_0".
      case  LAYOUT_ITEMSUBJECTCHOOSE1LEFT: {
        if ("layout/item_subject_choose_1_left_0".equals(tag)) {
          return new ItemSubjectChoose1LeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_choose_1_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHERDAYIEND: {
        if ("layout/item_teacher_dayi_end_0".equals(tag)) {
          return new ItemTeacherDayiEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_dayi_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHERDAYINOW: {
        if ("layout/item_teacher_dayi_now_0".equals(tag)) {
          return new ItemTeacherDayiNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_dayi_now is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHERDAYIWAIT: {
        if ("layout/item_teacher_dayi_wait_0".equals(tag)) {
          return new ItemTeacherDayiWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_dayi_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTVIEW: {
        if ("layout/item_textview_0".equals(tag)) {
          return new ItemTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAVATAR: {
        if ("layout/layout_avatar_0".equals(tag)) {
          return new LayoutAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_avatar is invalid. Received: " + tag);
      }
      // Id 94 builds EmptyViewImpl, whose name does not follow the layout name. The tag it expects
      // still follows the layout name, "layout/layout_list_empty_view_0", and so does the entry in
      // InnerLayoutIdLookup.
      case  LAYOUT_LAYOUTLISTEMPTYVIEW: {
        if ("layout/layout_list_empty_view_0".equals(tag)) {
          return new EmptyViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOCLASS: {
        if ("layout/layout_no_class_0".equals(tag)) {
          return new LayoutNoClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_class is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOLOGIN: {
        if ("layout/layout_no_login_0".equals(tag)) {
          return new LayoutNoLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOMESSAGE: {
        if ("layout/layout_no_message_0".equals(tag)) {
          return new LayoutNoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNONETWORK: {
        if ("layout/layout_no_network_0".equals(tag)) {
          return new LayoutNoNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_network is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIGHTEXPAND: {
        if ("layout/layout_right_expand_0".equals(tag)) {
          return new LayoutRightExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_right_expand is invalid. Received: " + tag);
      }
      // This is the last case of the second bucket, id 100: (100 - 1) / 50 = 1.
      // LAYOUT_LAYOUTRIGHTTITLELEVEL1 (101) goes to the next helper.
      case  LAYOUT_LAYOUTRIGHTSUBJECT: {
        if ("layout/layout_right_subject_0".equals(tag)) {
          return new LayoutRightSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_right_subject is invalid. Received: " + tag);
      }
    }
    // Ids 51 through 100 each have a case above, so getDataBinder does not reach this line. Null
    // here only answers a direct call with an id outside that range.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 through 138, in the same tag-checked way as the other
   * two helpers. It covers only 38 ids, so any id from 139 to 150 would also be routed here by the
   * bucket arithmetic. Such an id needs its own case below, or it returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the third bucket: (101 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTRIGHTTITLELEVEL1: {
        if ("layout/layout_right_title_level1_0".equals(tag)) {
          return new LayoutRightTitleLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_right_title_level1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIGHTTITLELEVEL2: {
        if ("layout/layout_right_title_level2_0".equals(tag)) {
          return new LayoutRightTitleLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_right_title_level2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSMALLACTIVITY: {
        if ("layout/layout_small_activity_0".equals(tag)) {
          return new LayoutSmallActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_small_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEACHEREMPTY: {
        if ("layout/layout_teacher_empty_0".equals(tag)) {
          return new LayoutTeacherEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_teacher_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEBPLAYER: {
        if ("layout/layout_web_player_0".equals(tag)) {
          return new LayoutWebPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_web_player is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPAFTERPAYKEFU: {
        if ("layout/popup_after_pay_kefu_0".equals(tag)) {
          return new PopupAfterPayKefuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_after_pay_kefu is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDAYIASKSELECTSUBJECT: {
        if ("layout/popup_da_yi_ask_select_subject_0".equals(tag)) {
          return new PopupDaYiAskSelectSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_da_yi_ask_select_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDAYIASKSELECTSUBJECTPROFESSION: {
        if ("layout/popup_da_yi_ask_select_subject_profession_0".equals(tag)) {
          return new PopupDaYiAskSelectSubjectProfessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_da_yi_ask_select_subject_profession is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDAYIASKSELECTTYPE: {
        if ("layout/popup_da_yi_ask_select_type_0".equals(tag)) {
          return new PopupDaYiAskSelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_da_yi_ask_select_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDAYIEVALUATE: {
        if ("layout/popup_da_yi_evaluate_0".equals(tag)) {
          return new PopupDaYiEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_da_yi_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDAYIKEFU: {
        if ("layout/popup_da_yi_ke_fu_0".equals(tag)) {
          return new PopupDaYiKeFuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_da_yi_ke_fu is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDAYIOVER: {
        if ("layout/popup_da_yi_over_0".equals(tag)) {
          return new PopupDaYiOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_da_yi_over is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDAYIOVEREXTER: {
        if ("layout/popup_da_yi_over_exter_0".equals(tag)) {
          return new PopupDaYiOverExterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_da_yi_over_exter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDAYIREMINDMIN: {
        if ("layout/popup_da_yi_remind_min_0".equals(tag)) {
          return new PopupDaYiRemindMinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_da_yi_remind_min is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDAYITEACHERENTER: {
        if ("layout/popup_da_yi_teacher_enter_0".equals(tag)) {
          return new PopupDaYiTeacherEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_da_yi_teacher_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDAYITEACHERLEAVE: {
        if ("layout/popup_da_yi_teacher_leave_0".equals(tag)) {
          return new PopupDaYiTeacherLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_da_yi_teacher_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPIMAGEVERIFY: {
        if ("layout/popup_image_verify_0".equals(tag)) {
          return new PopupImageVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_image_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRECYCLERVIEWITEM: {
        if ("layout/popup_recyclerview_item_0".equals(tag)) {
          return new PopupRecyclerviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_recyclerview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPREMIND: {
        if ("layout/popup_remind_0".equals(tag)) {
          return new PopupRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSCOREDIALOG: {
        if ("layout/popup_scoredialog_0".equals(tag)) {
          return new PopupScoredialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_scoredialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSERVERSTOP: {
        if ("layout/popup_server_stop_0".equals(tag)) {
          return new PopupServerStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_server_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHARECARD: {
        if ("layout/popup_share_card_0".equals(tag)) {
          return new PopupShareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_share_card is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSTUDYORDER: {
        if ("layout/popup_study_order_0".equals(tag)) {
          return new PopupStudyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_study_order is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSTUDYPUSH: {
        if ("layout/popup_study_push_0".equals(tag)) {
          return new PopupStudyPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_study_push is invalid. Received: " + tag);
      }
      // popup_subscribe and popup_subscribe_1 (next case) expect "layout/popup_subscribe_0" and
      // "layout/popup_subscribe_1_0" respectively. Exact comparison keeps the two from binding
      // each other's views.
      case  LAYOUT_POPUPSUBSCRIBE: {
        if ("layout/popup_subscribe_0".equals(tag)) {
          return new PopupSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSUBSCRIBE1: {
        if ("layout/popup_subscribe_1_0".equals(tag)) {
          return new PopupSubscribe1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_subscribe_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUSERCOLLECTINFO: {
        if ("layout/popup_user_collect_info_0".equals(tag)) {
          return new PopupUserCollectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_user_collect_info is invalid. Received: " + tag);
      }
      // Id 128 builds AddQuestionPopupImpl for the popupwindow_add_question layout. The tag and
      // the error message use the layout name; the class name is not derived from it.
      case  LAYOUT_POPUPWINDOWADDQUESTION: {
        if ("layout/popupwindow_add_question_0".equals(tag)) {
          return new AddQuestionPopupImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_add_question is invalid. Received: " + tag);
      }
      // Id 129 builds PopupChooseImageImpl for popupwindow_choose_image. As with the case above,
      // only this case body ties the layout to that class.
      case  LAYOUT_POPUPWINDOWCHOOSEIMAGE: {
        if ("layout/popupwindow_choose_image_0".equals(tag)) {
          return new PopupChooseImageImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_choose_image is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWSHOWTOPCLASS: {
        if ("layout/popupwindow_show_top_class_0".equals(tag)) {
          return new PopupwindowShowTopClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_show_top_class is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALIVIDEOPLAYER: {
        if ("layout/view_ali_video_player_0".equals(tag)) {
          return new ViewAliVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ali_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUDIOPLAYER: {
        if ("layout/view_audio_player_0".equals(tag)) {
          return new ViewAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_audio_player is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURRENT: {
        if ("layout/view_current_0".equals(tag)) {
          return new ViewCurrentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_current is invalid. Received: " + tag);
      }
      // view_float1_dayi and view_float_dayi (next case) are separate layouts with separate
      // bindings. A tag with "float1" never matches the "float_" case, or the reverse.
      case  LAYOUT_VIEWFLOAT1DAYI: {
        if ("layout/view_float1_dayi_0".equals(tag)) {
          return new ViewFloat1DayiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_float1_dayi is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLOATDAYI: {
        if ("layout/view_float_dayi_0".equals(tag)) {
          return new ViewFloatDayiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_float_dayi is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGLOBAL: {
        if ("layout/view_global_0".equals(tag)) {
          return new ViewGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_global is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOCK: {
        if ("layout/view_mock_0".equals(tag)) {
          return new ViewMockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mock is invalid. Received: " + tag);
      }
      // This is the case for the highest id, 138: (138 - 1) / 50 = 2. A new layout numbered above
      // 138 needs its case added after this one, provided its id stays at or below 150.
      case  LAYOUT_VIEWVIDEOPLAYER2: {
        if ("layout/view_video_player2_0".equals(tag)) {
          return new ViewVideoPlayer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_player2 is invalid. Received: " + tag);
      }
    }
    // Ids 101 through 138 each have a case above, so getDataBinder reaches this line only for an
    // id with no case here. It then returns this null to its own caller.
    return null;
  }

  /**
   * Works in two stages: the R.layout id is mapped to an internal id, then the internal id picks a
   * helper and the helper picks the class. Returns null when the layout is not in this module's
   * table. Throws when the layout is known but its root view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered above, such as one from another module, comes back as 0 because
    // SparseIntArray.get defaults to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table stores only values 1 through 138, so any positive result is a layout this mapper
    // owns. Zero falls straight through to return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. The helpers require it to equal the exact
      // "layout/..._0" string registered for the layout.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched at all, so this throws a
      // RuntimeException instead of returning null. As a result, a helper's
      // IllegalArgumentException never shows "Received: null" when reached through this method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1, so ids 1..50 fall into bucket 0, 51..100 into bucket 1, and so on.
      switch((localizedLayoutId - 1) / 50) {
        // Example: LAYOUT_ITEMDAYICENTERMINE is 50 and (50 - 1) / 50 = 0, so it is built here
        // along with LAYOUT_ACTIONBARCROSS (1).
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // LAYOUT_ITEMDAYIQUICKREPLY (51) gives (51 - 1) / 50 = 1, and LAYOUT_LAYOUTRIGHTSUBJECT
        // (100) gives (100 - 1) / 50 = 1, so both are built in the second helper.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // LAYOUT_LAYOUTRIGHTTITLELEVEL1 (101) and LAYOUT_VIEWVIDEOPLAYER2 (138) both give 2. No
        // internal id currently in the table produces a bucket above 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This null is returned for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, and for a
    // bucket with no case in the switch.
    return null;
  }

  /**
   * Variant that takes the inflated views as an array. It uses the same layout-id lookup and the
   * same null-tag rule as the single-view overload, and reads the tag from the first element only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unregistered layout id reads back as 0 and
    // ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0]'s tag is read; tags on the other elements of the array play no part here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a registered layout whose first view has no tag is treated
      // as an error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId / 50) {
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check: given a tag such as "layout/item_image_0" it returns
   * R.layout.item_image from InnerLayoutIdLookup. It returns 0 for null and for any string not in
   * that table, including a known layout with a different suffix such as "layout/item_image_1".
   */
  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0 here before the table is consulted, matching the 0 returned for any unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // The nested class is initialised on first use, so its 138 puts run the first time a tag is
    // resolved here, not when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss must be turned into 0
    // explicitly rather than returned directly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id: 0 gives "_all" and 1 gives "vm". Any other id returns null,
   * because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access here triggers InnerBrLookup's static initialiser, which builds its two-entry
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one mapper per dependent module, so layouts and BR ids defined outside this module have
   * mappers of their own. This class itself answers only for the 138 layouts registered above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the number of add calls below. Adding a module means one more add
    // line; the capacity only avoids a resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // Each call constructs fresh instances, so every call to collectDependencies returns a new
    // list holding new mapper objects. The list order is the order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velnofen.view.DataBinderMapperImpl());
    result.add(new com.flyco.tablayout.DataBinderMapperImpl());
    result.add(new com.just.agentweb.DataBinderMapperImpl());
    result.add(new com.selnotro.yifei.api.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.demo.play.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    // Mappers from this project's own sibling modules appear in the same list as those of the
    // external libraries, with no distinction between them.
    result.add(new com.taltaro.lib_common_player.DataBinderMapperImpl());
    result.add(new com.taltaro.lib_core.DataBinderMapperImpl());
    result.add(new com.taltaro.lib_sensors.DataBinderMapperImpl());
    result.add(new com.taltaro.video_player.DataBinderMapperImpl());
    result.add(new org.devio.takephoto.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id names for convertBrIdToString. Because it is a separate static class, its
   * table is built only on first access from that method.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two put calls below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is registered under the name "_all".
      sKeys.put(0, "_all");
      // Id 1 is "vm", the only other BR name this mapper can report; convertBrIdToString returns
      // null for ids 2 and up.
      sKeys.put(1, "vm");
    }
  }

  /**
   * Keys are the exact tags the helper switches compare against, and values are the R.layout ids
   * that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. The two tables chain: "layout/view_mock_0" gives
   * R.layout.view_mock through getLayoutId, which maps to 137 in INTERNAL_LAYOUT_ID_LOOKUP, which
   * builds ViewMockBindingImpl in internalGetViewDataBinding2.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 138 up to a table of 256 buckets. With the default load factor
     * of 0.75 that allows 192 entries, so the 138 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(138);

    static {
      // Every key here must equal, character for character, the literal in the matching helper
      // case. A mismatch would make getLayoutId accept a tag that getDataBinder then rejects, or
      // the reverse.
      sKeys.put("layout/actionbar_cross_0", R.layout.actionbar_cross);
      sKeys.put("layout/actionbar_default_0", R.layout.actionbar_default);
      sKeys.put("layout/actionbar_default_menu_0", R.layout.actionbar_default_menu);
      sKeys.put("layout/actionbar_no_back_0", R.layout.actionbar_no_back);
      sKeys.put("layout/activity_da_yi_ask_0", R.layout.activity_da_yi_ask);
      sKeys.put("layout/activity_da_yi_call_teacher_0", R.layout.activity_da_yi_call_teacher);
      sKeys.put("layout/activity_da_yi_center_0", R.layout.activity_da_yi_center);
      sKeys.put("layout/activity_da_yi_chat_0", R.layout.activity_da_yi_chat);
      sKeys.put("layout/activity_da_yi_chat1_0", R.layout.activity_da_yi_chat1);
      sKeys.put("layout/activity_da_yi_chat_history_0", R.layout.activity_da_yi_chat_history);
      sKeys.put("layout/activity_dayi_package_0", R.layout.activity_dayi_package);
      sKeys.put("layout/activity_kefu_real_0", R.layout.activity_kefu_real);
      sKeys.put("layout/activity_kefu_teacher_0", R.layout.activity_kefu_teacher);
      sKeys.put("layout/activity_question_detail_0", R.layout.activity_question_detail);
      sKeys.put("layout/activity_share_card_0", R.layout.activity_share_card);
      sKeys.put("layout/activity_shicao_subject_choose_0", R.layout.activity_shicao_subject_choose);
      sKeys.put("layout/activity_shop_subject_choose_0", R.layout.activity_shop_subject_choose);
      sKeys.put("layout/activity_subject_choose_0", R.layout.activity_subject_choose);
      sKeys.put("layout/activity_teacher_paiban_0", R.layout.activity_teacher_paiban);
      sKeys.put("layout/activity_webview_player_0", R.layout.activity_webview_player);
      sKeys.put("layout/at_da_yi_tie_zi_again_0", R.layout.at_da_yi_tie_zi_again);
      sKeys.put("layout/at_da_yi_tie_zi_teacher_answer_0", R.layout.at_da_yi_tie_zi_teacher_answer);
      sKeys.put("layout/at_dayi_adk_detail_0", R.layout.at_dayi_adk_detail);
      sKeys.put("layout/dev_float_button_0", R.layout.dev_float_button);
      sKeys.put("layout/dev_panel_popup_0", R.layout.dev_panel_popup);
      sKeys.put("layout/dialog_buy_pact_0", R.layout.dialog_buy_pact);
      sKeys.put("layout/dialog_buy_pact_success_0", R.layout.dialog_buy_pact_success);
      sKeys.put("layout/dialog_dayi_package1_0", R.layout.dialog_dayi_package1);
      sKeys.put("layout/dialog_dev_edit_0", R.layout.dialog_dev_edit);
      sKeys.put("layout/dialog_screen_shot_0", R.layout.dialog_screen_shot);
      sKeys.put("layout/fragment_da_yi_center_0", R.layout.fragment_da_yi_center);
      sKeys.put("layout/fragment_da_yi_center_mine_0", R.layout.fragment_da_yi_center_mine);
      sKeys.put("layout/fragment_da_yi_center_mine_sub_0", R.layout.fragment_da_yi_center_mine_sub);
      sKeys.put("layout/fragment_da_yi_center_sub_0", R.layout.fragment_da_yi_center_sub);
      sKeys.put("layout/fragment_dayi_course_0", R.layout.fragment_dayi_course);
      sKeys.put("layout/fragment_dayi_course_sub_0", R.layout.fragment_dayi_course_sub);
      sKeys.put("layout/fragment_dayi_package_0", R.layout.fragment_dayi_package);
      sKeys.put("layout/fragment_dayi_package_sub_0", R.layout.fragment_dayi_package_sub);
      sKeys.put("layout/fragment_right_choose_subject_0", R.layout.fragment_right_choose_subject);
      sKeys.put("layout/fragment_shicao_right_choose_subject_0", R.layout.fragment_shicao_right_choose_subject);
      sKeys.put("layout/fragment_shop_subject_choose_0", R.layout.fragment_shop_subject_choose);
      sKeys.put("layout/fragment_subject_choose_0", R.layout.fragment_subject_choose);
      sKeys.put("layout/fragment_teacher_dayi_end_0", R.layout.fragment_teacher_dayi_end);
      sKeys.put("layout/fragment_teacher_dayi_manager_0", R.layout.fragment_teacher_dayi_manager);
      sKeys.put("layout/fragment_teacher_dayi_now_0", R.layout.fragment_teacher_dayi_now);
      sKeys.put("layout/fragment_teacher_dayi_profile_0", R.layout.fragment_teacher_dayi_profile);
      sKeys.put("layout/fragment_teacher_dayi_wait_0", R.layout.fragment_teacher_dayi_wait);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/item_da_yi_center_0", R.layout.item_da_yi_center);
      sKeys.put("layout/item_da_yi_center_mine_0", R.layout.item_da_yi_center_mine);
      sKeys.put("layout/item_da_yi_quick_reply_0", R.layout.item_da_yi_quick_reply);
      sKeys.put("layout/item_da_yi_upload_image_0", R.layout.item_da_yi_upload_image);
      sKeys.put("layout/item_dayi_course_sub_had_item_0", R.layout.item_dayi_course_sub_had_item);
      sKeys.put("layout/item_dayi_package_empty_0", R.layout.item_dayi_package_empty);
      sKeys.put("layout/item_dayi_package_sub_had_course_0", R.layout.item_dayi_package_sub_had_course);
      sKeys.put("layout/item_dayi_package_sub_had_item_0", R.layout.item_dayi_package_sub_had_item);
      sKeys.put("layout/item_dayi_package_sub_had_package_0", R.layout.item_dayi_package_sub_had_package);
      sKeys.put("layout/item_dayi_package_sub_recommend_course_0", R.layout.item_dayi_package_sub_recommend_course);
      sKeys.put("layout/item_dayi_package_sub_recommend_item_0", R.layout.item_dayi_package_sub_recommend_item);
      sKeys.put("layout/item_dayi_package_sub_recommend_package_0", R.layout.item_dayi_package_sub_recommend_package);
      sKeys.put("layout/item_dayi_tiezi_answer_student_0", R.layout.item_dayi_tiezi_answer_student);
      sKeys.put("layout/item_dayi_tiezi_answer_student_01_0", R.layout.item_dayi_tiezi_answer_student_01);
      sKeys.put("layout/item_dayi_tiezi_answer_student_btn_0", R.layout.item_dayi_tiezi_answer_student_btn);
      sKeys.put("layout/item_dayi_tiezi_answer_student_else_0", R.layout.item_dayi_tiezi_answer_student_else);
      sKeys.put("layout/item_dayi_tiezi_answer_teacher_0", R.layout.item_dayi_tiezi_answer_teacher);
      sKeys.put("layout/item_dayi_tiezi_answer_teacher_01_0", R.layout.item_dayi_tiezi_answer_teacher_01);
      sKeys.put("layout/item_dayi_tiezi_answer_teacher_btn_01_0", R.layout.item_dayi_tiezi_answer_teacher_btn_01);
      sKeys.put("layout/item_dayi_tiezi_answer_teacher_btn_02_0", R.layout.item_dayi_tiezi_answer_teacher_btn_02);
      sKeys.put("layout/item_dayi_tiezi_answer_teacher_else_0", R.layout.item_dayi_tiezi_answer_teacher_else);
      sKeys.put("layout/item_dayi_tiezi_student_reply_0", R.layout.item_dayi_tiezi_student_reply);
      sKeys.put("layout/item_dayi_tiezi_teacher_reply_0", R.layout.item_dayi_tiezi_teacher_reply);
      sKeys.put("layout/item_dialog_0", R.layout.item_dialog);
      sKeys.put("layout/item_dialog_customer_htmlview_0", R.layout.item_dialog_customer_htmlview);
      sKeys.put("layout/item_dialog_dayi_package2_0", R.layout.item_dialog_dayi_package2);
      sKeys.put("layout/item_dialog_dayi_package2_title_0", R.layout.item_dialog_dayi_package2_title);
      sKeys.put("layout/item_dialog_webview_0", R.layout.item_dialog_webview);
      sKeys.put("layout/item_fragment_subject_choose_linear_0", R.layout.item_fragment_subject_choose_linear);
      sKeys.put("layout/item_fragment_subject_choose_title_0", R.layout.item_fragment_subject_choose_title);
      sKeys.put("layout/item_html_view_0", R.layout.item_html_view);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_image_linear_0", R.layout.item_image_linear);
      sKeys.put("layout/item_popup_da_yi_ask_select_subject_0", R.layout.item_popup_da_yi_ask_select_subject);
      sKeys.put("layout/item_popup_da_yi_ask_select_subject_right_0", R.layout.item_popup_da_yi_ask_select_subject_right);
      sKeys.put("layout/item_popup_da_yi_ask_select_type_0", R.layout.item_popup_da_yi_ask_select_type);
      sKeys.put("layout/item_profile_header_0", R.layout.item_profile_header);
      sKeys.put("layout/item_recyclerview_empty_0", R.layout.item_recyclerview_empty);
      sKeys.put("layout/item_shop_buy_notice_0", R.layout.item_shop_buy_notice);
      sKeys.put("layout/item_subject_choose_1_left_0", R.layout.item_subject_choose_1_left);
      sKeys.put("layout/item_teacher_dayi_end_0", R.layout.item_teacher_dayi_end);
      sKeys.put("layout/item_teacher_dayi_now_0", R.layout.item_teacher_dayi_now);
      sKeys.put("layout/item_teacher_dayi_wait_0", R.layout.item_teacher_dayi_wait);
      sKeys.put("layout/item_textview_0", R.layout.item_textview);
      sKeys.put("layout/layout_avatar_0", R.layout.layout_avatar);
      // The key for the layout bound by EmptyViewImpl follows the layout name, not the class name,
      // just like the tag its helper case expects.
      sKeys.put("layout/layout_list_empty_view_0", R.layout.layout_list_empty_view);
      sKeys.put("layout/layout_no_class_0", R.layout.layout_no_class);
      sKeys.put("layout/layout_no_login_0", R.layout.layout_no_login);
      sKeys.put("layout/layout_no_message_0", R.layout.layout_no_message);
      sKeys.put("layout/layout_no_network_0", R.layout.layout_no_network);
      sKeys.put("layout/layout_right_expand_0", R.layout.layout_right_expand);
      sKeys.put("layout/layout_right_subject_0", R.layout.layout_right_subject);
      sKeys.put("layout/layout_right_title_level1_0", R.layout.layout_right_title_level1);
      sKeys.put("layout/layout_right_title_level2_0", R.layout.layout_right_title_level2);
      sKeys.put("layout/layout_small_activity_0", R.layout.layout_small_activity);
      sKeys.put("layout/layout_teacher_empty_0", R.layout.layout_teacher_empty);
      sKeys.put("layout/layout_web_player_0", R.layout.layout_web_player);
      sKeys.put("layout/popup_after_pay_kefu_0", R.layout.popup_after_pay_kefu);
      sKeys.put("layout/popup_da_yi_ask_select_subject_0", R.layout.popup_da_yi_ask_select_subject);
      sKeys.put("layout/popup_da_yi_ask_select_subject_profession_0", R.layout.popup_da_yi_ask_select_subject_profession);
      sKeys.put("layout/popup_da_yi_ask_select_type_0", R.layout.popup_da_yi_ask_select_type);
      sKeys.put("layout/popup_da_yi_evaluate_0", R.layout.popup_da_yi_evaluate);
      sKeys.put("layout/popup_da_yi_ke_fu_0", R.layout.popup_da_yi_ke_fu);
      sKeys.put("layout/popup_da_yi_over_0", R.layout.popup_da_yi_over);
      sKeys.put("layout/popup_da_yi_over_exter_0", R.layout.popup_da_yi_over_exter);
      sKeys.put("layout/popup_da_yi_remind_min_0", R.layout.popup_da_yi_remind_min);
      sKeys.put("layout/popup_da_yi_teacher_enter_0", R.layout.popup_da_yi_teacher_enter);
      sKeys.put("layout/popup_da_yi_teacher_leave_0", R.layout.popup_da_yi_teacher_leave);
      sKeys.put("layout/popup_image_verify_0", R.layout.popup_image_verify);
      sKeys.put("layout/popup_recyclerview_item_0", R.layout.popup_recyclerview_item);
      sKeys.put("layout/popup_remind_0", R.layout.popup_remind);
      sKeys.put("layout/popup_scoredialog_0", R.layout.popup_scoredialog);
      sKeys.put("layout/popup_server_stop_0", R.layout.popup_server_stop);
      sKeys.put("layout/popup_share_card_0", R.layout.popup_share_card);
      sKeys.put("layout/popup_study_order_0", R.layout.popup_study_order);
      sKeys.put("layout/popup_study_push_0", R.layout.popup_study_push);
      sKeys.put("layout/popup_subscribe_0", R.layout.popup_subscribe);
      sKeys.put("layout/popup_subscribe_1_0", R.layout.popup_subscribe_1);
      sKeys.put("layout/popup_user_collect_info_0", R.layout.popup_user_collect_info);
      // The keys for the layouts bound by AddQuestionPopupImpl and PopupChooseImageImpl also
      // follow the layout names popupwindow_add_question and popupwindow_choose_image.
      sKeys.put("layout/popupwindow_add_question_0", R.layout.popupwindow_add_question);
      sKeys.put("layout/popupwindow_choose_image_0", R.layout.popupwindow_choose_image);
      sKeys.put("layout/popupwindow_show_top_class_0", R.layout.popupwindow_show_top_class);
      sKeys.put("layout/view_ali_video_player_0", R.layout.view_ali_video_player);
      sKeys.put("layout/view_audio_player_0", R.layout.view_audio_player);
      sKeys.put("layout/view_current_0", R.layout.view_current);
      sKeys.put("layout/view_float1_dayi_0", R.layout.view_float1_dayi);
      sKeys.put("layout/view_float_dayi_0", R.layout.view_float_dayi);
      sKeys.put("layout/view_global_0", R.layout.view_global);
      sKeys.put("layout/view_mock_0", R.layout.view_mock);
      // Last of the 138 tag entries. It pairs with LAYOUT_VIEWVIDEOPLAYER2 (138), the final case
      // of internalGetViewDataBinding2.
      sKeys.put("layout/view_video_player2_0", R.layout.view_video_player2);
    }
  }
}

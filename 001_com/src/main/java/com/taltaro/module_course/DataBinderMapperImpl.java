/*
 * Maps the layout resources of this package to the binding objects that wrap their inflated views,
 * and maps tag strings and small integer ids back to layout ids and variable names. getDataBinder
 * turns a layout resource id into a local number from 1 to 142 through INTERNAL_LAYOUT_ID_LOOKUP,
 * requires the root view to carry a tag, and passes the number to one of three helper methods
 * chosen by its block of 50. The chosen helper compares the tag with the string expected for that
 * layout and either constructs the matching binding class or throws. getLayoutId and
 * convertBrIdToString read two nested tables that Java fills the first time each nested class is
 * used, and collectDependencies returns a fresh list of mappers from thirteen other packages.
 */
package com.taltaro.module_course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_course.databinding.ActionbarVideoOfficePlay1BindingImpl;
import com.taltaro.module_course.databinding.ActivityBannerVideoDetailBindingImpl;
import com.taltaro.module_course.databinding.ActivityCourse1DetailBindingImpl;
import com.taltaro.module_course.databinding.ActivityCourseMiddleBindingImpl;
import com.taltaro.module_course.databinding.ActivityCrackRankBindingImpl;
import com.taltaro.module_course.databinding.ActivityGiftJiangYiBindingImpl;
import com.taltaro.module_course.databinding.ActivityKefuBindingImpl;
import com.taltaro.module_course.databinding.ActivityKefuJdBindingImpl;
import com.taltaro.module_course.databinding.ActivityMainCourseBindingImpl;
import com.taltaro.module_course.databinding.ActivityShicaoMain1BindingImpl;
import com.taltaro.module_course.databinding.ActivityShicaoMainBindingImpl;
import com.taltaro.module_course.databinding.ActivityShicaoSearchBindingImpl;
import com.taltaro.module_course.databinding.ActivityShicaoVipBindingImpl;
import com.taltaro.module_course.databinding.ActivityShicaoVipLabelBindingImpl;
import com.taltaro.module_course.databinding.ActivityShopDetailBindingImpl;
import com.taltaro.module_course.databinding.ActivityShopDetailPreviewBindingImpl;
import com.taltaro.module_course.databinding.ActivityShopTrialBindingImpl;
import com.taltaro.module_course.databinding.ActivityTvConnectBindingImpl;
import com.taltaro.module_course.databinding.ActivityVideoOfflinePlay1BindingImpl;
import com.taltaro.module_course.databinding.ActivityVideoPlayBindingImpl;
import com.taltaro.module_course.databinding.DialogBuyShicaoSingleBindingImpl;
import com.taltaro.module_course.databinding.DialogBuyShicaoSingleVipBindingImpl;
import com.taltaro.module_course.databinding.DialogBuyShicaoVipBindingImpl;
import com.taltaro.module_course.databinding.DialogShicaoMainChargeChooseBindingImpl;
import com.taltaro.module_course.databinding.DialogShicaoMainSubjectChooseBindingImpl;
import com.taltaro.module_course.databinding.EmptyShicaoResultImpl;
import com.taltaro.module_course.databinding.FragmentBannerImageBindingImpl;
import com.taltaro.module_course.databinding.FragmentBannerImageFullBindingImpl;
import com.taltaro.module_course.databinding.FragmentBannerVideoBindingImpl;
import com.taltaro.module_course.databinding.FragmentCourse1DetailCatalogBindingImpl;
import com.taltaro.module_course.databinding.FragmentCourseMainAllBindingImpl;
import com.taltaro.module_course.databinding.FragmentCourseSubBindingImpl;
import com.taltaro.module_course.databinding.FragmentMainCourseBindingImpl;
import com.taltaro.module_course.databinding.FragmentShicaoCourseVipBindingImpl;
import com.taltaro.module_course.databinding.FragmentShicaoMainBindingImpl;
import com.taltaro.module_course.databinding.FragmentShicaoVipBindingImpl;
import com.taltaro.module_course.databinding.FragmentShopCatalogBindingImpl;
import com.taltaro.module_course.databinding.FragmentShopCommentBindingImpl;
import com.taltaro.module_course.databinding.FragmentShopDetailBindingImpl;
import com.taltaro.module_course.databinding.FragmentShopDetailPreviewBindingImpl;
import com.taltaro.module_course.databinding.FragmentShopDetailTrialBindingImpl;
import com.taltaro.module_course.databinding.FragmentShopTrialBindingImpl;
import com.taltaro.module_course.databinding.IncludeActivityDetailMainBlackBindingImpl;
import com.taltaro.module_course.databinding.ItemCourse1DetailCatalogBindingImpl;
import com.taltaro.module_course.databinding.ItemCourse1DetailCatalogEmptyBindingImpl;
import com.taltaro.module_course.databinding.ItemCourse1DetailCatalogLiveBindingImpl;
import com.taltaro.module_course.databinding.ItemCourse1DetailCatalogOfflineBindingImpl;
import com.taltaro.module_course.databinding.ItemCourse1DetailCatalogTeacherBindingImpl;
import com.taltaro.module_course.databinding.ItemCourse1DetailCatalogVideoBindingImpl;
import com.taltaro.module_course.databinding.ItemCourseImageBindingImpl;
import com.taltaro.module_course.databinding.ItemCourseMiddleContextBindingImpl;
import com.taltaro.module_course.databinding.ItemCourseMiddleSplitBindingImpl;
import com.taltaro.module_course.databinding.ItemCourseMiddleTitleBindingImpl;
import com.taltaro.module_course.databinding.ItemCrackRankAffectBindingImpl;
import com.taltaro.module_course.databinding.ItemCrackRankBannerBindingImpl;
import com.taltaro.module_course.databinding.ItemCrackRankHostoryDescBindingImpl;
import com.taltaro.module_course.databinding.ItemCrackRankHostoryTitleBindingImpl;
import com.taltaro.module_course.databinding.ItemCrackRankMyBindingImpl;
import com.taltaro.module_course.databinding.ItemCrackRankShareBindingImpl;
import com.taltaro.module_course.databinding.ItemCrackRankSplitBottomBindingImpl;
import com.taltaro.module_course.databinding.ItemCrackRankUserBindingImpl;
import com.taltaro.module_course.databinding.ItemShicaoHotSearchItemBindingImpl;
import com.taltaro.module_course.databinding.ItemShicaoMainBindingImpl;
import com.taltaro.module_course.databinding.ItemShicaoMainFilterTitleBindingImpl;
import com.taltaro.module_course.databinding.ItemShicaoMainSubjectChooseDialogItemBindingImpl;
import com.taltaro.module_course.databinding.ItemShicaoSearchHotSearchBindingImpl;
import com.taltaro.module_course.databinding.ItemShicaoSearchRecentSearchBindingImpl;
import com.taltaro.module_course.databinding.ItemShicaoSearchTitleBindingImpl;
import com.taltaro.module_course.databinding.ItemShicaoVipCourseBindingImpl;
import com.taltaro.module_course.databinding.ItemShicaoVipCourseLabelBindingImpl;
import com.taltaro.module_course.databinding.ItemShicaoVipCourseNoBindingImpl;
import com.taltaro.module_course.databinding.ItemShicaoVipCoursePopupLabelBindingImpl;
import com.taltaro.module_course.databinding.ItemShicaoVipCoursePopupTextBindingImpl;
import com.taltaro.module_course.databinding.ItemShicaoVipCourseRecommendTitleBindingImpl;
import com.taltaro.module_course.databinding.ItemShicaoVipCourseRecordBindingImpl;
import com.taltaro.module_course.databinding.ItemShopDetailBottomButtonBindingImpl;
import com.taltaro.module_course.databinding.ItemShopDetailCatalogBindingImpl;
import com.taltaro.module_course.databinding.ItemShopDetailCatalogClassesBindingImpl;
import com.taltaro.module_course.databinding.ItemShopDetailCatalogCourseBindingImpl;
import com.taltaro.module_course.databinding.ItemShopDetailCatalogLiveBindingImpl;
import com.taltaro.module_course.databinding.ItemShopDetailCatalogVideoBindingImpl;
import com.taltaro.module_course.databinding.ItemShopDetailCommentBindingImpl;
import com.taltaro.module_course.databinding.ItemShopDetailCommentImageBindingImpl;
import com.taltaro.module_course.databinding.ItemShopDetailCommentSplitBindingImpl;
import com.taltaro.module_course.databinding.ItemShopDetailTrialBindingImpl;
import com.taltaro.module_course.databinding.ItemShopDetailTrialSubBindingImpl;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentBuyBindingImpl;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentClassTitleBindingImpl;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentNoDataBindingImpl;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentTeacherBindingImpl;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentTeacherDescBindingImpl;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentTeacherSubBindingImpl;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentVideoListBindingImpl;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentVideoSubBindingImpl;
import com.taltaro.module_course.databinding.ItemTvConnectDeviceBindingImpl;
import com.taltaro.module_course.databinding.ItemTvConnectImageBindingImpl;
import com.taltaro.module_course.databinding.ItemTvConnectTitleBindingImpl;
import com.taltaro.module_course.databinding.ItemVideoOfflineDownloadPlay1TitleBindingImpl;
import com.taltaro.module_course.databinding.ItemVideoOfflineDownloadPlay1VideoBindingImpl;
import com.taltaro.module_course.databinding.ItemVideoOfflineDownloadPlay2VideoBindingImpl;
import com.taltaro.module_course.databinding.ItemVideoPlayPointBindingImpl;
import com.taltaro.module_course.databinding.ItemVideoPlayQuestionBindingImpl;
import com.taltaro.module_course.databinding.ItemVideoPlayRecommendBindingImpl;
import com.taltaro.module_course.databinding.ItemVideoPlayRecommendSubBindingImpl;
import com.taltaro.module_course.databinding.ItemVideoPlayTitleBindingImpl;
import com.taltaro.module_course.databinding.ItemVideoPlayVideoItemBindingImpl;
import com.taltaro.module_course.databinding.ItemVideoPlayVideosBindingImpl;
import com.taltaro.module_course.databinding.LayoutShicaoTeahcerInfoBindingImpl;
import com.taltaro.module_course.databinding.PopupActiveGiftBindingImpl;
import com.taltaro.module_course.databinding.PopupBuyMarkBindingImpl;
import com.taltaro.module_course.databinding.PopupCourse1DetailCatalogBindingImpl;
import com.taltaro.module_course.databinding.PopupCourse1DetailCatalogTeacherBindingImpl;
import com.taltaro.module_course.databinding.PopupCrackRuleBindingImpl;
import com.taltaro.module_course.databinding.PopupItemActiveBindingImpl;
import com.taltaro.module_course.databinding.PopupItemAvatarBindingImpl;
import com.taltaro.module_course.databinding.PopupItemDescBindingImpl;
import com.taltaro.module_course.databinding.PopupItemLinearImgBindingImpl;
import com.taltaro.module_course.databinding.PopupItemShareBindingImpl;
import com.taltaro.module_course.databinding.PopupJiangyiBindingImpl;
import com.taltaro.module_course.databinding.PopupShareCrackActiveBindingImpl;
import com.taltaro.module_course.databinding.PopupShareCrackBindingImpl;
import com.taltaro.module_course.databinding.PopupShareCrackSelectAddressBindingImpl;
import com.taltaro.module_course.databinding.PopupShareCrackSimpleBindingImpl;
import com.taltaro.module_course.databinding.PopupShicaoVipCourseFilterBindingImpl;
import com.taltaro.module_course.databinding.PopupShopDetailBuyBindingImpl;
import com.taltaro.module_course.databinding.PopupShopDetailBuyFlowBindingImpl;
import com.taltaro.module_course.databinding.PopupShopDetailBuyFlowLabelBindingImpl;
import com.taltaro.module_course.databinding.PopupShopDetailBuyLabelBindingImpl;
import com.taltaro.module_course.databinding.PopupShopDetailBuyNumberBindingImpl;
import com.taltaro.module_course.databinding.PopupShopDetailBuyTextBindingImpl;
import com.taltaro.module_course.databinding.PopupShopDetailBuyTopBindingImpl;
import com.taltaro.module_course.databinding.PopupShopDetailCatalogBindingImpl;
import com.taltaro.module_course.databinding.PopupShopDetailCatalogCourseBindingImpl;
import com.taltaro.module_course.databinding.PopupShopDetailCatalogFlowBindingImpl;
import com.taltaro.module_course.databinding.PopupShopDetailCatalogFlowLabelBindingImpl;
import com.taltaro.module_course.databinding.PopupShopDetailCatalogTeacherBindingImpl;
import com.taltaro.module_course.databinding.PopupShopDetailCatalogTitleBindingImpl;
import com.taltaro.module_course.databinding.PopupShopDetailCouponBindingImpl;
import com.taltaro.module_course.databinding.PopupVideoComment1BindingImpl;
import com.taltaro.module_course.databinding.PopupVideoCommentBindingImpl;
import com.taltaro.module_course.databinding.PopupVideoCommentItemBtnBindingImpl;
import com.taltaro.module_course.databinding.ViewBannerVideoPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout this class knows gets a local number from 1 to 142, held in the LAYOUT_ constants
 * below, and every lookup runs through that number: INTERNAL_LAYOUT_ID_LOOKUP turns a resource id
 * into it, getDataBinder divides it into blocks of 50, and each helper switches on it. The
 * constants follow the alphabetical order of their layout names, so a layout's number is its
 * position in that sorted list. A case must sit in the helper that matches (number - 1) / 50.
 * Otherwise getDataBinder calls a helper whose switch has no case for the number, and null comes
 * back.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The lowest local number is 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. In getDataBinder's > 0 test, 0 therefore means "not a layout of this class", and a
   * constant set to 0 could never be told apart from a miss. For this constant (1 - 1) / 50 = 0,
   * so internalGetViewDataBinding0 handles it.
   */
  private static final int LAYOUT_ACTIONBARVIDEOOFFICEPLAY1 = 1;

  /**
   * Each constant is a static final int set from a literal, which makes it a compile-time constant
   * and so usable as a case label in the helpers. Java rejects two equal labels in one switch.
   * That catches a repeated number only when both cases sit in the same helper, not when they are
   * split across helpers.
   */
  private static final int LAYOUT_ACTIVITYBANNERVIDEODETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOURSE1DETAIL = 3;

  private static final int LAYOUT_ACTIVITYCOURSEMIDDLE = 4;

  private static final int LAYOUT_ACTIVITYCRACKRANK = 5;

  private static final int LAYOUT_ACTIVITYGIFTJIANGYI = 6;

  private static final int LAYOUT_ACTIVITYKEFU = 7;

  private static final int LAYOUT_ACTIVITYKEFUJD = 8;

  private static final int LAYOUT_ACTIVITYMAINCOURSE = 9;

  /**
   * LAYOUT_ACTIVITYSHICAOMAIN gets 10 and LAYOUT_ACTIVITYSHICAOMAIN1 gets 11 because
   * activity_shicao_main is a prefix of activity_shicao_main1 and a shorter prefix sorts first.
   * The two layouts stay separate through every table, each with its own tag and binding class.
   */
  private static final int LAYOUT_ACTIVITYSHICAOMAIN = 10;

  private static final int LAYOUT_ACTIVITYSHICAOMAIN1 = 11;

  private static final int LAYOUT_ACTIVITYSHICAOSEARCH = 12;

  private static final int LAYOUT_ACTIVITYSHICAOVIP = 13;

  private static final int LAYOUT_ACTIVITYSHICAOVIPLABEL = 14;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 15;

  private static final int LAYOUT_ACTIVITYSHOPDETAILPREVIEW = 16;

  private static final int LAYOUT_ACTIVITYSHOPTRIAL = 17;

  private static final int LAYOUT_ACTIVITYTVCONNECT = 18;

  private static final int LAYOUT_ACTIVITYVIDEOOFFLINEPLAY1 = 19;

  /**
   * LAYOUT_ACTIVITYVIDEOPLAY = 20 ends the run of activity_ layouts, and the dialog_, fragment_,
   * include_, item_, layout_, popup_ and view_ groups follow in that order. Layouts of one prefix
   * are contiguous only because of the sort. No code here tests a prefix or the range of a group,
   * so nothing depends on where a group starts.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 20;

  /**
   * The dialog_ layouts take 21 to 25. dialog_buy_shicao_single (21) sorts before
   * dialog_buy_shicao_single_vip (22), which sorts before dialog_buy_shicao_vip (23), because
   * "single" and "single_vip" both come before "vip". All five fall in the first block, since (25
   * - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGBUYSHICAOSINGLE = 21;

  private static final int LAYOUT_DIALOGBUYSHICAOSINGLEVIP = 22;

  private static final int LAYOUT_DIALOGBUYSHICAOVIP = 23;

  private static final int LAYOUT_DIALOGSHICAOMAINCHARGECHOOSE = 24;

  private static final int LAYOUT_DIALOGSHICAOMAINSUBJECTCHOOSE = 25;

  /**
   * The fragment_ layouts run from 26 to 41. fragment_course1_detail_catalog (29) comes before
   * fragment_course_main_all (30) because the digit 1 sorts before the underscore in character
   * order, and the same rule places activity_course1_detail at 3 ahead of activity_course_middle
   * at 4.
   */
  private static final int LAYOUT_FRAGMENTBANNERIMAGE = 26;

  private static final int LAYOUT_FRAGMENTBANNERIMAGEFULL = 27;

  private static final int LAYOUT_FRAGMENTBANNERVIDEO = 28;

  private static final int LAYOUT_FRAGMENTCOURSE1DETAILCATALOG = 29;

  private static final int LAYOUT_FRAGMENTCOURSEMAINALL = 30;

  private static final int LAYOUT_FRAGMENTCOURSESUB = 31;

  private static final int LAYOUT_FRAGMENTMAINCOURSE = 32;

  private static final int LAYOUT_FRAGMENTSHICAOCOURSEVIP = 33;

  private static final int LAYOUT_FRAGMENTSHICAOMAIN = 34;

  private static final int LAYOUT_FRAGMENTSHICAOVIP = 35;

  private static final int LAYOUT_FRAGMENTSHOPCATALOG = 36;

  private static final int LAYOUT_FRAGMENTSHOPCOMMENT = 37;

  private static final int LAYOUT_FRAGMENTSHOPDETAIL = 38;

  private static final int LAYOUT_FRAGMENTSHOPDETAILPREVIEW = 39;

  private static final int LAYOUT_FRAGMENTSHOPDETAILTRIAL = 40;

  private static final int LAYOUT_FRAGMENTSHOPTRIAL = 41;

  private static final int LAYOUT_INCLUDEACTIVITYDETAILMAINBLACK = 42;

  /**
   * The item_ layouts start at 43 and reach 106, so they are the only group spread over all three
   * blocks. Numbers 43 to 50 use the first helper, 51 to 100 the second, and 101 to 106 the third.
   */
  private static final int LAYOUT_ITEMCOURSE1DETAILCATALOG = 43;

  private static final int LAYOUT_ITEMCOURSE1DETAILCATALOGEMPTY = 44;

  private static final int LAYOUT_ITEMCOURSE1DETAILCATALOGLIVE = 45;

  private static final int LAYOUT_ITEMCOURSE1DETAILCATALOGOFFLINE = 46;

  private static final int LAYOUT_ITEMCOURSE1DETAILCATALOGTEACHER = 47;

  private static final int LAYOUT_ITEMCOURSE1DETAILCATALOGVIDEO = 48;

  private static final int LAYOUT_ITEMCOURSEIMAGE = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so
   * LAYOUT_ITEMCOURSEMIDDLECONTEXT is the final case of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMCOURSEMIDDLECONTEXT = 50;

  /**
   * (51 - 1) / 50 = 1, so from here on the cases belong to internalGetViewDataBinding1. The
   * subtraction of 1 puts 50 and 51 on different sides of the boundary. Without it, 50 / 50 would
   * already be 1 and 50 would land in a helper that has no case for it.
   */
  private static final int LAYOUT_ITEMCOURSEMIDDLESPLIT = 51;

  private static final int LAYOUT_ITEMCOURSEMIDDLETITLE = 52;

  private static final int LAYOUT_ITEMCRACKRANKAFFECT = 53;

  private static final int LAYOUT_ITEMCRACKRANKBANNER = 54;

  private static final int LAYOUT_ITEMCRACKRANKHOSTORYDESC = 55;

  private static final int LAYOUT_ITEMCRACKRANKHOSTORYTITLE = 56;

  private static final int LAYOUT_ITEMCRACKRANKMY = 57;

  private static final int LAYOUT_ITEMCRACKRANKSHARE = 58;

  private static final int LAYOUT_ITEMCRACKRANKSPLITBOTTOM = 59;

  private static final int LAYOUT_ITEMCRACKRANKUSER = 60;

  private static final int LAYOUT_ITEMSHICAOHOTSEARCHITEM = 61;

  private static final int LAYOUT_ITEMSHICAOMAIN = 62;

  private static final int LAYOUT_ITEMSHICAOMAINFILTERTITLE = 63;

  private static final int LAYOUT_ITEMSHICAOMAINSUBJECTCHOOSEDIALOGITEM = 64;

  private static final int LAYOUT_ITEMSHICAOSEARCHHOTSEARCH = 65;

  private static final int LAYOUT_ITEMSHICAOSEARCHRECENTSEARCH = 66;

  private static final int LAYOUT_ITEMSHICAOSEARCHTITLE = 67;

  private static final int LAYOUT_ITEMSHICAOVIPCOURSE = 68;

  private static final int LAYOUT_ITEMSHICAOVIPCOURSELABEL = 69;

  private static final int LAYOUT_ITEMSHICAOVIPCOURSENO = 70;

  private static final int LAYOUT_ITEMSHICAOVIPCOURSEPOPUPLABEL = 71;

  private static final int LAYOUT_ITEMSHICAOVIPCOURSEPOPUPTEXT = 72;

  private static final int LAYOUT_ITEMSHICAOVIPCOURSERECOMMENDTITLE = 73;

  private static final int LAYOUT_ITEMSHICAOVIPCOURSERECORD = 74;

  private static final int LAYOUT_ITEMSHOPDETAILBOTTOMBUTTON = 75;

  private static final int LAYOUT_ITEMSHOPDETAILCATALOG = 76;

  private static final int LAYOUT_ITEMSHOPDETAILCATALOGCLASSES = 77;

  private static final int LAYOUT_ITEMSHOPDETAILCATALOGCOURSE = 78;

  private static final int LAYOUT_ITEMSHOPDETAILCATALOGLIVE = 79;

  private static final int LAYOUT_ITEMSHOPDETAILCATALOGVIDEO = 80;

  private static final int LAYOUT_ITEMSHOPDETAILCOMMENT = 81;

  private static final int LAYOUT_ITEMSHOPDETAILCOMMENTIMAGE = 82;

  private static final int LAYOUT_ITEMSHOPDETAILCOMMENTSPLIT = 83;

  private static final int LAYOUT_ITEMSHOPDETAILTRIAL = 84;

  private static final int LAYOUT_ITEMSHOPDETAILTRIALSUB = 85;

  private static final int LAYOUT_ITEMSHOPTRIALFRAGMENTBUY = 86;

  private static final int LAYOUT_ITEMSHOPTRIALFRAGMENTCLASSTITLE = 87;

  private static final int LAYOUT_ITEMSHOPTRIALFRAGMENTNODATA = 88;

  private static final int LAYOUT_ITEMSHOPTRIALFRAGMENTTEACHER = 89;

  private static final int LAYOUT_ITEMSHOPTRIALFRAGMENTTEACHERDESC = 90;

  private static final int LAYOUT_ITEMSHOPTRIALFRAGMENTTEACHERSUB = 91;

  private static final int LAYOUT_ITEMSHOPTRIALFRAGMENTVIDEOLIST = 92;

  private static final int LAYOUT_ITEMSHOPTRIALFRAGMENTVIDEOSUB = 93;

  private static final int LAYOUT_ITEMTVCONNECTDEVICE = 94;

  private static final int LAYOUT_ITEMTVCONNECTIMAGE = 95;

  private static final int LAYOUT_ITEMTVCONNECTTITLE = 96;

  private static final int LAYOUT_ITEMVIDEOOFFLINEDOWNLOADPLAY1TITLE = 97;

  private static final int LAYOUT_ITEMVIDEOOFFLINEDOWNLOADPLAY1VIDEO = 98;

  private static final int LAYOUT_ITEMVIDEOOFFLINEDOWNLOADPLAY2VIDEO = 99;

  /**
   * (100 - 1) / 50 = 1, so LAYOUT_ITEMVIDEOPLAYPOINT closes the second block and is the last case
   * of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMVIDEOPLAYPOINT = 100;

  /**
   * (101 - 1) / 50 = 2 moves LAYOUT_ITEMVIDEOPLAYQUESTION into internalGetViewDataBinding2. That
   * helper holds 42 layouts, 101 to 142, rather than a full 50, because the numbering stops at
   * 142.
   */
  private static final int LAYOUT_ITEMVIDEOPLAYQUESTION = 101;

  private static final int LAYOUT_ITEMVIDEOPLAYRECOMMEND = 102;

  private static final int LAYOUT_ITEMVIDEOPLAYRECOMMENDSUB = 103;

  private static final int LAYOUT_ITEMVIDEOPLAYTITLE = 104;

  private static final int LAYOUT_ITEMVIDEOPLAYVIDEOITEM = 105;

  private static final int LAYOUT_ITEMVIDEOPLAYVIDEOS = 106;

  /**
   * The two layout_ layouts sort after every item_ name and before every popup_ name, so they take
   * 107 and 108. The binding built for 107 is EmptyShicaoResultImpl rather than a class named
   * after the layout. The constant, the lookup entry and the tag still follow the layout name.
   */
  private static final int LAYOUT_LAYOUTSHICAOSEARCHEMPTY = 107;

  private static final int LAYOUT_LAYOUTSHICAOTEAHCERINFO = 108;

  /**
   * The popup_ layouts take 109 to 141. popup_share_crack (120) comes before
   * popup_shicao_vip_course_filter (124), which comes before popup_shop_detail_buy (125), because
   * after "sh" the letters a, i and o decide the order.
   */
  private static final int LAYOUT_POPUPACTIVEGIFT = 109;

  private static final int LAYOUT_POPUPBUYMARK = 110;

  private static final int LAYOUT_POPUPCOURSE1DETAILCATALOG = 111;

  private static final int LAYOUT_POPUPCOURSE1DETAILCATALOGTEACHER = 112;

  private static final int LAYOUT_POPUPCRACKRULE = 113;

  private static final int LAYOUT_POPUPITEMACTIVE = 114;

  private static final int LAYOUT_POPUPITEMAVATAR = 115;

  private static final int LAYOUT_POPUPITEMDESC = 116;

  private static final int LAYOUT_POPUPITEMLINEARIMG = 117;

  private static final int LAYOUT_POPUPITEMSHARE = 118;

  private static final int LAYOUT_POPUPJIANGYI = 119;

  private static final int LAYOUT_POPUPSHARECRACK = 120;

  private static final int LAYOUT_POPUPSHARECRACKACTIVE = 121;

  private static final int LAYOUT_POPUPSHARECRACKSELECTADDRESS = 122;

  private static final int LAYOUT_POPUPSHARECRACKSIMPLE = 123;

  private static final int LAYOUT_POPUPSHICAOVIPCOURSEFILTER = 124;

  private static final int LAYOUT_POPUPSHOPDETAILBUY = 125;

  private static final int LAYOUT_POPUPSHOPDETAILBUYFLOW = 126;

  private static final int LAYOUT_POPUPSHOPDETAILBUYFLOWLABEL = 127;

  private static final int LAYOUT_POPUPSHOPDETAILBUYLABEL = 128;

  private static final int LAYOUT_POPUPSHOPDETAILBUYNUMBER = 129;

  private static final int LAYOUT_POPUPSHOPDETAILBUYTEXT = 130;

  private static final int LAYOUT_POPUPSHOPDETAILBUYTOP = 131;

  private static final int LAYOUT_POPUPSHOPDETAILCATALOG = 132;

  private static final int LAYOUT_POPUPSHOPDETAILCATALOGCOURSE = 133;

  private static final int LAYOUT_POPUPSHOPDETAILCATALOGFLOW = 134;

  private static final int LAYOUT_POPUPSHOPDETAILCATALOGFLOWLABEL = 135;

  private static final int LAYOUT_POPUPSHOPDETAILCATALOGTEACHER = 136;

  private static final int LAYOUT_POPUPSHOPDETAILCATALOGTITLE = 137;

  private static final int LAYOUT_POPUPSHOPDETAILCOUPON = 138;

  /**
   * LAYOUT_POPUPVIDEOCOMMENT = 139 and LAYOUT_POPUPVIDEOCOMMENT1 = 140 refer to
   * popup_video_comment and popup_video_comment_1. The 1 in the second constant comes from the
   * layout name, not from the numbering. Their tags differ as layout/popup_video_comment_0 against
   * layout/popup_video_comment_1_0.
   */
  private static final int LAYOUT_POPUPVIDEOCOMMENT = 139;

  private static final int LAYOUT_POPUPVIDEOCOMMENT1 = 140;

  private static final int LAYOUT_POPUPVIDEOCOMMENTITEMBTN = 141;

  /**
   * 142 is the highest number and also the count of layouts, which is why
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are both sized 142. (142 - 1) / 50 = 2
   * keeps it in the last helper. A layout numbered 151 or higher would give index 3, which has no
   * case in getDataBinder's switch.
   */
  private static final int LAYOUT_VIEWBANNERVIDEOPLAYER = 142;

  /**
   * Maps resource ids from R.layout to the local numbers above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so the order of the put calls below does not matter.
   * The capacity of 142 equals the number of put calls, so the backing arrays never need to grow.
   * The field is declared before the static block, and Java runs static initializers in source
   * order, so the array exists by the time the block calls put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

  static {
    // Each put pairs one R.layout id with its local number. Calling put on a key that is already
    // present replaces the old value, so a layout listed twice would keep only the number from its
    // last put. For this entry, a lookup of R.layout.actionbar_video_office_play_1 yields 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_video_office_play_1, LAYOUT_ACTIONBARVIDEOOFFICEPLAY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_video_detail, LAYOUT_ACTIVITYBANNERVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course1_detail, LAYOUT_ACTIVITYCOURSE1DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_middle, LAYOUT_ACTIVITYCOURSEMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crack_rank, LAYOUT_ACTIVITYCRACKRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_jiang_yi, LAYOUT_ACTIVITYGIFTJIANGYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu, LAYOUT_ACTIVITYKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu_jd, LAYOUT_ACTIVITYKEFUJD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_course, LAYOUT_ACTIVITYMAINCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shicao_main, LAYOUT_ACTIVITYSHICAOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shicao_main1, LAYOUT_ACTIVITYSHICAOMAIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shicao_search, LAYOUT_ACTIVITYSHICAOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shicao_vip, LAYOUT_ACTIVITYSHICAOVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shicao_vip_label, LAYOUT_ACTIVITYSHICAOVIPLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail_preview, LAYOUT_ACTIVITYSHOPDETAILPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_trial, LAYOUT_ACTIVITYSHOPTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv_connect, LAYOUT_ACTIVITYTVCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_offline_play_1, LAYOUT_ACTIVITYVIDEOOFFLINEPLAY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_shicao_single, LAYOUT_DIALOGBUYSHICAOSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_shicao_single_vip, LAYOUT_DIALOGBUYSHICAOSINGLEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_shicao_vip, LAYOUT_DIALOGBUYSHICAOVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shicao_main_charge_choose, LAYOUT_DIALOGSHICAOMAINCHARGECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shicao_main_subject_choose, LAYOUT_DIALOGSHICAOMAINSUBJECTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner_image, LAYOUT_FRAGMENTBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner_image_full, LAYOUT_FRAGMENTBANNERIMAGEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner_video, LAYOUT_FRAGMENTBANNERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course1_detail_catalog, LAYOUT_FRAGMENTCOURSE1DETAILCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_main_all, LAYOUT_FRAGMENTCOURSEMAINALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_sub, LAYOUT_FRAGMENTCOURSESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_course, LAYOUT_FRAGMENTMAINCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shicao_course_vip, LAYOUT_FRAGMENTSHICAOCOURSEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shicao_main, LAYOUT_FRAGMENTSHICAOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shicao_vip, LAYOUT_FRAGMENTSHICAOVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_catalog, LAYOUT_FRAGMENTSHOPCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_comment, LAYOUT_FRAGMENTSHOPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_detail, LAYOUT_FRAGMENTSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_detail_preview, LAYOUT_FRAGMENTSHOPDETAILPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_detail_trial, LAYOUT_FRAGMENTSHOPDETAILTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_trial, LAYOUT_FRAGMENTSHOPTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_activity_detail_main_black, LAYOUT_INCLUDEACTIVITYDETAILMAINBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course1_detail_catalog, LAYOUT_ITEMCOURSE1DETAILCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course1_detail_catalog_empty, LAYOUT_ITEMCOURSE1DETAILCATALOGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course1_detail_catalog_live, LAYOUT_ITEMCOURSE1DETAILCATALOGLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course1_detail_catalog_offline, LAYOUT_ITEMCOURSE1DETAILCATALOGOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course1_detail_catalog_teacher, LAYOUT_ITEMCOURSE1DETAILCATALOGTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course1_detail_catalog_video, LAYOUT_ITEMCOURSE1DETAILCATALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_image, LAYOUT_ITEMCOURSEIMAGE);
    // item_course_middle_context maps to 50 and item_course_middle_split on the next line maps to
    // 51. These neighbouring entries straddle the first block boundary in getDataBinder: the first
    // goes to internalGetViewDataBinding0 and the second to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_middle_context, LAYOUT_ITEMCOURSEMIDDLECONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_middle_split, LAYOUT_ITEMCOURSEMIDDLESPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_middle_title, LAYOUT_ITEMCOURSEMIDDLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crack_rank_affect, LAYOUT_ITEMCRACKRANKAFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crack_rank_banner, LAYOUT_ITEMCRACKRANKBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crack_rank_hostory_desc, LAYOUT_ITEMCRACKRANKHOSTORYDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crack_rank_hostory_title, LAYOUT_ITEMCRACKRANKHOSTORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crack_rank_my, LAYOUT_ITEMCRACKRANKMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crack_rank_share, LAYOUT_ITEMCRACKRANKSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crack_rank_split_bottom, LAYOUT_ITEMCRACKRANKSPLITBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crack_rank_user, LAYOUT_ITEMCRACKRANKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shicao_hot_search_item, LAYOUT_ITEMSHICAOHOTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shicao_main, LAYOUT_ITEMSHICAOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shicao_main_filter_title, LAYOUT_ITEMSHICAOMAINFILTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shicao_main_subject_choose_dialog_item, LAYOUT_ITEMSHICAOMAINSUBJECTCHOOSEDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shicao_search_hot_search, LAYOUT_ITEMSHICAOSEARCHHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shicao_search_recent_search, LAYOUT_ITEMSHICAOSEARCHRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shicao_search_title, LAYOUT_ITEMSHICAOSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shicao_vip_course, LAYOUT_ITEMSHICAOVIPCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shicao_vip_course_label, LAYOUT_ITEMSHICAOVIPCOURSELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shicao_vip_course_no, LAYOUT_ITEMSHICAOVIPCOURSENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shicao_vip_course_popup_label, LAYOUT_ITEMSHICAOVIPCOURSEPOPUPLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shicao_vip_course_popup_text, LAYOUT_ITEMSHICAOVIPCOURSEPOPUPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shicao_vip_course_recommend_title, LAYOUT_ITEMSHICAOVIPCOURSERECOMMENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shicao_vip_course_record, LAYOUT_ITEMSHICAOVIPCOURSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_bottom_button, LAYOUT_ITEMSHOPDETAILBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_catalog, LAYOUT_ITEMSHOPDETAILCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_catalog_classes, LAYOUT_ITEMSHOPDETAILCATALOGCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_catalog_course, LAYOUT_ITEMSHOPDETAILCATALOGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_catalog_live, LAYOUT_ITEMSHOPDETAILCATALOGLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_catalog_video, LAYOUT_ITEMSHOPDETAILCATALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_comment, LAYOUT_ITEMSHOPDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_comment_image, LAYOUT_ITEMSHOPDETAILCOMMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_comment_split, LAYOUT_ITEMSHOPDETAILCOMMENTSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_trial, LAYOUT_ITEMSHOPDETAILTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_trial_sub, LAYOUT_ITEMSHOPDETAILTRIALSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_trial_fragment_buy, LAYOUT_ITEMSHOPTRIALFRAGMENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_trial_fragment_class_title, LAYOUT_ITEMSHOPTRIALFRAGMENTCLASSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_trial_fragment_no_data, LAYOUT_ITEMSHOPTRIALFRAGMENTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_trial_fragment_teacher, LAYOUT_ITEMSHOPTRIALFRAGMENTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_trial_fragment_teacher_desc, LAYOUT_ITEMSHOPTRIALFRAGMENTTEACHERDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_trial_fragment_teacher_sub, LAYOUT_ITEMSHOPTRIALFRAGMENTTEACHERSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_trial_fragment_video_list, LAYOUT_ITEMSHOPTRIALFRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_trial_fragment_video_sub, LAYOUT_ITEMSHOPTRIALFRAGMENTVIDEOSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_connect_device, LAYOUT_ITEMTVCONNECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_connect_image, LAYOUT_ITEMTVCONNECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tv_connect_title, LAYOUT_ITEMTVCONNECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_offline_download_play_1_title, LAYOUT_ITEMVIDEOOFFLINEDOWNLOADPLAY1TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_offline_download_play_1_video, LAYOUT_ITEMVIDEOOFFLINEDOWNLOADPLAY1VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_offline_download_play_2_video, LAYOUT_ITEMVIDEOOFFLINEDOWNLOADPLAY2VIDEO);
    // item_video_play_point (100) and item_video_play_question (101) form the second boundary. A
    // lookup of the first leads to internalGetViewDataBinding1, and a lookup of the second leads
    // to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_point, LAYOUT_ITEMVIDEOPLAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_question, LAYOUT_ITEMVIDEOPLAYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_recommend, LAYOUT_ITEMVIDEOPLAYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_recommend_sub, LAYOUT_ITEMVIDEOPLAYRECOMMENDSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_title, LAYOUT_ITEMVIDEOPLAYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_video_item, LAYOUT_ITEMVIDEOPLAYVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_videos, LAYOUT_ITEMVIDEOPLAYVIDEOS);
    // layout_shicao_search_empty maps to 107. getDataBinder then reaches
    // internalGetViewDataBinding2 through (107 - 1) / 50 = 2, and the case for that number builds
    // EmptyShicaoResultImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shicao_search_empty, LAYOUT_LAYOUTSHICAOSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shicao_teahcer_info, LAYOUT_LAYOUTSHICAOTEAHCERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_active_gift, LAYOUT_POPUPACTIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_buy_mark, LAYOUT_POPUPBUYMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_course1_detail_catalog, LAYOUT_POPUPCOURSE1DETAILCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_course1_detail_catalog_teacher, LAYOUT_POPUPCOURSE1DETAILCATALOGTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_crack_rule, LAYOUT_POPUPCRACKRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_item_active, LAYOUT_POPUPITEMACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_item_avatar, LAYOUT_POPUPITEMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_item_desc, LAYOUT_POPUPITEMDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_item_linear_img, LAYOUT_POPUPITEMLINEARIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_item_share, LAYOUT_POPUPITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_jiangyi, LAYOUT_POPUPJIANGYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share_crack, LAYOUT_POPUPSHARECRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share_crack_active, LAYOUT_POPUPSHARECRACKACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share_crack_select_address, LAYOUT_POPUPSHARECRACKSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share_crack_simple, LAYOUT_POPUPSHARECRACKSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shicao_vip_course_filter, LAYOUT_POPUPSHICAOVIPCOURSEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shop_detail_buy, LAYOUT_POPUPSHOPDETAILBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shop_detail_buy_flow, LAYOUT_POPUPSHOPDETAILBUYFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shop_detail_buy_flow_label, LAYOUT_POPUPSHOPDETAILBUYFLOWLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shop_detail_buy_label, LAYOUT_POPUPSHOPDETAILBUYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shop_detail_buy_number, LAYOUT_POPUPSHOPDETAILBUYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shop_detail_buy_text, LAYOUT_POPUPSHOPDETAILBUYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shop_detail_buy_top, LAYOUT_POPUPSHOPDETAILBUYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shop_detail_catalog, LAYOUT_POPUPSHOPDETAILCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shop_detail_catalog_course, LAYOUT_POPUPSHOPDETAILCATALOGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shop_detail_catalog_flow, LAYOUT_POPUPSHOPDETAILCATALOGFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shop_detail_catalog_flow_label, LAYOUT_POPUPSHOPDETAILCATALOGFLOWLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shop_detail_catalog_teacher, LAYOUT_POPUPSHOPDETAILCATALOGTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shop_detail_catalog_title, LAYOUT_POPUPSHOPDETAILCATALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_shop_detail_coupon, LAYOUT_POPUPSHOPDETAILCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_video_comment, LAYOUT_POPUPVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_video_comment_1, LAYOUT_POPUPVIDEOCOMMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_video_comment_item_btn, LAYOUT_POPUPVIDEOCOMMENTITEMBTN);
    // Last entry: R.layout.view_banner_video_player gives 142. Any resource id with no put here,
    // including a layout that belongs to one of the mappers listed in collectDependencies, reads
    // back as 0 and is turned away by getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_video_player, LAYOUT_VIEWBANNERVIDEOPLAYER);
  }

  /**
   * Builds the binding for a single root view. Worked path for R.layout.item_shicao_main: the
   * lookup yields 62, the tag must be non-null, and (62 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1. Its case for 62 returns a new ItemShicaoMainBindingImpl only if
   * the tag equals layout/item_shicao_main_0. The method returns null for a layout missing from
   * INTERNAL_LAYOUT_ID_LOOKUP, and it throws for a known layout whose view has no tag or the wrong
   * one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with one argument returns 0 when the key is missing, which is why no
    // local number is 0. Layout ids that belong to other packages therefore come back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. A view inflated from a layout outside this table
    // is never asked for its tag here and simply reaches the final null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each helper compares the same object that was
      // just checked for null rather than reading the view again.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any dispatch. This is
      // distinct from the IllegalArgumentException a helper throws when a tag is present but does
      // not match, so the exception type shows which of the two checks failed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0, 1 and 2 have cases. Any other index leaves the switch without returning
      // and reaches the final null. With 142 layouts that cannot happen, because the largest index
      // is 2.
      switch(methodIndex) {
        case 0: {
          // Returns the helper's result unchanged, including the null a helper gives when its
          // switch has no case for the number.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 100 arrive here. The same view, number and tag are passed on, and the
          // component is forwarded untouched to the binding constructor.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Numbers 101 to 142 arrive here, the last of the three blocks.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means either that layoutId is not one of this class's layouts or that the block
    // helper found no case. The caller cannot tell these two apart from the return value.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. It reads the tag of
   * views[0] only, and its switch has no cases, so for every layout of this class it returns null
   * once the tag check passes. The other outcomes are null for a null or empty array or an unknown
   * id, and a RuntimeException for a known id whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, which would otherwise throw NullPointerException for a
    // null array and ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An id absent from INTERNAL_LAYOUT_ID_LOOKUP reads
    // as 0 and skips straight to the null return, so views[0] is never asked for its tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on views[1] and later are never looked at, so a
      // null tag there does not trigger the exception below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout number has a case in this switch, so control always leaves it without returning
      // and ends at the null below.
      switch(localizedLayoutId) {
      }
    }
    // Shared exit for every input that did not throw: a null or empty array, an unknown layout id,
    // or a known one that passed the tag check.
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id. For example, layout/activity_kefu_0 gives
   * R.layout.activity_kefu. The keys of InnerLayoutIdLookup.sKeys are the same strings the helpers
   * compare tags with, so any tag that getDataBinder accepts for a layout also resolves here to
   * that layout's id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the nested class is touched, so this path alone never causes the
    // 142-entry map to be built.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys makes Java initialize that nested class, which
    // runs its static block and fills the map; later calls reuse the same map. HashMap.get returns
    // null for a string it does not hold.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException. An
    // unknown or mistyped tag, such as one missing the _0 suffix, yields 0, the same value a null
    // tag gives.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts the small integer id of a bindable variable into its name: 0 gives _all, 1 gives vm,
   * and any other value gives null, because SparseArray.get returns null for a missing key. The
   * first call initializes InnerBrLookup, which fills its two entries at that point.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as stored, so an unknown id gives the caller null rather than an
    // exception.
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages whose layouts this class does not cover. Each call builds
   * a new ArrayList and new mapper objects, thirteen of them, so nothing here is cached or shared
   * between calls. Calling it twice gives two independent lists of separate instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 equals the number of add calls below, so the list never has to
    // grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // Entries keep the order of the add calls. This method neither sorts them nor removes
    // duplicates, so the list order is fixed by the source.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velnofen.view.DataBinderMapperImpl());
    result.add(new com.flyco.tablayout.DataBinderMapperImpl());
    result.add(new com.just.agentweb.DataBinderMapperImpl());
    result.add(new com.selnotro.yifei.api.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.demo.play.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    result.add(new com.taltaro.lib_common.DataBinderMapperImpl());
    result.add(new com.taltaro.lib_common_player.DataBinderMapperImpl());
    result.add(new com.taltaro.lib_core.DataBinderMapperImpl());
    result.add(new com.taltaro.lib_sensors.DataBinderMapperImpl());
    result.add(new com.taltaro.video_player.DataBinderMapperImpl());
    result.add(new org.devio.takephoto.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50, the first block that getDataBinder selects. Every case has one
   * shape: compare the expected tag string with the view's tag, construct that layout's binding
   * class from the component and view on a match, and otherwise throw IllegalArgumentException
   * naming the layout and the tag received. No case falls through, because each one either returns
   * or throws.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch uses the local number, whose values are the LAYOUT_ literals, so each of the 50
    // cases can be written as a constant label. The numbers themselves carry no meaning beyond
    // their place in the sorted list.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIONBARVIDEOOFFICEPLAY1: {
        // The literal is the receiver of equals, so a tag of any type can be compared without a
        // cast. A tag that is not a String, or a String with different text, fails the test and
        // reaches the throw instead of causing a ClassCastException.
        if ("layout/actionbar_video_office_play_1_0".equals(tag)) {
          return new ActionbarVideoOfficePlay1BindingImpl(component, view);
        }
        // The message joins the layout name with the received tag through string concatenation,
        // which calls the tag's toString. For a tag of layout/activity_main_course_0 here, the
        // message would read "The tag for actionbar_video_office_play_1 is invalid. Received:
        // layout/activity_main_course_0".
        throw new IllegalArgumentException("The tag for actionbar_video_office_play_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANNERVIDEODETAIL: {
        if ("layout/activity_banner_video_detail_0".equals(tag)) {
          return new ActivityBannerVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner_video_detail is invalid. Received: " + tag);
      }
      // Number 3 shows the sort at work: activity_course1_detail precedes activity_course_middle
      // (4) because the character 1 comes before the underscore.
      case  LAYOUT_ACTIVITYCOURSE1DETAIL: {
        if ("layout/activity_course1_detail_0".equals(tag)) {
          return new ActivityCourse1DetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course1_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEMIDDLE: {
        if ("layout/activity_course_middle_0".equals(tag)) {
          return new ActivityCourseMiddleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_middle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRACKRANK: {
        if ("layout/activity_crack_rank_0".equals(tag)) {
          return new ActivityCrackRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crack_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTJIANGYI: {
        if ("layout/activity_gift_jiang_yi_0".equals(tag)) {
          return new ActivityGiftJiangYiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_jiang_yi is invalid. Received: " + tag);
      }
      // For activity_kefu (7), a view tagged layout/activity_kefu_jd_0 but passed with
      // R.layout.activity_kefu reaches this case through the lookup, fails the comparison, and
      // throws "The tag for activity_kefu is invalid. Received: layout/activity_kefu_jd_0". The
      // view is only accepted when getDataBinder is given R.layout.activity_kefu_jd, which leads
      // to number 8.
      case  LAYOUT_ACTIVITYKEFU: {
        if ("layout/activity_kefu_0".equals(tag)) {
          return new ActivityKefuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kefu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEFUJD: {
        if ("layout/activity_kefu_jd_0".equals(tag)) {
          return new ActivityKefuJdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kefu_jd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINCOURSE: {
        if ("layout/activity_main_course_0".equals(tag)) {
          return new ActivityMainCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHICAOMAIN: {
        if ("layout/activity_shicao_main_0".equals(tag)) {
          return new ActivityShicaoMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shicao_main is invalid. Received: " + tag);
      }
      // activity_shicao_main and activity_shicao_main1 each have their own case and tag, so a view
      // inflated from one can never be bound as the other. The tag layout/activity_shicao_main_0
      // fails the check for 11, and layout/activity_shicao_main1_0 fails the check for 10.
      case  LAYOUT_ACTIVITYSHICAOMAIN1: {
        if ("layout/activity_shicao_main1_0".equals(tag)) {
          return new ActivityShicaoMain1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shicao_main1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHICAOSEARCH: {
        if ("layout/activity_shicao_search_0".equals(tag)) {
          return new ActivityShicaoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shicao_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHICAOVIP: {
        if ("layout/activity_shicao_vip_0".equals(tag)) {
          return new ActivityShicaoVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shicao_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHICAOVIPLABEL: {
        if ("layout/activity_shicao_vip_label_0".equals(tag)) {
          return new ActivityShicaoVipLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shicao_vip_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAIL: {
        if ("layout/activity_shop_detail_0".equals(tag)) {
          return new ActivityShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAILPREVIEW: {
        if ("layout/activity_shop_detail_preview_0".equals(tag)) {
          return new ActivityShopDetailPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPTRIAL: {
        if ("layout/activity_shop_trial_0".equals(tag)) {
          return new ActivityShopTrialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_trial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTVCONNECT: {
        if ("layout/activity_tv_connect_0".equals(tag)) {
          return new ActivityTvConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tv_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOOFFLINEPLAY1: {
        if ("layout/activity_video_offline_play_1_0".equals(tag)) {
          return new ActivityVideoOfflinePlay1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_offline_play_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      // The three dialog_buy_shicao layouts at 21, 22 and 23 have similar names but fully distinct
      // tags, because the comparison is on the whole string. layout/dialog_buy_shicao_single_0 is
      // not a prefix match for the single_vip tag at 22, and equals accepts no partial matches.
      case  LAYOUT_DIALOGBUYSHICAOSINGLE: {
        if ("layout/dialog_buy_shicao_single_0".equals(tag)) {
          return new DialogBuyShicaoSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_shicao_single is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYSHICAOSINGLEVIP: {
        if ("layout/dialog_buy_shicao_single_vip_0".equals(tag)) {
          return new DialogBuyShicaoSingleVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_shicao_single_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYSHICAOVIP: {
        if ("layout/dialog_buy_shicao_vip_0".equals(tag)) {
          return new DialogBuyShicaoVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_shicao_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHICAOMAINCHARGECHOOSE: {
        if ("layout/dialog_shicao_main_charge_choose_0".equals(tag)) {
          return new DialogShicaoMainChargeChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shicao_main_charge_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHICAOMAINSUBJECTCHOOSE: {
        if ("layout/dialog_shicao_main_subject_choose_0".equals(tag)) {
          return new DialogShicaoMainSubjectChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shicao_main_subject_choose is invalid. Received: " + tag);
      }
      // The fragment_ cases from 26 to 41 sit wholly in this first helper, so every fragment
      // binding of this class is built here.
      case  LAYOUT_FRAGMENTBANNERIMAGE: {
        if ("layout/fragment_banner_image_0".equals(tag)) {
          return new FragmentBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANNERIMAGEFULL: {
        if ("layout/fragment_banner_image_full_0".equals(tag)) {
          return new FragmentBannerImageFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner_image_full is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANNERVIDEO: {
        if ("layout/fragment_banner_video_0".equals(tag)) {
          return new FragmentBannerVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSE1DETAILCATALOG: {
        if ("layout/fragment_course1_detail_catalog_0".equals(tag)) {
          return new FragmentCourse1DetailCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course1_detail_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEMAINALL: {
        if ("layout/fragment_course_main_all_0".equals(tag)) {
          return new FragmentCourseMainAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_main_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSESUB: {
        if ("layout/fragment_course_sub_0".equals(tag)) {
          return new FragmentCourseSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINCOURSE: {
        if ("layout/fragment_main_course_0".equals(tag)) {
          return new FragmentMainCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHICAOCOURSEVIP: {
        if ("layout/fragment_shicao_course_vip_0".equals(tag)) {
          return new FragmentShicaoCourseVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shicao_course_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHICAOMAIN: {
        if ("layout/fragment_shicao_main_0".equals(tag)) {
          return new FragmentShicaoMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shicao_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHICAOVIP: {
        if ("layout/fragment_shicao_vip_0".equals(tag)) {
          return new FragmentShicaoVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shicao_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCATALOG: {
        if ("layout/fragment_shop_catalog_0".equals(tag)) {
          return new FragmentShopCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCOMMENT: {
        if ("layout/fragment_shop_comment_0".equals(tag)) {
          return new FragmentShopCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPDETAIL: {
        if ("layout/fragment_shop_detail_0".equals(tag)) {
          return new FragmentShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPDETAILPREVIEW: {
        if ("layout/fragment_shop_detail_preview_0".equals(tag)) {
          return new FragmentShopDetailPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_detail_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPDETAILTRIAL: {
        if ("layout/fragment_shop_detail_trial_0".equals(tag)) {
          return new FragmentShopDetailTrialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_detail_trial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPTRIAL: {
        if ("layout/fragment_shop_trial_0".equals(tag)) {
          return new FragmentShopTrialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_trial is invalid. Received: " + tag);
      }
      // include_activity_detail_main_black (42) is checked and built like any other layout. Its
      // tag layout/include_activity_detail_main_black_0 must be on the root view passed in, as
      // with every other case.
      case  LAYOUT_INCLUDEACTIVITYDETAILMAINBLACK: {
        if ("layout/include_activity_detail_main_black_0".equals(tag)) {
          return new IncludeActivityDetailMainBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_detail_main_black is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE1DETAILCATALOG: {
        if ("layout/item_course1_detail_catalog_0".equals(tag)) {
          return new ItemCourse1DetailCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course1_detail_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE1DETAILCATALOGEMPTY: {
        if ("layout/item_course1_detail_catalog_empty_0".equals(tag)) {
          return new ItemCourse1DetailCatalogEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course1_detail_catalog_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE1DETAILCATALOGLIVE: {
        if ("layout/item_course1_detail_catalog_live_0".equals(tag)) {
          return new ItemCourse1DetailCatalogLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course1_detail_catalog_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE1DETAILCATALOGOFFLINE: {
        if ("layout/item_course1_detail_catalog_offline_0".equals(tag)) {
          return new ItemCourse1DetailCatalogOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course1_detail_catalog_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE1DETAILCATALOGTEACHER: {
        if ("layout/item_course1_detail_catalog_teacher_0".equals(tag)) {
          return new ItemCourse1DetailCatalogTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course1_detail_catalog_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE1DETAILCATALOGVIDEO: {
        if ("layout/item_course1_detail_catalog_video_0".equals(tag)) {
          return new ItemCourse1DetailCatalogVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course1_detail_catalog_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEIMAGE: {
        if ("layout/item_course_image_0".equals(tag)) {
          return new ItemCourseImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_image is invalid. Received: " + tag);
      }
      // Case 50 is the last one in this helper. getDataBinder never sends numbers of 51 and above
      // here.
      case  LAYOUT_ITEMCOURSEMIDDLECONTEXT: {
        if ("layout/item_course_middle_context_0".equals(tag)) {
          return new ItemCourseMiddleContextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_middle_context is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this block. Under getDataBinder's index rule every
    // number from 1 to 50 has a case, so null comes back only if a caller inside this class passes
    // some other value.
    return null;
  }

  /**
   * Handles local numbers 51 to 100. The cases run in ascending order from
   * LAYOUT_ITEMCOURSEMIDDLESPLIT to LAYOUT_ITEMVIDEOPLAYPOINT, and each returns a new binding or
   * throws, following the same compare-then-construct shape as the first helper.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 is the first case here, since getDataBinder computes (51 - 1) / 50 = 1 for it.
      case  LAYOUT_ITEMCOURSEMIDDLESPLIT: {
        if ("layout/item_course_middle_split_0".equals(tag)) {
          return new ItemCourseMiddleSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_middle_split is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEMIDDLETITLE: {
        if ("layout/item_course_middle_title_0".equals(tag)) {
          return new ItemCourseMiddleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_middle_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRACKRANKAFFECT: {
        if ("layout/item_crack_rank_affect_0".equals(tag)) {
          return new ItemCrackRankAffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crack_rank_affect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRACKRANKBANNER: {
        if ("layout/item_crack_rank_banner_0".equals(tag)) {
          return new ItemCrackRankBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crack_rank_banner is invalid. Received: " + tag);
      }
      // item_crack_rank_hostory_desc (55) and item_crack_rank_hostory_title (56) keep the spelling
      // of their layout names in the constant, the tag and the binding class, and the three must
      // agree exactly for the tag check to pass.
      case  LAYOUT_ITEMCRACKRANKHOSTORYDESC: {
        if ("layout/item_crack_rank_hostory_desc_0".equals(tag)) {
          return new ItemCrackRankHostoryDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crack_rank_hostory_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRACKRANKHOSTORYTITLE: {
        if ("layout/item_crack_rank_hostory_title_0".equals(tag)) {
          return new ItemCrackRankHostoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crack_rank_hostory_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRACKRANKMY: {
        if ("layout/item_crack_rank_my_0".equals(tag)) {
          return new ItemCrackRankMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crack_rank_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRACKRANKSHARE: {
        if ("layout/item_crack_rank_share_0".equals(tag)) {
          return new ItemCrackRankShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crack_rank_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRACKRANKSPLITBOTTOM: {
        if ("layout/item_crack_rank_split_bottom_0".equals(tag)) {
          return new ItemCrackRankSplitBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crack_rank_split_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCRACKRANKUSER: {
        if ("layout/item_crack_rank_user_0".equals(tag)) {
          return new ItemCrackRankUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crack_rank_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHICAOHOTSEARCHITEM: {
        if ("layout/item_shicao_hot_search_item_0".equals(tag)) {
          return new ItemShicaoHotSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shicao_hot_search_item is invalid. Received: " + tag);
      }
      // For item_shicao_main (62), the tag layout/item_shicao_main_0 builds
      // ItemShicaoMainBindingImpl. A view carrying layout/item_shicao_main_filter_title_0 throws
      // here, because that tag belongs to number 63 and only the next case accepts it.
      case  LAYOUT_ITEMSHICAOMAIN: {
        if ("layout/item_shicao_main_0".equals(tag)) {
          return new ItemShicaoMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shicao_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHICAOMAINFILTERTITLE: {
        if ("layout/item_shicao_main_filter_title_0".equals(tag)) {
          return new ItemShicaoMainFilterTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shicao_main_filter_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHICAOMAINSUBJECTCHOOSEDIALOGITEM: {
        if ("layout/item_shicao_main_subject_choose_dialog_item_0".equals(tag)) {
          return new ItemShicaoMainSubjectChooseDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shicao_main_subject_choose_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHICAOSEARCHHOTSEARCH: {
        if ("layout/item_shicao_search_hot_search_0".equals(tag)) {
          return new ItemShicaoSearchHotSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shicao_search_hot_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHICAOSEARCHRECENTSEARCH: {
        if ("layout/item_shicao_search_recent_search_0".equals(tag)) {
          return new ItemShicaoSearchRecentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shicao_search_recent_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHICAOSEARCHTITLE: {
        if ("layout/item_shicao_search_title_0".equals(tag)) {
          return new ItemShicaoSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shicao_search_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHICAOVIPCOURSE: {
        if ("layout/item_shicao_vip_course_0".equals(tag)) {
          return new ItemShicaoVipCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shicao_vip_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHICAOVIPCOURSELABEL: {
        if ("layout/item_shicao_vip_course_label_0".equals(tag)) {
          return new ItemShicaoVipCourseLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shicao_vip_course_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHICAOVIPCOURSENO: {
        if ("layout/item_shicao_vip_course_no_0".equals(tag)) {
          return new ItemShicaoVipCourseNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shicao_vip_course_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHICAOVIPCOURSEPOPUPLABEL: {
        if ("layout/item_shicao_vip_course_popup_label_0".equals(tag)) {
          return new ItemShicaoVipCoursePopupLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shicao_vip_course_popup_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHICAOVIPCOURSEPOPUPTEXT: {
        if ("layout/item_shicao_vip_course_popup_text_0".equals(tag)) {
          return new ItemShicaoVipCoursePopupTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shicao_vip_course_popup_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHICAOVIPCOURSERECOMMENDTITLE: {
        if ("layout/item_shicao_vip_course_recommend_title_0".equals(tag)) {
          return new ItemShicaoVipCourseRecommendTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shicao_vip_course_recommend_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHICAOVIPCOURSERECORD: {
        if ("layout/item_shicao_vip_course_record_0".equals(tag)) {
          return new ItemShicaoVipCourseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shicao_vip_course_record is invalid. Received: " + tag);
      }
      // item_shop_detail_bottom_button (75) starts the run of item_shop_detail layouts, which
      // continues through item_shop_detail_trial_sub at 85. All eleven lie inside this second
      // block.
      case  LAYOUT_ITEMSHOPDETAILBOTTOMBUTTON: {
        if ("layout/item_shop_detail_bottom_button_0".equals(tag)) {
          return new ItemShopDetailBottomButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_bottom_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDETAILCATALOG: {
        if ("layout/item_shop_detail_catalog_0".equals(tag)) {
          return new ItemShopDetailCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDETAILCATALOGCLASSES: {
        if ("layout/item_shop_detail_catalog_classes_0".equals(tag)) {
          return new ItemShopDetailCatalogClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_catalog_classes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDETAILCATALOGCOURSE: {
        if ("layout/item_shop_detail_catalog_course_0".equals(tag)) {
          return new ItemShopDetailCatalogCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_catalog_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDETAILCATALOGLIVE: {
        if ("layout/item_shop_detail_catalog_live_0".equals(tag)) {
          return new ItemShopDetailCatalogLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_catalog_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDETAILCATALOGVIDEO: {
        if ("layout/item_shop_detail_catalog_video_0".equals(tag)) {
          return new ItemShopDetailCatalogVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_catalog_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDETAILCOMMENT: {
        if ("layout/item_shop_detail_comment_0".equals(tag)) {
          return new ItemShopDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDETAILCOMMENTIMAGE: {
        if ("layout/item_shop_detail_comment_image_0".equals(tag)) {
          return new ItemShopDetailCommentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_comment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDETAILCOMMENTSPLIT: {
        if ("layout/item_shop_detail_comment_split_0".equals(tag)) {
          return new ItemShopDetailCommentSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_comment_split is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDETAILTRIAL: {
        if ("layout/item_shop_detail_trial_0".equals(tag)) {
          return new ItemShopDetailTrialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_trial is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPDETAILTRIALSUB: {
        if ("layout/item_shop_detail_trial_sub_0".equals(tag)) {
          return new ItemShopDetailTrialSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_detail_trial_sub is invalid. Received: " + tag);
      }
      // The item_shop_trial_fragment layouts take 86 to 93, after the item_shop_detail ones,
      // because "shop_t" sorts after "shop_d".
      case  LAYOUT_ITEMSHOPTRIALFRAGMENTBUY: {
        if ("layout/item_shop_trial_fragment_buy_0".equals(tag)) {
          return new ItemShopTrialFragmentBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_trial_fragment_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPTRIALFRAGMENTCLASSTITLE: {
        if ("layout/item_shop_trial_fragment_class_title_0".equals(tag)) {
          return new ItemShopTrialFragmentClassTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_trial_fragment_class_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPTRIALFRAGMENTNODATA: {
        if ("layout/item_shop_trial_fragment_no_data_0".equals(tag)) {
          return new ItemShopTrialFragmentNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_trial_fragment_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPTRIALFRAGMENTTEACHER: {
        if ("layout/item_shop_trial_fragment_teacher_0".equals(tag)) {
          return new ItemShopTrialFragmentTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_trial_fragment_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPTRIALFRAGMENTTEACHERDESC: {
        if ("layout/item_shop_trial_fragment_teacher_desc_0".equals(tag)) {
          return new ItemShopTrialFragmentTeacherDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_trial_fragment_teacher_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPTRIALFRAGMENTTEACHERSUB: {
        if ("layout/item_shop_trial_fragment_teacher_sub_0".equals(tag)) {
          return new ItemShopTrialFragmentTeacherSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_trial_fragment_teacher_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPTRIALFRAGMENTVIDEOLIST: {
        if ("layout/item_shop_trial_fragment_video_list_0".equals(tag)) {
          return new ItemShopTrialFragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_trial_fragment_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPTRIALFRAGMENTVIDEOSUB: {
        if ("layout/item_shop_trial_fragment_video_sub_0".equals(tag)) {
          return new ItemShopTrialFragmentVideoSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_trial_fragment_video_sub is invalid. Received: " + tag);
      }
      // The item_tv_connect layouts take 94 to 96 and are built only by this helper. Their tags
      // end in _device_0, _image_0 and _title_0 respectively.
      case  LAYOUT_ITEMTVCONNECTDEVICE: {
        if ("layout/item_tv_connect_device_0".equals(tag)) {
          return new ItemTvConnectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_connect_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTVCONNECTIMAGE: {
        if ("layout/item_tv_connect_image_0".equals(tag)) {
          return new ItemTvConnectImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_connect_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTVCONNECTTITLE: {
        if ("layout/item_tv_connect_title_0".equals(tag)) {
          return new ItemTvConnectTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tv_connect_title is invalid. Received: " + tag);
      }
      // item_video_offline_download_play_1_title (97) and _play_1_video (98) are told apart only
      // by the last word before the _0 suffix. A view tagged for one and passed with the layout id
      // of the other throws here.
      case  LAYOUT_ITEMVIDEOOFFLINEDOWNLOADPLAY1TITLE: {
        if ("layout/item_video_offline_download_play_1_title_0".equals(tag)) {
          return new ItemVideoOfflineDownloadPlay1TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_offline_download_play_1_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOOFFLINEDOWNLOADPLAY1VIDEO: {
        if ("layout/item_video_offline_download_play_1_video_0".equals(tag)) {
          return new ItemVideoOfflineDownloadPlay1VideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_offline_download_play_1_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOOFFLINEDOWNLOADPLAY2VIDEO: {
        if ("layout/item_video_offline_download_play_2_video_0".equals(tag)) {
          return new ItemVideoOfflineDownloadPlay2VideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_offline_download_play_2_video is invalid. Received: " + tag);
      }
      // Number 100 is the last case of this block, since (100 - 1) / 50 = 1.
      case  LAYOUT_ITEMVIDEOPLAYPOINT: {
        if ("layout/item_video_play_point_0".equals(tag)) {
          return new ItemVideoPlayPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play_point is invalid. Received: " + tag);
      }
    }
    // Null only for numbers without a case here, which getDataBinder never passes to this helper.
    return null;
  }

  /**
   * Handles local numbers 101 to 142, the third and last block. It has 42 cases rather than 50
   * because the numbering stops at 142.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101 is the first for which (n - 1) / 50 = 2.
      case  LAYOUT_ITEMVIDEOPLAYQUESTION: {
        if ("layout/item_video_play_question_0".equals(tag)) {
          return new ItemVideoPlayQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPLAYRECOMMEND: {
        if ("layout/item_video_play_recommend_0".equals(tag)) {
          return new ItemVideoPlayRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPLAYRECOMMENDSUB: {
        if ("layout/item_video_play_recommend_sub_0".equals(tag)) {
          return new ItemVideoPlayRecommendSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play_recommend_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPLAYTITLE: {
        if ("layout/item_video_play_title_0".equals(tag)) {
          return new ItemVideoPlayTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPLAYVIDEOITEM: {
        if ("layout/item_video_play_video_item_0".equals(tag)) {
          return new ItemVideoPlayVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPLAYVIDEOS: {
        if ("layout/item_video_play_videos_0".equals(tag)) {
          return new ItemVideoPlayVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play_videos is invalid. Received: " + tag);
      }
      // The tag check here uses the layout name, layout_shicao_search_empty, while the object
      // built is EmptyShicaoResultImpl. A search for a class named after the layout would not find
      // the type this case constructs.
      case  LAYOUT_LAYOUTSHICAOSEARCHEMPTY: {
        if ("layout/layout_shicao_search_empty_0".equals(tag)) {
          return new EmptyShicaoResultImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shicao_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHICAOTEAHCERINFO: {
        if ("layout/layout_shicao_teahcer_info_0".equals(tag)) {
          return new LayoutShicaoTeahcerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shicao_teahcer_info is invalid. Received: " + tag);
      }
      // The popup_ layouts from 109 to 141 are all built in this helper. Each case again accepts
      // exactly one tag, formed from layout/, the layout name and _0.
      case  LAYOUT_POPUPACTIVEGIFT: {
        if ("layout/popup_active_gift_0".equals(tag)) {
          return new PopupActiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_active_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBUYMARK: {
        if ("layout/popup_buy_mark_0".equals(tag)) {
          return new PopupBuyMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_buy_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOURSE1DETAILCATALOG: {
        if ("layout/popup_course1_detail_catalog_0".equals(tag)) {
          return new PopupCourse1DetailCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_course1_detail_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOURSE1DETAILCATALOGTEACHER: {
        if ("layout/popup_course1_detail_catalog_teacher_0".equals(tag)) {
          return new PopupCourse1DetailCatalogTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_course1_detail_catalog_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCRACKRULE: {
        if ("layout/popup_crack_rule_0".equals(tag)) {
          return new PopupCrackRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_crack_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPITEMACTIVE: {
        if ("layout/popup_item_active_0".equals(tag)) {
          return new PopupItemActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_item_active is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPITEMAVATAR: {
        if ("layout/popup_item_avatar_0".equals(tag)) {
          return new PopupItemAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_item_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPITEMDESC: {
        if ("layout/popup_item_desc_0".equals(tag)) {
          return new PopupItemDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_item_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPITEMLINEARIMG: {
        if ("layout/popup_item_linear_img_0".equals(tag)) {
          return new PopupItemLinearImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_item_linear_img is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPITEMSHARE: {
        if ("layout/popup_item_share_0".equals(tag)) {
          return new PopupItemShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_item_share is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPJIANGYI: {
        if ("layout/popup_jiangyi_0".equals(tag)) {
          return new PopupJiangyiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_jiangyi is invalid. Received: " + tag);
      }
      // popup_share_crack (120) and its three longer variants at 121 to 123 each accept only their
      // own full tag. layout/popup_share_crack_0 is rejected by the cases for _active,
      // _select_address and _simple.
      case  LAYOUT_POPUPSHARECRACK: {
        if ("layout/popup_share_crack_0".equals(tag)) {
          return new PopupShareCrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_share_crack is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHARECRACKACTIVE: {
        if ("layout/popup_share_crack_active_0".equals(tag)) {
          return new PopupShareCrackActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_share_crack_active is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHARECRACKSELECTADDRESS: {
        if ("layout/popup_share_crack_select_address_0".equals(tag)) {
          return new PopupShareCrackSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_share_crack_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHARECRACKSIMPLE: {
        if ("layout/popup_share_crack_simple_0".equals(tag)) {
          return new PopupShareCrackSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_share_crack_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHICAOVIPCOURSEFILTER: {
        if ("layout/popup_shicao_vip_course_filter_0".equals(tag)) {
          return new PopupShicaoVipCourseFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shicao_vip_course_filter is invalid. Received: " + tag);
      }
      // The seven popup_shop_detail_buy layouts from 125 to 131 follow the sort, so buy_flow (126)
      // and buy_flow_label (127) come before buy_label (128), which comes before buy_number,
      // buy_text and buy_top.
      case  LAYOUT_POPUPSHOPDETAILBUY: {
        if ("layout/popup_shop_detail_buy_0".equals(tag)) {
          return new PopupShopDetailBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shop_detail_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHOPDETAILBUYFLOW: {
        if ("layout/popup_shop_detail_buy_flow_0".equals(tag)) {
          return new PopupShopDetailBuyFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shop_detail_buy_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHOPDETAILBUYFLOWLABEL: {
        if ("layout/popup_shop_detail_buy_flow_label_0".equals(tag)) {
          return new PopupShopDetailBuyFlowLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shop_detail_buy_flow_label is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHOPDETAILBUYLABEL: {
        if ("layout/popup_shop_detail_buy_label_0".equals(tag)) {
          return new PopupShopDetailBuyLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shop_detail_buy_label is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHOPDETAILBUYNUMBER: {
        if ("layout/popup_shop_detail_buy_number_0".equals(tag)) {
          return new PopupShopDetailBuyNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shop_detail_buy_number is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHOPDETAILBUYTEXT: {
        if ("layout/popup_shop_detail_buy_text_0".equals(tag)) {
          return new PopupShopDetailBuyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shop_detail_buy_text is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHOPDETAILBUYTOP: {
        if ("layout/popup_shop_detail_buy_top_0".equals(tag)) {
          return new PopupShopDetailBuyTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shop_detail_buy_top is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHOPDETAILCATALOG: {
        if ("layout/popup_shop_detail_catalog_0".equals(tag)) {
          return new PopupShopDetailCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shop_detail_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHOPDETAILCATALOGCOURSE: {
        if ("layout/popup_shop_detail_catalog_course_0".equals(tag)) {
          return new PopupShopDetailCatalogCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shop_detail_catalog_course is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHOPDETAILCATALOGFLOW: {
        if ("layout/popup_shop_detail_catalog_flow_0".equals(tag)) {
          return new PopupShopDetailCatalogFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shop_detail_catalog_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHOPDETAILCATALOGFLOWLABEL: {
        if ("layout/popup_shop_detail_catalog_flow_label_0".equals(tag)) {
          return new PopupShopDetailCatalogFlowLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shop_detail_catalog_flow_label is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHOPDETAILCATALOGTEACHER: {
        if ("layout/popup_shop_detail_catalog_teacher_0".equals(tag)) {
          return new PopupShopDetailCatalogTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shop_detail_catalog_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHOPDETAILCATALOGTITLE: {
        if ("layout/popup_shop_detail_catalog_title_0".equals(tag)) {
          return new PopupShopDetailCatalogTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shop_detail_catalog_title is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHOPDETAILCOUPON: {
        if ("layout/popup_shop_detail_coupon_0".equals(tag)) {
          return new PopupShopDetailCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_shop_detail_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPVIDEOCOMMENT: {
        if ("layout/popup_video_comment_0".equals(tag)) {
          return new PopupVideoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_video_comment is invalid. Received: " + tag);
      }
      // The expected tag is the layout name plus _0 even when the name already ends in a digit,
      // giving layout/popup_video_comment_1_0. A tag of layout/popup_video_comment_0 belongs to
      // number 139 and is rejected here.
      case  LAYOUT_POPUPVIDEOCOMMENT1: {
        if ("layout/popup_video_comment_1_0".equals(tag)) {
          return new PopupVideoComment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_video_comment_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPVIDEOCOMMENTITEMBTN: {
        if ("layout/popup_video_comment_item_btn_0".equals(tag)) {
          return new PopupVideoCommentItemBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_video_comment_item_btn is invalid. Received: " + tag);
      }
      // Number 142 is the last case of the last block and the highest number getDataBinder can
      // produce.
      case  LAYOUT_VIEWBANNERVIDEOPLAYER: {
        if ("layout/view_banner_video_player_0".equals(tag)) {
          return new ViewBannerVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner_video_player is invalid. Received: " + tag);
      }
    }
    // Null only for numbers outside 101 to 142, which the index rule in getDataBinder never sends
    // here.
    return null;
  }

  /**
   * Holds the names of bindable variables keyed by their integer ids, and only convertBrIdToString
   * reads it. As a nested static class it is initialized, and its array filled, on the first read
   * of sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two put calls below, so the backing arrays are sized once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with _all and id 1 with vm. These are the only ids convertBrIdToString can
      // name; every other id maps to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holds the reverse of the tag check: each tag string that a helper accepts maps to the R.layout
   * id of its layout. Only getLayoutId reads it, and like InnerBrLookup it is filled on first use
   * of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 142 makes HashMap allocate a table of 256 buckets, the next power of
     * two. With the default load factor of 0.75 it resizes only after 192 entries, so the 142 puts
     * below never cause a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(142);

    static {
      // Keys are the full tag strings, including the layout/ prefix and the _0 suffix, so
      // getLayoutId needs the exact text. layout/actionbar_video_office_play_1_0 gives
      // R.layout.actionbar_video_office_play_1, while actionbar_video_office_play_1 alone is not a
      // key and gives 0.
      sKeys.put("layout/actionbar_video_office_play_1_0", com.taltaro.module_course.R.layout.actionbar_video_office_play_1);
      sKeys.put("layout/activity_banner_video_detail_0", com.taltaro.module_course.R.layout.activity_banner_video_detail);
      sKeys.put("layout/activity_course1_detail_0", com.taltaro.module_course.R.layout.activity_course1_detail);
      sKeys.put("layout/activity_course_middle_0", com.taltaro.module_course.R.layout.activity_course_middle);
      sKeys.put("layout/activity_crack_rank_0", com.taltaro.module_course.R.layout.activity_crack_rank);
      sKeys.put("layout/activity_gift_jiang_yi_0", com.taltaro.module_course.R.layout.activity_gift_jiang_yi);
      sKeys.put("layout/activity_kefu_0", com.taltaro.module_course.R.layout.activity_kefu);
      sKeys.put("layout/activity_kefu_jd_0", com.taltaro.module_course.R.layout.activity_kefu_jd);
      sKeys.put("layout/activity_main_course_0", com.taltaro.module_course.R.layout.activity_main_course);
      sKeys.put("layout/activity_shicao_main_0", com.taltaro.module_course.R.layout.activity_shicao_main);
      sKeys.put("layout/activity_shicao_main1_0", com.taltaro.module_course.R.layout.activity_shicao_main1);
      sKeys.put("layout/activity_shicao_search_0", com.taltaro.module_course.R.layout.activity_shicao_search);
      sKeys.put("layout/activity_shicao_vip_0", com.taltaro.module_course.R.layout.activity_shicao_vip);
      sKeys.put("layout/activity_shicao_vip_label_0", com.taltaro.module_course.R.layout.activity_shicao_vip_label);
      sKeys.put("layout/activity_shop_detail_0", com.taltaro.module_course.R.layout.activity_shop_detail);
      sKeys.put("layout/activity_shop_detail_preview_0", com.taltaro.module_course.R.layout.activity_shop_detail_preview);
      sKeys.put("layout/activity_shop_trial_0", com.taltaro.module_course.R.layout.activity_shop_trial);
      sKeys.put("layout/activity_tv_connect_0", com.taltaro.module_course.R.layout.activity_tv_connect);
      sKeys.put("layout/activity_video_offline_play_1_0", com.taltaro.module_course.R.layout.activity_video_offline_play_1);
      sKeys.put("layout/activity_video_play_0", com.taltaro.module_course.R.layout.activity_video_play);
      sKeys.put("layout/dialog_buy_shicao_single_0", com.taltaro.module_course.R.layout.dialog_buy_shicao_single);
      sKeys.put("layout/dialog_buy_shicao_single_vip_0", com.taltaro.module_course.R.layout.dialog_buy_shicao_single_vip);
      sKeys.put("layout/dialog_buy_shicao_vip_0", com.taltaro.module_course.R.layout.dialog_buy_shicao_vip);
      sKeys.put("layout/dialog_shicao_main_charge_choose_0", com.taltaro.module_course.R.layout.dialog_shicao_main_charge_choose);
      sKeys.put("layout/dialog_shicao_main_subject_choose_0", com.taltaro.module_course.R.layout.dialog_shicao_main_subject_choose);
      sKeys.put("layout/fragment_banner_image_0", com.taltaro.module_course.R.layout.fragment_banner_image);
      sKeys.put("layout/fragment_banner_image_full_0", com.taltaro.module_course.R.layout.fragment_banner_image_full);
      sKeys.put("layout/fragment_banner_video_0", com.taltaro.module_course.R.layout.fragment_banner_video);
      sKeys.put("layout/fragment_course1_detail_catalog_0", com.taltaro.module_course.R.layout.fragment_course1_detail_catalog);
      sKeys.put("layout/fragment_course_main_all_0", com.taltaro.module_course.R.layout.fragment_course_main_all);
      sKeys.put("layout/fragment_course_sub_0", com.taltaro.module_course.R.layout.fragment_course_sub);
      sKeys.put("layout/fragment_main_course_0", com.taltaro.module_course.R.layout.fragment_main_course);
      sKeys.put("layout/fragment_shicao_course_vip_0", com.taltaro.module_course.R.layout.fragment_shicao_course_vip);
      sKeys.put("layout/fragment_shicao_main_0", com.taltaro.module_course.R.layout.fragment_shicao_main);
      sKeys.put("layout/fragment_shicao_vip_0", com.taltaro.module_course.R.layout.fragment_shicao_vip);
      sKeys.put("layout/fragment_shop_catalog_0", com.taltaro.module_course.R.layout.fragment_shop_catalog);
      sKeys.put("layout/fragment_shop_comment_0", com.taltaro.module_course.R.layout.fragment_shop_comment);
      sKeys.put("layout/fragment_shop_detail_0", com.taltaro.module_course.R.layout.fragment_shop_detail);
      sKeys.put("layout/fragment_shop_detail_preview_0", com.taltaro.module_course.R.layout.fragment_shop_detail_preview);
      sKeys.put("layout/fragment_shop_detail_trial_0", com.taltaro.module_course.R.layout.fragment_shop_detail_trial);
      sKeys.put("layout/fragment_shop_trial_0", com.taltaro.module_course.R.layout.fragment_shop_trial);
      sKeys.put("layout/include_activity_detail_main_black_0", com.taltaro.module_course.R.layout.include_activity_detail_main_black);
      sKeys.put("layout/item_course1_detail_catalog_0", com.taltaro.module_course.R.layout.item_course1_detail_catalog);
      sKeys.put("layout/item_course1_detail_catalog_empty_0", com.taltaro.module_course.R.layout.item_course1_detail_catalog_empty);
      sKeys.put("layout/item_course1_detail_catalog_live_0", com.taltaro.module_course.R.layout.item_course1_detail_catalog_live);
      sKeys.put("layout/item_course1_detail_catalog_offline_0", com.taltaro.module_course.R.layout.item_course1_detail_catalog_offline);
      sKeys.put("layout/item_course1_detail_catalog_teacher_0", com.taltaro.module_course.R.layout.item_course1_detail_catalog_teacher);
      sKeys.put("layout/item_course1_detail_catalog_video_0", com.taltaro.module_course.R.layout.item_course1_detail_catalog_video);
      sKeys.put("layout/item_course_image_0", com.taltaro.module_course.R.layout.item_course_image);
      sKeys.put("layout/item_course_middle_context_0", com.taltaro.module_course.R.layout.item_course_middle_context);
      sKeys.put("layout/item_course_middle_split_0", com.taltaro.module_course.R.layout.item_course_middle_split);
      sKeys.put("layout/item_course_middle_title_0", com.taltaro.module_course.R.layout.item_course_middle_title);
      sKeys.put("layout/item_crack_rank_affect_0", com.taltaro.module_course.R.layout.item_crack_rank_affect);
      sKeys.put("layout/item_crack_rank_banner_0", com.taltaro.module_course.R.layout.item_crack_rank_banner);
      sKeys.put("layout/item_crack_rank_hostory_desc_0", com.taltaro.module_course.R.layout.item_crack_rank_hostory_desc);
      sKeys.put("layout/item_crack_rank_hostory_title_0", com.taltaro.module_course.R.layout.item_crack_rank_hostory_title);
      sKeys.put("layout/item_crack_rank_my_0", com.taltaro.module_course.R.layout.item_crack_rank_my);
      sKeys.put("layout/item_crack_rank_share_0", com.taltaro.module_course.R.layout.item_crack_rank_share);
      sKeys.put("layout/item_crack_rank_split_bottom_0", com.taltaro.module_course.R.layout.item_crack_rank_split_bottom);
      sKeys.put("layout/item_crack_rank_user_0", com.taltaro.module_course.R.layout.item_crack_rank_user);
      sKeys.put("layout/item_shicao_hot_search_item_0", com.taltaro.module_course.R.layout.item_shicao_hot_search_item);
      sKeys.put("layout/item_shicao_main_0", com.taltaro.module_course.R.layout.item_shicao_main);
      sKeys.put("layout/item_shicao_main_filter_title_0", com.taltaro.module_course.R.layout.item_shicao_main_filter_title);
      sKeys.put("layout/item_shicao_main_subject_choose_dialog_item_0", com.taltaro.module_course.R.layout.item_shicao_main_subject_choose_dialog_item);
      sKeys.put("layout/item_shicao_search_hot_search_0", com.taltaro.module_course.R.layout.item_shicao_search_hot_search);
      sKeys.put("layout/item_shicao_search_recent_search_0", com.taltaro.module_course.R.layout.item_shicao_search_recent_search);
      sKeys.put("layout/item_shicao_search_title_0", com.taltaro.module_course.R.layout.item_shicao_search_title);
      sKeys.put("layout/item_shicao_vip_course_0", com.taltaro.module_course.R.layout.item_shicao_vip_course);
      sKeys.put("layout/item_shicao_vip_course_label_0", com.taltaro.module_course.R.layout.item_shicao_vip_course_label);
      sKeys.put("layout/item_shicao_vip_course_no_0", com.taltaro.module_course.R.layout.item_shicao_vip_course_no);
      sKeys.put("layout/item_shicao_vip_course_popup_label_0", com.taltaro.module_course.R.layout.item_shicao_vip_course_popup_label);
      sKeys.put("layout/item_shicao_vip_course_popup_text_0", com.taltaro.module_course.R.layout.item_shicao_vip_course_popup_text);
      sKeys.put("layout/item_shicao_vip_course_recommend_title_0", com.taltaro.module_course.R.layout.item_shicao_vip_course_recommend_title);
      sKeys.put("layout/item_shicao_vip_course_record_0", com.taltaro.module_course.R.layout.item_shicao_vip_course_record);
      sKeys.put("layout/item_shop_detail_bottom_button_0", com.taltaro.module_course.R.layout.item_shop_detail_bottom_button);
      sKeys.put("layout/item_shop_detail_catalog_0", com.taltaro.module_course.R.layout.item_shop_detail_catalog);
      sKeys.put("layout/item_shop_detail_catalog_classes_0", com.taltaro.module_course.R.layout.item_shop_detail_catalog_classes);
      sKeys.put("layout/item_shop_detail_catalog_course_0", com.taltaro.module_course.R.layout.item_shop_detail_catalog_course);
      sKeys.put("layout/item_shop_detail_catalog_live_0", com.taltaro.module_course.R.layout.item_shop_detail_catalog_live);
      sKeys.put("layout/item_shop_detail_catalog_video_0", com.taltaro.module_course.R.layout.item_shop_detail_catalog_video);
      sKeys.put("layout/item_shop_detail_comment_0", com.taltaro.module_course.R.layout.item_shop_detail_comment);
      sKeys.put("layout/item_shop_detail_comment_image_0", com.taltaro.module_course.R.layout.item_shop_detail_comment_image);
      sKeys.put("layout/item_shop_detail_comment_split_0", com.taltaro.module_course.R.layout.item_shop_detail_comment_split);
      sKeys.put("layout/item_shop_detail_trial_0", com.taltaro.module_course.R.layout.item_shop_detail_trial);
      sKeys.put("layout/item_shop_detail_trial_sub_0", com.taltaro.module_course.R.layout.item_shop_detail_trial_sub);
      sKeys.put("layout/item_shop_trial_fragment_buy_0", com.taltaro.module_course.R.layout.item_shop_trial_fragment_buy);
      sKeys.put("layout/item_shop_trial_fragment_class_title_0", com.taltaro.module_course.R.layout.item_shop_trial_fragment_class_title);
      sKeys.put("layout/item_shop_trial_fragment_no_data_0", com.taltaro.module_course.R.layout.item_shop_trial_fragment_no_data);
      sKeys.put("layout/item_shop_trial_fragment_teacher_0", com.taltaro.module_course.R.layout.item_shop_trial_fragment_teacher);
      sKeys.put("layout/item_shop_trial_fragment_teacher_desc_0", com.taltaro.module_course.R.layout.item_shop_trial_fragment_teacher_desc);
      sKeys.put("layout/item_shop_trial_fragment_teacher_sub_0", com.taltaro.module_course.R.layout.item_shop_trial_fragment_teacher_sub);
      sKeys.put("layout/item_shop_trial_fragment_video_list_0", com.taltaro.module_course.R.layout.item_shop_trial_fragment_video_list);
      sKeys.put("layout/item_shop_trial_fragment_video_sub_0", com.taltaro.module_course.R.layout.item_shop_trial_fragment_video_sub);
      sKeys.put("layout/item_tv_connect_device_0", com.taltaro.module_course.R.layout.item_tv_connect_device);
      sKeys.put("layout/item_tv_connect_image_0", com.taltaro.module_course.R.layout.item_tv_connect_image);
      sKeys.put("layout/item_tv_connect_title_0", com.taltaro.module_course.R.layout.item_tv_connect_title);
      sKeys.put("layout/item_video_offline_download_play_1_title_0", com.taltaro.module_course.R.layout.item_video_offline_download_play_1_title);
      sKeys.put("layout/item_video_offline_download_play_1_video_0", com.taltaro.module_course.R.layout.item_video_offline_download_play_1_video);
      sKeys.put("layout/item_video_offline_download_play_2_video_0", com.taltaro.module_course.R.layout.item_video_offline_download_play_2_video);
      sKeys.put("layout/item_video_play_point_0", com.taltaro.module_course.R.layout.item_video_play_point);
      sKeys.put("layout/item_video_play_question_0", com.taltaro.module_course.R.layout.item_video_play_question);
      sKeys.put("layout/item_video_play_recommend_0", com.taltaro.module_course.R.layout.item_video_play_recommend);
      sKeys.put("layout/item_video_play_recommend_sub_0", com.taltaro.module_course.R.layout.item_video_play_recommend_sub);
      sKeys.put("layout/item_video_play_title_0", com.taltaro.module_course.R.layout.item_video_play_title);
      sKeys.put("layout/item_video_play_video_item_0", com.taltaro.module_course.R.layout.item_video_play_video_item);
      sKeys.put("layout/item_video_play_videos_0", com.taltaro.module_course.R.layout.item_video_play_videos);
      // The key layout/layout_shicao_search_empty_0 resolves to the layout whose binding is
      // EmptyShicaoResultImpl. This map holds only layout ids, never binding classes, so the
      // difference in class name plays no part in getLayoutId.
      sKeys.put("layout/layout_shicao_search_empty_0", com.taltaro.module_course.R.layout.layout_shicao_search_empty);
      sKeys.put("layout/layout_shicao_teahcer_info_0", com.taltaro.module_course.R.layout.layout_shicao_teahcer_info);
      sKeys.put("layout/popup_active_gift_0", com.taltaro.module_course.R.layout.popup_active_gift);
      sKeys.put("layout/popup_buy_mark_0", com.taltaro.module_course.R.layout.popup_buy_mark);
      sKeys.put("layout/popup_course1_detail_catalog_0", com.taltaro.module_course.R.layout.popup_course1_detail_catalog);
      sKeys.put("layout/popup_course1_detail_catalog_teacher_0", com.taltaro.module_course.R.layout.popup_course1_detail_catalog_teacher);
      sKeys.put("layout/popup_crack_rule_0", com.taltaro.module_course.R.layout.popup_crack_rule);
      sKeys.put("layout/popup_item_active_0", com.taltaro.module_course.R.layout.popup_item_active);
      sKeys.put("layout/popup_item_avatar_0", com.taltaro.module_course.R.layout.popup_item_avatar);
      sKeys.put("layout/popup_item_desc_0", com.taltaro.module_course.R.layout.popup_item_desc);
      sKeys.put("layout/popup_item_linear_img_0", com.taltaro.module_course.R.layout.popup_item_linear_img);
      sKeys.put("layout/popup_item_share_0", com.taltaro.module_course.R.layout.popup_item_share);
      sKeys.put("layout/popup_jiangyi_0", com.taltaro.module_course.R.layout.popup_jiangyi);
      sKeys.put("layout/popup_share_crack_0", com.taltaro.module_course.R.layout.popup_share_crack);
      sKeys.put("layout/popup_share_crack_active_0", com.taltaro.module_course.R.layout.popup_share_crack_active);
      sKeys.put("layout/popup_share_crack_select_address_0", com.taltaro.module_course.R.layout.popup_share_crack_select_address);
      sKeys.put("layout/popup_share_crack_simple_0", com.taltaro.module_course.R.layout.popup_share_crack_simple);
      sKeys.put("layout/popup_shicao_vip_course_filter_0", com.taltaro.module_course.R.layout.popup_shicao_vip_course_filter);
      sKeys.put("layout/popup_shop_detail_buy_0", com.taltaro.module_course.R.layout.popup_shop_detail_buy);
      sKeys.put("layout/popup_shop_detail_buy_flow_0", com.taltaro.module_course.R.layout.popup_shop_detail_buy_flow);
      sKeys.put("layout/popup_shop_detail_buy_flow_label_0", com.taltaro.module_course.R.layout.popup_shop_detail_buy_flow_label);
      sKeys.put("layout/popup_shop_detail_buy_label_0", com.taltaro.module_course.R.layout.popup_shop_detail_buy_label);
      sKeys.put("layout/popup_shop_detail_buy_number_0", com.taltaro.module_course.R.layout.popup_shop_detail_buy_number);
      sKeys.put("layout/popup_shop_detail_buy_text_0", com.taltaro.module_course.R.layout.popup_shop_detail_buy_text);
      sKeys.put("layout/popup_shop_detail_buy_top_0", com.taltaro.module_course.R.layout.popup_shop_detail_buy_top);
      sKeys.put("layout/popup_shop_detail_catalog_0", com.taltaro.module_course.R.layout.popup_shop_detail_catalog);
      sKeys.put("layout/popup_shop_detail_catalog_course_0", com.taltaro.module_course.R.layout.popup_shop_detail_catalog_course);
      sKeys.put("layout/popup_shop_detail_catalog_flow_0", com.taltaro.module_course.R.layout.popup_shop_detail_catalog_flow);
      sKeys.put("layout/popup_shop_detail_catalog_flow_label_0", com.taltaro.module_course.R.layout.popup_shop_detail_catalog_flow_label);
      sKeys.put("layout/popup_shop_detail_catalog_teacher_0", com.taltaro.module_course.R.layout.popup_shop_detail_catalog_teacher);
      sKeys.put("layout/popup_shop_detail_catalog_title_0", com.taltaro.module_course.R.layout.popup_shop_detail_catalog_title);
      sKeys.put("layout/popup_shop_detail_coupon_0", com.taltaro.module_course.R.layout.popup_shop_detail_coupon);
      sKeys.put("layout/popup_video_comment_0", com.taltaro.module_course.R.layout.popup_video_comment);
      // popup_video_comment_1 is keyed by layout/popup_video_comment_1_0 and popup_video_comment
      // by layout/popup_video_comment_0, so the two never collide as HashMap keys. A repeated key
      // would make the later put replace the earlier value and leave one layout unreachable
      // through getLayoutId.
      sKeys.put("layout/popup_video_comment_1_0", com.taltaro.module_course.R.layout.popup_video_comment_1);
      sKeys.put("layout/popup_video_comment_item_btn_0", com.taltaro.module_course.R.layout.popup_video_comment_item_btn);
      // Last of 142 entries, one for each LAYOUT_ constant. A layout with a constant, a lookup
      // entry and a case but no key here would be accepted by getDataBinder while getLayoutId
      // returns 0 for its tag, so the two tables have to stay in step.
      sKeys.put("layout/view_banner_video_player_0", com.taltaro.module_course.R.layout.view_banner_video_player);
    }
  }
}

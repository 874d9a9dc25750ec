/*
 * Maps this module's layout resource ids and root-view tags to their data binding classes, and
 * maps tags and variable ids back again. getDataBinder turns an R.layout id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three helper switches by (number
 * - 1) / 50, and that helper builds the binding only if the root view's tag names the same layout.
 * An id this module doesn't know gives null, while a missing or mismatched tag throws. getLayoutId
 * goes from a tag string back to an R.layout id, and convertBrIdToString names variable ids. The
 * tables are static and filled once by static initialisers, so instances share them and hold no
 * state of their own.
 */
package com.taltaro.module_question;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.databinding.ActivityDoQuestionAnswerBindingImpl;
import com.taltaro.module_question.databinding.ActivityDoQuestionBindingImpl;
import com.taltaro.module_question.databinding.ActivityDoQuestionCatalogBindingImpl;
import com.taltaro.module_question.databinding.ActivityDoQuestionNotesBindingImpl;
import com.taltaro.module_question.databinding.ActivityDoQusetionCommentReplyBindingImpl;
import com.taltaro.module_question.databinding.ActivityExamDayDateSelectBindingImpl;
import com.taltaro.module_question.databinding.ActivityExamDayMainBindingImpl;
import com.taltaro.module_question.databinding.ActivityExamMonthAddBindingImpl;
import com.taltaro.module_question.databinding.ActivityExamMonthHistoryBindingImpl;
import com.taltaro.module_question.databinding.ActivityExamMonthHistoryDateBindingImpl;
import com.taltaro.module_question.databinding.ActivityExamMonthIntroduceBindingImpl;
import com.taltaro.module_question.databinding.ActivityExamMonthMainBindingImpl;
import com.taltaro.module_question.databinding.ActivityExamMonthTestCenterBindingImpl;
import com.taltaro.module_question.databinding.ActivityGetKefuGroupBindingImpl;
import com.taltaro.module_question.databinding.ActivityIntellLiveHistoryBindingImpl;
import com.taltaro.module_question.databinding.ActivityIntellPointBindingImpl;
import com.taltaro.module_question.databinding.ActivityIntellPointChartBindingImpl;
import com.taltaro.module_question.databinding.ActivityIntellQuestionBindingImpl;
import com.taltaro.module_question.databinding.ActivityIntellReportBindingImpl;
import com.taltaro.module_question.databinding.ActivityIntellWeeklyRecordBindingImpl;
import com.taltaro.module_question.databinding.ActivityLiveBindingImpl;
import com.taltaro.module_question.databinding.ActivityQuestionMainBindingImpl;
import com.taltaro.module_question.databinding.ActivityStarQuestionBindingImpl;
import com.taltaro.module_question.databinding.ActivityVideoListBindingImpl;
import com.taltaro.module_question.databinding.ActivityVideoPlayBindingImpl;
import com.taltaro.module_question.databinding.ActivityVideoPlayDoQuestionBindingImpl;
import com.taltaro.module_question.databinding.DialogDoQuestionVideoResolveBindingImpl;
import com.taltaro.module_question.databinding.DialogLiveYuYueBindingImpl;
import com.taltaro.module_question.databinding.FragmentChatRoomBindingImpl;
import com.taltaro.module_question.databinding.FragmentChatRoomPlayBackBindingImpl;
import com.taltaro.module_question.databinding.FragmentDoQuestionBindingImpl;
import com.taltaro.module_question.databinding.FragmentHomeBindingImpl;
import com.taltaro.module_question.databinding.FragmentLiveDetailsBindingImpl;
import com.taltaro.module_question.databinding.FragmentLiveRecommendBindingImpl;
import com.taltaro.module_question.databinding.FragmentQuestionSubBindingImpl;
import com.taltaro.module_question.databinding.FragmentRightChooseSubjectBindingImpl;
import com.taltaro.module_question.databinding.FragmentStartQuestionBindingImpl;
import com.taltaro.module_question.databinding.FragmentSubjectChooseCollegeBindingImpl;
import com.taltaro.module_question.databinding.FragmentVideoPlayDoQuestionBindingImpl;
import com.taltaro.module_question.databinding.ItemChatRoomBrowBindingImpl;
import com.taltaro.module_question.databinding.ItemChatRoomLivePlayBackBindingImpl;
import com.taltaro.module_question.databinding.ItemChatRoomMySendMessageBindingImpl;
import com.taltaro.module_question.databinding.ItemChatRoomPlayBackBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionAdBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionAnswerAdBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionAnswerBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionAnswerReportBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionAnswerStatisticsBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionAnswerTitleBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionCatalogBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionCatalogBottomBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionCatalogParentBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionCommentBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionCommentHeaderBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionCommentReplyBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionCommentReplyCommentBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionCommentReplyMainBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionCommentReplyTitleBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionMainBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionMainOptionBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionMoreFontBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionMoreNormalBindingImpl;
import com.taltaro.module_question.databinding.ItemDoQuestionMoreSwitchBindingImpl;
import com.taltaro.module_question.databinding.ItemExamMonthAddBindingImpl;
import com.taltaro.module_question.databinding.ItemExamMonthAddTitleBindingImpl;
import com.taltaro.module_question.databinding.ItemExamMonthHistoryDateLeftBindingImpl;
import com.taltaro.module_question.databinding.ItemExamMonthHistoryDateRightBindingImpl;
import com.taltaro.module_question.databinding.ItemExamMonthMainBindingImpl;
import com.taltaro.module_question.databinding.ItemExamMonthMainTitleBindingImpl;
import com.taltaro.module_question.databinding.ItemFragmentHomeArticleBindingImpl;
import com.taltaro.module_question.databinding.ItemFragmentHomeBannerBindingImpl;
import com.taltaro.module_question.databinding.ItemFragmentHomeLiveBindingImpl;
import com.taltaro.module_question.databinding.ItemFragmentHomeLiveComposeBindingImpl;
import com.taltaro.module_question.databinding.ItemFragmentHomeLiveComposeSubBindingImpl;
import com.taltaro.module_question.databinding.ItemFragmentHomeMenuBindingImpl;
import com.taltaro.module_question.databinding.ItemFragmentHomeMenuSubBindingImpl;
import com.taltaro.module_question.databinding.ItemFragmentHomeProdectGroupChildBindingImpl;
import com.taltaro.module_question.databinding.ItemFragmentHomeProductGroupBindingImpl;
import com.taltaro.module_question.databinding.ItemFragmentHomeProductGroupNewBindingImpl;
import com.taltaro.module_question.databinding.ItemFragmentHomeShopBindingImpl;
import com.taltaro.module_question.databinding.ItemFragmentHomeVideoBindingImpl;
import com.taltaro.module_question.databinding.ItemIntelligent1LiveBindingImpl;
import com.taltaro.module_question.databinding.ItemIntelligentCommentBindingImpl;
import com.taltaro.module_question.databinding.ItemIntelligentLiveTitleBindingImpl;
import com.taltaro.module_question.databinding.ItemIntelligentOverviewBindingImpl;
import com.taltaro.module_question.databinding.ItemIntelligentPointLeve1BindingImpl;
import com.taltaro.module_question.databinding.ItemIntelligentPointLeve2BindingImpl;
import com.taltaro.module_question.databinding.ItemIntelligentReportBindingImpl;
import com.taltaro.module_question.databinding.ItemIntelligentReportHeaderBindingImpl;
import com.taltaro.module_question.databinding.ItemIntelligentReportTitleBindingImpl;
import com.taltaro.module_question.databinding.ItemIntelligentWeeklyBindingImpl;
import com.taltaro.module_question.databinding.ItemIntelligentWeeklyRecordBindingImpl;
import com.taltaro.module_question.databinding.ItemQuestion1ImageBindingImpl;
import com.taltaro.module_question.databinding.ItemQuestion1LiveBindingImpl;
import com.taltaro.module_question.databinding.ItemQuestion1LiveSub1BindingImpl;
import com.taltaro.module_question.databinding.ItemQuestion1LiveSubBindingImpl;
import com.taltaro.module_question.databinding.ItemQuestion1Menu1BindingImpl;
import com.taltaro.module_question.databinding.ItemQuestion1Menu1SubBindingImpl;
import com.taltaro.module_question.databinding.ItemQuestion1Menu2BindingImpl;
import com.taltaro.module_question.databinding.ItemQuestion1Menu2SubBindingImpl;
import com.taltaro.module_question.databinding.ItemQuestion1Menu2SubSplitBindingImpl;
import com.taltaro.module_question.databinding.ItemQuestion1Menu3BindingImpl;
import com.taltaro.module_question.databinding.ItemQuestion1Menu4BindingImpl;
import com.taltaro.module_question.databinding.ItemQuestion1RecommendBindingImpl;
import com.taltaro.module_question.databinding.ItemQuestion1RecommendSubBindingImpl;
import com.taltaro.module_question.databinding.ItemStudyCommentRollBindingImpl;
import com.taltaro.module_question.databinding.ItemVideoListHeaderBindingImpl;
import com.taltaro.module_question.databinding.ItemVideoListVideoBindingImpl;
import com.taltaro.module_question.databinding.ItemVideoPlayDoQuestionMainBindingImpl;
import com.taltaro.module_question.databinding.ItemVideoPlayDoQuestionMainOptionBindingImpl;
import com.taltaro.module_question.databinding.LayoutDialogVideoPlayBindingImpl;
import com.taltaro.module_question.databinding.LayoutHomeStudyBindingImpl;
import com.taltaro.module_question.databinding.PopupExamErrorBindingImpl;
import com.taltaro.module_question.databinding.PopupLiveRemindNotifyBindingImpl;
import com.taltaro.module_question.databinding.PopupLiveShareBindingImpl;
import com.taltaro.module_question.databinding.PopupLiveYuyueBindingImpl;
import com.taltaro.module_question.databinding.PopupVideoPlayBindingImpl;
import com.taltaro.module_question.databinding.PopupwindowDoQuestionMoreBindingImpl;
import com.taltaro.module_question.databinding.QuestionBannerImpl;
import com.taltaro.module_question.databinding.ViewStudyCommentRollBindingImpl;
import com.taltaro.module_question.databinding.XpopupHomeShareBindingImpl;
import com.taltaro.module_question.databinding.XpopupItemSubjectChooseItemBindingImpl;
import com.taltaro.module_question.databinding.XpopupItemSubjectChooseItemGridBindingImpl;
import com.taltaro.module_question.databinding.XpopupItemSubjectChooseItemSubBindingImpl;
import com.taltaro.module_question.databinding.XpopupItemSubjectChooseTitleBindingImpl;
import com.taltaro.module_question.databinding.XpopupSubjectChooseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout here must appear in matching form in four places: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper chosen by (constant - 1) / 50, and a tag entry
 * in InnerLayoutIdLookup. If the tag string in a case and the tag map drift apart, getLayoutId can
 * resolve a tag that getDataBinder then rejects. If a constant sits in the wrong helper,
 * getDataBinder silently returns null for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not one of this module's layouts". A constant equal to 0 would therefore never
   * reach its case. Value 1 gives (1 - 1) / 50 = 0, so it is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYDOQUESTION = 1;

  /**
   * Values follow the alphabetical order of the layout names. They only need to be unique,
   * positive and placed in the helper their value selects. Renumbering is possible as long as the
   * constants, the lookup puts and the helper cases all move together.
   */
  private static final int LAYOUT_ACTIVITYDOQUESTIONANSWER = 2;

  private static final int LAYOUT_ACTIVITYDOQUESTIONCATALOG = 3;

  private static final int LAYOUT_ACTIVITYDOQUESTIONNOTES = 4;

  private static final int LAYOUT_ACTIVITYDOQUSETIONCOMMENTREPLY = 5;

  private static final int LAYOUT_ACTIVITYEXAMDAYDATESELECT = 6;

  private static final int LAYOUT_ACTIVITYEXAMDAYMAIN = 7;

  private static final int LAYOUT_ACTIVITYEXAMMONTHADD = 8;

  private static final int LAYOUT_ACTIVITYEXAMMONTHHISTORY = 9;

  private static final int LAYOUT_ACTIVITYEXAMMONTHHISTORYDATE = 10;

  private static final int LAYOUT_ACTIVITYEXAMMONTHINTRODUCE = 11;

  private static final int LAYOUT_ACTIVITYEXAMMONTHMAIN = 12;

  private static final int LAYOUT_ACTIVITYEXAMMONTHTESTCENTER = 13;

  /**
   * Value 14 gives (14 - 1) / 50 = 0, so activity_get_kefu_group is built in the first helper once
   * its tag equals "layout/activity_get_kefu_group_0".
   */
  private static final int LAYOUT_ACTIVITYGETKEFUGROUP = 14;

  private static final int LAYOUT_ACTIVITYINTELLLIVEHISTORY = 15;

  private static final int LAYOUT_ACTIVITYINTELLPOINT = 16;

  private static final int LAYOUT_ACTIVITYINTELLPOINTCHART = 17;

  private static final int LAYOUT_ACTIVITYINTELLQUESTION = 18;

  private static final int LAYOUT_ACTIVITYINTELLREPORT = 19;

  private static final int LAYOUT_ACTIVITYINTELLWEEKLYRECORD = 20;

  /**
   * Value 21 gives (21 - 1) / 50 = 0. activity_live's binding is therefore created in
   * internalGetViewDataBinding0, like every activity layout here, since all activity constants
   * fall between 1 and 26.
   */
  private static final int LAYOUT_ACTIVITYLIVE = 21;

  private static final int LAYOUT_ACTIVITYQUESTIONMAIN = 22;

  private static final int LAYOUT_ACTIVITYSTARQUESTION = 23;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 24;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 25;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYDOQUESTION = 26;

  /**
   * Value 27 gives (27 - 1) / 50 = 0. The dialog and fragment constants that follow, up to 39,
   * also stay in the first group.
   */
  private static final int LAYOUT_DIALOGDOQUESTIONVIDEORESOLVE = 27;

  private static final int LAYOUT_DIALOGLIVEYUYUE = 28;

  private static final int LAYOUT_FRAGMENTCHATROOM = 29;

  private static final int LAYOUT_FRAGMENTCHATROOMPLAYBACK = 30;

  private static final int LAYOUT_FRAGMENTDOQUESTION = 31;

  /**
   * Value 32 gives (32 - 1) / 50 = 0, so fragment_home is handled by the first helper and checked
   * against "layout/fragment_home_0".
   */
  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTLIVEDETAILS = 33;

  private static final int LAYOUT_FRAGMENTLIVERECOMMEND = 34;

  private static final int LAYOUT_FRAGMENTQUESTIONSUB = 35;

  private static final int LAYOUT_FRAGMENTRIGHTCHOOSESUBJECT = 36;

  private static final int LAYOUT_FRAGMENTSTARTQUESTION = 37;

  private static final int LAYOUT_FRAGMENTSUBJECTCHOOSECOLLEGE = 38;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYDOQUESTION = 39;

  /**
   * Value 40 gives (40 - 1) / 50 = 0. The item_ layouts begin here and spread over all three
   * helpers, from 40 up to 110.
   */
  private static final int LAYOUT_ITEMCHATROOMBROW = 40;

  private static final int LAYOUT_ITEMCHATROOMLIVEPLAYBACK = 41;

  private static final int LAYOUT_ITEMCHATROOMMYSENDMESSAGE = 42;

  private static final int LAYOUT_ITEMCHATROOMPLAYBACK = 43;

  private static final int LAYOUT_ITEMDOQUESTIONAD = 44;

  private static final int LAYOUT_ITEMDOQUESTIONANSWER = 45;

  private static final int LAYOUT_ITEMDOQUESTIONANSWERAD = 46;

  private static final int LAYOUT_ITEMDOQUESTIONANSWERREPORT = 47;

  private static final int LAYOUT_ITEMDOQUESTIONANSWERSTATISTICS = 48;

  private static final int LAYOUT_ITEMDOQUESTIONANSWERTITLE = 49;

  /**
   * Value 50 is the last id in the first group: (50 - 1) / 50 = 0. Its case must therefore stay in
   * internalGetViewDataBinding0 even though the next constant moves on to the second helper.
   */
  private static final int LAYOUT_ITEMDOQUESTIONCATALOG = 50;

  /**
   * Value 51 is the first id of the second group: (51 - 1) / 50 = 1. Its case lives in
   * internalGetViewDataBinding1, and moving it into the first helper would make getDataBinder
   * return null for this layout.
   */
  private static final int LAYOUT_ITEMDOQUESTIONCATALOGBOTTOM = 51;

  private static final int LAYOUT_ITEMDOQUESTIONCATALOGPARENT = 52;

  private static final int LAYOUT_ITEMDOQUESTIONCOMMENT = 53;

  private static final int LAYOUT_ITEMDOQUESTIONCOMMENTHEADER = 54;

  private static final int LAYOUT_ITEMDOQUESTIONCOMMENTREPLY = 55;

  private static final int LAYOUT_ITEMDOQUESTIONCOMMENTREPLYCOMMENT = 56;

  private static final int LAYOUT_ITEMDOQUESTIONCOMMENTREPLYMAIN = 57;

  private static final int LAYOUT_ITEMDOQUESTIONCOMMENTREPLYTITLE = 58;

  /**
   * Value 59 gives (59 - 1) / 50 = 1, so item_do_question_main is built in the second helper.
   */
  private static final int LAYOUT_ITEMDOQUESTIONMAIN = 59;

  private static final int LAYOUT_ITEMDOQUESTIONMAINOPTION = 60;

  private static final int LAYOUT_ITEMDOQUESTIONMOREFONT = 61;

  private static final int LAYOUT_ITEMDOQUESTIONMORENORMAL = 62;

  private static final int LAYOUT_ITEMDOQUESTIONMORESWITCH = 63;

  private static final int LAYOUT_ITEMEXAMMONTHADD = 64;

  private static final int LAYOUT_ITEMEXAMMONTHADDTITLE = 65;

  private static final int LAYOUT_ITEMEXAMMONTHHISTORYDATELEFT = 66;

  private static final int LAYOUT_ITEMEXAMMONTHHISTORYDATERIGHT = 67;

  private static final int LAYOUT_ITEMEXAMMONTHMAIN = 68;

  private static final int LAYOUT_ITEMEXAMMONTHMAINTITLE = 69;

  /**
   * Value 70 gives (70 - 1) / 50 = 1. The item_fragment_home_ group, 70 to 81, lies wholly inside
   * the second helper.
   */
  private static final int LAYOUT_ITEMFRAGMENTHOMEARTICLE = 70;

  private static final int LAYOUT_ITEMFRAGMENTHOMEBANNER = 71;

  private static final int LAYOUT_ITEMFRAGMENTHOMELIVE = 72;

  private static final int LAYOUT_ITEMFRAGMENTHOMELIVECOMPOSE = 73;

  private static final int LAYOUT_ITEMFRAGMENTHOMELIVECOMPOSESUB = 74;

  private static final int LAYOUT_ITEMFRAGMENTHOMEMENU = 75;

  private static final int LAYOUT_ITEMFRAGMENTHOMEMENUSUB = 76;

  private static final int LAYOUT_ITEMFRAGMENTHOMEPRODECTGROUPCHILD = 77;

  private static final int LAYOUT_ITEMFRAGMENTHOMEPRODUCTGROUP = 78;

  private static final int LAYOUT_ITEMFRAGMENTHOMEPRODUCTGROUPNEW = 79;

  private static final int LAYOUT_ITEMFRAGMENTHOMESHOP = 80;

  private static final int LAYOUT_ITEMFRAGMENTHOMEVIDEO = 81;

  /**
   * Value 82 gives (82 - 1) / 50 = 1. The item_intelligent_ layouts, 82 to 92, are likewise all in
   * the second helper.
   */
  private static final int LAYOUT_ITEMINTELLIGENT1LIVE = 82;

  private static final int LAYOUT_ITEMINTELLIGENTCOMMENT = 83;

  private static final int LAYOUT_ITEMINTELLIGENTLIVETITLE = 84;

  private static final int LAYOUT_ITEMINTELLIGENTOVERVIEW = 85;

  private static final int LAYOUT_ITEMINTELLIGENTPOINTLEVE1 = 86;

  private static final int LAYOUT_ITEMINTELLIGENTPOINTLEVE2 = 87;

  private static final int LAYOUT_ITEMINTELLIGENTREPORT = 88;

  private static final int LAYOUT_ITEMINTELLIGENTREPORTHEADER = 89;

  private static final int LAYOUT_ITEMINTELLIGENTREPORTTITLE = 90;

  private static final int LAYOUT_ITEMINTELLIGENTWEEKLY = 91;

  private static final int LAYOUT_ITEMINTELLIGENTWEEKLYRECORD = 92;

  /**
   * Value 93 gives (93 - 1) / 50 = 1. The item_question_1_ layouts run from 93 to 105 and are
   * split between the second and third helpers.
   */
  private static final int LAYOUT_ITEMQUESTION1IMAGE = 93;

  private static final int LAYOUT_ITEMQUESTION1LIVE = 94;

  private static final int LAYOUT_ITEMQUESTION1LIVESUB = 95;

  private static final int LAYOUT_ITEMQUESTION1LIVESUB1 = 96;

  private static final int LAYOUT_ITEMQUESTION1MENU1 = 97;

  private static final int LAYOUT_ITEMQUESTION1MENU1SUB = 98;

  /**
   * Value 99 gives (99 - 1) / 50 = 1, so item_question_1_menu2 stays in the second helper.
   */
  private static final int LAYOUT_ITEMQUESTION1MENU2 = 99;

  /**
   * Value 100 is the last id of the second group: (100 - 1) / 50 = 1. Without the minus one, 100 /
   * 50 would give 2 and send it to the wrong helper.
   */
  private static final int LAYOUT_ITEMQUESTION1MENU2SUB = 100;

  /**
   * Value 101 opens the third group: (101 - 1) / 50 = 2. So item_question_1_menu2_sub_split is
   * built in internalGetViewDataBinding2, apart from its neighbour item_question_1_menu2_sub.
   */
  private static final int LAYOUT_ITEMQUESTION1MENU2SUBSPLIT = 101;

  private static final int LAYOUT_ITEMQUESTION1MENU3 = 102;

  private static final int LAYOUT_ITEMQUESTION1MENU4 = 103;

  private static final int LAYOUT_ITEMQUESTION1RECOMMEND = 104;

  private static final int LAYOUT_ITEMQUESTION1RECOMMENDSUB = 105;

  /**
   * Value 106 gives (106 - 1) / 50 = 2, so item_study_comment_roll is handled by the third helper.
   */
  private static final int LAYOUT_ITEMSTUDYCOMMENTROLL = 106;

  private static final int LAYOUT_ITEMVIDEOLISTHEADER = 107;

  private static final int LAYOUT_ITEMVIDEOLISTVIDEO = 108;

  private static final int LAYOUT_ITEMVIDEOPLAYDOQUESTIONMAIN = 109;

  private static final int LAYOUT_ITEMVIDEOPLAYDOQUESTIONMAINOPTION = 110;

  /**
   * Value 111 gives (111 - 1) / 50 = 2, so layout_dialog_video_play is built in the third helper
   * with a single root view.
   */
  private static final int LAYOUT_LAYOUTDIALOGVIDEOPLAY = 111;

  /**
   * Value 112 gives (112 - 1) / 50 = 2. It is the only constant that also has a case in the View[]
   * overload of getDataBinder, and its binding class is constructed from an array of root views.
   */
  private static final int LAYOUT_LAYOUTHOMESTUDY = 112;

  private static final int LAYOUT_POPUPEXAMERROR = 113;

  private static final int LAYOUT_POPUPLIVEREMINDNOTIFY = 114;

  private static final int LAYOUT_POPUPLIVESHARE = 115;

  private static final int LAYOUT_POPUPLIVEYUYUE = 116;

  /**
   * Value 117 gives (117 - 1) / 50 = 2. Alphabetical order puts popup_video_play before
   * popupwindow_do_question_more because '_' sorts before 'w'.
   */
  private static final int LAYOUT_POPUPVIDEOPLAY = 117;

  private static final int LAYOUT_POPUPWINDOWDOQUESTIONMORE = 118;

  /**
   * Value 119 gives (119 - 1) / 50 = 2. The binding class built for question_head_banner is
   * QuestionBannerImpl, while its tag still follows the layout name.
   */
  private static final int LAYOUT_QUESTIONHEADBANNER = 119;

  private static final int LAYOUT_VIEWSTUDYCOMMENTROLL = 120;

  /**
   * Value 121 gives (121 - 1) / 50 = 2. The xpopup_ layouts, 121 to 126, close the table.
   */
  private static final int LAYOUT_XPOPUPHOMESHARE = 121;

  private static final int LAYOUT_XPOPUPITEMSUBJECTCHOOSEITEM = 122;

  private static final int LAYOUT_XPOPUPITEMSUBJECTCHOOSEITEMGRID = 123;

  private static final int LAYOUT_XPOPUPITEMSUBJECTCHOOSEITEMSUB = 124;

  private static final int LAYOUT_XPOPUPITEMSUBJECTCHOOSETITLE = 125;

  /**
   * Value 126 is the highest local id and gives (126 - 1) / 50 = 2, the largest index
   * getDataBinder switches on. A future id of 151 or more would give 3, which needs a new helper
   * and a new case in that switch.
   */
  private static final int LAYOUT_XPOPUPSUBJECTCHOOSE = 126;

  /**
   * Maps R.layout ids to the local constants above. The capacity of 126 equals the number of puts
   * in the static block below. Any id never put here reads back as 0, the value getDataBinder uses
   * to decline a layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(126);

  static {
    // This block runs once, when the class is initialised, so the table is full before any
    // getDataBinder call reads it. Each R.layout id must be put only once, since a second put with
    // the same key would replace the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_do_question, LAYOUT_ACTIVITYDOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_do_question_answer, LAYOUT_ACTIVITYDOQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_do_question_catalog, LAYOUT_ACTIVITYDOQUESTIONCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_do_question_notes, LAYOUT_ACTIVITYDOQUESTIONNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_do_qusetion_comment_reply, LAYOUT_ACTIVITYDOQUSETIONCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_day_date_select, LAYOUT_ACTIVITYEXAMDAYDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_day_main, LAYOUT_ACTIVITYEXAMDAYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_month_add, LAYOUT_ACTIVITYEXAMMONTHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_month_history, LAYOUT_ACTIVITYEXAMMONTHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_month_history_date, LAYOUT_ACTIVITYEXAMMONTHHISTORYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_month_introduce, LAYOUT_ACTIVITYEXAMMONTHINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_month_main, LAYOUT_ACTIVITYEXAMMONTHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_month_test_center, LAYOUT_ACTIVITYEXAMMONTHTESTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_kefu_group, LAYOUT_ACTIVITYGETKEFUGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intell_live_history, LAYOUT_ACTIVITYINTELLLIVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intell_point, LAYOUT_ACTIVITYINTELLPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intell_point_chart, LAYOUT_ACTIVITYINTELLPOINTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intell_question, LAYOUT_ACTIVITYINTELLQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intell_report, LAYOUT_ACTIVITYINTELLREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intell_weekly_record, LAYOUT_ACTIVITYINTELLWEEKLYRECORD);
    // activity_live maps to 21. A getDataBinder call with R.layout.activity_live therefore
    // dispatches to index (21 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_main, LAYOUT_ACTIVITYQUESTIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_star_question, LAYOUT_ACTIVITYSTARQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play_do_question, LAYOUT_ACTIVITYVIDEOPLAYDOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_do_question_video_resolve, LAYOUT_DIALOGDOQUESTIONVIDEORESOLVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_yu_yue, LAYOUT_DIALOGLIVEYUYUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room, LAYOUT_FRAGMENTCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_play_back, LAYOUT_FRAGMENTCHATROOMPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_do_question, LAYOUT_FRAGMENTDOQUESTION);
    // fragment_home maps to 32, which puts it in the first helper group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_details, LAYOUT_FRAGMENTLIVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_recommend, LAYOUT_FRAGMENTLIVERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_sub, LAYOUT_FRAGMENTQUESTIONSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_right_choose_subject, LAYOUT_FRAGMENTRIGHTCHOOSESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_question, LAYOUT_FRAGMENTSTARTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_choose_college, LAYOUT_FRAGMENTSUBJECTCHOOSECOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play_do_question, LAYOUT_FRAGMENTVIDEOPLAYDOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_brow, LAYOUT_ITEMCHATROOMBROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_live_play_back, LAYOUT_ITEMCHATROOMLIVEPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_my_send_message, LAYOUT_ITEMCHATROOMMYSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_play_back, LAYOUT_ITEMCHATROOMPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_ad, LAYOUT_ITEMDOQUESTIONAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_answer, LAYOUT_ITEMDOQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_answer_ad, LAYOUT_ITEMDOQUESTIONANSWERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_answer_report, LAYOUT_ITEMDOQUESTIONANSWERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_answer_statistics, LAYOUT_ITEMDOQUESTIONANSWERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_answer_title, LAYOUT_ITEMDOQUESTIONANSWERTITLE);
    // item_do_question_catalog maps to 50, the last value the first helper accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_catalog, LAYOUT_ITEMDOQUESTIONCATALOG);
    // item_do_question_catalog_bottom maps to 51, so it crosses into the second helper even though
    // it sorts right after the previous layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_catalog_bottom, LAYOUT_ITEMDOQUESTIONCATALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_catalog_parent, LAYOUT_ITEMDOQUESTIONCATALOGPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_comment, LAYOUT_ITEMDOQUESTIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_comment_header, LAYOUT_ITEMDOQUESTIONCOMMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_comment_reply, LAYOUT_ITEMDOQUESTIONCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_comment_reply_comment, LAYOUT_ITEMDOQUESTIONCOMMENTREPLYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_comment_reply_main, LAYOUT_ITEMDOQUESTIONCOMMENTREPLYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_comment_reply_title, LAYOUT_ITEMDOQUESTIONCOMMENTREPLYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_main, LAYOUT_ITEMDOQUESTIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_main_option, LAYOUT_ITEMDOQUESTIONMAINOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_more_font, LAYOUT_ITEMDOQUESTIONMOREFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_more_normal, LAYOUT_ITEMDOQUESTIONMORENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_question_more_switch, LAYOUT_ITEMDOQUESTIONMORESWITCH);
    // item_exam_month_add maps to 64, and (64 - 1) / 50 = 1. The second helper then builds
    // ItemExamMonthAddBindingImpl for a view tagged "layout/item_exam_month_add_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_month_add, LAYOUT_ITEMEXAMMONTHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_month_add_title, LAYOUT_ITEMEXAMMONTHADDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_month_history_date_left, LAYOUT_ITEMEXAMMONTHHISTORYDATELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_month_history_date_right, LAYOUT_ITEMEXAMMONTHHISTORYDATERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_month_main, LAYOUT_ITEMEXAMMONTHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_month_main_title, LAYOUT_ITEMEXAMMONTHMAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_article, LAYOUT_ITEMFRAGMENTHOMEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_banner, LAYOUT_ITEMFRAGMENTHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_live, LAYOUT_ITEMFRAGMENTHOMELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_live_compose, LAYOUT_ITEMFRAGMENTHOMELIVECOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_live_compose_sub, LAYOUT_ITEMFRAGMENTHOMELIVECOMPOSESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_menu, LAYOUT_ITEMFRAGMENTHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_menu_sub, LAYOUT_ITEMFRAGMENTHOMEMENUSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_prodect_group_child, LAYOUT_ITEMFRAGMENTHOMEPRODECTGROUPCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_product_group, LAYOUT_ITEMFRAGMENTHOMEPRODUCTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_product_group_new, LAYOUT_ITEMFRAGMENTHOMEPRODUCTGROUPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_shop, LAYOUT_ITEMFRAGMENTHOMESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_video, LAYOUT_ITEMFRAGMENTHOMEVIDEO);
    // item_intelligent_1_live maps to 82. The digit in the name sorts before the letters of the
    // other item_intelligent_ names, which is why it comes first in that run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_1_live, LAYOUT_ITEMINTELLIGENT1LIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_comment, LAYOUT_ITEMINTELLIGENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_live_title, LAYOUT_ITEMINTELLIGENTLIVETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_overview, LAYOUT_ITEMINTELLIGENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_point_leve_1, LAYOUT_ITEMINTELLIGENTPOINTLEVE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_point_leve_2, LAYOUT_ITEMINTELLIGENTPOINTLEVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_report, LAYOUT_ITEMINTELLIGENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_report_header, LAYOUT_ITEMINTELLIGENTREPORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_report_title, LAYOUT_ITEMINTELLIGENTREPORTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_weekly, LAYOUT_ITEMINTELLIGENTWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_weekly_record, LAYOUT_ITEMINTELLIGENTWEEKLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_1_image, LAYOUT_ITEMQUESTION1IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_1_live, LAYOUT_ITEMQUESTION1LIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_1_live_sub, LAYOUT_ITEMQUESTION1LIVESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_1_live_sub1, LAYOUT_ITEMQUESTION1LIVESUB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_1_menu1, LAYOUT_ITEMQUESTION1MENU1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_1_menu1_sub, LAYOUT_ITEMQUESTION1MENU1SUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_1_menu2, LAYOUT_ITEMQUESTION1MENU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_1_menu2_sub, LAYOUT_ITEMQUESTION1MENU2SUB);
    // item_question_1_menu2_sub_split maps to 101, the first value of the third group. It is the
    // point where layouts sorted together are handled by different helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_1_menu2_sub_split, LAYOUT_ITEMQUESTION1MENU2SUBSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_1_menu3, LAYOUT_ITEMQUESTION1MENU3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_1_menu4, LAYOUT_ITEMQUESTION1MENU4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_1_recommend, LAYOUT_ITEMQUESTION1RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_1_recommend_sub, LAYOUT_ITEMQUESTION1RECOMMENDSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_comment_roll, LAYOUT_ITEMSTUDYCOMMENTROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list_header, LAYOUT_ITEMVIDEOLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list_video, LAYOUT_ITEMVIDEOLISTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_do_question_main, LAYOUT_ITEMVIDEOPLAYDOQUESTIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_do_question_main_option, LAYOUT_ITEMVIDEOPLAYDOQUESTIONMAINOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_video_play, LAYOUT_LAYOUTDIALOGVIDEOPLAY);
    // layout_home_study maps to 112. A single-view request therefore reaches
    // internalGetViewDataBinding2 through (112 - 1) / 50 = 2, and a multi-view request reaches the
    // case in the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_study, LAYOUT_LAYOUTHOMESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_exam_error, LAYOUT_POPUPEXAMERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_live_remind_notify, LAYOUT_POPUPLIVEREMINDNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_live_share, LAYOUT_POPUPLIVESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_live_yuyue, LAYOUT_POPUPLIVEYUYUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_video_play, LAYOUT_POPUPVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_do_question_more, LAYOUT_POPUPWINDOWDOQUESTIONMORE);
    // question_head_banner maps to 119, so its single-view binding comes from the third helper:
    // (119 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_head_banner, LAYOUT_QUESTIONHEADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_study_comment_roll, LAYOUT_VIEWSTUDYCOMMENTROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xpopup_home_share, LAYOUT_XPOPUPHOMESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xpopup_item_subject_choose_item, LAYOUT_XPOPUPITEMSUBJECTCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xpopup_item_subject_choose_item_grid, LAYOUT_XPOPUPITEMSUBJECTCHOOSEITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xpopup_item_subject_choose_item_sub, LAYOUT_XPOPUPITEMSUBJECTCHOOSEITEMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xpopup_item_subject_choose_title, LAYOUT_XPOPUPITEMSUBJECTCHOOSETITLE);
    // The last of the 126 puts. xpopup_subject_choose maps to 126, the top of the range the three
    // helpers cover.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xpopup_subject_choose, LAYOUT_XPOPUPSUBJECTCHOOSE);
  }

  /**
   * Builds the binding for one root view. The R.layout id is first narrowed to a local number, and
   * a result of 0 means the layout is not handled here, so the method returns null without reading
   * the view. For a known layout, the view must carry a non-null tag equal to the expected tag
   * string or an exception is thrown. Callers should therefore pass only root views inflated from
   * the layout they name.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any unknown int, reads back as 0 here and skips the
    // whole branch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of other
      // layouts are never inspected or rejected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is reported with RuntimeException before dispatch. If it reached a helper
        // instead, the equals test would fail and the case would throw IllegalArgumentException
        // with "Received: null".
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled by helper methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0, 1 and 2 have cases. With local ids capped at 126 no other index is
      // produced, and one that was would fall through to the null return below.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50 go here. The helper returns a binding or throws for every id in that
          // range.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100 go here. For example, 64 (item_exam_month_add) gives (64 - 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 126 go here, including layout_home_study at 112, which this helper wraps
          // into a one-element View[].
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null, rather than an
    // exception, tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a binding built from several root views. Only layout_home_study has a case here.
   * Every other layout of this module, even one present in INTERNAL_LAYOUT_ID_LOOKUP, leaves the
   * switch and gets null, so a multi-root request for any other layout does not fail but also gets
   * no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also guards the views[0] access
    // further down.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload. Ids not put in the static block give 0 and end
    // in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array go to the binding
      // without any tag test here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view path, a null tag throws RuntimeException instead of reaching the
        // tag comparison.
        throw new RuntimeException("view must have a tag");
      }
      // Only local id 112 is handled. A known id such as 32 (fragment_home) matches no case and
      // falls to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTHOMESTUDY: {
          // The expected tag is the same string the single-view case for layout_home_study
          // compares against, so a view passes the check the same way in either path.
          if ("layout/layout_home_study_0".equals(tag)) {
            // The whole array goes to the constructor, which is the argument type the single-view
            // path builds by wrapping its one view.
            return new LayoutHomeStudyBindingImpl(component, views);
          }
          // A first view tagged for another layout fails here with its actual tag in the message.
          throw new IllegalArgumentException("The tag for layout_home_study is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout id not in the table or for any table entry other than
    // layout_home_study.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. A null tag and an unknown tag
   * both give 0, so callers can't tell them apart. For example, "layout/fragment_home_0" gives
   * R.layout.fragment_home, while "layout/fragment_home_1" gives 0 because only _0 tags are
   * listed. Reading InnerLayoutIdLookup here is what first initialises its map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Checking for null before the map read avoids relying on how HashMap handles a null key and
      // gives the same 0 as a miss.
      return 0;
    }
    // get returns null on a miss. Testing before unboxing keeps the int return from throwing
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name. Id 0 gives "_all" and id 1 gives "vm", while any other id
   * gives null because SparseArray.get returns null for a key it doesn't hold. The first call also
   * initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a freshly made mapper for each of the thirteen
   * dependencies, which matches the capacity passed to the ArrayList. The list order is the order
   * of the adds below, and this method neither checks nor merges what the dependency mappers
   * themselves cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The first entry is the base-adapters mapper from androidx data binding. The remaining twelve
    // come from the other packages this module builds against, each named by its fully qualified
    // DataBinderMapperImpl class.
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
   * Builds bindings for local ids 1 to 50. Each case accepts exactly one tag, which is the layout
   * name placed between "layout/" and "_0". Any other value throws IllegalArgumentException
   * carrying the received tag, so a view inflated from a different layout fails at once instead of
   * receiving a binding that doesn't fit it.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch has one case for each id from 1 to 50, and each case either returns or throws, so
    // the null at the end is not reached for ids in this range.
    switch(localizedLayoutId) {
      // Id 1, the lowest that dispatches here: (1 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYDOQUESTION: {
        // Calling equals on the string literal keeps the test null-safe and exact. The letter case
        // and the trailing _0 must match, so "layout/activity_do_question_1" is rejected.
        if ("layout/activity_do_question_0".equals(tag)) {
          return new ActivityDoQuestionBindingImpl(component, view);
        }
        // The received tag is included in the message so a mismatch can be traced back to the view
        // that carried it.
        throw new IllegalArgumentException("The tag for activity_do_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOQUESTIONANSWER: {
        if ("layout/activity_do_question_answer_0".equals(tag)) {
          return new ActivityDoQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_do_question_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOQUESTIONCATALOG: {
        if ("layout/activity_do_question_catalog_0".equals(tag)) {
          return new ActivityDoQuestionCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_do_question_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOQUESTIONNOTES: {
        if ("layout/activity_do_question_notes_0".equals(tag)) {
          return new ActivityDoQuestionNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_do_question_notes is invalid. Received: " + tag);
      }
      // Id 5. The tag keeps the layout name exactly as spelled, "qusetion", and this spelling must
      // match the tag map entry for getLayoutId to resolve it.
      case  LAYOUT_ACTIVITYDOQUSETIONCOMMENTREPLY: {
        if ("layout/activity_do_qusetion_comment_reply_0".equals(tag)) {
          return new ActivityDoQusetionCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_do_qusetion_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMDAYDATESELECT: {
        if ("layout/activity_exam_day_date_select_0".equals(tag)) {
          return new ActivityExamDayDateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_day_date_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMDAYMAIN: {
        if ("layout/activity_exam_day_main_0".equals(tag)) {
          return new ActivityExamDayMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_day_main is invalid. Received: " + tag);
      }
      // Id 8 gives (8 - 1) / 50 = 0. The tag "layout/activity_exam_month_add_0" differs from the
      // item layout with the same stem, which is handled by the second helper.
      case  LAYOUT_ACTIVITYEXAMMONTHADD: {
        if ("layout/activity_exam_month_add_0".equals(tag)) {
          return new ActivityExamMonthAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_month_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMMONTHHISTORY: {
        if ("layout/activity_exam_month_history_0".equals(tag)) {
          return new ActivityExamMonthHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_month_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMMONTHHISTORYDATE: {
        if ("layout/activity_exam_month_history_date_0".equals(tag)) {
          return new ActivityExamMonthHistoryDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_month_history_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMMONTHINTRODUCE: {
        if ("layout/activity_exam_month_introduce_0".equals(tag)) {
          return new ActivityExamMonthIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_month_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMMONTHMAIN: {
        if ("layout/activity_exam_month_main_0".equals(tag)) {
          return new ActivityExamMonthMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_month_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMMONTHTESTCENTER: {
        if ("layout/activity_exam_month_test_center_0".equals(tag)) {
          return new ActivityExamMonthTestCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_month_test_center is invalid. Received: " + tag);
      }
      // Id 14. The tag must equal "layout/activity_get_kefu_group_0", which is also the key that
      // getLayoutId maps back to R.layout.activity_get_kefu_group.
      case  LAYOUT_ACTIVITYGETKEFUGROUP: {
        if ("layout/activity_get_kefu_group_0".equals(tag)) {
          return new ActivityGetKefuGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_kefu_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTELLLIVEHISTORY: {
        if ("layout/activity_intell_live_history_0".equals(tag)) {
          return new ActivityIntellLiveHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intell_live_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTELLPOINT: {
        if ("layout/activity_intell_point_0".equals(tag)) {
          return new ActivityIntellPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intell_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTELLPOINTCHART: {
        if ("layout/activity_intell_point_chart_0".equals(tag)) {
          return new ActivityIntellPointChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intell_point_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTELLQUESTION: {
        if ("layout/activity_intell_question_0".equals(tag)) {
          return new ActivityIntellQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intell_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTELLREPORT: {
        if ("layout/activity_intell_report_0".equals(tag)) {
          return new ActivityIntellReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intell_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTELLWEEKLYRECORD: {
        if ("layout/activity_intell_weekly_record_0".equals(tag)) {
          return new ActivityIntellWeeklyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intell_weekly_record is invalid. Received: " + tag);
      }
      // Id 21. A view whose tag belongs to another layout, for example
      // "layout/activity_live_details_0", throws here instead of falling through to another case.
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONMAIN: {
        if ("layout/activity_question_main_0".equals(tag)) {
          return new ActivityQuestionMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARQUESTION: {
        if ("layout/activity_star_question_0".equals(tag)) {
          return new ActivityStarQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOLIST: {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new ActivityVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYDOQUESTION: {
        if ("layout/activity_video_play_do_question_0".equals(tag)) {
          return new ActivityVideoPlayDoQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play_do_question is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOQUESTIONVIDEORESOLVE: {
        if ("layout/dialog_do_question_video_resolve_0".equals(tag)) {
          return new DialogDoQuestionVideoResolveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_do_question_video_resolve is invalid. Received: " + tag);
      }
      // Id 28. The tag "layout/dialog_live_yu_yue_0" is a different string from
      // "layout/popup_live_yuyue_0", which the third helper checks for id 116.
      case  LAYOUT_DIALOGLIVEYUYUE: {
        if ("layout/dialog_live_yu_yue_0".equals(tag)) {
          return new DialogLiveYuYueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_yu_yue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOM: {
        if ("layout/fragment_chat_room_0".equals(tag)) {
          return new FragmentChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOMPLAYBACK: {
        if ("layout/fragment_chat_room_play_back_0".equals(tag)) {
          return new FragmentChatRoomPlayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_play_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOQUESTION: {
        if ("layout/fragment_do_question_0".equals(tag)) {
          return new FragmentDoQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_do_question is invalid. Received: " + tag);
      }
      // Id 32 gives (32 - 1) / 50 = 0. fragment_home's binding is built here only when the tag is
      // exactly "layout/fragment_home_0".
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAILS: {
        if ("layout/fragment_live_details_0".equals(tag)) {
          return new FragmentLiveDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVERECOMMEND: {
        if ("layout/fragment_live_recommend_0".equals(tag)) {
          return new FragmentLiveRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONSUB: {
        if ("layout/fragment_question_sub_0".equals(tag)) {
          return new FragmentQuestionSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIGHTCHOOSESUBJECT: {
        if ("layout/fragment_right_choose_subject_0".equals(tag)) {
          return new FragmentRightChooseSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_right_choose_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTQUESTION: {
        if ("layout/fragment_start_question_0".equals(tag)) {
          return new FragmentStartQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBJECTCHOOSECOLLEGE: {
        if ("layout/fragment_subject_choose_college_0".equals(tag)) {
          return new FragmentSubjectChooseCollegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subject_choose_college is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPLAYDOQUESTION: {
        if ("layout/fragment_video_play_do_question_0".equals(tag)) {
          return new FragmentVideoPlayDoQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_play_do_question is invalid. Received: " + tag);
      }
      // Id 40 is the first item layout. Item views usually come from list adapters, so a wrong tag
      // here throws during row creation.
      case  LAYOUT_ITEMCHATROOMBROW: {
        if ("layout/item_chat_room_brow_0".equals(tag)) {
          return new ItemChatRoomBrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_brow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATROOMLIVEPLAYBACK: {
        if ("layout/item_chat_room_live_play_back_0".equals(tag)) {
          return new ItemChatRoomLivePlayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_live_play_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATROOMMYSENDMESSAGE: {
        if ("layout/item_chat_room_my_send_message_0".equals(tag)) {
          return new ItemChatRoomMySendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_my_send_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATROOMPLAYBACK: {
        if ("layout/item_chat_room_play_back_0".equals(tag)) {
          return new ItemChatRoomPlayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_play_back is invalid. Received: " + tag);
      }
      // Id 44 gives (44 - 1) / 50 = 0. Its neighbour item_do_question_answer_ad is id 46, and the
      // two tags differ only in their middle segment.
      case  LAYOUT_ITEMDOQUESTIONAD: {
        if ("layout/item_do_question_ad_0".equals(tag)) {
          return new ItemDoQuestionAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONANSWER: {
        if ("layout/item_do_question_answer_0".equals(tag)) {
          return new ItemDoQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONANSWERAD: {
        if ("layout/item_do_question_answer_ad_0".equals(tag)) {
          return new ItemDoQuestionAnswerAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_answer_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONANSWERREPORT: {
        if ("layout/item_do_question_answer_report_0".equals(tag)) {
          return new ItemDoQuestionAnswerReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_answer_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONANSWERSTATISTICS: {
        if ("layout/item_do_question_answer_statistics_0".equals(tag)) {
          return new ItemDoQuestionAnswerStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_answer_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONANSWERTITLE: {
        if ("layout/item_do_question_answer_title_0".equals(tag)) {
          return new ItemDoQuestionAnswerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_answer_title is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this helper. (50 - 1) / 50 = 0, while 51 moves to
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMDOQUESTIONCATALOG: {
        if ("layout/item_do_question_catalog_0".equals(tag)) {
          return new ItemDoQuestionCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_catalog is invalid. Received: " + tag);
      }
    }
    // Only reached if an id outside 1 to 50 were passed in. getDataBinder never does so, because
    // it chooses this helper from the same division.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 100 with the same rule as the first helper: one exact tag
   * per case and IllegalArgumentException otherwise. The switch holds fifty cases, one for each id
   * in the range.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51 gives (51 - 1) / 50 = 1. It is the first case here even though its layout name
      // continues the item_do_question_catalog run from the first helper.
      case  LAYOUT_ITEMDOQUESTIONCATALOGBOTTOM: {
        if ("layout/item_do_question_catalog_bottom_0".equals(tag)) {
          return new ItemDoQuestionCatalogBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_catalog_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONCATALOGPARENT: {
        if ("layout/item_do_question_catalog_parent_0".equals(tag)) {
          return new ItemDoQuestionCatalogParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_catalog_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONCOMMENT: {
        if ("layout/item_do_question_comment_0".equals(tag)) {
          return new ItemDoQuestionCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONCOMMENTHEADER: {
        if ("layout/item_do_question_comment_header_0".equals(tag)) {
          return new ItemDoQuestionCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_comment_header is invalid. Received: " + tag);
      }
      // Id 55. item_do_question_comment_reply and the layouts at 56 to 58 share a prefix, so each
      // tag must be compared in full, and equals does that.
      case  LAYOUT_ITEMDOQUESTIONCOMMENTREPLY: {
        if ("layout/item_do_question_comment_reply_0".equals(tag)) {
          return new ItemDoQuestionCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONCOMMENTREPLYCOMMENT: {
        if ("layout/item_do_question_comment_reply_comment_0".equals(tag)) {
          return new ItemDoQuestionCommentReplyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_comment_reply_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONCOMMENTREPLYMAIN: {
        if ("layout/item_do_question_comment_reply_main_0".equals(tag)) {
          return new ItemDoQuestionCommentReplyMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_comment_reply_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONCOMMENTREPLYTITLE: {
        if ("layout/item_do_question_comment_reply_title_0".equals(tag)) {
          return new ItemDoQuestionCommentReplyTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_comment_reply_title is invalid. Received: " + tag);
      }
      // Id 59 gives (59 - 1) / 50 = 1. The tag "layout/item_do_question_main_0" is rejected for a
      // view from item_do_question_main_option, id 60, which has its own case.
      case  LAYOUT_ITEMDOQUESTIONMAIN: {
        if ("layout/item_do_question_main_0".equals(tag)) {
          return new ItemDoQuestionMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONMAINOPTION: {
        if ("layout/item_do_question_main_option_0".equals(tag)) {
          return new ItemDoQuestionMainOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_main_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONMOREFONT: {
        if ("layout/item_do_question_more_font_0".equals(tag)) {
          return new ItemDoQuestionMoreFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_more_font is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONMORENORMAL: {
        if ("layout/item_do_question_more_normal_0".equals(tag)) {
          return new ItemDoQuestionMoreNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_more_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOQUESTIONMORESWITCH: {
        if ("layout/item_do_question_more_switch_0".equals(tag)) {
          return new ItemDoQuestionMoreSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_do_question_more_switch is invalid. Received: " + tag);
      }
      // Id 64 gives (64 - 1) / 50 = 1. This case builds ItemExamMonthAddBindingImpl for the tag
      // "layout/item_exam_month_add_0".
      case  LAYOUT_ITEMEXAMMONTHADD: {
        if ("layout/item_exam_month_add_0".equals(tag)) {
          return new ItemExamMonthAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_month_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMMONTHADDTITLE: {
        if ("layout/item_exam_month_add_title_0".equals(tag)) {
          return new ItemExamMonthAddTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_month_add_title is invalid. Received: " + tag);
      }
      // Id 66. The left and right history-date layouts, 66 and 67, are separate cases, so a view
      // inflated from one can't be bound as the other.
      case  LAYOUT_ITEMEXAMMONTHHISTORYDATELEFT: {
        if ("layout/item_exam_month_history_date_left_0".equals(tag)) {
          return new ItemExamMonthHistoryDateLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_month_history_date_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMMONTHHISTORYDATERIGHT: {
        if ("layout/item_exam_month_history_date_right_0".equals(tag)) {
          return new ItemExamMonthHistoryDateRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_month_history_date_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMMONTHMAIN: {
        if ("layout/item_exam_month_main_0".equals(tag)) {
          return new ItemExamMonthMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_month_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMMONTHMAINTITLE: {
        if ("layout/item_exam_month_main_title_0".equals(tag)) {
          return new ItemExamMonthMainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_month_main_title is invalid. Received: " + tag);
      }
      // Id 70 opens the item_fragment_home_ run of twelve cases, 70 to 81, all in this helper.
      case  LAYOUT_ITEMFRAGMENTHOMEARTICLE: {
        if ("layout/item_fragment_home_article_0".equals(tag)) {
          return new ItemFragmentHomeArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTHOMEBANNER: {
        if ("layout/item_fragment_home_banner_0".equals(tag)) {
          return new ItemFragmentHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTHOMELIVE: {
        if ("layout/item_fragment_home_live_0".equals(tag)) {
          return new ItemFragmentHomeLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTHOMELIVECOMPOSE: {
        if ("layout/item_fragment_home_live_compose_0".equals(tag)) {
          return new ItemFragmentHomeLiveComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_live_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTHOMELIVECOMPOSESUB: {
        if ("layout/item_fragment_home_live_compose_sub_0".equals(tag)) {
          return new ItemFragmentHomeLiveComposeSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_live_compose_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTHOMEMENU: {
        if ("layout/item_fragment_home_menu_0".equals(tag)) {
          return new ItemFragmentHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTHOMEMENUSUB: {
        if ("layout/item_fragment_home_menu_sub_0".equals(tag)) {
          return new ItemFragmentHomeMenuSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_menu_sub is invalid. Received: " + tag);
      }
      // Id 77. The tag keeps the spelling "prodect" from the layout name, unlike product_group at
      // 78 and 79, and it must match that exactly.
      case  LAYOUT_ITEMFRAGMENTHOMEPRODECTGROUPCHILD: {
        if ("layout/item_fragment_home_prodect_group_child_0".equals(tag)) {
          return new ItemFragmentHomeProdectGroupChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_prodect_group_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTHOMEPRODUCTGROUP: {
        if ("layout/item_fragment_home_product_group_0".equals(tag)) {
          return new ItemFragmentHomeProductGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_product_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTHOMEPRODUCTGROUPNEW: {
        if ("layout/item_fragment_home_product_group_new_0".equals(tag)) {
          return new ItemFragmentHomeProductGroupNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_product_group_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTHOMESHOP: {
        if ("layout/item_fragment_home_shop_0".equals(tag)) {
          return new ItemFragmentHomeShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTHOMEVIDEO: {
        if ("layout/item_fragment_home_video_0".equals(tag)) {
          return new ItemFragmentHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_video is invalid. Received: " + tag);
      }
      // Id 82 gives (82 - 1) / 50 = 1. The tag includes the "_1_" segment of the layout name
      // followed by the "_0" suffix.
      case  LAYOUT_ITEMINTELLIGENT1LIVE: {
        if ("layout/item_intelligent_1_live_0".equals(tag)) {
          return new ItemIntelligent1LiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligent_1_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTELLIGENTCOMMENT: {
        if ("layout/item_intelligent_comment_0".equals(tag)) {
          return new ItemIntelligentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligent_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTELLIGENTLIVETITLE: {
        if ("layout/item_intelligent_live_title_0".equals(tag)) {
          return new ItemIntelligentLiveTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligent_live_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTELLIGENTOVERVIEW: {
        if ("layout/item_intelligent_overview_0".equals(tag)) {
          return new ItemIntelligentOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligent_overview is invalid. Received: " + tag);
      }
      // Id 86. Tags such as "layout/item_intelligent_point_leve_1_0" end in a digit from the name
      // followed by _0, so only the final _0 is the suffix.
      case  LAYOUT_ITEMINTELLIGENTPOINTLEVE1: {
        if ("layout/item_intelligent_point_leve_1_0".equals(tag)) {
          return new ItemIntelligentPointLeve1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligent_point_leve_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTELLIGENTPOINTLEVE2: {
        if ("layout/item_intelligent_point_leve_2_0".equals(tag)) {
          return new ItemIntelligentPointLeve2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligent_point_leve_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTELLIGENTREPORT: {
        if ("layout/item_intelligent_report_0".equals(tag)) {
          return new ItemIntelligentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligent_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTELLIGENTREPORTHEADER: {
        if ("layout/item_intelligent_report_header_0".equals(tag)) {
          return new ItemIntelligentReportHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligent_report_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTELLIGENTREPORTTITLE: {
        if ("layout/item_intelligent_report_title_0".equals(tag)) {
          return new ItemIntelligentReportTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligent_report_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTELLIGENTWEEKLY: {
        if ("layout/item_intelligent_weekly_0".equals(tag)) {
          return new ItemIntelligentWeeklyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligent_weekly is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTELLIGENTWEEKLYRECORD: {
        if ("layout/item_intelligent_weekly_record_0".equals(tag)) {
          return new ItemIntelligentWeeklyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligent_weekly_record is invalid. Received: " + tag);
      }
      // Id 93 opens the item_question_1_ run. Its cases up to 100 are here, and the rest, 101 to
      // 105, are in internalGetViewDataBinding2.
      case  LAYOUT_ITEMQUESTION1IMAGE: {
        if ("layout/item_question_1_image_0".equals(tag)) {
          return new ItemQuestion1ImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_1_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTION1LIVE: {
        if ("layout/item_question_1_live_0".equals(tag)) {
          return new ItemQuestion1LiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_1_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTION1LIVESUB: {
        if ("layout/item_question_1_live_sub_0".equals(tag)) {
          return new ItemQuestion1LiveSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_1_live_sub is invalid. Received: " + tag);
      }
      // Id 96. "layout/item_question_1_live_sub1_0" and "layout/item_question_1_live_sub_0", for
      // id 95, are distinct strings, so the two cases never match the same view.
      case  LAYOUT_ITEMQUESTION1LIVESUB1: {
        if ("layout/item_question_1_live_sub1_0".equals(tag)) {
          return new ItemQuestion1LiveSub1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_1_live_sub1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTION1MENU1: {
        if ("layout/item_question_1_menu1_0".equals(tag)) {
          return new ItemQuestion1Menu1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_1_menu1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTION1MENU1SUB: {
        if ("layout/item_question_1_menu1_sub_0".equals(tag)) {
          return new ItemQuestion1Menu1SubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_1_menu1_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTION1MENU2: {
        if ("layout/item_question_1_menu2_0".equals(tag)) {
          return new ItemQuestion1Menu2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_1_menu2 is invalid. Received: " + tag);
      }
      // Id 100 is the last case in this helper: (100 - 1) / 50 = 1. The next layout
      // alphabetically, item_question_1_menu2_sub_split, is handled by the third helper.
      case  LAYOUT_ITEMQUESTION1MENU2SUB: {
        if ("layout/item_question_1_menu2_sub_0".equals(tag)) {
          return new ItemQuestion1Menu2SubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_1_menu2_sub is invalid. Received: " + tag);
      }
    }
    // Only reached for an id outside 51 to 100, which getDataBinder's division never sends here.
    return null;
  }

  /**
   * Builds bindings for local ids 101 to 126, twenty-six cases, with the same exact-tag rule. It
   * is the only helper that contains a layout whose binding takes an array of views.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101 gives (101 - 1) / 50 = 2, so it is the first case of this helper.
      case  LAYOUT_ITEMQUESTION1MENU2SUBSPLIT: {
        if ("layout/item_question_1_menu2_sub_split_0".equals(tag)) {
          return new ItemQuestion1Menu2SubSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_1_menu2_sub_split is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTION1MENU3: {
        if ("layout/item_question_1_menu3_0".equals(tag)) {
          return new ItemQuestion1Menu3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_1_menu3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTION1MENU4: {
        if ("layout/item_question_1_menu4_0".equals(tag)) {
          return new ItemQuestion1Menu4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_1_menu4 is invalid. Received: " + tag);
      }
      // Id 104. item_question_1_recommend and its _sub variant at 105 are matched by their full
      // tags, and each builds its own binding class.
      case  LAYOUT_ITEMQUESTION1RECOMMEND: {
        if ("layout/item_question_1_recommend_0".equals(tag)) {
          return new ItemQuestion1RecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_1_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTION1RECOMMENDSUB: {
        if ("layout/item_question_1_recommend_sub_0".equals(tag)) {
          return new ItemQuestion1RecommendSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_1_recommend_sub is invalid. Received: " + tag);
      }
      // Id 106 gives (106 - 1) / 50 = 2. Its tag differs from "layout/view_study_comment_roll_0",
      // which is id 120 in this same helper.
      case  LAYOUT_ITEMSTUDYCOMMENTROLL: {
        if ("layout/item_study_comment_roll_0".equals(tag)) {
          return new ItemStudyCommentRollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_comment_roll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOLISTHEADER: {
        if ("layout/item_video_list_header_0".equals(tag)) {
          return new ItemVideoListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOLISTVIDEO: {
        if ("layout/item_video_list_video_0".equals(tag)) {
          return new ItemVideoListVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_list_video is invalid. Received: " + tag);
      }
      // Id 109. Its tag and the option tag for id 110 mirror the do_question main and option pair
      // at 59 and 60 in the second helper, but each pair has its own binding classes.
      case  LAYOUT_ITEMVIDEOPLAYDOQUESTIONMAIN: {
        if ("layout/item_video_play_do_question_main_0".equals(tag)) {
          return new ItemVideoPlayDoQuestionMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play_do_question_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPLAYDOQUESTIONMAINOPTION: {
        if ("layout/item_video_play_do_question_main_option_0".equals(tag)) {
          return new ItemVideoPlayDoQuestionMainOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play_do_question_main_option is invalid. Received: " + tag);
      }
      // Id 111. Its binding is created from the single view like most layouts here, unlike the
      // case that follows.
      case  LAYOUT_LAYOUTDIALOGVIDEOPLAY: {
        if ("layout/layout_dialog_video_play_0".equals(tag)) {
          return new LayoutDialogVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_video_play is invalid. Received: " + tag);
      }
      // Id 112. A single view is accepted for layout_home_study and wrapped in a one-element
      // array, because its binding is built from View[], the form the other getDataBinder overload
      // passes directly.
      case  LAYOUT_LAYOUTHOMESTUDY: {
        if ("layout/layout_home_study_0".equals(tag)) {
          // The array holds only this view. Any other root views the layout might have are not
          // passed on this path.
          return new LayoutHomeStudyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_study is invalid. Received: " + tag);
      }
      // Id 113 gives (113 - 1) / 50 = 2. The popup_ layouts, 113 to 117, are all in this helper.
      case  LAYOUT_POPUPEXAMERROR: {
        if ("layout/popup_exam_error_0".equals(tag)) {
          return new PopupExamErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_exam_error is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLIVEREMINDNOTIFY: {
        if ("layout/popup_live_remind_notify_0".equals(tag)) {
          return new PopupLiveRemindNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_live_remind_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLIVESHARE: {
        if ("layout/popup_live_share_0".equals(tag)) {
          return new PopupLiveShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_live_share is invalid. Received: " + tag);
      }
      // Id 116. The tag "layout/popup_live_yuyue_0" is not the tag of dialog_live_yu_yue, id 28,
      // so neither view can be bound through the other's case.
      case  LAYOUT_POPUPLIVEYUYUE: {
        if ("layout/popup_live_yuyue_0".equals(tag)) {
          return new PopupLiveYuyueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_live_yuyue is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPVIDEOPLAY: {
        if ("layout/popup_video_play_0".equals(tag)) {
          return new PopupVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_video_play is invalid. Received: " + tag);
      }
      // Id 118. The tag begins "layout/popupwindow_", with no underscore after "popup", which the
      // equals test requires exactly.
      case  LAYOUT_POPUPWINDOWDOQUESTIONMORE: {
        if ("layout/popupwindow_do_question_more_0".equals(tag)) {
          return new PopupwindowDoQuestionMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_do_question_more is invalid. Received: " + tag);
      }
      // Id 119. The binding class here is QuestionBannerImpl, although the tag, like every other,
      // is built from the layout name question_head_banner.
      case  LAYOUT_QUESTIONHEADBANNER: {
        if ("layout/question_head_banner_0".equals(tag)) {
          return new QuestionBannerImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_head_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTUDYCOMMENTROLL: {
        if ("layout/view_study_comment_roll_0".equals(tag)) {
          return new ViewStudyCommentRollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_study_comment_roll is invalid. Received: " + tag);
      }
      // Id 121 opens the xpopup_ cases, which run to 126, the end of the table.
      case  LAYOUT_XPOPUPHOMESHARE: {
        if ("layout/xpopup_home_share_0".equals(tag)) {
          return new XpopupHomeShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xpopup_home_share is invalid. Received: " + tag);
      }
      // Id 122. The item, item_grid and item_sub layouts, 122 to 124, share a prefix but are
      // distinct full tags, each with its own binding.
      case  LAYOUT_XPOPUPITEMSUBJECTCHOOSEITEM: {
        if ("layout/xpopup_item_subject_choose_item_0".equals(tag)) {
          return new XpopupItemSubjectChooseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xpopup_item_subject_choose_item is invalid. Received: " + tag);
      }
      case  LAYOUT_XPOPUPITEMSUBJECTCHOOSEITEMGRID: {
        if ("layout/xpopup_item_subject_choose_item_grid_0".equals(tag)) {
          return new XpopupItemSubjectChooseItemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xpopup_item_subject_choose_item_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_XPOPUPITEMSUBJECTCHOOSEITEMSUB: {
        if ("layout/xpopup_item_subject_choose_item_sub_0".equals(tag)) {
          return new XpopupItemSubjectChooseItemSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xpopup_item_subject_choose_item_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_XPOPUPITEMSUBJECTCHOOSETITLE: {
        if ("layout/xpopup_item_subject_choose_title_0".equals(tag)) {
          return new XpopupItemSubjectChooseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xpopup_item_subject_choose_title is invalid. Received: " + tag);
      }
      // Id 126, the last case: (126 - 1) / 50 = 2. A layout added after it alphabetically would
      // get 127 and still belong here until ids pass 150.
      case  LAYOUT_XPOPUPSUBJECTCHOOSE: {
        if ("layout/xpopup_subject_choose_0".equals(tag)) {
          return new XpopupSubjectChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xpopup_subject_choose is invalid. Received: " + tag);
      }
    }
    // Only reached for an id outside 101 to 126, which getDataBinder never sends here.
    return null;
  }

  /**
   * Holds the names of binding variable ids for convertBrIdToString. As a static nested class it
   * is initialised by the JVM on first use. Its map is therefore built on the first
   * convertBrIdToString call, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two puts below. Keys are the int ids convertBrIdToString
     * receives.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys 0 and 1 are the only ones filled, so any other id makes convertBrIdToString return
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Tag-to-layout map used by getLayoutId, initialised lazily on its first use just like
   * InnerBrLookup. Its 126 keys are the same strings the helper cases compare against. If a tag is
   * changed in a helper but not here, getLayoutId still resolves the old tag, and getDataBinder
   * then rejects that view with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids boxed as Integer. A repeated key would
     * replace the earlier value, so each tag must appear only once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(126);

    static {
      // Each key is "layout/", the layout name and "_0". For example,
      // "layout/activity_do_question_0" here is also the string the first case of
      // internalGetViewDataBinding0 tests.
      sKeys.put("layout/activity_do_question_0", R.layout.activity_do_question);
      sKeys.put("layout/activity_do_question_answer_0", R.layout.activity_do_question_answer);
      sKeys.put("layout/activity_do_question_catalog_0", R.layout.activity_do_question_catalog);
      sKeys.put("layout/activity_do_question_notes_0", R.layout.activity_do_question_notes);
      // The key keeps the "qusetion" spelling of the layout name, matching both the R.layout field
      // and the tag tested for id 5.
      sKeys.put("layout/activity_do_qusetion_comment_reply_0", R.layout.activity_do_qusetion_comment_reply);
      sKeys.put("layout/activity_exam_day_date_select_0", R.layout.activity_exam_day_date_select);
      sKeys.put("layout/activity_exam_day_main_0", R.layout.activity_exam_day_main);
      sKeys.put("layout/activity_exam_month_add_0", R.layout.activity_exam_month_add);
      sKeys.put("layout/activity_exam_month_history_0", R.layout.activity_exam_month_history);
      sKeys.put("layout/activity_exam_month_history_date_0", R.layout.activity_exam_month_history_date);
      sKeys.put("layout/activity_exam_month_introduce_0", R.layout.activity_exam_month_introduce);
      sKeys.put("layout/activity_exam_month_main_0", R.layout.activity_exam_month_main);
      sKeys.put("layout/activity_exam_month_test_center_0", R.layout.activity_exam_month_test_center);
      sKeys.put("layout/activity_get_kefu_group_0", R.layout.activity_get_kefu_group);
      sKeys.put("layout/activity_intell_live_history_0", R.layout.activity_intell_live_history);
      sKeys.put("layout/activity_intell_point_0", R.layout.activity_intell_point);
      sKeys.put("layout/activity_intell_point_chart_0", R.layout.activity_intell_point_chart);
      sKeys.put("layout/activity_intell_question_0", R.layout.activity_intell_question);
      sKeys.put("layout/activity_intell_report_0", R.layout.activity_intell_report);
      sKeys.put("layout/activity_intell_weekly_record_0", R.layout.activity_intell_weekly_record);
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/activity_question_main_0", R.layout.activity_question_main);
      sKeys.put("layout/activity_star_question_0", R.layout.activity_star_question);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_video_play_do_question_0", R.layout.activity_video_play_do_question);
      sKeys.put("layout/dialog_do_question_video_resolve_0", R.layout.dialog_do_question_video_resolve);
      sKeys.put("layout/dialog_live_yu_yue_0", R.layout.dialog_live_yu_yue);
      sKeys.put("layout/fragment_chat_room_0", R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_chat_room_play_back_0", R.layout.fragment_chat_room_play_back);
      sKeys.put("layout/fragment_do_question_0", R.layout.fragment_do_question);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_live_details_0", R.layout.fragment_live_details);
      sKeys.put("layout/fragment_live_recommend_0", R.layout.fragment_live_recommend);
      sKeys.put("layout/fragment_question_sub_0", R.layout.fragment_question_sub);
      sKeys.put("layout/fragment_right_choose_subject_0", R.layout.fragment_right_choose_subject);
      sKeys.put("layout/fragment_start_question_0", R.layout.fragment_start_question);
      sKeys.put("layout/fragment_subject_choose_college_0", R.layout.fragment_subject_choose_college);
      sKeys.put("layout/fragment_video_play_do_question_0", R.layout.fragment_video_play_do_question);
      sKeys.put("layout/item_chat_room_brow_0", R.layout.item_chat_room_brow);
      sKeys.put("layout/item_chat_room_live_play_back_0", R.layout.item_chat_room_live_play_back);
      sKeys.put("layout/item_chat_room_my_send_message_0", R.layout.item_chat_room_my_send_message);
      sKeys.put("layout/item_chat_room_play_back_0", R.layout.item_chat_room_play_back);
      sKeys.put("layout/item_do_question_ad_0", R.layout.item_do_question_ad);
      sKeys.put("layout/item_do_question_answer_0", R.layout.item_do_question_answer);
      sKeys.put("layout/item_do_question_answer_ad_0", R.layout.item_do_question_answer_ad);
      sKeys.put("layout/item_do_question_answer_report_0", R.layout.item_do_question_answer_report);
      sKeys.put("layout/item_do_question_answer_statistics_0", R.layout.item_do_question_answer_statistics);
      sKeys.put("layout/item_do_question_answer_title_0", R.layout.item_do_question_answer_title);
      // This key maps to the layout whose local id is 50, the last one handled by the first
      // helper.
      sKeys.put("layout/item_do_question_catalog_0", R.layout.item_do_question_catalog);
      // This key maps to the layout whose local id is 51, whose binding is built by the second
      // helper.
      sKeys.put("layout/item_do_question_catalog_bottom_0", R.layout.item_do_question_catalog_bottom);
      sKeys.put("layout/item_do_question_catalog_parent_0", R.layout.item_do_question_catalog_parent);
      sKeys.put("layout/item_do_question_comment_0", R.layout.item_do_question_comment);
      sKeys.put("layout/item_do_question_comment_header_0", R.layout.item_do_question_comment_header);
      sKeys.put("layout/item_do_question_comment_reply_0", R.layout.item_do_question_comment_reply);
      sKeys.put("layout/item_do_question_comment_reply_comment_0", R.layout.item_do_question_comment_reply_comment);
      sKeys.put("layout/item_do_question_comment_reply_main_0", R.layout.item_do_question_comment_reply_main);
      sKeys.put("layout/item_do_question_comment_reply_title_0", R.layout.item_do_question_comment_reply_title);
      sKeys.put("layout/item_do_question_main_0", R.layout.item_do_question_main);
      sKeys.put("layout/item_do_question_main_option_0", R.layout.item_do_question_main_option);
      sKeys.put("layout/item_do_question_more_font_0", R.layout.item_do_question_more_font);
      sKeys.put("layout/item_do_question_more_normal_0", R.layout.item_do_question_more_normal);
      sKeys.put("layout/item_do_question_more_switch_0", R.layout.item_do_question_more_switch);
      sKeys.put("layout/item_exam_month_add_0", R.layout.item_exam_month_add);
      sKeys.put("layout/item_exam_month_add_title_0", R.layout.item_exam_month_add_title);
      sKeys.put("layout/item_exam_month_history_date_left_0", R.layout.item_exam_month_history_date_left);
      sKeys.put("layout/item_exam_month_history_date_right_0", R.layout.item_exam_month_history_date_right);
      sKeys.put("layout/item_exam_month_main_0", R.layout.item_exam_month_main);
      sKeys.put("layout/item_exam_month_main_title_0", R.layout.item_exam_month_main_title);
      sKeys.put("layout/item_fragment_home_article_0", R.layout.item_fragment_home_article);
      sKeys.put("layout/item_fragment_home_banner_0", R.layout.item_fragment_home_banner);
      sKeys.put("layout/item_fragment_home_live_0", R.layout.item_fragment_home_live);
      sKeys.put("layout/item_fragment_home_live_compose_0", R.layout.item_fragment_home_live_compose);
      sKeys.put("layout/item_fragment_home_live_compose_sub_0", R.layout.item_fragment_home_live_compose_sub);
      sKeys.put("layout/item_fragment_home_menu_0", R.layout.item_fragment_home_menu);
      sKeys.put("layout/item_fragment_home_menu_sub_0", R.layout.item_fragment_home_menu_sub);
      // The key keeps the spelling "prodect" used in the layout name. A tag written as
      // "product_group_child" would miss here and make getLayoutId return 0.
      sKeys.put("layout/item_fragment_home_prodect_group_child_0", R.layout.item_fragment_home_prodect_group_child);
      sKeys.put("layout/item_fragment_home_product_group_0", R.layout.item_fragment_home_product_group);
      sKeys.put("layout/item_fragment_home_product_group_new_0", R.layout.item_fragment_home_product_group_new);
      sKeys.put("layout/item_fragment_home_shop_0", R.layout.item_fragment_home_shop);
      sKeys.put("layout/item_fragment_home_video_0", R.layout.item_fragment_home_video);
      // The "_1_" inside this key comes from the layout name. The "_0" at the end is the suffix
      // every key here shares.
      sKeys.put("layout/item_intelligent_1_live_0", R.layout.item_intelligent_1_live);
      sKeys.put("layout/item_intelligent_comment_0", R.layout.item_intelligent_comment);
      sKeys.put("layout/item_intelligent_live_title_0", R.layout.item_intelligent_live_title);
      sKeys.put("layout/item_intelligent_overview_0", R.layout.item_intelligent_overview);
      sKeys.put("layout/item_intelligent_point_leve_1_0", R.layout.item_intelligent_point_leve_1);
      sKeys.put("layout/item_intelligent_point_leve_2_0", R.layout.item_intelligent_point_leve_2);
      sKeys.put("layout/item_intelligent_report_0", R.layout.item_intelligent_report);
      sKeys.put("layout/item_intelligent_report_header_0", R.layout.item_intelligent_report_header);
      sKeys.put("layout/item_intelligent_report_title_0", R.layout.item_intelligent_report_title);
      sKeys.put("layout/item_intelligent_weekly_0", R.layout.item_intelligent_weekly);
      sKeys.put("layout/item_intelligent_weekly_record_0", R.layout.item_intelligent_weekly_record);
      sKeys.put("layout/item_question_1_image_0", R.layout.item_question_1_image);
      sKeys.put("layout/item_question_1_live_0", R.layout.item_question_1_live);
      sKeys.put("layout/item_question_1_live_sub_0", R.layout.item_question_1_live_sub);
      sKeys.put("layout/item_question_1_live_sub1_0", R.layout.item_question_1_live_sub1);
      sKeys.put("layout/item_question_1_menu1_0", R.layout.item_question_1_menu1);
      sKeys.put("layout/item_question_1_menu1_sub_0", R.layout.item_question_1_menu1_sub);
      sKeys.put("layout/item_question_1_menu2_0", R.layout.item_question_1_menu2);
      sKeys.put("layout/item_question_1_menu2_sub_0", R.layout.item_question_1_menu2_sub);
      // This key's layout has local id 101, the first handled by internalGetViewDataBinding2.
      sKeys.put("layout/item_question_1_menu2_sub_split_0", R.layout.item_question_1_menu2_sub_split);
      sKeys.put("layout/item_question_1_menu3_0", R.layout.item_question_1_menu3);
      sKeys.put("layout/item_question_1_menu4_0", R.layout.item_question_1_menu4);
      sKeys.put("layout/item_question_1_recommend_0", R.layout.item_question_1_recommend);
      sKeys.put("layout/item_question_1_recommend_sub_0", R.layout.item_question_1_recommend_sub);
      sKeys.put("layout/item_study_comment_roll_0", R.layout.item_study_comment_roll);
      sKeys.put("layout/item_video_list_header_0", R.layout.item_video_list_header);
      sKeys.put("layout/item_video_list_video_0", R.layout.item_video_list_video);
      sKeys.put("layout/item_video_play_do_question_main_0", R.layout.item_video_play_do_question_main);
      sKeys.put("layout/item_video_play_do_question_main_option_0", R.layout.item_video_play_do_question_main_option);
      sKeys.put("layout/layout_dialog_video_play_0", R.layout.layout_dialog_video_play);
      // Resolving this key gives R.layout.layout_home_study, the only layout that either
      // getDataBinder overload can bind.
      sKeys.put("layout/layout_home_study_0", R.layout.layout_home_study);
      sKeys.put("layout/popup_exam_error_0", R.layout.popup_exam_error);
      sKeys.put("layout/popup_live_remind_notify_0", R.layout.popup_live_remind_notify);
      sKeys.put("layout/popup_live_share_0", R.layout.popup_live_share);
      sKeys.put("layout/popup_live_yuyue_0", R.layout.popup_live_yuyue);
      sKeys.put("layout/popup_video_play_0", R.layout.popup_video_play);
      sKeys.put("layout/popupwindow_do_question_more_0", R.layout.popupwindow_do_question_more);
      // The key follows the layout name, question_head_banner, even though the binding class
      // created for it is QuestionBannerImpl.
      sKeys.put("layout/question_head_banner_0", R.layout.question_head_banner);
      sKeys.put("layout/view_study_comment_roll_0", R.layout.view_study_comment_roll);
      sKeys.put("layout/xpopup_home_share_0", R.layout.xpopup_home_share);
      sKeys.put("layout/xpopup_item_subject_choose_item_0", R.layout.xpopup_item_subject_choose_item);
      sKeys.put("layout/xpopup_item_subject_choose_item_grid_0", R.layout.xpopup_item_subject_choose_item_grid);
      sKeys.put("layout/xpopup_item_subject_choose_item_sub_0", R.layout.xpopup_item_subject_choose_item_sub);
      sKeys.put("layout/xpopup_item_subject_choose_title_0", R.layout.xpopup_item_subject_choose_title);
      // The last of the 126 keys, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP and the last
      // case of the third helper.
      sKeys.put("layout/xpopup_subject_choose_0", R.layout.xpopup_subject_choose);
    }
  }
}

/*
 * Maps this module's 27 layout resource ids and root-view tags to the binding classes that wrap
 * inflated views, for the androidx data binding runtime. A static table turns each R.layout id
 * into a local code from 1 to 27. getDataBinder looks up that code, checks that the view's tag
 * equals the expected "layout/<name>_0" string, and builds the matching binding. getLayoutId runs
 * the reverse path, from tag string to resource id, through a separate map, and
 * convertBrIdToString names the two bindable property ids. collectDependencies hands the runtime
 * the mappers of other libraries, so layouts outside this module can also be resolved.
 */
package com.taltaro.module_class;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.ActivityChatBindingImpl;
import com.taltaro.module_class.databinding.ActivityChatSelectMemberBindingImpl;
import com.taltaro.module_class.databinding.ActivityChatSettingBindingImpl;
import com.taltaro.module_class.databinding.ActivityMessageListBindingImpl;
import com.taltaro.module_class.databinding.ActivityPdfDetailBindingImpl;
import com.taltaro.module_class.databinding.ActivityPdfListBindingImpl;
import com.taltaro.module_class.databinding.ActivityStudyBindingImpl;
import com.taltaro.module_class.databinding.ActivityStudyMainBindingImpl;
import com.taltaro.module_class.databinding.ActivityStudyVideoBindingImpl;
import com.taltaro.module_class.databinding.FragmentClassMainBindingImpl;
import com.taltaro.module_class.databinding.FragmentClassSubBindingImpl;
import com.taltaro.module_class.databinding.FragmentMessageNoticeBindingImpl;
import com.taltaro.module_class.databinding.FragmentMessageTeacherBindingImpl;
import com.taltaro.module_class.databinding.FragmentStudyMainBindingImpl;
import com.taltaro.module_class.databinding.ItemChatSelectMemberBindingImpl;
import com.taltaro.module_class.databinding.ItemChatSelectMemberSearchBindingImpl;
import com.taltaro.module_class.databinding.ItemChatSelectMemberSearchImgBindingImpl;
import com.taltaro.module_class.databinding.ItemChatSelectMemberTitleBindingImpl;
import com.taltaro.module_class.databinding.ItemChatSettingBindingImpl;
import com.taltaro.module_class.databinding.ItemClassSubMessageBindingImpl;
import com.taltaro.module_class.databinding.ItemMessageNoticeBindingImpl;
import com.taltaro.module_class.databinding.ItemStudyVideoMoreBindingImpl;
import com.taltaro.module_class.databinding.LayoutAfterOpenClassBindingImpl;
import com.taltaro.module_class.databinding.LayoutBeforeOpenClassBindingImpl;
import com.taltaro.module_class.databinding.LayoutFreezeStatusClassBindingImpl;
import com.taltaro.module_class.databinding.LayoutWaitOpenClassBindingImpl;
import com.taltaro.module_class.databinding.PopupPdfShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every lookup reads static tables that are filled once when their class
 * loads, so any instance answers the same way as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 27 with no gaps. 0 is deliberately unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYCHATSELECTMEMBER = 2;

  private static final int LAYOUT_ACTIVITYCHATSETTING = 3;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 4;

  private static final int LAYOUT_ACTIVITYPDFDETAIL = 5;

  private static final int LAYOUT_ACTIVITYPDFLIST = 6;

  private static final int LAYOUT_ACTIVITYSTUDY = 7;

  private static final int LAYOUT_ACTIVITYSTUDYMAIN = 8;

  private static final int LAYOUT_ACTIVITYSTUDYVIDEO = 9;

  private static final int LAYOUT_FRAGMENTCLASSMAIN = 10;

  private static final int LAYOUT_FRAGMENTCLASSSUB = 11;

  private static final int LAYOUT_FRAGMENTMESSAGENOTICE = 12;

  private static final int LAYOUT_FRAGMENTMESSAGETEACHER = 13;

  private static final int LAYOUT_FRAGMENTSTUDYMAIN = 14;

  private static final int LAYOUT_ITEMCHATSELECTMEMBER = 15;

  private static final int LAYOUT_ITEMCHATSELECTMEMBERSEARCH = 16;

  private static final int LAYOUT_ITEMCHATSELECTMEMBERSEARCHIMG = 17;

  private static final int LAYOUT_ITEMCHATSELECTMEMBERTITLE = 18;

  private static final int LAYOUT_ITEMCHATSETTING = 19;

  private static final int LAYOUT_ITEMCLASSSUBMESSAGE = 20;

  private static final int LAYOUT_ITEMMESSAGENOTICE = 21;

  private static final int LAYOUT_ITEMSTUDYVIDEOMORE = 22;

  private static final int LAYOUT_LAYOUTAFTEROPENCLASS = 23;

  private static final int LAYOUT_LAYOUTBEFOREOPENCLASS = 24;

  private static final int LAYOUT_LAYOUTFREEZESTATUSCLASS = 25;

  private static final int LAYOUT_LAYOUTWAITOPENCLASS = 26;

  /**
   * The highest code. A new layout needs four matching edits: a constant here, a put in the static
   * block below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_POPUPPDFSHARE = 27;

  /**
   * Keys are R.layout ids and values are the local codes above. The initial capacity of 27 equals
   * the number of puts in the static block, so the array does not grow during setup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // The switch in getDataBinder must have a case for every code put here. Without one, the
    // lookup would succeed but fall through to the final return null instead of building a
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_select_member, LAYOUT_ACTIVITYCHATSELECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_setting, LAYOUT_ACTIVITYCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_detail, LAYOUT_ACTIVITYPDFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_list, LAYOUT_ACTIVITYPDFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study, LAYOUT_ACTIVITYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_main, LAYOUT_ACTIVITYSTUDYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_video, LAYOUT_ACTIVITYSTUDYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_main, LAYOUT_FRAGMENTCLASSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_sub, LAYOUT_FRAGMENTCLASSSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_notice, LAYOUT_FRAGMENTMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_teacher, LAYOUT_FRAGMENTMESSAGETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_main, LAYOUT_FRAGMENTSTUDYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_select_member, LAYOUT_ITEMCHATSELECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_select_member_search, LAYOUT_ITEMCHATSELECTMEMBERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_select_member_search_img, LAYOUT_ITEMCHATSELECTMEMBERSEARCHIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_select_member_title, LAYOUT_ITEMCHATSELECTMEMBERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_setting, LAYOUT_ITEMCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_sub_message, LAYOUT_ITEMCLASSSUBMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_notice, LAYOUT_ITEMMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_video_more, LAYOUT_ITEMSTUDYVIDEOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_after_open_class, LAYOUT_LAYOUTAFTEROPENCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_before_open_class, LAYOUT_LAYOUTBEFOREOPENCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_freeze_status_class, LAYOUT_LAYOUTFREEZESTATUSCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wait_open_class, LAYOUT_LAYOUTWAITOPENCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_pdf_share, LAYOUT_POPUPPDFSHARE);
  }

  /**
   * Example: a view inflated from activity_chat arrives with layoutId R.layout.activity_chat. The
   * lookup yields 1, the tag must equal "layout/activity_chat_0", and an ActivityChatBindingImpl
   * is returned. An id not in the table yields 0, and the method returns null without reading the
   * view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0, which fails the > 0 test, so ids from other modules skip straight
    // to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout is treated as a hard failure rather than a null result,
        // because the runtime would otherwise fall back to another mapper for a layout this module
        // owns.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, not on the tag. A tag that is not a String
      // therefore simply fails the match and reaches that case's throw, rather than causing a
      // ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          // A tag that differs from the single accepted string raises IllegalArgumentException
          // naming both the layout and the received tag. Each case behaves the same way: it
          // returns a binding on a match and throws otherwise, so no case falls into the next.
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSELECTMEMBER: {
          if ("layout/activity_chat_select_member_0".equals(tag)) {
            return new ActivityChatSelectMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_select_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSETTING: {
          if ("layout/activity_chat_setting_0".equals(tag)) {
            return new ActivityChatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFDETAIL: {
          if ("layout/activity_pdf_detail_0".equals(tag)) {
            return new ActivityPdfDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFLIST: {
          if ("layout/activity_pdf_list_0".equals(tag)) {
            return new ActivityPdfListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDY: {
          if ("layout/activity_study_0".equals(tag)) {
            return new ActivityStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYMAIN: {
          if ("layout/activity_study_main_0".equals(tag)) {
            return new ActivityStudyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYVIDEO: {
          if ("layout/activity_study_video_0".equals(tag)) {
            return new ActivityStudyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSMAIN: {
          if ("layout/fragment_class_main_0".equals(tag)) {
            return new FragmentClassMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSSUB: {
          if ("layout/fragment_class_sub_0".equals(tag)) {
            return new FragmentClassSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGENOTICE: {
          if ("layout/fragment_message_notice_0".equals(tag)) {
            return new FragmentMessageNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGETEACHER: {
          if ("layout/fragment_message_teacher_0".equals(tag)) {
            return new FragmentMessageTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYMAIN: {
          if ("layout/fragment_study_main_0".equals(tag)) {
            return new FragmentStudyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSELECTMEMBER: {
          if ("layout/item_chat_select_member_0".equals(tag)) {
            return new ItemChatSelectMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_select_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSELECTMEMBERSEARCH: {
          if ("layout/item_chat_select_member_search_0".equals(tag)) {
            return new ItemChatSelectMemberSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_select_member_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSELECTMEMBERSEARCHIMG: {
          if ("layout/item_chat_select_member_search_img_0".equals(tag)) {
            return new ItemChatSelectMemberSearchImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_select_member_search_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSELECTMEMBERTITLE: {
          if ("layout/item_chat_select_member_title_0".equals(tag)) {
            return new ItemChatSelectMemberTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_select_member_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSETTING: {
          if ("layout/item_chat_setting_0".equals(tag)) {
            return new ItemChatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSSUBMESSAGE: {
          if ("layout/item_class_sub_message_0".equals(tag)) {
            return new ItemClassSubMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_sub_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGENOTICE: {
          if ("layout/item_message_notice_0".equals(tag)) {
            return new ItemMessageNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYVIDEOMORE: {
          if ("layout/item_study_video_more_0".equals(tag)) {
            return new ItemStudyVideoMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_video_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAFTEROPENCLASS: {
          if ("layout/layout_after_open_class_0".equals(tag)) {
            return new LayoutAfterOpenClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_after_open_class is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBEFOREOPENCLASS: {
          if ("layout/layout_before_open_class_0".equals(tag)) {
            return new LayoutBeforeOpenClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_before_open_class is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFREEZESTATUSCLASS: {
          if ("layout/layout_freeze_status_class_0".equals(tag)) {
            return new LayoutFreezeStatusClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_freeze_status_class is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWAITOPENCLASS: {
          if ("layout/layout_wait_open_class_0".equals(tag)) {
            return new LayoutWaitOpenClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wait_open_class is invalid. Received: " + tag);
        }
        // This is the last case. Every code from 1 to 27 has a case that either returns or throws,
        // so a known layout never reaches the return below.
        case  LAYOUT_POPUPPDFSHARE: {
          if ("layout/popup_pdf_share_0".equals(tag)) {
            return new PopupPdfShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_pdf_share is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. The runtime can then
    // try the mappers returned by collectDependencies.
    return null;
  }

  /**
   * Overload for a layout with several root views. A null or empty array returns null at once. For
   * a known layout, only the first view's tag is checked, and the method still returns null on
   * every path that does not throw, since no case here builds a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; later entries in the array are not read, and their tags may be
      // missing.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/popup_pdf_share_0" returns
   * R.layout.popup_pdf_share, and any unknown string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returns 0 for "unknown", matching the missing-key value the other lookups use, so callers
      // test one sentinel throughout.
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that nested class and builds its map. Until
    // getLayoutId is first called, the map does not exist.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a tag from another module gives 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Any localId other than 0 or 1 returns null, because SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The runtime combines these mappers with this one, so bindings of the listed libraries resolve
   * through the same entry points. A new list with new mapper instances is built on every call;
   * nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of add calls that follow, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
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
   * Lookup from bindable property id to name: 0 maps to "_all" and 1 maps to "vm". Any other id
   * has no entry, so it returns null from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two puts in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Kept in its own nested class so the map is built on the first call to getLayoutId, not when
   * the outer class loads for getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys must stay character-for-character identical to the strings compared in
     * getDataBinder's cases. Otherwise a tag accepted there would map to 0 here, and the two
     * directions of the lookup would disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is the layout file name with "layout/" in front and "_0" after it, and each value
      // is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_select_member_0", R.layout.activity_chat_select_member);
      sKeys.put("layout/activity_chat_setting_0", R.layout.activity_chat_setting);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_pdf_detail_0", R.layout.activity_pdf_detail);
      sKeys.put("layout/activity_pdf_list_0", R.layout.activity_pdf_list);
      sKeys.put("layout/activity_study_0", R.layout.activity_study);
      sKeys.put("layout/activity_study_main_0", R.layout.activity_study_main);
      sKeys.put("layout/activity_study_video_0", R.layout.activity_study_video);
      sKeys.put("layout/fragment_class_main_0", R.layout.fragment_class_main);
      sKeys.put("layout/fragment_class_sub_0", R.layout.fragment_class_sub);
      sKeys.put("layout/fragment_message_notice_0", R.layout.fragment_message_notice);
      sKeys.put("layout/fragment_message_teacher_0", R.layout.fragment_message_teacher);
      sKeys.put("layout/fragment_study_main_0", R.layout.fragment_study_main);
      sKeys.put("layout/item_chat_select_member_0", R.layout.item_chat_select_member);
      sKeys.put("layout/item_chat_select_member_search_0", R.layout.item_chat_select_member_search);
      sKeys.put("layout/item_chat_select_member_search_img_0", R.layout.item_chat_select_member_search_img);
      sKeys.put("layout/item_chat_select_member_title_0", R.layout.item_chat_select_member_title);
      sKeys.put("layout/item_chat_setting_0", R.layout.item_chat_setting);
      sKeys.put("layout/item_class_sub_message_0", R.layout.item_class_sub_message);
      sKeys.put("layout/item_message_notice_0", R.layout.item_message_notice);
      sKeys.put("layout/item_study_video_more_0", R.layout.item_study_video_more);
      sKeys.put("layout/layout_after_open_class_0", R.layout.layout_after_open_class);
      sKeys.put("layout/layout_before_open_class_0", R.layout.layout_before_open_class);
      sKeys.put("layout/layout_freeze_status_class_0", R.layout.layout_freeze_status_class);
      sKeys.put("layout/layout_wait_open_class_0", R.layout.layout_wait_open_class);
      sKeys.put("layout/popup_pdf_share_0", R.layout.popup_pdf_share);
    }
  }
}

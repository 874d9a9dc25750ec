/*
 * Turns layout resource ids into generated binding objects for eleven layouts. getDataBinder first
 * maps the platform layout id to a small local constant through a SparseIntArray. It then requires
 * the root view's tag to equal the layout's "layout/<name>_0" string before building the matching
 * binding class. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString turns variable ids into names. collectDependencies lists the mappers of
 * other libraries and modules so that layouts outside this table can also be resolved.
 */
package com.taltaro.module_regist_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_regist_login.databinding.ActivityBindPhoneBindingImpl;
import com.taltaro.module_regist_login.databinding.ActivityBindWeixinBindingImpl;
import com.taltaro.module_regist_login.databinding.ActivityGiftCourse1BindingImpl;
import com.taltaro.module_regist_login.databinding.ActivityGiftKeFuBindingImpl;
import com.taltaro.module_regist_login.databinding.ActivityInputMsgCodeBindingImpl;
import com.taltaro.module_regist_login.databinding.ActivityLoginWithPasswordBindingImpl;
import com.taltaro.module_regist_login.databinding.ActivityLoginWithPhone2BindingImpl;
import com.taltaro.module_regist_login.databinding.ActivityLoginWithWeixinBindingImpl;
import com.taltaro.module_regist_login.databinding.ActivitySettingPasswordBindingImpl;
import com.taltaro.module_regist_login.databinding.ItemGiftCourse1BindingImpl;
import com.taltaro.module_regist_login.databinding.ItemGiftProfessionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYBINDWEIXIN = 2;

  private static final int LAYOUT_ACTIVITYGIFTCOURSE1 = 3;

  private static final int LAYOUT_ACTIVITYGIFTKEFU = 4;

  private static final int LAYOUT_ACTIVITYINPUTMSGCODE = 5;

  private static final int LAYOUT_ACTIVITYLOGINWITHPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYLOGINWITHPHONE2 = 7;

  private static final int LAYOUT_ACTIVITYLOGINWITHWEIXIN = 8;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 9;

  private static final int LAYOUT_ITEMGIFTCOURSE1 = 10;

  private static final int LAYOUT_ITEMGIFTPROFESSION = 11;

  /**
   * Initial capacity 11 matches the eleven layouts put into the table below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // The layout ids come from com.taltaro.module_question.R; a layout missing here makes both
    // getDataBinder overloads return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.module_question.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.module_question.R.layout.activity_bind_weixin, LAYOUT_ACTIVITYBINDWEIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.module_question.R.layout.activity_gift_course1, LAYOUT_ACTIVITYGIFTCOURSE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.module_question.R.layout.activity_gift_ke_fu, LAYOUT_ACTIVITYGIFTKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.module_question.R.layout.activity_input_msg_code, LAYOUT_ACTIVITYINPUTMSGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.module_question.R.layout.activity_login_with_password, LAYOUT_ACTIVITYLOGINWITHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.module_question.R.layout.activity_login_with_phone2, LAYOUT_ACTIVITYLOGINWITHPHONE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.module_question.R.layout.activity_login_with_weixin, LAYOUT_ACTIVITYLOGINWITHWEIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.module_question.R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.module_question.R.layout.item_gift_course1, LAYOUT_ITEMGIFTCOURSE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.module_question.R.layout.item_gift_profession, LAYOUT_ITEMGIFTPROFESSION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of activity_bind_phone yields 1, so the first case runs; an id that is
    // not in the table yields 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPHONE: {
          // The "_0" suffix is part of the expected tag. A root tagged
          // "layout/activity_bind_phone_1" would reach the throw below, with the received tag in
          // the message.
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDWEIXIN: {
          if ("layout/activity_bind_weixin_0".equals(tag)) {
            return new ActivityBindWeixinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_weixin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCOURSE1: {
          if ("layout/activity_gift_course1_0".equals(tag)) {
            return new ActivityGiftCourse1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_course1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTKEFU: {
          if ("layout/activity_gift_ke_fu_0".equals(tag)) {
            return new ActivityGiftKeFuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_ke_fu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTMSGCODE: {
          if ("layout/activity_input_msg_code_0".equals(tag)) {
            return new ActivityInputMsgCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_msg_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHPASSWORD: {
          if ("layout/activity_login_with_password_0".equals(tag)) {
            return new ActivityLoginWithPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHPHONE2: {
          if ("layout/activity_login_with_phone2_0".equals(tag)) {
            return new ActivityLoginWithPhone2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_phone2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHWEIXIN: {
          if ("layout/activity_login_with_weixin_0".equals(tag)) {
            return new ActivityLoginWithWeixinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_weixin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
          if ("layout/activity_setting_password_0".equals(tag)) {
            return new ActivitySettingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTCOURSE1: {
          if ("layout/item_gift_course1_0".equals(tag)) {
            return new ItemGiftCourse1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_course1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTPROFESSION: {
          if ("layout/item_gift_profession_0".equals(tag)) {
            return new ItemGiftProfessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_profession is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout. Every local constant has a case that
    // returns or throws, so only layout ids missing from the table get here.
    return null;
  }

  /**
   * The multi-view overload never builds a binding. For a known layout it only checks that the
   * first view has a tag, and it throws if not; every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, so an empty array gives null rather than an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, so a tag not in the table returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the two stored in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the thirteen mappers added below. The list holds new instances each
    // call.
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
   * A holder class: its table is built the first time convertBrIdToString reads it, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Only ids 0 and 1 are stored, so every other variable id converts to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Built lazily on first use of getLayoutId, like InnerBrLookup.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // These keys are the same tag strings that getDataBinder checks, so a tag that passes that
      // check maps back to the same layout id here.
      sKeys.put("layout/activity_bind_phone_0", com.taltaro.module_question.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_weixin_0", com.taltaro.module_question.R.layout.activity_bind_weixin);
      sKeys.put("layout/activity_gift_course1_0", com.taltaro.module_question.R.layout.activity_gift_course1);
      sKeys.put("layout/activity_gift_ke_fu_0", com.taltaro.module_question.R.layout.activity_gift_ke_fu);
      sKeys.put("layout/activity_input_msg_code_0", com.taltaro.module_question.R.layout.activity_input_msg_code);
      sKeys.put("layout/activity_login_with_password_0", com.taltaro.module_question.R.layout.activity_login_with_password);
      sKeys.put("layout/activity_login_with_phone2_0", com.taltaro.module_question.R.layout.activity_login_with_phone2);
      sKeys.put("layout/activity_login_with_weixin_0", com.taltaro.module_question.R.layout.activity_login_with_weixin);
      sKeys.put("layout/activity_setting_password_0", com.taltaro.module_question.R.layout.activity_setting_password);
      sKeys.put("layout/item_gift_course1_0", com.taltaro.module_question.R.layout.item_gift_course1);
      sKeys.put("layout/item_gift_profession_0", com.taltaro.module_question.R.layout.item_gift_profession);
    }
  }
}

/*
 * Turns an inflated view of this module into its typed binding object in two steps.
 * INTERNAL_LAYOUT_ID_LOOKUP first reduces the layout resource id to a small local id. A switch on
 * that id then checks the root view's tag string before it builds the matching binding class.
 * Layouts missing from the table yield null, so the caller can move on to the mappers returned by
 * collectDependencies. The nested holder classes keep reverse tables, from tag string back to
 * layout id and from variable id to name. All tables are static, filled once, and shared by every
 * instance.
 */
package com.taltaro.module_shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.databinding.ActivityMyOrder1BindingImpl;
import com.taltaro.module_shop.databinding.ActivityShopBookBindingImpl;
import com.taltaro.module_shop.databinding.ActivityShopMainBindingImpl;
import com.taltaro.module_shop.databinding.ActivityShopSubBindingImpl;
import com.taltaro.module_shop.databinding.FragmentMyOrder1BindingImpl;
import com.taltaro.module_shop.databinding.FragmentShopMainBindingImpl;
import com.taltaro.module_shop.databinding.FragmentShopMainSubBindingImpl;
import com.taltaro.module_shop.databinding.FragmentShopSubjectChooseCollegeBindingImpl;
import com.taltaro.module_shop.databinding.ItemMyOrderChildBindingImpl;
import com.taltaro.module_shop.databinding.ItemMyOrderChildTextBindingImpl;
import com.taltaro.module_shop.databinding.ItemMyOrderFootBindingImpl;
import com.taltaro.module_shop.databinding.ItemMyOrderHeaderBindingImpl;
import com.taltaro.module_shop.databinding.ItemMyOrderParentBindingImpl;
import com.taltaro.module_shop.databinding.ItemPopupCouponMainBindingImpl;
import com.taltaro.module_shop.databinding.ItemPopupCouponTextBindingImpl;
import com.taltaro.module_shop.databinding.ItemPopupCouponUnableBindingImpl;
import com.taltaro.module_shop.databinding.ItemShopOrderBuyNoticeBindingImpl;
import com.taltaro.module_shop.databinding.ItemShopSubjectChooseLinearBindingImpl;
import com.taltaro.module_shop.databinding.PopupCouponBindingImpl;
import com.taltaro.module_shop.databinding.PopupCourseShicaoVipTipBindingImpl;
import com.taltaro.module_shop.databinding.ShopBannerImpl;
import com.taltaro.module_shop.databinding.ShopHeadBannerSubBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 22, one per layout. They start at 1 because SparseIntArray.get returns
   * 0 for an absent key, so 0 can only mean a layout this module does not know.
   */
  private static final int LAYOUT_ACTIVITYMYORDER1 = 1;

  private static final int LAYOUT_ACTIVITYSHOPBOOK = 2;

  private static final int LAYOUT_ACTIVITYSHOPMAIN = 3;

  private static final int LAYOUT_ACTIVITYSHOPSUB = 4;

  private static final int LAYOUT_FRAGMENTMYORDER1 = 5;

  private static final int LAYOUT_FRAGMENTSHOPMAIN = 6;

  private static final int LAYOUT_FRAGMENTSHOPMAINSUB = 7;

  private static final int LAYOUT_FRAGMENTSHOPSUBJECTCHOOSECOLLEGE = 8;

  private static final int LAYOUT_ITEMMYORDERCHILD = 9;

  private static final int LAYOUT_ITEMMYORDERCHILDTEXT = 10;

  private static final int LAYOUT_ITEMMYORDERFOOT = 11;

  private static final int LAYOUT_ITEMMYORDERHEADER = 12;

  private static final int LAYOUT_ITEMMYORDERPARENT = 13;

  private static final int LAYOUT_ITEMPOPUPCOUPONMAIN = 14;

  private static final int LAYOUT_ITEMPOPUPCOUPONTEXT = 15;

  private static final int LAYOUT_ITEMPOPUPCOUPONUNABLE = 16;

  private static final int LAYOUT_ITEMSHOPORDERBUYNOTICE = 17;

  private static final int LAYOUT_ITEMSHOPSUBJECTCHOOSELINEAR = 18;

  private static final int LAYOUT_POPUPCOUPON = 19;

  private static final int LAYOUT_POPUPCOURSESHICAOVIPTIP = 20;

  private static final int LAYOUT_SHOPHEADBANNER = 21;

  private static final int LAYOUT_SHOPHEADBANNERSUB = 22;

  /**
   * Resource layout id to local id, sized for exactly the 22 entries. The static block below fills
   * it once, when the class is loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Every layout added here needs a matching case in the switch and a tag entry in
    // InnerLayoutIdLookup, or it will be recognised but never bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_1, LAYOUT_ACTIVITYMYORDER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_book, LAYOUT_ACTIVITYSHOPBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_main, LAYOUT_ACTIVITYSHOPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_sub, LAYOUT_ACTIVITYSHOPSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order_1, LAYOUT_FRAGMENTMYORDER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_main, LAYOUT_FRAGMENTSHOPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_main_sub, LAYOUT_FRAGMENTSHOPMAINSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_subject_choose_college, LAYOUT_FRAGMENTSHOPSUBJECTCHOOSECOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_child, LAYOUT_ITEMMYORDERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_child_text, LAYOUT_ITEMMYORDERCHILDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_foot, LAYOUT_ITEMMYORDERFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_header, LAYOUT_ITEMMYORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_parent, LAYOUT_ITEMMYORDERPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_coupon_main, LAYOUT_ITEMPOPUPCOUPONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_coupon_text, LAYOUT_ITEMPOPUPCOUPONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_coupon_unable, LAYOUT_ITEMPOPUPCOUPONUNABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_order_buy_notice, LAYOUT_ITEMSHOPORDERBUYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_subject_choose_linear, LAYOUT_ITEMSHOPSUBJECTCHOOSELINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_coupon, LAYOUT_POPUPCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_course_shicao_vip_tip, LAYOUT_POPUPCOURSESHICAOVIPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_head_banner, LAYOUT_SHOPHEADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_head_banner_sub, LAYOUT_SHOPHEADBANNERSUB);
  }

  /**
   * Single-root overload. The result comes from the table lookup, a tag check and a constructor
   * call, and for layouts of other modules it returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.popup_coupon gives 19, while any resource id missing from the table
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips all tag checks and falls to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag carries the layout's identity. Without it the view cannot be matched to a binding,
      // so this is treated as a hard error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string "layout/<layout name>_0". Any other tag for a
      // known layout throws IllegalArgumentException naming that layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMYORDER1: {
          // Traced: local id 1 with tag "layout/activity_my_order_1_0" builds
          // ActivityMyOrder1BindingImpl. The same id with a tag carrying a different suffix
          // reaches the throw below.
          if("layout/activity_my_order_1_0".equals(tag)) {
            return new ActivityMyOrder1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPBOOK: {
          if("layout/activity_shop_book_0".equals(tag)) {
            return new ActivityShopBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMAIN: {
          if("layout/activity_shop_main_0".equals(tag)) {
            return new ActivityShopMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSUB: {
          if("layout/activity_shop_sub_0".equals(tag)) {
            return new ActivityShopSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER1: {
          if("layout/fragment_my_order_1_0".equals(tag)) {
            return new FragmentMyOrder1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPMAIN: {
          if("layout/fragment_shop_main_0".equals(tag)) {
            return new FragmentShopMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPMAINSUB: {
          if("layout/fragment_shop_main_sub_0".equals(tag)) {
            return new FragmentShopMainSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_main_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSUBJECTCHOOSECOLLEGE: {
          if("layout/fragment_shop_subject_choose_college_0".equals(tag)) {
            return new FragmentShopSubjectChooseCollegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_subject_choose_college is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDERCHILD: {
          if("layout/item_my_order_child_0".equals(tag)) {
            return new ItemMyOrderChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDERCHILDTEXT: {
          if("layout/item_my_order_child_text_0".equals(tag)) {
            return new ItemMyOrderChildTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order_child_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDERFOOT: {
          if("layout/item_my_order_foot_0".equals(tag)) {
            return new ItemMyOrderFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDERHEADER: {
          if("layout/item_my_order_header_0".equals(tag)) {
            return new ItemMyOrderHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDERPARENT: {
          if("layout/item_my_order_parent_0".equals(tag)) {
            return new ItemMyOrderParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPCOUPONMAIN: {
          if("layout/item_popup_coupon_main_0".equals(tag)) {
            return new ItemPopupCouponMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_coupon_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPCOUPONTEXT: {
          if("layout/item_popup_coupon_text_0".equals(tag)) {
            return new ItemPopupCouponTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_coupon_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPCOUPONUNABLE: {
          if("layout/item_popup_coupon_unable_0".equals(tag)) {
            return new ItemPopupCouponUnableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_coupon_unable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPORDERBUYNOTICE: {
          if("layout/item_shop_order_buy_notice_0".equals(tag)) {
            return new ItemShopOrderBuyNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_order_buy_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPSUBJECTCHOOSELINEAR: {
          if("layout/item_shop_subject_choose_linear_0".equals(tag)) {
            return new ItemShopSubjectChooseLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_subject_choose_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOUPON: {
          if("layout/popup_coupon_0".equals(tag)) {
            return new PopupCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOURSESHICAOVIPTIP: {
          if("layout/popup_course_shicao_vip_tip_0".equals(tag)) {
            return new PopupCourseShicaoVipTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_course_shicao_vip_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPHEADBANNER: {
          if("layout/shop_head_banner_0".equals(tag)) {
            // This case builds ShopBannerImpl, whose name does not follow the <Layout>BindingImpl
            // pattern of the other cases. Any rename must keep this case and the import in step.
            return new ShopBannerImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_head_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPHEADBANNERSUB: {
          if("layout/shop_head_banner_sub_0".equals(tag)) {
            return new ShopHeadBannerSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_head_banner_sub is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every case inside the switch
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root overload. It returns null at once for a null or empty array. For a known layout it
   * only insists that the first view has a tag. Every path that does not throw ends in null, so no
   * layout of this module is bound through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further root views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to the layout resource id, using the holder class below.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is touched, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/popup_coupon_0" yields R.layout.popup_coupon, while a tag not listed
    // yields null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null. It is turned into 0 here, because unboxing null into the int
    // return would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id back to its name using the two-entry holder table. The value is returned as
   * found.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id other than 0 or 1 yields null
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules and libraries this one depends on, so their layouts can
   * be bound too. The capacity of 13 equals the number of add calls below; a new dependency means
   * one more add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // Each entry is a fresh instance, and the list keeps the order of the add calls.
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
   * Holder class. Java initialises it only on its first use, so this table is built the first time
   * convertBrIdToString runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the two entries put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 are the only keys; every other id is absent from this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holder class for the tag-to-layout table used by getLayoutId, built on the first call to that
   * method. Its keys are the same strings the switch in getDataBinder compares against, so the two
   * lookups agree on which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 22 matches the number of entries below and the size of
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is "layout/" plus the layout name plus "_0". A key spelled differently from its
      // switch case would let getLayoutId find a layout that getDataBinder then rejects.
      sKeys.put("layout/activity_my_order_1_0", com.taltaro.module_shop.R.layout.activity_my_order_1);
      sKeys.put("layout/activity_shop_book_0", com.taltaro.module_shop.R.layout.activity_shop_book);
      sKeys.put("layout/activity_shop_main_0", com.taltaro.module_shop.R.layout.activity_shop_main);
      sKeys.put("layout/activity_shop_sub_0", com.taltaro.module_shop.R.layout.activity_shop_sub);
      sKeys.put("layout/fragment_my_order_1_0", com.taltaro.module_shop.R.layout.fragment_my_order_1);
      sKeys.put("layout/fragment_shop_main_0", com.taltaro.module_shop.R.layout.fragment_shop_main);
      sKeys.put("layout/fragment_shop_main_sub_0", com.taltaro.module_shop.R.layout.fragment_shop_main_sub);
      sKeys.put("layout/fragment_shop_subject_choose_college_0", com.taltaro.module_shop.R.layout.fragment_shop_subject_choose_college);
      sKeys.put("layout/item_my_order_child_0", com.taltaro.module_shop.R.layout.item_my_order_child);
      sKeys.put("layout/item_my_order_child_text_0", com.taltaro.module_shop.R.layout.item_my_order_child_text);
      sKeys.put("layout/item_my_order_foot_0", com.taltaro.module_shop.R.layout.item_my_order_foot);
      sKeys.put("layout/item_my_order_header_0", com.taltaro.module_shop.R.layout.item_my_order_header);
      sKeys.put("layout/item_my_order_parent_0", com.taltaro.module_shop.R.layout.item_my_order_parent);
      sKeys.put("layout/item_popup_coupon_main_0", com.taltaro.module_shop.R.layout.item_popup_coupon_main);
      sKeys.put("layout/item_popup_coupon_text_0", com.taltaro.module_shop.R.layout.item_popup_coupon_text);
      sKeys.put("layout/item_popup_coupon_unable_0", com.taltaro.module_shop.R.layout.item_popup_coupon_unable);
      sKeys.put("layout/item_shop_order_buy_notice_0", com.taltaro.module_shop.R.layout.item_shop_order_buy_notice);
      sKeys.put("layout/item_shop_subject_choose_linear_0", com.taltaro.module_shop.R.layout.item_shop_subject_choose_linear);
      sKeys.put("layout/popup_coupon_0", com.taltaro.module_shop.R.layout.popup_coupon);
      sKeys.put("layout/popup_course_shicao_vip_tip_0", com.taltaro.module_shop.R.layout.popup_course_shicao_vip_tip);
      // The shop_head_banner entry resolves here like every other layout, although its switch case
      // builds ShopBannerImpl.
      sKeys.put("layout/shop_head_banner_0", com.taltaro.module_shop.R.layout.shop_head_banner);
      // The last of the 22 entries. Adding a layout means adding it here, in the static block of
      // the outer class, and in the switch.
      sKeys.put("layout/shop_head_banner_sub_0", com.taltaro.module_shop.R.layout.shop_head_banner_sub);
    }
  }
}

/*
 * Holds typed references to the views of the activity_shop_detail layout and gives static entry
 * points to inflate that layout or bind to an existing root view. The action bar arrives as a
 * nested ActionbarDefaultMenuBinding, so its widgets are reached through that object rather than
 * directly. The inflate and bind overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.activity_shop_detail to ViewDataBinding. Every field is final and set once by the
 * protected constructor.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_course.R;

public abstract class ActivityShopDetailBinding extends ViewDataBinding {
  /**
   * A binding object, not a View: use its own fields to reach the action bar's widgets.
   */
  @NonNull
  public final ActionbarDefaultMenuBinding actionBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bottomViewShopping;

  /**
   * Typed as ConstraintLayout, so code that adjusts its constraints can use that API without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView imgHuiyuan;

  @NonNull
  public final ImageView imgTrial;

  @NonNull
  public final ImageView imgVipFree;

  @NonNull
  public final ImageView ivTagGet;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomKefu;

  @NonNull
  public final LinearLayout layoutBottomLeft;

  @NonNull
  public final LinearLayout layoutBottomRight;

  @NonNull
  public final LinearLayout layoutBottomShopping;

  @NonNull
  public final RelativeLayout layoutCatalog;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final RelativeLayout layoutCouponTip;

  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final LinearLayout llCouponLeft;

  @NonNull
  public final TextView textBottomShopping;

  @NonNull
  public final TextView textCatalog;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textCoupon;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textStatistics;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTryListener;

  @NonNull
  public final TextView tvBannerIndicator;

  @NonNull
  public final TextView tvCouponAvailableTime;

  /**
   * tvCouponBtnGet, tvCouponMoney and tvCouponTitle are the only fields typed MediumBoldTextView
   * from lib_common; a plain TextView cannot be assigned to them.
   */
  @NonNull
  public final MediumBoldTextView tvCouponBtnGet;

  @NonNull
  public final MediumBoldTextView tvCouponMoney;

  @NonNull
  public final MediumBoldTextView tvCouponTitle;

  @NonNull
  public final TextView tvRangeDesc;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewCatalog;

  @NonNull
  public final View viewComment;

  @NonNull
  public final View viewDetail;

  /**
   * The field is named viewpage, not viewPager, and callers must use this exact name.
   */
  @NonNull
  public final ViewPager viewpage;

  /**
   * Parameters are in the same order as the fields, and many neighbours share a type. In the
   * TextView run from textBottomShopping to textTryListener, for instance, a misplaced argument
   * still compiles and silently points a field at the wrong view.
   */
  protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultMenuBinding actionBar, AppBarLayout appBarLayout,
      TextView bottomViewShopping, ConstraintLayout clCoupon, CoordinatorLayout coordinatorLayout,
      FrameLayout fragment, ImageView imgHuiyuan, ImageView imgTrial, ImageView imgVipFree,
      ImageView ivTagGet, RelativeLayout layoutBanner, RelativeLayout layoutBottom,
      LinearLayout layoutBottomKefu, LinearLayout layoutBottomLeft, LinearLayout layoutBottomRight,
      LinearLayout layoutBottomShopping, RelativeLayout layoutCatalog, RelativeLayout layoutComment,
      RelativeLayout layoutCouponTip, RelativeLayout layoutDetail, LinearLayout layoutTab,
      LinearLayout llCouponLeft, TextView textBottomShopping, TextView textCatalog,
      TextView textComment, TextView textCoupon, TextView textDetail, TextView textPrice,
      TextView textStatistics, TextView textTitle, TextView textTryListener,
      TextView tvBannerIndicator, TextView tvCouponAvailableTime, MediumBoldTextView tvCouponBtnGet,
      MediumBoldTextView tvCouponMoney, MediumBoldTextView tvCouponTitle, TextView tvRangeDesc,
      TextView tvType, View viewCatalog, View viewComment, View viewDetail,
      ViewPager viewpage) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.bottomViewShopping = bottomViewShopping;
    this.clCoupon = clCoupon;
    this.coordinatorLayout = coordinatorLayout;
    this.fragment = fragment;
    this.imgHuiyuan = imgHuiyuan;
    this.imgTrial = imgTrial;
    this.imgVipFree = imgVipFree;
    this.ivTagGet = ivTagGet;
    this.layoutBanner = layoutBanner;
    this.layoutBottom = layoutBottom;
    this.layoutBottomKefu = layoutBottomKefu;
    this.layoutBottomLeft = layoutBottomLeft;
    this.layoutBottomRight = layoutBottomRight;
    this.layoutBottomShopping = layoutBottomShopping;
    this.layoutCatalog = layoutCatalog;
    this.layoutComment = layoutComment;
    this.layoutCouponTip = layoutCouponTip;
    this.layoutDetail = layoutDetail;
    this.layoutTab = layoutTab;
    this.llCouponLeft = llCouponLeft;
    this.textBottomShopping = textBottomShopping;
    this.textCatalog = textCatalog;
    this.textComment = textComment;
    this.textCoupon = textCoupon;
    this.textDetail = textDetail;
    this.textPrice = textPrice;
    this.textStatistics = textStatistics;
    this.textTitle = textTitle;
    this.textTryListener = textTryListener;
    this.tvBannerIndicator = tvBannerIndicator;
    this.tvCouponAvailableTime = tvCouponAvailableTime;
    this.tvCouponBtnGet = tvCouponBtnGet;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponTitle = tvCouponTitle;
    this.tvRangeDesc = tvRangeDesc;
    this.tvType = tvType;
    this.viewCatalog = viewCatalog;
    this.viewComment = viewComment;
    this.viewDetail = viewDetail;
    this.viewpage = viewpage;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attachToRoot through unchanged. With attachToRoot false, the parent
    // only supplies layout parameters and the caller adds the root itself.
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form routes through the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters from the XML are not
    // resolved against any container.
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, null, false, component);
  }

  public static ActivityShopDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_shop_detail, because the library picks
    // the binding by this layout id.
    return (ActivityShopDetailBinding)bind(component, view, R.layout.activity_shop_detail);
  }
}

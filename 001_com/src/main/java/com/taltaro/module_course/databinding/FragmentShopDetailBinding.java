/*
 * Typed handle for the fragment_shop_detail layout that exposes six views: an HtmlView, two
 * LinearLayouts, two RecyclerViews and a NestedScrollView. The protected constructor receives
 * those views from the concrete subclass in a fixed parameter order and stores them in final
 * fields. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * the inherited bind helper with R.layout.fragment_shop_detail.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.view.HtmlView;
import com.taltaro.module_course.R;

public abstract class FragmentShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final HtmlView htmlView;

  @NonNull
  public final LinearLayout layoutBuyNotice;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView rvBuyNotice;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameters follow the field names alphabetically, not the layout order, so a subclass must
   * pass views in exactly this sequence; swapping the two LinearLayouts or the two RecyclerViews
   * would still compile but would wire the wrong views.
   */
  protected FragmentShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlView htmlView,
      LinearLayout layoutBuyNotice,
      LinearLayout llActivity,
      RecyclerView recyclerImage,
      RecyclerView rvBuyNotice,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlView = htmlView;
    this.layoutBuyNotice = layoutBuyNotice;
    this.llActivity = llActivity;
    this.recyclerImage = recyclerImage;
    this.rvBuyNotice = rvBuyNotice;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopDetailBinding>inflateInternal(inflater, R.layout.fragment_shop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopDetailBinding>inflateInternal(inflater, R.layout.fragment_shop_detail, null, false, component);
  }

  /**
   * Attaches to a view that already holds an inflated fragment_shop_detail layout instead of
   * inflating a new one.
   */
  public static FragmentShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopDetailBinding)bind(component, view, R.layout.fragment_shop_detail);
  }
}

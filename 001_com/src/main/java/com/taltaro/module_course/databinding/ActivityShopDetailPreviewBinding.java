/*
 * Declares the typed view fields for the shop detail preview layout and the static ways to obtain
 * one. The inflate overloads inflate the layout and return its binding, while bind attaches to a
 * view that is already inflated. Forms without a component argument fill in the default binding
 * component and delegate to the deprecated forms that take it explicitly.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_course.R;

/**
 * Holds the three views with ids in the layout; ActivityShopDetailPreviewBindingImpl supplies the
 * dirty tracking and binding passes.
 */
public abstract class ActivityShopDetailPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MediumBoldTextView tvIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The local field count is passed through to ViewDataBinding, which sizes its observed-field
   * storage from it.
   */
  protected ActivityShopDetailPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, MediumBoldTextView tvIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvIndicator = tvIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityShopDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_shop_detail_preview, adds it to root only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ActivityShopDetailPreviewBinding>inflateInternal(inflater, R.layout.activity_shop_detail_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopDetailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ActivityShopDetailPreviewBinding>inflateInternal(inflater, R.layout.activity_shop_detail_preview, null, false, component);
  }

  public static ActivityShopDetailPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopDetailPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class for the given view.
    return (ActivityShopDetailPreviewBinding)bind(component, view, R.layout.activity_shop_detail_preview);
  }
}

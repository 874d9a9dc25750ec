/*
 * Exposes typed references to the views of activity_shicao_vip_label, with the action bar held as
 * a nested ActionbarDefaultBinding rather than a plain view. It also offers static inflate and
 * bind entry points for that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.activity_shicao_vip_label to ViewDataBinding. A subclass fills the final fields through
 * the protected constructor.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_course.R;

public abstract class ActivityShicaoVipLabelBinding extends ViewDataBinding {
  /**
   * Binding object for the included action bar layout, not a View: its widgets are reached through
   * its own fields.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final LinearLayout layoutNone;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * imageBanner and imgTip are both ImageView, so the compiler cannot catch those two arguments
   * being swapped at the call site.
   */
  protected ActivityShicaoVipLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarDefaultBinding actionBar, ImageView imageBanner,
      ImageView imgTip, LinearLayout layoutNone, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imageBanner = imageBanner;
    this.imgTip = imgTip;
    this.layoutNone = layoutNone;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityShicaoVipLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShicaoVipLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot pass through unchanged to the library inflation for this layout
    // id.
    return ViewDataBinding.<ActivityShicaoVipLabelBinding>inflateInternal(inflater, R.layout.activity_shicao_vip_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShicaoVipLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShicaoVipLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, leaving the inflated root unattached.
    return ViewDataBinding.<ActivityShicaoVipLabelBinding>inflateInternal(inflater, R.layout.activity_shicao_vip_label, null, false, component);
  }

  public static ActivityShicaoVipLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShicaoVipLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShicaoVipLabelBinding)bind(component, view, R.layout.activity_shicao_vip_label);
  }
}

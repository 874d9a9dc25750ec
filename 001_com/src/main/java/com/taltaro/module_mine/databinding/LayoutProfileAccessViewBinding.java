/*
 * Declares the three non-null views of the layout_profile_access_view layout, an icon, a title and
 * a plain View named viewRedSpot, plus static factories for a binding to it. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads. Those pass R.layout.layout_profile_access_view to inflateInternal or to
 * ViewDataBinding's bind. The protected constructor stores the views a subclass passes in.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class LayoutProfileAccessViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewRedSpot;

  /**
   * Views arrive in the order ivIcon, tvTitle, viewRedSpot, which a subclass must follow.
   */
  protected LayoutProfileAccessViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle, View viewRedSpot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.viewRedSpot = viewRedSpot;
  }

  @NonNull
  public static LayoutProfileAccessViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileAccessViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets root supply layout parameters without the view being added to it.
    return ViewDataBinding.<LayoutProfileAccessViewBinding>inflateInternal(inflater, R.layout.layout_profile_access_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileAccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileAccessViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached root with no parent-derived layout parameters.
    return ViewDataBinding.<LayoutProfileAccessViewBinding>inflateInternal(inflater, R.layout.layout_profile_access_view, null, false, component);
  }

  public static LayoutProfileAccessViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileAccessViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of this layout is accepted; the generic result is cast to this type.
    return (LayoutProfileAccessViewBinding)bind(component, view, R.layout.layout_profile_access_view);
  }
}

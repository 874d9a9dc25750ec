/*
 * Declares the typed view holder for layout_profile_title_view, exposing a single title TextView.
 * The static factories either inflate the layout through ViewDataBinding.inflateInternal or attach
 * to an existing root view. Overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class LayoutProfileTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by the concrete subclass, which supplies the already located title view.
   */
  protected LayoutProfileTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutProfileTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the title row to root; false uses root only for layout parameters.
    return ViewDataBinding.<LayoutProfileTitleViewBinding>inflateInternal(inflater, R.layout.layout_profile_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no layout parameters from a container until the caller adds it
    // somewhere.
    return ViewDataBinding.<LayoutProfileTitleViewBinding>inflateInternal(inflater, R.layout.layout_profile_title_view, null, false, component);
  }

  public static LayoutProfileTitleViewBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper resolves the binding registered for this layout id on view, and the cast narrows
    // its type.
    return (LayoutProfileTitleViewBinding)bind(component, view, R.layout.layout_profile_title_view);
  }
}

/*
 * Holds the llActivity LinearLayout of the item_image_linear layout and provides factories that
 * inflate that layout or bind a view already built from it. Each overload without a component uses
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload hands
 * R.layout.item_image_linear to inflateInternal, or to the base bind. The one field is set once in
 * the constructor.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class ItemImageLinearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llActivity;

  /**
   * The local field count goes to ViewDataBinding, and the LinearLayout is kept as given.
   */
  protected ItemImageLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llActivity = llActivity;
  }

  @NonNull
  public static ItemImageLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller decides the parent and whether to attach. The layout id is fixed to
    // item_image_linear.
    return ViewDataBinding.<ItemImageLinearBinding>inflateInternal(inflater, R.layout.item_image_linear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root itself.
    return ViewDataBinding.<ItemImageLinearBinding>inflateInternal(inflater, R.layout.item_image_linear, null, false, component);
  }

  public static ItemImageLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind matching the view to item_image_linear.
    return (ItemImageLinearBinding)bind(component, view, R.layout.item_image_linear);
  }
}

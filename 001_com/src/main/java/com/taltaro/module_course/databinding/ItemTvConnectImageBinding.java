/*
 * Gives typed access to the item_tv_connect_image layout through a binding that exposes only its
 * root view. Every inflate and bind overload ends in ViewDataBinding. The shorter overloads first
 * fill in DataBindingUtil's default component and then call the deprecated overloads that take a
 * component explicitly.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemTvConnectImageBinding extends ViewDataBinding {
  /**
   * Hands the component, the root view and the count of observed fields to ViewDataBinding
   * unchanged; the implementing subclass chooses the count.
   */
  protected ItemTvConnectImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTvConnectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvConnectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. If attachToRoot is true the new view is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemTvConnectImageBinding>inflateInternal(inflater, R.layout.item_tv_connect_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvConnectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvConnectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned view stands alone.
    return ViewDataBinding.<ItemTvConnectImageBinding>inflateInternal(inflater, R.layout.item_tv_connect_image, null, false, component);
  }

  public static ItemTvConnectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTvConnectImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this type's binding.
    return (ItemTvConnectImageBinding)bind(component, view, R.layout.item_tv_connect_image);
  }
}

/*
 * Declares the non-null views of the layout_profile_access_container_view layout, an Epoxy
 * EpoxyRecyclerView and a title TextView, plus static factories for a binding to it. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads. Those pass R.layout.layout_profile_access_container_view to inflateInternal or to
 * ViewDataBinding's bind. A subclass supplies both views through the protected constructor, which
 * stores them in the public final fields.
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
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltaro.module_mine.R;

public abstract class LayoutProfileAccessContainerViewBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views must come in the order recyclerView, tvTitle; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LayoutProfileAccessContainerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutProfileAccessContainerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileAccessContainerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<LayoutProfileAccessContainerViewBinding>inflateInternal(inflater, R.layout.layout_profile_access_container_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileAccessContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileAccessContainerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<LayoutProfileAccessContainerViewBinding>inflateInternal(inflater, R.layout.layout_profile_access_container_view, null, false, component);
  }

  public static LayoutProfileAccessContainerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileAccessContainerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be this layout's root; the generic binding is cast to this type.
    return (LayoutProfileAccessContainerViewBinding)bind(component, view, R.layout.layout_profile_access_container_view);
  }
}

/*
 * Gives typed access to the back ImageButton and the title TextView of the actionbar_cross layout
 * through Android data binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload ends in ViewDataBinding.bind on a view that is already
 * inflated. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public abstract class ActionbarCrossBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in the views already located in the layout. The fields are final, so the same
   * view objects serve for the binding's whole life.
   */
  protected ActionbarCrossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  @NonNull
  public static ActionbarCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new view is added to root depends on attachToRoot; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarCrossBinding>inflateInternal(inflater, R.layout.actionbar_cross, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the binding's root
    // view to a container itself.
    return ViewDataBinding.<ActionbarCrossBinding>inflateInternal(inflater, R.layout.actionbar_cross, null, false, component);
  }

  public static ActionbarCrossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarCrossBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from actionbar_cross, because bind looks up the
    // binding class for that layout id.
    return (ActionbarCrossBinding)bind(component, view, R.layout.actionbar_cross);
  }
}

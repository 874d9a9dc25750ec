/*
 * Gives typed access to the single FrameLayout container of activity_my_class, plus the static
 * inflate and bind factories for that layout. No variable is bound, so the binding only holds
 * flContainer. Every factory path ends in ViewDataBinding.inflateInternal or bind with the
 * activity_my_class layout id.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class ActivityMyClassBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Called by the concrete subclass with the container already resolved. The field is final and is
   * never reassigned.
   */
  protected ActivityMyClassBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyClassBinding>inflateInternal(inflater, R.layout.activity_my_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<ActivityMyClassBinding>inflateInternal(inflater, R.layout.activity_my_class, null, false, component);
  }

  public static ActivityMyClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which relies on view coming from activity_my_class.
    return (ActivityMyClassBinding)bind(component, view, R.layout.activity_my_class);
  }
}

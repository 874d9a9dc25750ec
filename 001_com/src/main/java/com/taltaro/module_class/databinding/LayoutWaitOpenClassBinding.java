/*
 * Holds the three TextViews of the waiting-to-open card, plus its factories. ClassSubFragment
 * inflates it when the status is STATUS_WAIT_OPEN and writes the class name and the labelled open
 * time. textStatus is left as the layout defines it.
 */
package com.taltaro.module_class.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.R;
import android.widget.TextView;

/**
 * Holds the views of layout_wait_open_class.
 */
public abstract class LayoutWaitOpenClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView textClassName;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  /**
   * The subclass calls this with the mapped views, and the fields are final and set only here.
   */
  protected LayoutWaitOpenClassBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textClassName, TextView textStatus, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textClassName = textClassName;
    this.textStatus = textStatus;
    this.textTime = textTime;
  }

  @NonNull
  public static LayoutWaitOpenClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is added here. Pass attachToRoot false when a RecyclerView will add
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWaitOpenClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWaitOpenClassBinding>inflateInternal(inflater, R.layout.layout_wait_open_class, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWaitOpenClassBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the caller must add the result to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWaitOpenClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent also means the layout params on the XML root are not applied.
    return ViewDataBinding.<LayoutWaitOpenClassBinding>inflateInternal(inflater, R.layout.layout_wait_open_class, null, false, component);
  }

  public static LayoutWaitOpenClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWaitOpenClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views built from layout_wait_open_class.
    return (LayoutWaitOpenClassBinding)bind(component, view, R.layout.layout_wait_open_class);
  }
}

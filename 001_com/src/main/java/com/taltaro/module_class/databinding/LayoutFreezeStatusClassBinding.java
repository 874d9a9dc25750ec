/*
 * Holds the three TextViews of the frozen-class card, plus the static factories that inflate it or
 * attach it to an existing view. ClassSubFragment inflates it for the frozen status and sets the
 * class name. It also gives btnKefu a click handler that calls KeFuPage.launch.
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
 * Holds the views of layout_freeze_status_class.
 */
public abstract class LayoutFreezeStatusClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnKefu;

  @NonNull
  public final TextView textClassName;

  @NonNull
  public final TextView textStatus;

  /**
   * Only the subclass calls this, after mapping, and each field is assigned once.
   */
  protected LayoutFreezeStatusClassBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnKefu, TextView textClassName, TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKefu = btnKefu;
    this.textClassName = textClassName;
    this.textStatus = textStatus;
  }

  @NonNull
  public static LayoutFreezeStatusClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component. With attachToRoot false, the caller must add the returned
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreezeStatusClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFreezeStatusClassBinding>inflateInternal(inflater, R.layout.layout_freeze_status_class, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFreezeStatusClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreezeStatusClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout params declared on the XML root are dropped.
    return ViewDataBinding.<LayoutFreezeStatusClassBinding>inflateInternal(inflater, R.layout.layout_freeze_status_class, null, false, component);
  }

  public static LayoutFreezeStatusClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFreezeStatusClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from layout_freeze_status_class.
    return (LayoutFreezeStatusClassBinding)bind(component, view, R.layout.layout_freeze_status_class);
  }
}

/*
 * Declares the six TextViews of this card as public final fields, plus static factories that
 * either inflate the layout or wrap an existing view and return the concrete binding. Each short
 * inflate or bind overload fills in DataBindingUtil's default component and forwards to its
 * deprecated twin, and only that twin names the layout resource.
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
 * Holds the views of layout_after_open_class.
 */
public abstract class LayoutAfterOpenClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnMessage;

  @NonNull
  public final TextView btnStudy;

  @NonNull
  public final TextView textClassName;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textTime;

  /**
   * The subclass calls this with views already pulled out of the mapped tree, and the fields are
   * set once here and never reassigned.
   */
  protected LayoutAfterOpenClassBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnChat, TextView btnMessage, TextView btnStudy, TextView textClassName, TextView textNumber, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnMessage = btnMessage;
    this.btnStudy = btnStudy;
    this.textClassName = textClassName;
    this.textNumber = textNumber;
    this.textTime = textTime;
  }

  @NonNull
  public static LayoutAfterOpenClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // ClassSubFragment calls this with attachToRoot false for RecyclerView items, so the parent
    // only supplies layout params and the RecyclerView adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAfterOpenClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAfterOpenClassBinding>inflateInternal(inflater, R.layout.layout_after_open_class, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAfterOpenClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAfterOpenClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params declared on the XML root are not applied.
    return ViewDataBinding.<LayoutAfterOpenClassBinding>inflateInternal(inflater, R.layout.layout_after_open_class, null, false, component);
  }

  public static LayoutAfterOpenClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAfterOpenClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, and the cast assumes the view came from this same
    // layout.
    return (LayoutAfterOpenClassBinding)bind(component, view, R.layout.layout_after_open_class);
  }
}

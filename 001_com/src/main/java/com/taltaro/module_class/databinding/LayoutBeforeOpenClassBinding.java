/*
 * Exposes the three TextViews of the card shown before a class opens, plus the factories that
 * build it. ClassSubFragment inflates this card for the default open status and sets the name and
 * time. It makes textAgreement visible only when an agreement address exists.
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
 * Holds the views of layout_before_open_class.
 */
public abstract class LayoutBeforeOpenClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAgreement;

  @NonNull
  public final TextView textClassName;

  @NonNull
  public final TextView textTime;

  /**
   * Only the subclass calls this, once the views are mapped, and all three fields are final.
   */
  protected LayoutBeforeOpenClassBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textAgreement, TextView textClassName, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAgreement = textAgreement;
    this.textClassName = textClassName;
    this.textTime = textTime;
  }

  @NonNull
  public static LayoutBeforeOpenClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. ClassSubFragment passes attachToRoot false so that the
    // RecyclerView can add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeforeOpenClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBeforeOpenClassBinding>inflateInternal(inflater, R.layout.layout_before_open_class, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBeforeOpenClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeforeOpenClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the result is detached and its root gets no layout params
    // from a parent.
    return ViewDataBinding.<LayoutBeforeOpenClassBinding>inflateInternal(inflater, R.layout.layout_before_open_class, null, false, component);
  }

  public static LayoutBeforeOpenClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBeforeOpenClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_before_open_class.
    return (LayoutBeforeOpenClassBinding)bind(component, view, R.layout.layout_before_open_class);
  }
}

/*
 * Binds the xpopup_home_share layout and exposes five of its views: four LinearLayouts (layoutPyq,
 * layoutQq, layoutWb, layoutWx) and the TextView textCancel. All inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through the base bind helper.
 * The concrete subclass those calls return fills every field through the protected constructor.
 * When no component is passed, DataBindingUtil's default is used.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class XpopupHomeShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPyq;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final LinearLayout layoutWb;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final TextView textCancel;

  /**
   * The parameters run layoutPyq, layoutQq, layoutWb, layoutWx, textCancel. A subclass must pass
   * its views in exactly this order, which can differ from the order their ids are mapped in.
   */
  protected XpopupHomeShareBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutPyq, LinearLayout layoutQq, LinearLayout layoutWb, LinearLayout layoutWx, TextView textCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPyq = layoutPyq;
    this.layoutQq = layoutQq;
    this.layoutWb = layoutWb;
    this.layoutWx = layoutWx;
    this.textCancel = textCancel;
  }

  @NonNull
  public static XpopupHomeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component, which is null until one is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupHomeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true places the inflated tree under root. When root is non-null, it also
    // provides layout params.
    return ViewDataBinding.<XpopupHomeShareBinding>inflateInternal(inflater, R.layout.xpopup_home_share, root, attachToRoot, component);
  }

  @NonNull
  public static XpopupHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupHomeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached with no parent layout
    // params.
    return ViewDataBinding.<XpopupHomeShareBinding>inflateInternal(inflater, R.layout.xpopup_home_share, null, false, component);
  }

  @NonNull
  public static XpopupHomeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupHomeShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from xpopup_home_share, since the helper chooses the
    // binding class by that layout id before this cast.
    return (XpopupHomeShareBinding)bind(component, view, R.layout.xpopup_home_share);
  }
}

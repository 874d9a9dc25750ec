/*
 * Declares the typed handle to the item_intelligent_report layout: nine public final view
 * references, namely three ImageViews, five TextViews and one plain View, all fixed by the
 * protected constructor. The static factories inflate the layout or bind an existing view. Each
 * overload without a component fetches the default one and hands off to its deprecated twin.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemIntelligentReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView imageStar1;

  @NonNull
  public final ImageView imageStar2;

  @NonNull
  public final ImageView imageStar3;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTipTag;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as View rather than a TextView or ImageView, so only View methods are available without
   * a cast.
   */
  @NonNull
  public final View viewTipTag;

  /**
   * _localFieldCount goes straight to the superclass; the nine views are kept in the order
   * received.
   */
  protected ItemIntelligentReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn, ImageView imageStar1, ImageView imageStar2, ImageView imageStar3, TextView textTag, TextView textTip, TextView textTipTag, TextView textTitle, View viewTipTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.imageStar1 = imageStar1;
    this.imageStar2 = imageStar2;
    this.imageStar3 = imageStar3;
    this.textTag = textTag;
    this.textTip = textTip;
    this.textTipTag = textTipTag;
    this.textTitle = textTitle;
    this.viewTipTag = viewTipTag;
  }

  @NonNull
  public static ItemIntelligentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_intelligent_report under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemIntelligentReportBinding>inflateInternal(inflater, R.layout.item_intelligent_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntelligentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the tree detached.
    return ViewDataBinding.<ItemIntelligentReportBinding>inflateInternal(inflater, R.layout.item_intelligent_report, null, false, component);
  }

  @NonNull
  public static ItemIntelligentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_intelligent_report.
    return (ItemIntelligentReportBinding)bind(component, view, R.layout.item_intelligent_report);
  }
}

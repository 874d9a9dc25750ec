/*
 * Declares the typed handle to the item_intelligent_report_header layout: one ImageView and three
 * TextViews held as public final references set by the protected constructor. Static factories
 * inflate the layout or bind to an existing view. Those without a component fetch
 * DataBindingUtil's default and forward to deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind with this layout id.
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

public abstract class ItemIntelligentReportHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTip;

  /**
   * Views are stored in the order passed; _localFieldCount is forwarded unchanged to the
   * superclass.
   */
  protected ItemIntelligentReportHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imagePhoto, TextView textNick, TextView textTime, TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePhoto = imagePhoto;
    this.textNick = textNick;
    this.textTime = textTime;
    this.textTip = textTip;
  }

  @NonNull
  public static ItemIntelligentReportHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentReportHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the returned tree is not added to root, though root still
    // supplies its layout parameters.
    return ViewDataBinding.<ItemIntelligentReportHeaderBinding>inflateInternal(inflater, R.layout.item_intelligent_report_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntelligentReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentReportHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view comes back detached.
    return ViewDataBinding.<ItemIntelligentReportHeaderBinding>inflateInternal(inflater, R.layout.item_intelligent_report_header, null, false, component);
  }

  @NonNull
  public static ItemIntelligentReportHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentReportHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_intelligent_report_header.
    return (ItemIntelligentReportHeaderBinding)bind(component, view, R.layout.item_intelligent_report_header);
  }
}

/*
 * Gives typed, final references to the five views of the dialog_live_yu_yue layout: two
 * ImageViews, two TextViews and a MediumBoldTextView title. Inflating goes through
 * ViewDataBinding.inflateInternal with that layout id, and binding an existing view goes through
 * ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. The class declares
 * no variable setters, so it carries views only.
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

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_question.R;

public abstract class DialogLiveYuYueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseYuYue;

  @NonNull
  public final ImageView ivTitleImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvToMineYuyue;

  /**
   * Parameters follow alphabetical field order, so tvContent comes before tvTitle. The subclass
   * must pass each view cast to the matching type, and each field is assigned once here.
   */
  protected DialogLiveYuYueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseYuYue, ImageView ivTitleImg, TextView tvContent, MediumBoldTextView tvTitle,
      TextView tvToMineYuyue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseYuYue = ivCloseYuYue;
    this.ivTitleImg = ivTitleImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvToMineYuyue = tvToMineYuyue;
  }

  @NonNull
  public static DialogLiveYuYueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the four-argument overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_yu_yue, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLiveYuYueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated dialog view is added to root as well as returned
    // through the binding's root.
    return ViewDataBinding.<DialogLiveYuYueBinding>inflateInternal(inflater, R.layout.dialog_live_yu_yue, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveYuYueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_yu_yue, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLiveYuYueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller places the root view itself, for example as
    // dialog content.
    return ViewDataBinding.<DialogLiveYuYueBinding>inflateInternal(inflater, R.layout.dialog_live_yu_yue, null, false, component);
  }

  public static DialogLiveYuYueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogLiveYuYueBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup chooses the binding by R.layout.dialog_live_yu_yue, and the result is cast
    // to this type, so the view should come from that layout.
    return (DialogLiveYuYueBinding)bind(component, view, R.layout.dialog_live_yu_yue);
  }
}

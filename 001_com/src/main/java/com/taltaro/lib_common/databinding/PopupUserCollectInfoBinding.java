/*
 * Holds eight views of the popup_user_collect_info layout, namely two DarkImageView, one
 * LinearLayout, three MediumBoldTextView and two TextView, and provides static factories that
 * inflate that layout or bind to a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default and delegate to the Object-typed overloads. Those pass
 * the fixed layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Each field is
 * set once in the protected constructor by the subclass that supplies the located views.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;

public abstract class PopupUserCollectInfoBinding extends ViewDataBinding {

  @NonNull
  public final DarkImageView imgClose;

  @NonNull
  public final DarkImageView imgTopBg;

  /**
   * Kept as a LinearLayout, so it exposes container methods rather than text ones.
   */
  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final MediumBoldTextView textCancel;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final MediumBoldTextView textSubmit;

  @NonNull
  public final MediumBoldTextView textTitle;

  @NonNull
  public final TextView textTitle1;

  /**
   * Three MediumBoldTextView arguments and two TextView arguments sit side by side, so an argument
   * out of order compiles but binds the wrong view to a field.
   */
  protected PopupUserCollectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DarkImageView imgClose, DarkImageView imgTopBg, LinearLayout layoutText,
      MediumBoldTextView textCancel, TextView textDesc, MediumBoldTextView textSubmit,
      MediumBoldTextView textTitle, TextView textTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgTopBg = imgTopBg;
    this.layoutText = layoutText;
    this.textCancel = textCancel;
    this.textDesc = textDesc;
    this.textSubmit = textSubmit;
    this.textTitle = textTitle;
    this.textTitle1 = textTitle1;
  }

  @NonNull
  public static PopupUserCollectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the new tree to root when root is non-null; when it is false, root still
    // supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopupUserCollectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupUserCollectInfoBinding>inflateInternal(inflater, R.layout.popup_user_collect_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopupUserCollectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopupUserCollectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupUserCollectInfoBinding>inflateInternal(inflater, R.layout.popup_user_collect_info, null, false, component);
  }

  public static PopupUserCollectInfoBinding bind(@NonNull View view) {
    // Expects a view inflated from popup_user_collect_info, since the layout id is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PopupUserCollectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupUserCollectInfoBinding)bind(component, view, R.layout.popup_user_collect_info);
  }
}

/*
 * Provides typed handles to the twelve views with ids in the popup_image_verify layout. These are
 * six ImageViews (close, original, refresh, result, slider, target), three containers (layoutImg,
 * layoutResult, layoutSlider), two TextViews (textResult, textTip) and a plain View, viewSlider.
 * Static factories inflate the layout, with every overload ending in
 * ViewDataBinding.inflateInternal with this layout id, or wrap an already inflated root with bind.
 * A concrete subclass finds the views and passes them to the protected constructor, which assigns
 * each final field exactly once. Callers work with these fields directly, since this class holds
 * no other state.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public abstract class PopupImageVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgOriginal;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final ImageView imgSlider;

  @NonNull
  public final ImageView imgTarget;

  @NonNull
  public final RelativeLayout layoutImg;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final RelativeLayout layoutSlider;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final View viewSlider;

  /**
   * Parameters are in alphabetical field order. The subclass must pass the views in exactly this
   * order, because several share a type and a swap would not fail to compile.
   */
  protected PopupImageVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgOriginal, ImageView imgRefresh, ImageView imgResult,
      ImageView imgSlider, ImageView imgTarget, RelativeLayout layoutImg,
      LinearLayout layoutResult, RelativeLayout layoutSlider, TextView textResult, TextView textTip,
      View viewSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgOriginal = imgOriginal;
    this.imgRefresh = imgRefresh;
    this.imgResult = imgResult;
    this.imgSlider = imgSlider;
    this.imgTarget = imgTarget;
    this.layoutImg = layoutImg;
    this.layoutResult = layoutResult;
    this.layoutSlider = layoutSlider;
    this.textResult = textResult;
    this.textTip = textTip;
    this.viewSlider = viewSlider;
  }

  @NonNull
  public static PopupImageVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupImageVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the popup_image_verify layout id.
    return ViewDataBinding.<PopupImageVerifyBinding>inflateInternal(inflater, R.layout.popup_image_verify, root, attachToRoot, component);
  }

  @NonNull
  public static PopupImageVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupImageVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved against a container, and the
    // caller must attach the view itself.
    return ViewDataBinding.<PopupImageVerifyBinding>inflateInternal(inflater, R.layout.popup_image_verify, null, false, component);
  }

  public static PopupImageVerifyBinding bind(@NonNull View view) {
    // Same default component as the inflate shortcut.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupImageVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of popup_image_verify; any other root does not satisfy this
    // cast.
    return (PopupImageVerifyBinding)bind(component, view, R.layout.popup_image_verify);
  }
}

/*
 * Gives typed access to the activity_kefu_real layout. That layout holds thirteen views plus one
 * included layout, exposed as the nested ActionbarDefaultBinding actionBar rather than as a view.
 * A binding comes either from inflating that layout or from attaching to a view already inflated
 * from it. Each inflate and bind overload ends in a base ViewDataBinding helper keyed by
 * R.layout.activity_kefu_real, with either the supplied component or DataBindingUtil's default. A
 * subclass builds the nested binding and finds the views, then hands all fourteen to the
 * constructor, so fields can be read right after creation.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.MediumBoldTextView;

public abstract class ActivityKefuRealBinding extends ViewDataBinding {
  /**
   * A binding object for the included layout, not a View. Its own views are reached through it,
   * and its rebinds are driven by the enclosing binding.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgTip;

  /**
   * One of two top-level content containers; the other is layoutMainWxProgram, a RelativeLayout.
   */
  @NonNull
  public final NestedScrollView layoutMainKefu;

  @NonNull
  public final RelativeLayout layoutMainWxProgram;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textWxProgramBtn;

  @NonNull
  public final MediumBoldTextView textWxProgramDesc;

  @NonNull
  public final MediumBoldTextView textWxProgramDesc1;

  @NonNull
  public final MediumBoldTextView textWxProgramDesc2;

  /**
   * A subclass calls this after building the nested action bar binding and locating the views.
   * _localFieldCount is the number of observed slots the base class allocates. The fourteen
   * arguments are stored as given in the final fields.
   */
  protected ActivityKefuRealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, ImageView imgBtn, ImageView imgCard, ImageView imgQrCode,
      ImageView imgTip, NestedScrollView layoutMainKefu, RelativeLayout layoutMainWxProgram,
      LinearLayout layoutTip, TextView textDesc, TextView textTip, TextView textWxProgramBtn,
      MediumBoldTextView textWxProgramDesc, MediumBoldTextView textWxProgramDesc1,
      MediumBoldTextView textWxProgramDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgBtn = imgBtn;
    this.imgCard = imgCard;
    this.imgQrCode = imgQrCode;
    this.imgTip = imgTip;
    this.layoutMainKefu = layoutMainKefu;
    this.layoutMainWxProgram = layoutMainWxProgram;
    this.layoutTip = layoutTip;
    this.textDesc = textDesc;
    this.textTip = textTip;
    this.textWxProgramBtn = textWxProgramBtn;
    this.textWxProgramDesc = textWxProgramDesc;
    this.textWxProgramDesc1 = textWxProgramDesc1;
    this.textWxProgramDesc2 = textWxProgramDesc2;
  }

  /**
   * A non-null root supplies layout parameters for the inflated view. attachToRoot decides whether
   * the view is also added to root.
   */
  @NonNull
  public static ActivityKefuRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityKefuRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the untyped component and this layout's resource id to inflateInternal, which also
    // creates the nested action bar binding.
    return ViewDataBinding.<ActivityKefuRealBinding>inflateInternal(inflater, R.layout.activity_kefu_real, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * hierarchy, for example through setContentView.
   */
  @NonNull
  public static ActivityKefuRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityKefuRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKefuRealBinding>inflateInternal(inflater, R.layout.activity_kefu_real, null, false, component);
  }

  /**
   * Expects the top view of an activity_kefu_real layout, since the lookup is keyed by that layout
   * id.
   */
  public static ActivityKefuRealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityKefuRealBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type so actionBar and the view fields are available by name.
    return (ActivityKefuRealBinding)bind(component, view, R.layout.activity_kefu_real);
  }
}

/*
 * Gives typed access to the activity_kefu_teacher layout. That layout holds thirteen views plus an
 * included layout exposed as the nested ActionbarDefaultBinding actionBar. The field names and
 * types match ActivityKefuRealBinding, but every lookup here is keyed by
 * R.layout.activity_kefu_teacher, so the two bindings are not interchangeable. Each inflate and
 * bind overload ends in a base ViewDataBinding helper, passing either the given component or
 * DataBindingUtil's default. A subclass builds the nested binding and finds the views before
 * calling the constructor, so all fields are set when the binding is returned.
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

public abstract class ActivityKefuTeacherBinding extends ViewDataBinding {
  /**
   * A binding for the included layout rather than a View. Its views are reached through it, and
   * its updates are driven by the enclosing binding.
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
   * Top-level content container alongside layoutMainWxProgram, which is a RelativeLayout.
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
   * A subclass calls this once the nested action bar binding and the thirteen views are ready.
   * _localFieldCount sets how many observed slots the base class allocates. Every argument is kept
   * in the final field of the same name.
   */
  protected ActivityKefuTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityKefuTeacherBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityKefuTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the untyped component and this layout's id to inflateInternal, which also creates the
    // nested action bar binding.
    return ViewDataBinding.<ActivityKefuTeacherBinding>inflateInternal(inflater, R.layout.activity_kefu_teacher, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy,
   * for example by setContentView.
   */
  @NonNull
  public static ActivityKefuTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityKefuTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKefuTeacherBinding>inflateInternal(inflater, R.layout.activity_kefu_teacher, null, false, component);
  }

  /**
   * view should be the top view of an activity_kefu_teacher layout, since the lookup below uses
   * that layout id.
   */
  public static ActivityKefuTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityKefuTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding to this type so actionBar and the views can be used by name.
    return (ActivityKefuTeacherBinding)bind(component, view, R.layout.activity_kefu_teacher);
  }
}

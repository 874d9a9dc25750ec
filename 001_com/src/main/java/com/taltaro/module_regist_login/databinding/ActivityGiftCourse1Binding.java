/*
 * Typed binding for activity_gift_course1. It exposes nine views as final fields: a status bar
 * view, an action bar LinearLayout, a back image, a nested scroll layout, a FlowLayout, two bold
 * texts, and the course and bottom layouts. It declares no variables, so callers fill these views
 * directly. The static inflate and bind factories resolve the layout through ViewDataBinding and
 * use DataBindingUtil's default component when none is given.
 */
package com.taltaro.module_regist_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.FlowLayout;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.lib_common.view.SkinCompatNestedScrollView;
import com.taltaro.module_regist_login.R;

public abstract class ActivityGiftCourse1Binding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCourse;

  @NonNull
  public final SkinCompatNestedScrollView scrollLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final MediumBoldTextView textSubmit;

  @NonNull
  public final MediumBoldTextView textTitle1;

  /**
   * Parameters are in alphabetical field order, not layout order. The subclass maps each one from
   * its bindings slot, so any reordering here must be matched there.
   */
  protected ActivityGiftCourse1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBar, ImageView back, FlowLayout flowLayout, RelativeLayout layoutBottom,
      LinearLayout layoutCourse, SkinCompatNestedScrollView scrollLayout, View statusBar,
      MediumBoldTextView textSubmit, MediumBoldTextView textTitle1) {
    // The subclass passes 0 local fields because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.back = back;
    this.flowLayout = flowLayout;
    this.layoutBottom = layoutBottom;
    this.layoutCourse = layoutCourse;
    this.scrollLayout = scrollLayout;
    this.statusBar = statusBar;
    this.textSubmit = textSubmit;
    this.textTitle1 = textTitle1;
  }

  @NonNull
  public static ActivityGiftCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return ViewDataBinding.<ActivityGiftCourse1Binding>inflateInternal(inflater, R.layout.activity_gift_course1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftCourse1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityGiftCourse1Binding>inflateInternal(inflater, R.layout.activity_gift_course1, null, false, component);
  }

  public static ActivityGiftCourse1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftCourse1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_gift_course1 layout.
    return (ActivityGiftCourse1Binding)bind(component, view, R.layout.activity_gift_course1);
  }
}

/*
 * Holds typed references to the views of the activity_shicao_vip layout and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and pass it
 * to the deprecated overloads. Those overloads hand the layout id R.layout.activity_shicao_vip to
 * ViewDataBinding. A subclass supplies the views through the protected constructor, so each field
 * is set once and never reassigned.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.module_course.R;

public abstract class ActivityShicaoVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView textChoose;

  @NonNull
  public final TextView textStudy;

  @NonNull
  public final View viewChoose;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStudy;

  /**
   * Argument order must match the subclass call site. textChoose and textStudy share a type, as do
   * viewChoose and viewStudy, so swapping either pair still compiles but wires the wrong views.
   */
  protected ActivityShicaoVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, TextView textChoose, TextView textStudy, View viewChoose, ViewPager viewPager,
      View viewStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.textChoose = textChoose;
    this.textStudy = textStudy;
    this.viewChoose = viewChoose;
    this.viewPager = viewPager;
    this.viewStudy = viewStudy;
  }

  @NonNull
  public static ActivityShicaoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShicaoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attachToRoot through unchanged; with attachToRoot false the parent
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityShicaoVipBinding>inflateInternal(inflater, R.layout.activity_shicao_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShicaoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShicaoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view stays detached for the
    // caller to add.
    return ViewDataBinding.<ActivityShicaoVipBinding>inflateInternal(inflater, R.layout.activity_shicao_vip, null, false, component);
  }

  public static ActivityShicaoVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShicaoVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind call for this layout id; the view passed in is expected
    // to be the root inflated from this layout.
    return (ActivityShicaoVipBinding)bind(component, view, R.layout.activity_shicao_vip);
  }
}

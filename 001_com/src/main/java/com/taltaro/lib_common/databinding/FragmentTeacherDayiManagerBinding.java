/*
 * Exposes typed, non-null references to the seventeen id-bearing views of the
 * fragment_teacher_dayi_manager layout, along with static factories that build the binding by
 * inflating that layout or by attaching to a view already inflated from it. The views include a
 * SmartRefreshLayout, a SkinSlidingTabLayout, a ViewPager, several LinearLayout containers, text
 * views and two plain Views. All inflate and bind overloads pass
 * R.layout.fragment_teacher_dayi_manager to ViewDataBinding, and those without a component
 * argument supply DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;

public abstract class FragmentTeacherDayiManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAfternoon;

  @NonNull
  public final LinearLayout llAfternoonTime;

  @NonNull
  public final LinearLayout llMorning;

  @NonNull
  public final LinearLayout llMorningTime;

  @NonNull
  public final LinearLayout llRecentPaiban;

  /**
   * This is the layout's root view; the concrete binding passes slot 0 here.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SkinSlidingTabLayout stlTop;

  @NonNull
  public final TextView tvAfternoon;

  @NonNull
  public final MediumBoldTextView tvGoPaiban;

  @NonNull
  public final TextView tvMorning;

  @NonNull
  public final TextView tvRecentPaiban;

  @NonNull
  public final TextView tvRecentTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePaiban;

  /**
   * viewSplit and viewStatus are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The parameters are in alphabetical field order, not layout order, so each caller must pass
   * every view in the matching position. Swapping two arguments of the same type, such as two
   * LinearLayouts, would still compile but would silently mix the fields up.
   */
  protected FragmentTeacherDayiManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAfternoon, LinearLayout llAfternoonTime,
      LinearLayout llMorning, LinearLayout llMorningTime, LinearLayout llRecentPaiban,
      SmartRefreshLayout srl, SkinSlidingTabLayout stlTop, TextView tvAfternoon,
      MediumBoldTextView tvGoPaiban, TextView tvMorning, TextView tvRecentPaiban,
      TextView tvRecentTime, TextView tvTitle, TextView tvTitlePaiban, View viewSplit,
      View viewStatus, ViewPager viewpager) {
    // _localFieldCount sets how many observable fields the base class tracks; the concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAfternoon = llAfternoon;
    this.llAfternoonTime = llAfternoonTime;
    this.llMorning = llMorning;
    this.llMorningTime = llMorningTime;
    this.llRecentPaiban = llRecentPaiban;
    this.srl = srl;
    this.stlTop = stlTop;
    this.tvAfternoon = tvAfternoon;
    this.tvGoPaiban = tvGoPaiban;
    this.tvMorning = tvMorning;
    this.tvRecentPaiban = tvRecentPaiban;
    this.tvRecentTime = tvRecentTime;
    this.tvTitle = tvTitle;
    this.tvTitlePaiban = tvTitlePaiban;
    this.viewSplit = viewSplit;
    this.viewStatus = viewStatus;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentTeacherDayiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root supplies layout params, but the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherDayiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component leaves the binding without a DataBindingComponent.
    return ViewDataBinding.<FragmentTeacherDayiManagerBinding>inflateInternal(inflater, R.layout.fragment_teacher_dayi_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherDayiManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherDayiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the returned view stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentTeacherDayiManagerBinding>inflateInternal(inflater, R.layout.fragment_teacher_dayi_manager, null, false, component);
  }

  public static FragmentTeacherDayiManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherDayiManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found by this layout id, and the cast holds only for views inflated from
    // fragment_teacher_dayi_manager.
    return (FragmentTeacherDayiManagerBinding)bind(component, view, R.layout.fragment_teacher_dayi_manager);
  }
}

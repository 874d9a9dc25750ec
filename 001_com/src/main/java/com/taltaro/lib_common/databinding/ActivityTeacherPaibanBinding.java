/*
 * Declares the view handles of the teacher paiban screen: an included action bar, a month
 * calendar, two constraint panels and several linear rows and text labels. It also provides static
 * factories to inflate R.layout.activity_teacher_paiban or to bind an existing view. A concrete
 * subclass finds each view in the inflated tree and hands it to the protected constructor, which
 * only stores the references. The fields are final, so the set of views is fixed for the life of
 * the binding.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.taltaro.lib_common.R;

public abstract class ActivityTeacherPaibanBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clPaiban;

  @NonNull
  public final ConstraintLayout clPaibanState;

  @NonNull
  public final LinearLayout llAfternoon;

  @NonNull
  public final LinearLayout llAfternoonTime;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llEmptyPaiban;

  @NonNull
  public final LinearLayout llMorning;

  @NonNull
  public final LinearLayout llMorningTime;

  @NonNull
  public final TextView tvGoDayi;

  @NonNull
  public final TextView tvGoToday;

  @NonNull
  public final TextView tvPaibanDesc;

  @NonNull
  public final TextView tvPaibanTitle;

  @NonNull
  public final TextView tvToday;

  /**
   * Plain View handle, typed no more narrowly than View.
   */
  @NonNull
  public final View viewSpot;

  /**
   * Parameters come in field-name order, not in layout order; a subclass must pass each view in
   * the matching position, since all sixteen share few distinct types and a swap would still
   * compile.
   */
  protected ActivityTeacherPaibanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarDefaultBinding actionBar, CalendarView calendarView,
      ConstraintLayout clPaiban, ConstraintLayout clPaibanState, LinearLayout llAfternoon,
      LinearLayout llAfternoonTime, LinearLayout llCalendar, LinearLayout llEmptyPaiban,
      LinearLayout llMorning, LinearLayout llMorningTime, TextView tvGoDayi, TextView tvGoToday,
      TextView tvPaibanDesc, TextView tvPaibanTitle, TextView tvToday, View viewSpot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.calendarView = calendarView;
    this.clPaiban = clPaiban;
    this.clPaibanState = clPaibanState;
    this.llAfternoon = llAfternoon;
    this.llAfternoonTime = llAfternoonTime;
    this.llCalendar = llCalendar;
    this.llEmptyPaiban = llEmptyPaiban;
    this.llMorning = llMorning;
    this.llMorningTime = llMorningTime;
    this.tvGoDayi = tvGoDayi;
    this.tvGoToday = tvGoToday;
    this.tvPaibanDesc = tvPaibanDesc;
    this.tvPaibanTitle = tvPaibanTitle;
    this.tvToday = tvToday;
    this.viewSpot = viewSpot;
  }

  @NonNull
  public static ActivityTeacherPaibanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form; it forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherPaibanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its id; with
    // attachToRoot false the tree is not added to root.
    return ViewDataBinding.<ActivityTeacherPaibanBinding>inflateInternal(inflater, R.layout.activity_teacher_paiban, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherPaibanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherPaibanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityTeacherPaibanBinding>inflateInternal(inflater, R.layout.activity_teacher_paiban, null, false, component);
  }

  public static ActivityTeacherPaibanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherPaibanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout id; the cast fails unless the view was
    // inflated from this layout.
    return (ActivityTeacherPaibanBinding)bind(component, view, R.layout.activity_teacher_paiban);
  }
}

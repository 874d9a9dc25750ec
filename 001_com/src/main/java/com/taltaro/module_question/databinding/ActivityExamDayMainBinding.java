/*
 * Holds typed references to the views of the activity_exam_day_main layout: a nested action-bar
 * binding, an exam image, two date texts and a finish text. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and bind wraps an already inflated view.
 * Overloads without a component use DataBindingUtil's default component, and a subclass passes the
 * concrete views into the protected constructor.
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
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_question.R;

public abstract class ActivityExamDayMainBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final ImageView imageExam;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDateBg;

  @NonNull
  public final TextView textFinish;

  /**
   * Every view field is final and assigned only here, in the parameter order shown, which a
   * subclass must follow.
   */
  protected ActivityExamDayMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, ImageView imageExam, TextView textDate, TextView textDateBg, TextView textFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imageExam = imageExam;
    this.textDate = textDate;
    this.textDateBg = textDateBg;
    this.textFinish = textFinish;
  }

  @NonNull
  public static ActivityExamDayMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamDayMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamDayMainBinding>inflateInternal(inflater, R.layout.activity_exam_day_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamDayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamDayMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamDayMainBinding>inflateInternal(inflater, R.layout.activity_exam_day_main, null, false, component);
  }

  @NonNull
  public static ActivityExamDayMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamDayMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding for this same layout.
    return (ActivityExamDayMainBinding)bind(component, view, R.layout.activity_exam_day_main);
  }
}

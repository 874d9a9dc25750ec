/*
 * Binds the exam-month main screen layout to typed view references and provides the static entry
 * points that create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_exam_month_main, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * before they delegate. The protected constructor receives each view already resolved and stores
 * it in a public final field for the activity to use.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.lib_common.view.HtmlView;
import com.taltaro.module_question.R;

/**
 * Abstract, so instances come from the static factories rather than from callers constructing it.
 */
public abstract class ActivityExamMonthMainBinding extends ViewDataBinding {
  /**
   * This is the binding of the included action bar layout, not a plain view; the action bar's own
   * views and pending bindings are reached through this object.
   */
  @NonNull
  public final ActionbarDefaultMenuBinding actionBar;

  @NonNull
  public final HtmlView htmlBottom;

  @NonNull
  public final HtmlView htmlReady;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout layoutOperate;

  @NonNull
  public final ConstraintLayout layoutReady;

  @NonNull
  public final LinearLayout layoutReadyIntroduce;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textBgMain;

  @NonNull
  public final TextView textBgTip;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textExam;

  /**
   * Typed as an ImageView even though its name starts with text, so callers must use it as an
   * image view.
   */
  @NonNull
  public final ImageView textReadyBg;

  @NonNull
  public final TextView textReadyDate;

  @NonNull
  public final TextView textReadyDateApply;

  @NonNull
  public final TextView textReadyReduce;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textStartTip;

  @NonNull
  public final TextView textSummary;

  /**
   * Each argument must arrive in exactly this order, because several share a type (TextView,
   * LinearLayout, HtmlView) and a swapped pair would still compile but wire the wrong view.
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected ActivityExamMonthMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultMenuBinding actionBar, HtmlView htmlBottom, HtmlView htmlReady,
      LinearLayout layoutHeader, ConstraintLayout layoutMain, LinearLayout layoutOperate,
      ConstraintLayout layoutReady, LinearLayout layoutReadyIntroduce, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView textBgMain, TextView textBgTip, TextView textBottom,
      TextView textExam, ImageView textReadyBg, TextView textReadyDate,
      TextView textReadyDateApply, TextView textReadyReduce, TextView textStart,
      TextView textStartTip, TextView textSummary) {
    // Java requires the base constructor to run first; it receives the component, the root view
    // and the tracked-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.htmlBottom = htmlBottom;
    this.htmlReady = htmlReady;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.layoutOperate = layoutOperate;
    this.layoutReady = layoutReady;
    this.layoutReadyIntroduce = layoutReadyIntroduce;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textBgMain = textBgMain;
    this.textBgTip = textBgTip;
    this.textBottom = textBottom;
    this.textExam = textExam;
    this.textReadyBg = textReadyBg;
    this.textReadyDate = textReadyDate;
    this.textReadyDateApply = textReadyDateApply;
    this.textReadyReduce = textReadyReduce;
    this.textStart = textStart;
    this.textStartTip = textStartTip;
    this.textSummary = textSummary;
  }

  /**
   * Uses the default component. With attachToRoot false, the root only supplies layout parameters
   * and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityExamMonthMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this screen's layout id and returns it already typed through the generic argument.
    return ViewDataBinding.<ActivityExamMonthMainBinding>inflateInternal(inflater, R.layout.activity_exam_month_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere.
   */
  @NonNull
  public static ActivityExamMonthMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with a false attach flag means the returned root is not added to any view
    // group.
    return ViewDataBinding.<ActivityExamMonthMainBinding>inflateInternal(inflater, R.layout.activity_exam_month_main, null, false, component);
  }

  /**
   * The passed view is expected to be the root of activity_exam_month_main, since that layout id
   * is what the lookup uses.
   */
  public static ActivityExamMonthMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamMonthMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (ActivityExamMonthMainBinding)bind(component, view, R.layout.activity_exam_month_main);
  }
}

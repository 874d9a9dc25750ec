/*
 * Declares the view fields and factory methods for the generalize layout. The fields are an
 * included default action bar with a menu, two LinearLayouts, a RecyclerView and seven TextViews,
 * all public and final. No bindable variable is declared, so callers fill these views directly.
 * Every inflate and bind overload resolves to activity_generalize, using DataBindingUtil's default
 * component when none is given.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.module_mine.R;

public abstract class ActivityGeneralizeBinding extends ViewDataBinding {
  /**
   * The included action bar is a binding of its own, typed for the menu variant of the default
   * action bar.
   */
  @NonNull
  public final ActionbarDefaultMenuBinding actionBar;

  @NonNull
  public final LinearLayout layoutQuestion;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textBalanceTakeOut;

  @NonNull
  public final TextView textCarousel;

  @NonNull
  public final TextView textCourseNone;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceDetail;

  @NonNull
  public final TextView textTakeOutBtn;

  /**
   * Each view parameter is stored in the field of the same name; the subclass decides which layout
   * slot feeds each one.
   */
  protected ActivityGeneralizeBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultMenuBinding actionBar, LinearLayout layoutQuestion, LinearLayout layoutTop, RecyclerView recyclerView, TextView textBalance, TextView textBalanceTakeOut, TextView textCarousel, TextView textCourseNone, TextView textPrice, TextView textPriceDetail, TextView textTakeOutBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutQuestion = layoutQuestion;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.textBalance = textBalance;
    this.textBalanceTakeOut = textBalanceTakeOut;
    this.textCarousel = textCarousel;
    this.textCourseNone = textCourseNone;
    this.textPrice = textPrice;
    this.textPriceDetail = textPriceDetail;
    this.textTakeOutBtn = textTakeOutBtn;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGeneralizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralizeBinding>inflateInternal(inflater, R.layout.activity_generalize, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view itself.
   */
  @NonNull
  public static ActivityGeneralizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralizeBinding>inflateInternal(inflater, R.layout.activity_generalize, null, false, component);
  }

  public static ActivityGeneralizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view as the activity_generalize layout.
   */
  @Deprecated
  public static ActivityGeneralizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGeneralizeBinding)bind(component, view, R.layout.activity_generalize);
  }
}

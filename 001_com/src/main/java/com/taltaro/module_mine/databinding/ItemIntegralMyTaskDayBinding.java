/*
 * Declares the abstract binding for layout item_integral_my_task_day, holding final references to
 * an ImageView and five TextViews from it. The inflate overloads create the tree from that layout
 * and return the binding, and the bind overloads attach one to a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that do the work. ItemIntegralMyTaskDayBindingImpl finds the six views and passes them
 * in.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class ItemIntegralMyTaskDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIntegral;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textIntegral;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass passes the six views in this parameter order; each field is final and set only
   * here.
   */
  protected ItemIntegralMyTaskDayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIntegral, TextView textBtn, TextView textDesc, TextView textIntegral, TextView textProgress, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIntegral = imgIntegral;
    this.textBtn = textBtn;
    this.textDesc = textDesc;
    this.textIntegral = textIntegral;
    this.textProgress = textProgress;
    this.textTitle = textTitle;
  }

  /**
   * The given parent and attach flag go through with the default component.
   */
  @NonNull
  public static ItemIntegralMyTaskDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralMyTaskDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_integral_my_task_day into root, adding it there only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemIntegralMyTaskDayBinding>inflateInternal(inflater, R.layout.item_integral_my_task_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralMyTaskDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralMyTaskDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralMyTaskDayBinding>inflateInternal(inflater, R.layout.item_integral_my_task_day, null, false, component);
  }

  /**
   * Expects a view inflated from item_integral_my_task_day, since the result is cast to this
   * class.
   */
  public static ItemIntegralMyTaskDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralMyTaskDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it.
    return (ItemIntegralMyTaskDayBinding)bind(component, view, R.layout.item_integral_my_task_day);
  }
}

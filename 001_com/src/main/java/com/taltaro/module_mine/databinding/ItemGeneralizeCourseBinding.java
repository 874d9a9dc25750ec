/*
 * Declares the abstract binding for layout item_generalize_course, with final references to an
 * ImageView, two LinearLayouts, two TextViews and one plain View. The inflate overloads create
 * views from R.layout.item_generalize_course and return the binding, and the bind overloads attach
 * one to an already inflated view. Component-less overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * ItemGeneralizeCourseBindingImpl finds the six views and passes them in.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class ItemGeneralizeCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout layoutRule;

  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as View rather than a widget class, so any view type with id view_split fits.
   */
  @NonNull
  public final View viewSplit;

  /**
   * The subclass passes the six views in this order; each field is final and set only here.
   */
  protected ItemGeneralizeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCover, LinearLayout layoutRule, LinearLayout layout_3, TextView textTip, TextView textTitle, View viewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.layoutRule = layoutRule;
    this.layout_3 = layout_3;
    this.textTip = textTip;
    this.textTitle = textTitle;
    this.viewSplit = viewSplit;
  }

  /**
   * Inflates with the given parent and attach flag and the default component.
   */
  @NonNull
  public static ItemGeneralizeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralizeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneralizeCourseBinding>inflateInternal(inflater, R.layout.item_generalize_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneralizeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralizeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneralizeCourseBinding>inflateInternal(inflater, R.layout.item_generalize_course, null, false, component);
  }

  /**
   * The view must be inflated from item_generalize_course, since the result is cast to this class.
   */
  public static ItemGeneralizeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneralizeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under R.layout.item_generalize_course and casts it.
    return (ItemGeneralizeCourseBinding)bind(component, view, R.layout.item_generalize_course);
  }
}

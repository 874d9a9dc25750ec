/*
 * Abstract binding for the activity_study_apply_screenshot layout. It exposes the included
 * menu-style action bar, an ImageView, a LinearLayout and a description TextView as final,
 * non-null fields. It has no bindable variables. All static inflate and bind overloads resolve
 * against this layout's resource id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and a subclass supplies the view references through the
 * protected constructor.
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
import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.module_mine.R;

public abstract class ActivityStudyApplyScreenshotBinding extends ViewDataBinding {
  /**
   * The binding of the included actionbar_default_menu layout. Callers reach the action-bar views
   * through it.
   */
  @NonNull
  public final ActionbarDefaultMenuBinding actionBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutScreenshot;

  @NonNull
  public final TextView textDesc;

  /**
   * _localFieldCount is how many child fields the subclass observes. The four views are set once
   * here.
   */
  protected ActivityStudyApplyScreenshotBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultMenuBinding actionBar, ImageView image, LinearLayout layoutScreenshot, TextView textDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.image = image;
    this.layoutScreenshot = layoutScreenshot;
    this.textDesc = textDesc;
  }

  @NonNull
  public static ActivityStudyApplyScreenshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyApplyScreenshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyApplyScreenshotBinding>inflateInternal(inflater, R.layout.activity_study_apply_screenshot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyApplyScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyApplyScreenshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, the same as the single-argument form.
    return ViewDataBinding.<ActivityStudyApplyScreenshotBinding>inflateInternal(inflater, R.layout.activity_study_apply_screenshot, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_study_apply_screenshot.
   */
  public static ActivityStudyApplyScreenshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyApplyScreenshotBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view must come from this layout.
    return (ActivityStudyApplyScreenshotBinding)bind(component, view, R.layout.activity_study_apply_screenshot);
  }
}

/*
 * Holds a typed reference to the included action-bar binding of one layout and offers static
 * factories to inflate that layout or bind a view already inflated from it. The short overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with the fixed layout id. The subclass passes the action bar in through the
 * protected constructor.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_question.R;

public abstract class ActivityExamMonthIntroduceBinding extends ViewDataBinding {
  /**
   * The only view exposed here; it is a whole binding, so its rebinds and lifecycle follow this
   * object's.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  /**
   * Passes the observed-field count to ViewDataBinding first, then stores the action bar
   * reference.
   */
  protected ActivityExamMonthIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  @NonNull
  public static ActivityExamMonthIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ActivityExamMonthIntroduceBinding>inflateInternal(inflater, R.layout.activity_exam_month_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamMonthIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no container layout
    // parameters.
    return ViewDataBinding.<ActivityExamMonthIntroduceBinding>inflateInternal(inflater, R.layout.activity_exam_month_introduce, null, false, component);
  }

  @NonNull
  public static ActivityExamMonthIntroduceBinding bind(@NonNull View view) {
    // Uses the default component; view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for view was built for this layout.
    return (ActivityExamMonthIntroduceBinding)bind(component, view, R.layout.activity_exam_month_introduce);
  }
}

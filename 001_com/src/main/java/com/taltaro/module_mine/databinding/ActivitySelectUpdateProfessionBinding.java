/*
 * Abstract binding for the activity_select_update_profession layout. It exposes the included
 * action bar and holds a SelectUpdateProfessionVM as its single bindable variable. The variable is
 * read through getVm, while setVm is left to the subclass, which marks it dirty and schedules a
 * rebind. The static inflate and bind overloads all resolve against this layout's resource id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.course_update.SelectUpdateProfessionVM;

public abstract class ActivitySelectUpdateProfessionBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  /**
   * Written only by the subclass's setVm. It is read by getVm and by the binding pass, and may be
   * null.
   */
  @Bindable
  protected SelectUpdateProfessionVM mVm;

  /**
   * _localFieldCount tells the base class how many child fields will be observed; the subclass
   * passes 1, for the action bar.
   */
  protected ActivitySelectUpdateProfessionBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind; the change appears in the
   * views only after the next pass.
   */
  public abstract void setVm(@Nullable SelectUpdateProfessionVM vm);

  @Nullable
  public SelectUpdateProfessionVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySelectUpdateProfessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectUpdateProfessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectUpdateProfessionBinding>inflateInternal(inflater, R.layout.activity_select_update_profession, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectUpdateProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectUpdateProfessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectUpdateProfessionBinding>inflateInternal(inflater, R.layout.activity_select_update_profession, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_select_update_profession, using the default
   * component.
   */
  public static ActivitySelectUpdateProfessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectUpdateProfessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ActivitySelectUpdateProfessionBinding)bind(component, view, R.layout.activity_select_update_profession);
  }
}

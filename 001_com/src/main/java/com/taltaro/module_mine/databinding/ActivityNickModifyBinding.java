/*
 * Gives typed access to activity_nick_modify, which holds the shared action bar as a nested
 * binding and one EditText. Static factories inflate the layout or bind an existing view of it. No
 * variable is bound, so the class only stores the two references that its concrete subclass passes
 * in.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;

public abstract class ActivityNickModifyBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final EditText edit;

  /**
   * Both references arrive already resolved and are stored in final fields that never change.
   */
  protected ActivityNickModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, EditText edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edit = edit;
  }

  @NonNull
  public static ActivityNickModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNickModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityNickModifyBinding>inflateInternal(inflater, R.layout.activity_nick_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNickModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNickModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the root view detached.
    return ViewDataBinding.<ActivityNickModifyBinding>inflateInternal(inflater, R.layout.activity_nick_modify, null, false, component);
  }

  public static ActivityNickModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNickModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_nick_modify.
    return (ActivityNickModifyBinding)bind(component, view, R.layout.activity_nick_modify);
  }
}

/*
 * Gives typed access to activity_network_check: the shared action bar as a nested binding, a
 * TextView used as the test button, a VerticalStepView, and the vm variable of type
 * NetworkCheckVM. The factories inflate or bind that layout and resolve to the concrete subclass.
 * That subclass fills the final fields once and implements setVm.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.baoyachi.stepview.VerticalStepView;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.network_check.NetworkCheckVM;

public abstract class ActivityNetworkCheckBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final TextView btnTest;

  @NonNull
  public final VerticalStepView stepview;

  /**
   * Last value given to setVm, null until one is set. Being bindable lets
   * notifyPropertyChanged(BR.vm) reach observers.
   */
  @Bindable
  protected NetworkCheckVM mVm;

  /**
   * The subclass passes each view already resolved; none of the fields change afterwards.
   */
  protected ActivityNetworkCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, TextView btnTest, VerticalStepView stepview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnTest = btnTest;
    this.stepview = stepview;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable NetworkCheckVM vm);

  @Nullable
  public NetworkCheckVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNetworkCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNetworkCheckBinding>inflateInternal(inflater, R.layout.activity_network_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<ActivityNetworkCheckBinding>inflateInternal(inflater, R.layout.activity_network_check, null, false, component);
  }

  public static ActivityNetworkCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from activity_network_check.
    return (ActivityNetworkCheckBinding)bind(component, view, R.layout.activity_network_check);
  }
}

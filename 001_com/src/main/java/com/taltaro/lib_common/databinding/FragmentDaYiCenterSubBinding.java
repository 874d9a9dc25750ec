/*
 * Exposes the no-data panel, load-more list and srl refresh layout of fragment_da_yi_center_sub,
 * along with the static inflate and bind entry points for that layout. The inflate overloads build
 * a new tree from the layout id, and the bind overloads wrap an existing view from the same
 * layout. The shorter overloads fill in DataBindingUtil's default component and pass the call on
 * to ViewDataBinding. The concrete binding supplies the three views from its mapped array.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;

public abstract class FragmentDaYiCenterSubBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * _localFieldCount is the number of observable fields to watch, which is 0 in the subclass.
   */
  protected FragmentDaYiCenterSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNoData,
      LoadMoreRecyclerView recyclerView,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

  @NonNull
  public static FragmentDaYiCenterSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaYiCenterSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is attached to only when attachToRoot is true; otherwise it only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentDaYiCenterSubBinding>inflateInternal(inflater, R.layout.fragment_da_yi_center_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDaYiCenterSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaYiCenterSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated views are returned unattached.
    return ViewDataBinding.<FragmentDaYiCenterSubBinding>inflateInternal(inflater, R.layout.fragment_da_yi_center_sub, null, false, component);
  }

  public static FragmentDaYiCenterSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaYiCenterSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for fragment_da_yi_center_sub to this type.
    return (FragmentDaYiCenterSubBinding)bind(component, view, R.layout.fragment_da_yi_center_sub);
  }
}

/*
 * Inflates or attaches the fragment_live_recommend layout and exposes its RecyclerView along with
 * a nullable LiveRecommendVM variable. Every static factory passes
 * R.layout.fragment_live_recommend to the ViewDataBinding helpers. The concrete subclass supplies
 * setVm and the logic that rebinds the list.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_question.R;
import com.taltaro.module_question.ui.live.LiveRecommendVM;

public abstract class FragmentLiveRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view model last passed to setVm. It is null until then, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected LiveRecommendVM mVm;

  /**
   * The subclass passes in the root and the RecyclerView after finding them in the inflated tree.
   */
  protected FragmentLiveRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind of the list
   * adapter.
   */
  public abstract void setVm(@Nullable LiveRecommendVM vm);

  @Nullable
  public LiveRecommendVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLiveRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRecommendBinding>inflateInternal(inflater, R.layout.fragment_live_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload inflates with no parent and does not attach, so the caller must add getRoot()
    // to a container.
    return ViewDataBinding.<FragmentLiveRecommendBinding>inflateInternal(inflater, R.layout.fragment_live_recommend, null, false, component);
  }

  @NonNull
  public static FragmentLiveRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_live_recommend.
    return (FragmentLiveRecommendBinding)bind(component, view, R.layout.fragment_live_recommend);
  }
}

/*
 * Declares the typed binding for activity_active_select. It exposes the included action bar, a
 * MediumBoldTextView submit button, a bottom RelativeLayout and a RecyclerView as final fields, so
 * callers reach these views without lookups. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * it. The layout declares no variables, so there is no setter for a model. The concrete subclass
 * resolves the views and forwards its rebinds to the action bar.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_mine.R;

public abstract class ActivityActiveSelectBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final MediumBoldTextView btnSubmit;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the four resolved views in declaration order; the subclass picks each one from its
   * own slot in the mapped array.
   */
  protected ActivityActiveSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, MediumBoldTextView btnSubmit, RelativeLayout layoutBottom,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnSubmit = btnSubmit;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityActiveSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; attachToRoot decides whether the hierarchy is
    // added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every root-aware overload ends here, with the layout id fixed to activity_active_select.
    return ViewDataBinding.<ActivityActiveSelectBinding>inflateInternal(inflater, R.layout.activity_active_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view without parent layout
    // params.
    return ViewDataBinding.<ActivityActiveSelectBinding>inflateInternal(inflater, R.layout.activity_active_select, null, false, component);
  }

  public static ActivityActiveSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_active_select hierarchy for this cast to hold.
    return (ActivityActiveSelectBinding)bind(component, view, R.layout.activity_active_select);
  }
}

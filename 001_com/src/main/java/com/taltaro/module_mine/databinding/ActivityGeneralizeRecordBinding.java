/*
 * Gives typed access to the views of the activity_generalize_record layout: an included action
 * bar, an image, two selectable text views, a text shown when empty, and a load-more list. The
 * inflate overloads create the tree from the layout, and bind attaches to a tree that is already
 * inflated. The overloads without a component delegate with DataBindingUtil's default component,
 * so every entry point resolves activity_generalize_record. A subclass fills the final fields in
 * its constructor, and they stay fixed after that.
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
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.module_mine.R;

public abstract class ActivityGeneralizeRecordBinding extends ViewDataBinding {
  /**
   * This is the included action bar's binding object, not a view, so its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final ImageView imgTypeTip;

  /**
   * This is the LoadMoreRecyclerView class from the common library, not a plain RecyclerView, and
   * it is typed that way here.
   */
  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final TextView textNone;

  @NonNull
  public final TextView textTimeSelect;

  @NonNull
  public final TextView textTypeSelect;

  /**
   * The view arguments come from the subclass, already cast from the bindings array;
   * _localFieldCount tells the superclass how many observed fields there are.
   */
  protected ActivityGeneralizeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, ImageView imgTypeTip, LoadMoreRecyclerView recyclerView, TextView textNone, TextView textTimeSelect, TextView textTypeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgTypeTip = imgTypeTip;
    this.recyclerView = recyclerView;
    this.textNone = textNone;
    this.textTimeSelect = textTimeSelect;
    this.textTypeSelect = textTypeSelect;
  }

  @NonNull
  public static ActivityGeneralizeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralizeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree stays detached and root only supplies layout parameters;
    // with true it is added to root.
    return ViewDataBinding.<ActivityGeneralizeRecordBinding>inflateInternal(inflater, R.layout.activity_generalize_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralizeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view has no container to take layout parameters from.
    return ViewDataBinding.<ActivityGeneralizeRecordBinding>inflateInternal(inflater, R.layout.activity_generalize_record, null, false, component);
  }

  public static ActivityGeneralizeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralizeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from activity_generalize_record.
    return (ActivityGeneralizeRecordBinding)bind(component, view, R.layout.activity_generalize_record);
  }
}

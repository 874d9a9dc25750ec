/*
 * Exposes the views of activity_user_info_learn_target as typed fields: an included action bar
 * binding, a list and a button text. All inflate overloads resolve to
 * ViewDataBinding.inflateInternal on that layout, filling in DataBindingUtil's default component
 * where none is given. bind attaches to a view already inflated from it. The three fields are
 * final and set once by the protected constructor that a subclass calls.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;

/**
 * ActivityUserInfoLearnTargetBindingImpl in this package extends this class and supplies the
 * views.
 */
public abstract class ActivityUserInfoLearnTargetBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textBtn;

  /**
   * The base class uses _localFieldCount to size the table of fields it observes.
   */
  protected ActivityUserInfoLearnTargetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarDefaultBinding actionBar, RecyclerView recyclerView,
      TextView textBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.textBtn = textBtn;
  }

  @NonNull
  public static ActivityUserInfoLearnTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoLearnTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot true adds the inflated tree to it; the binding is returned
    // either way.
    return ViewDataBinding.<ActivityUserInfoLearnTargetBinding>inflateInternal(inflater, R.layout.activity_user_info_learn_target, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoLearnTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoLearnTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve layout parameters against.
    return ViewDataBinding.<ActivityUserInfoLearnTargetBinding>inflateInternal(inflater, R.layout.activity_user_info_learn_target, null, false, component);
  }

  public static ActivityUserInfoLearnTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind with DataBindingComponent
   */
  @Deprecated
  public static ActivityUserInfoLearnTargetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding type for this view before the cast
    // back.
    return (ActivityUserInfoLearnTargetBinding)bind(component, view, R.layout.activity_user_info_learn_target);
  }
}

/*
 * Exposes the activity_mysolution_comment layout's included action bar and a RecyclerView as typed
 * fields, plus one bindable MySolutionCommentVM. Each static inflate or bind overload hands
 * R.layout.activity_mysolution_comment to the data binding library. The library returns the
 * concrete subclass that fills the fields from the view tree. The view model is held in a
 * protected field that only the abstract setVm writes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.answer_question.MySolutionCommentVM;

public abstract class ActivityMysolutionCommentBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * This is null until setVm is called, and getVm returns it unchanged.
   */
  @Bindable
  protected MySolutionCommentVM mVm;

  /**
   * The view references are fixed here, and _localFieldCount sizes the superclass's table of
   * observed child objects.
   */
  protected ActivityMysolutionCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarDefaultBinding actionBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rv = rv;
  }

  /**
   * The concrete subclass implements this and decides whether setting the value triggers a rebind.
   */
  public abstract void setVm(@Nullable MySolutionCommentVM vm);

  @Nullable
  public MySolutionCommentVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMysolutionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMysolutionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMysolutionCommentBinding>inflateInternal(inflater, R.layout.activity_mysolution_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMysolutionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMysolutionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree comes back detached with no parent layout params.
    return ViewDataBinding.<ActivityMysolutionCommentBinding>inflateInternal(inflater, R.layout.activity_mysolution_comment, null, false, component);
  }

  public static ActivityMysolutionCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMysolutionCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_mysolution_comment tree for the cast to
    // hold.
    return (ActivityMysolutionCommentBinding)bind(component, view, R.layout.activity_mysolution_comment);
  }
}

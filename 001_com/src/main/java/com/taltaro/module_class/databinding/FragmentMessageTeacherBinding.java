/*
 * Declares the teacher-message layout's handles as final fields, each set once in the constructor:
 * an included no-message binding, a SkinCompatRecyclerView and a SmartRefreshLayout. Both inflate
 * pairs and the bind pair supply the default DataBindingComponent when none is passed. They then
 * delegate to ViewDataBinding with the fragment_message_teacher layout and cast the result to this
 * type.
 */
package com.taltaro.module_class.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.databinding.LayoutNoMessageBinding;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.module_class.R;

public abstract class FragmentMessageTeacherBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoMessageBinding noMessage;

  @NonNull
  public final SkinCompatRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass the mapped views in this parameter order; _localFieldCount tells the base
   * class how many observed fields they track.
   */
  protected FragmentMessageTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoMessageBinding noMessage, SkinCompatRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noMessage = noMessage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentMessageTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMessageTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageTeacherBinding>inflateInternal(inflater, R.layout.fragment_message_teacher, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentMessageTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMessageTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageTeacherBinding>inflateInternal(inflater, R.layout.fragment_message_teacher, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentMessageTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMessageTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component as a plain Object and returns ViewDataBinding, hence the
    // cast.
    return (FragmentMessageTeacherBinding)bind(component, view, R.layout.fragment_message_teacher);
  }
}

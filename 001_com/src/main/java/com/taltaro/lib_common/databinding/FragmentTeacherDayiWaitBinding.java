/*
 * Inflates or binds fragment_teacher_dayi_wait and exposes its SkinCompatRecyclerView body and the
 * binding of an included empty-state layout. Overloads without a component use DataBindingUtil's
 * default and forward to overloads that pass the layout id to inflateInternal or bind. The
 * subclass fills both final fields once via the protected constructor. layoutEmpty is a whole
 * binding rather than a view, so callers reach the included layout's views through it.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;

public abstract class FragmentTeacherDayiWaitBinding extends ViewDataBinding {
  @NonNull
  public final SkinCompatRecyclerView body;

  /**
   * The nested binding for the included layout_teacher_empty; its rebinds and lifecycle owner are
   * driven through this binding.
   */
  @NonNull
  public final LayoutTeacherEmptyBinding layoutEmpty;

  /**
   * Only a subclass calls this; it passes a local field count of 1 for the nested binding.
   */
  protected FragmentTeacherDayiWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinCompatRecyclerView body,
      LayoutTeacherEmptyBinding layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.layoutEmpty = layoutEmpty;
  }

  @NonNull
  public static FragmentTeacherDayiWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherDayiWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the tree to root; false only borrows root's layout params.
    return ViewDataBinding.<FragmentTeacherDayiWaitBinding>inflateInternal(inflater, R.layout.fragment_teacher_dayi_wait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherDayiWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherDayiWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the tree stays detached.
    return ViewDataBinding.<FragmentTeacherDayiWaitBinding>inflateInternal(inflater, R.layout.fragment_teacher_dayi_wait, null, false, component);
  }

  public static FragmentTeacherDayiWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherDayiWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding for this layout id on view or creates one, then casts it.
    return (FragmentTeacherDayiWaitBinding)bind(component, view, R.layout.fragment_teacher_dayi_wait);
  }
}

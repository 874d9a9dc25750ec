/*
 * Gives typed access to the fragment_class_sub layout, whose only exposed view is a
 * SkinCompatRecyclerView held in recyclerView. The inflate overloads create the tree from that
 * layout, and the bind overloads wrap a tree already inflated. The protected constructor stores
 * the list that a subclass has already located.
 */
package com.taltaro.module_class.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.module_class.R;

public abstract class FragmentClassSubBinding extends ViewDataBinding {
  @NonNull
  public final SkinCompatRecyclerView recyclerView;

  protected FragmentClassSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinCompatRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentClassSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentClassSubBinding>inflateInternal(inflater, R.layout.fragment_class_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the list has no layout parameters until it is placed in a container.
    return ViewDataBinding.<FragmentClassSubBinding>inflateInternal(inflater, R.layout.fragment_class_sub, null, false, component);
  }

  public static FragmentClassSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of a fragment_class_sub tree.
    return (FragmentClassSubBinding)bind(component, view, R.layout.fragment_class_sub);
  }
}

/*
 * Exposes the single title TextView of layout_right_title_level1 and provides static ways to get
 * an instance. Two inflate overloads create a fresh tree, two more take an explicit component, and
 * the bind overloads wrap a tree that already exists. The overloads without a component look up
 * DataBindingUtil's default and delegate.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class LayoutRightTitleLevel1Binding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The subclass passes the title view it found; this constructor only stores it.
   */
  protected LayoutRightTitleLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static LayoutRightTitleLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRightTitleLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; either way, a non-null root
    // supplies layout parameters.
    return ViewDataBinding.<LayoutRightTitleLevel1Binding>inflateInternal(inflater, R.layout.layout_right_title_level1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRightTitleLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRightTitleLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached tree that the caller must add to a container.
    return ViewDataBinding.<LayoutRightTitleLevel1Binding>inflateInternal(inflater, R.layout.layout_right_title_level1, null, false, component);
  }

  public static LayoutRightTitleLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRightTitleLevel1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRightTitleLevel1Binding)bind(component, view, R.layout.layout_right_title_level1);
  }
}

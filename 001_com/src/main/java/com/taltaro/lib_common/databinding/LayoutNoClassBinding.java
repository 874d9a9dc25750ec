/*
 * Binding for layout_no_class that exposes one TextView, btnTeacher, as a final field, so callers
 * can wire it without findViewById. The static factories either inflate that layout or bind an
 * existing view. Each one resolves through the ViewDataBinding machinery to the concrete binding.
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

public abstract class LayoutNoClassBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's mapped view array.
   */
  @NonNull
  public final TextView btnTeacher;

  protected LayoutNoClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTeacher) {
    // _localFieldCount goes to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTeacher = btnTeacher;
  }

  @NonNull
  public static LayoutNoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoClassBinding>inflateInternal(inflater, R.layout.layout_no_class, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params aren't applied until the caller
    // adds it to one.
    return ViewDataBinding.<LayoutNoClassBinding>inflateInternal(inflater, R.layout.layout_no_class, null, false, component);
  }

  public static LayoutNoClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_no_class.
    return (LayoutNoClassBinding)bind(component, view, R.layout.layout_no_class);
  }
}

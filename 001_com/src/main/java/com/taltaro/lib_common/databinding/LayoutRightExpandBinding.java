/*
 * Binding for layout_right_expand that exposes an arrow ImageView, a TextView and three
 * ConstraintLayout Guideline views (left, right, top) as final fields. Callers can set the text or
 * arrow and read or adjust guideline positions without findViewById. The static factories either
 * inflate the layout or bind an existing view, and each resolves through the ViewDataBinding
 * machinery to the concrete binding.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class LayoutRightExpandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  /**
   * Guidelines are invisible ConstraintLayout anchors; changing one at runtime moves every view
   * constrained to it.
   */
  @NonNull
  public final Guideline left;

  @NonNull
  public final Guideline right;

  @NonNull
  public final Guideline top;

  @NonNull
  public final TextView tvText;

  /**
   * View arguments are stored in the order given; the subclass decides which mapped slot feeds
   * each one.
   */
  protected LayoutRightExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow,
      Guideline left,
      Guideline right,
      Guideline top,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.left = left;
    this.right = right;
    this.top = top;
    this.tvText = tvText;
  }

  @NonNull
  public static LayoutRightExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRightExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_right_expand, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutRightExpandBinding>inflateInternal(inflater, R.layout.layout_right_expand, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRightExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRightExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is detached and its XML layout params are not yet applied.
    return ViewDataBinding.<LayoutRightExpandBinding>inflateInternal(inflater, R.layout.layout_right_expand, null, false, component);
  }

  public static LayoutRightExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRightExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_right_expand.
    return (LayoutRightExpandBinding)bind(component, view, R.layout.layout_right_expand);
  }
}

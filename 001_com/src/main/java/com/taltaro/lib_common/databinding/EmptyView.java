/*
 * Gives typed access to a text view and an image view of the layout_list_empty_view layout, by
 * inflating it or by binding an existing view. The type name differs from the layout name, so
 * searches for this layout must use R.layout.layout_list_empty_view. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the library
 * provides the concrete subclass.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class EmptyView extends ViewDataBinding {
  @NonNull
  public final TextView idText;

  @NonNull
  public final ImageView ivCover;

  /**
   * The subclass must pass the text view first and the image view second; that order, not any slot
   * order, fixes which field each view fills.
   */
  protected EmptyView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idText,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idText = idText;
    this.ivCover = ivCover;
  }

  @NonNull
  public static EmptyView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted; the shorter overloads use
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<EmptyView>inflateInternal(inflater, R.layout.layout_list_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is detached and its layout_ attributes are not
    // applied.
    return ViewDataBinding.<EmptyView>inflateInternal(inflater, R.layout.layout_list_empty_view, null, false, component);
  }

  public static EmptyView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyView bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of layout_list_empty_view.
    return (EmptyView)bind(component, view, R.layout.layout_list_empty_view);
  }
}

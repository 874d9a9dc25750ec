/*
 * Gives typed access to six views of the dialog_layout_receive_material layout: a
 * ConstraintLayout, a FrameLayout, an ImageView, a MaxHeightRecyclerView, a TextView and a
 * MediumBoldTextView. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads wrap a view that already exists. The concrete subclass
 * fills the final fields through the protected constructor in parameter order.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.material.MaxHeightRecyclerView;

public abstract class DialogLayoutReceiveMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final ImageView ivTag;

  /**
   * Typed as MaxHeightRecyclerView from the material UI package, so the layout must use that class
   * at the list id for the subclass's cast to succeed.
   */
  @NonNull
  public final MaxHeightRecyclerView list;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final MediumBoldTextView tvTitle;

  protected DialogLayoutReceiveMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, FrameLayout flButton, ImageView ivTag,
      MaxHeightRecyclerView list, TextView tvButton, MediumBoldTextView tvTitle) {
    // Fields are set only after the parent constructor has stored the component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flButton = flButton;
    this.ivTag = ivTag;
    this.list = list;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLayoutReceiveMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutReceiveMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so whether the result is attached depends
    // entirely on the caller.
    return ViewDataBinding.<DialogLayoutReceiveMaterialBinding>inflateInternal(inflater, R.layout.dialog_layout_receive_material, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutReceiveMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutReceiveMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<DialogLayoutReceiveMaterialBinding>inflateInternal(inflater, R.layout.dialog_layout_receive_material, null, false, component);
  }

  public static DialogLayoutReceiveMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutReceiveMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to pick the matching implementation; the cast assumes the view was
    // inflated from this layout.
    return (DialogLayoutReceiveMaterialBinding)bind(component, view, R.layout.dialog_layout_receive_material);
  }
}

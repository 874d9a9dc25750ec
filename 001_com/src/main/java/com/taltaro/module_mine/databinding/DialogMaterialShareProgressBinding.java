/*
 * Gives typed access to the eleven views of the dialog_material_share_progress layout. The types
 * are a DiscussionAvatarView, an ImageView, two LinearLayouts, five text views (two of them
 * MediumBoldTextView) and a plain View. Callers either inflate the layout through a static inflate
 * overload, each of which reaches ViewDataBinding.inflateInternal with that layout id, or wrap an
 * already inflated view with bind. The concrete implementation passes the views to the protected
 * constructor in its parameter order. The final fields are then fixed for the life of the binding.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.DiscussionAvatarView;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_mine.R;

public abstract class DialogMaterialShareProgressBinding extends ViewDataBinding {
  /**
   * Typed as DiscussionAvatarView from lib_common, so the layout must use that class at the
   * dav_avatar id or the implementation's cast will fail.
   */
  @NonNull
  public final DiscussionAvatarView davAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MediumBoldTextView tvPeopleProgress;

  @NonNull
  public final TextView tvShareTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final MediumBoldTextView tvTitleTips;

  /**
   * Typed as a plain View, so any view class placed at this id in the layout will fit.
   */
  @NonNull
  public final View viewSplit;

  protected DialogMaterialShareProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DiscussionAvatarView davAvatar, ImageView ivMore, LinearLayout llPyq,
      LinearLayout llWx, TextView tvButton, TextView tvCancel, MediumBoldTextView tvPeopleProgress,
      TextView tvShareTips, TextView tvTips, MediumBoldTextView tvTitleTips, View viewSplit) {
    // Each of the eleven arguments is stored as given; the implementation must pass them in
    // exactly this order, because several share the TextView or MediumBoldTextView type and a
    // mix-up would not be caught by the compiler.
    super(_bindingComponent, _root, _localFieldCount);
    this.davAvatar = davAvatar;
    this.ivMore = ivMore;
    this.llPyq = llPyq;
    this.llWx = llWx;
    this.tvButton = tvButton;
    this.tvCancel = tvCancel;
    this.tvPeopleProgress = tvPeopleProgress;
    this.tvShareTips = tvShareTips;
    this.tvTips = tvTips;
    this.tvTitleTips = tvTitleTips;
    this.viewSplit = viewSplit;
  }

  @NonNull
  public static DialogMaterialShareProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaterialShareProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<DialogMaterialShareProgressBinding>inflateInternal(inflater, R.layout.dialog_material_share_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMaterialShareProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaterialShareProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogMaterialShareProgressBinding>inflateInternal(inflater, R.layout.dialog_material_share_progress, null, false, component);
  }

  public static DialogMaterialShareProgressBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMaterialShareProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here lets the binding machinery choose the implementation for this
    // layout before the cast.
    return (DialogMaterialShareProgressBinding)bind(component, view, R.layout.dialog_material_share_progress);
  }
}

/*
 * Gives typed access to the four views of the dialog_add_quick_reply layout: an EditText, an
 * ImageView and two TextViews. Callers get an instance either by inflating the layout through a
 * static inflate overload, each of which reaches ViewDataBinding.inflateInternal with that layout
 * id, or by wrapping an existing view with bind. The concrete subclass supplies the views through
 * the protected constructor in its fixed parameter order. The public fields are final and stay the
 * same for the life of the binding.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_mine.R;

public abstract class DialogAddQuickReplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuickReplyContent;

  @NonNull
  public final ImageView ivQuickReplyClose;

  @NonNull
  public final TextView tvQuickReplyCancel;

  @NonNull
  public final TextView tvQuickReplyConfirm;

  protected DialogAddQuickReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etQuickReplyContent, ImageView ivQuickReplyClose,
      TextView tvQuickReplyCancel, TextView tvQuickReplyConfirm) {
    // The constructor's parameter order is the order subclasses must follow; it does not match the
    // order of the subclass's id table.
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuickReplyContent = etQuickReplyContent;
    this.ivQuickReplyClose = ivQuickReplyClose;
    this.tvQuickReplyCancel = tvQuickReplyCancel;
    this.tvQuickReplyConfirm = tvQuickReplyConfirm;
  }

  @NonNull
  public static DialogAddQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogAddQuickReplyBinding>inflateInternal(inflater, R.layout.dialog_add_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<DialogAddQuickReplyBinding>inflateInternal(inflater, R.layout.dialog_add_quick_reply, null, false, component);
  }

  public static DialogAddQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddQuickReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which implementation to create for this view
    // before the cast.
    return (DialogAddQuickReplyBinding)bind(component, view, R.layout.dialog_add_quick_reply);
  }
}

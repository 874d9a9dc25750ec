/*
 * Holds the two TextViews of the popup_pdf_share layout, textCancel and textShare, plus static
 * factories that inflate the layout or bind an existing view. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated forms, which name
 * R.layout.popup_pdf_share.
 */
package com.taltaro.module_class.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.R;
import android.widget.TextView;

/**
 * Holds the views of popup_pdf_share.
 */
public abstract class PopupPdfShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textShare;

  /**
   * The subclass calls this with views already mapped from the tree, and both fields are final.
   */
  protected PopupPdfShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textCancel, TextView textShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCancel = textCancel;
    this.textShare = textShare;
  }

  @NonNull
  public static PopupPdfShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the root is added to the parent right away; with false, the parent
    // only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPdfShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupPdfShareBinding>inflateInternal(inflater, R.layout.popup_pdf_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPdfShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPdfShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the popup root is returned detached.
    return ViewDataBinding.<PopupPdfShareBinding>inflateInternal(inflater, R.layout.popup_pdf_share, null, false, component);
  }

  public static PopupPdfShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPdfShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from popup_pdf_share.
    return (PopupPdfShareBinding)bind(component, view, R.layout.popup_pdf_share);
  }
}

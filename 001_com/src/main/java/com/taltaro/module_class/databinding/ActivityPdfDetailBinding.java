/*
 * Exposes the views of a PDF detail layout as public final fields: an included action-bar binding,
 * the LinearLayout layoutPages and the TextView textShare. Each static inflate or bind overload
 * loads or binds R.layout.activity_pdf_detail through ViewDataBinding. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(), and the factories return the
 * concrete subclass for the layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;

/**
 * Holds the views of activity_pdf_detail.
 */
public abstract class ActivityPdfDetailBinding extends ViewDataBinding {
  /**
   * Nested binding of the included action-bar layout.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final LinearLayout layoutPages;

  @NonNull
  public final TextView textShare;

  /**
   * The views are stored as given; the subclass supplies them from its slot array.
   */
  protected ActivityPdfDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, LinearLayout layoutPages, TextView textShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutPages = layoutPages;
    this.textShare = textShare;
  }

  @NonNull
  public static ActivityPdfDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater.
    return ViewDataBinding.<ActivityPdfDetailBinding>inflateInternal(inflater, R.layout.activity_pdf_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityPdfDetailBinding>inflateInternal(inflater, R.layout.activity_pdf_detail, null, false, component);
  }

  public static ActivityPdfDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base class makes for view under this layout id, cast to this type.
    return (ActivityPdfDetailBinding)bind(component, view, R.layout.activity_pdf_detail);
  }
}

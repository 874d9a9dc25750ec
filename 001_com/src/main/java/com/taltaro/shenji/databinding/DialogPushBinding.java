/*
 * Typed view holder for the dialog_push layout: it exposes the close image and the three text
 * views as final fields, and its static factories either inflate that layout or bind a view
 * already inflated from it. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the ones that take it, and those hand the layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.taltaro.shenji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.shenji.R;

public abstract class DialogPushBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textTitle;

  /**
   * The fields are final and set only here; the subclass finds the four views in the inflated tree
   * and passes them in.
   */
  protected DialogPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      TextView text,
      TextView textBtn,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.text = text;
    this.textBtn = textBtn;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root is the parent only when attachToRoot is true; otherwise it just
    // supplies layout parameters.
    return ViewDataBinding.<DialogPushBinding>inflateInternal(inflater, R.layout.dialog_push, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller gets the layout's root unattached and must add it
    // itself.
    return ViewDataBinding.<DialogPushBinding>inflateInternal(inflater, R.layout.dialog_push, null, false, component);
  }

  public static DialogPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a dialog_push layout, since that layout id
    // picks the binding class.
    return (DialogPushBinding)bind(component, view, R.layout.dialog_push);
  }
}

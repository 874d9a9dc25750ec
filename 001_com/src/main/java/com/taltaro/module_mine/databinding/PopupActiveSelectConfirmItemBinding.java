/*
 * Declares the typed view holder for popup_active_select_confirm_item, exposing name and subject
 * TextViews plus a plain bottom View. The static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap one already
 * inflated. Forms without a component pass the default component, and the concrete subclass
 * supplies the three views through the protected constructor.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class PopupActiveSelectConfirmItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSubject;

  @NonNull
  public final View viewBottom;

  /**
   * Subclass-only; viewBottom is typed as a plain View, so only View methods are available on it
   * without a cast.
   */
  protected PopupActiveSelectConfirmItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textName, TextView textSubject, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
    this.textSubject = textSubject;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static PopupActiveSelectConfirmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for inflating a row into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupActiveSelectConfirmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When creating a list row, root is the parent container; attachToRoot true adds the row at
    // once, false leaves attachment to the caller.
    return ViewDataBinding.<PopupActiveSelectConfirmItemBinding>inflateInternal(inflater, R.layout.popup_active_select_confirm_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopupActiveSelectConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component, parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupActiveSelectConfirmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row comes back unattached and without container layout parameters.
    return ViewDataBinding.<PopupActiveSelectConfirmItemBinding>inflateInternal(inflater, R.layout.popup_active_select_confirm_item, null, false, component);
  }

  public static PopupActiveSelectConfirmItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupActiveSelectConfirmItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the binding registered for this layout id on view, and the cast narrows
    // it.
    return (PopupActiveSelectConfirmItemBinding)bind(component, view, R.layout.popup_active_select_confirm_item);
  }
}

/*
 * Holds typed handles to the six views of the popup_da_yi_over_exter layout: an avatar, a main
 * container, title and description texts, and submit and cancel texts. It also offers static
 * factories that produce such a handle set. Callers either inflate the layout through an inflate
 * overload, each of which ends in ViewDataBinding.inflateInternal with this layout id, or wrap a
 * view that is already inflated with bind. A concrete subclass locates the views and passes them
 * to the protected constructor, so each field is set once and never changes afterward.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.MediumBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PopupDaYiOverExterBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final MediumBoldTextView textSubmit;

  @NonNull
  public final MediumBoldTextView textTitle;

  /**
   * The subclass passes in views it has already found. _localFieldCount is the number of
   * observable fields the binding watches, and it goes straight to ViewDataBinding.
   */
  protected PopupDaYiOverExterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgAvatar, RelativeLayout layoutMain, TextView textCancel, TextView textDesc,
      MediumBoldTextView textSubmit, MediumBoldTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.layoutMain = layoutMain;
    this.textCancel = textCancel;
    this.textDesc = textDesc;
    this.textSubmit = textSubmit;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PopupDaYiOverExterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiOverExterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so changing the layout id in this one place changes which
    // layout all of them produce.
    return ViewDataBinding.<PopupDaYiOverExterBinding>inflateInternal(inflater, R.layout.popup_da_yi_over_exter, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDaYiOverExterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; see the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiOverExterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // is not attached. The caller must add it to a window or parent itself.
    return ViewDataBinding.<PopupDaYiOverExterBinding>inflateInternal(inflater, R.layout.popup_da_yi_over_exter, null, false, component);
  }

  public static PopupDaYiOverExterBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate shortcut.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDaYiOverExterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (PopupDaYiOverExterBinding)bind(component, view, R.layout.popup_da_yi_over_exter);
  }
}

/*
 * Exposes the three id-bearing views of the popup_server_stop layout, two ImageViews and an
 * HtmlView, as typed final fields. Static factories either inflate that layout or wrap a view
 * already inflated from it. Each factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.popup_server_stop. The runtime's concrete subclass then finds the views and passes them
 * to the protected constructor.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.HtmlView;

public abstract class PopupServerStopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageGif;

  /**
   * Typed as HtmlView, so the layout must declare that class for this id or the cast in the
   * subclass fails.
   */
  @NonNull
  public final HtmlView textRich;

  /**
   * Views come in field-name order and are stored once.
   */
  protected PopupServerStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose,
      ImageView imageGif,
      HtmlView textRich) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imageGif = imageGif;
    this.textRich = textRich;
  }

  @NonNull
  public static PopupServerStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupServerStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupServerStopBinding>inflateInternal(inflater, R.layout.popup_server_stop, root, attachToRoot, component);
  }

  @NonNull
  public static PopupServerStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupServerStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root returns unattached, and its layout_ attributes are not applied.
    return ViewDataBinding.<PopupServerStopBinding>inflateInternal(inflater, R.layout.popup_server_stop, null, false, component);
  }

  public static PopupServerStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupServerStopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_server_stop layout, because the layout id selects the
    // binding class.
    return (PopupServerStopBinding)bind(component, view, R.layout.popup_server_stop);
  }
}

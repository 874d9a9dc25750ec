/*
 * Offers typed access to the three action texts, the URL EditText, the close image and a plain
 * text of popup_more_info. An instance is built by inflating that layout or by binding a view
 * already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * the layout id. The six final fields are set once, in the protected constructor.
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

public abstract class PopupMoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView buttonCopy;

  @NonNull
  public final TextView buttonGoUrl;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView text;

  /**
   * Six views arrive in field name order, button first and text last, and a subclass must keep
   * that order.
   */
  protected PopupMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView button, TextView buttonCopy, TextView buttonGoUrl, EditText etUrl, ImageView ivClose, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonCopy = buttonCopy;
    this.buttonGoUrl = buttonGoUrl;
    this.etUrl = etUrl;
    this.ivClose = ivClose;
    this.text = text;
  }

  @NonNull
  public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers, so both overloads inflate the same layout the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false is used only for layout params, and the view stays
    // detached.
    return ViewDataBinding.<PopupMoreInfoBinding>inflateInternal(inflater, R.layout.popup_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view must be attached by the caller.
    return ViewDataBinding.<PopupMoreInfoBinding>inflateInternal(inflater, R.layout.popup_more_info, null, false, component);
  }

  public static PopupMoreInfoBinding bind(@NonNull View view) {
    // The view must come from popup_more_info, because that layout id is fixed in the call below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this layout id from ViewDataBinding and casts it to this type.
    return (PopupMoreInfoBinding)bind(component, view, R.layout.popup_more_info);
  }
}

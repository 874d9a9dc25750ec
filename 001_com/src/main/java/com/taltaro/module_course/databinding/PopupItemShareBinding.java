/*
 * Typed holder for popup_item_share, exposing two LinearLayouts and three TextViews as final
 * fields. A caller inflates the layout through one of four inflate overloads, all reaching
 * inflateInternal with this layout id, or wraps an already inflated view through bind. Any
 * overload without a component argument passes the default one from DataBindingUtil.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class PopupItemShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutShareWx;

  @NonNull
  public final LinearLayout layoutShareWxPyq;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass must pass the views in this parameter order. Swapping two arguments of the same
   * type, such as the two LinearLayouts or two of the TextViews, compiles and runs but binds the
   * wrong views to the fields.
   */
  protected PopupItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutShareWx,
      LinearLayout layoutShareWxPyq,
      TextView text,
      TextView textRank,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShareWx = layoutShareWx;
    this.layoutShareWxPyq = layoutShareWxPyq;
    this.text = text;
    this.textRank = textRank;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PopupItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes inflateInternal add the view to root; false uses root only for
    // layout params.
    return ViewDataBinding.<PopupItemShareBinding>inflateInternal(inflater, R.layout.popup_item_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopupItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupItemShareBinding>inflateInternal(inflater, R.layout.popup_item_share, null, false, component);
  }

  public static PopupItemShareBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupItemShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupItemShareBinding)bind(component, view, R.layout.popup_item_share);
  }
}

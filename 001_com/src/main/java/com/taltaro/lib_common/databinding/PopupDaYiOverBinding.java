/*
 * Exposes the three id-bearing views of the popup_da_yi_over layout as typed final fields: two
 * TextViews and a close ImageView. Static factories either inflate that layout or wrap a view
 * already inflated from it. Every factory funnels into ViewDataBinding.inflateInternal or bind
 * keyed on R.layout.popup_da_yi_over. The data binding runtime then picks the concrete subclass,
 * which locates the views and hands them to the protected constructor.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class PopupDaYiOverBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOver;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textAsk;

  /**
   * Each field is set once from a view the subclass has already located. The parameters follow
   * field-name order, not the order of the views in the layout.
   */
  protected PopupDaYiOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOver,
      ImageView imgClose,
      TextView textAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOver = btnOver;
    this.imgClose = imgClose;
    this.textAsk = textAsk;
  }

  @NonNull
  public static PopupDaYiOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDaYiOverBinding>inflateInternal(inflater, R.layout.popup_da_yi_over, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDaYiOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached. Its layout_ attributes
    // have no parent to build layout params from.
    return ViewDataBinding.<PopupDaYiOverBinding>inflateInternal(inflater, R.layout.popup_da_yi_over, null, false, component);
  }

  public static PopupDaYiOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDaYiOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a popup_da_yi_over layout, because the runtime uses the
    // layout id to pick the binding class.
    return (PopupDaYiOverBinding)bind(component, view, R.layout.popup_da_yi_over);
  }
}

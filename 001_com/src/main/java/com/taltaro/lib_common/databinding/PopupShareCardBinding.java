/*
 * Exposes the six id-bearing views of the popup_share_card layout, three ImageViews and three
 * TextViews, as typed final fields. Static factories either inflate that layout or wrap a view
 * already inflated from it. Every factory lands in ViewDataBinding.inflateInternal or bind keyed
 * on R.layout.popup_share_card. The runtime then creates the concrete subclass, which locates the
 * views and hands them to the protected constructor.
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

public abstract class PopupShareCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * The six views arrive already cast in field-name order, and each is stored once.
   */
  protected PopupShareCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBtn,
      ImageView imgCard,
      ImageView imgClose,
      TextView text1,
      TextView text2,
      TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtn = imgBtn;
    this.imgCard = imgCard;
    this.imgClose = imgClose;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @NonNull
  public static PopupShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and with attachToRoot true the inflated view is also added to
    // it.
    return ViewDataBinding.<PopupShareCardBinding>inflateInternal(inflater, R.layout.popup_share_card, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is unattached, and its layout_ attributes are not turned
    // into params.
    return ViewDataBinding.<PopupShareCardBinding>inflateInternal(inflater, R.layout.popup_share_card, null, false, component);
  }

  public static PopupShareCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShareCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only the root of a popup_share_card layout, because the layout id selects the
    // binding class.
    return (PopupShareCardBinding)bind(component, view, R.layout.popup_share_card);
  }
}

/*
 * Declares the typed handle for the popup window layout, whose only referenced view is the
 * profession list. Static factories either inflate that layout or wrap a view that is already
 * inflated. Each factory passes the default component unless the caller supplies one.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;

public abstract class PopupwindowShowTopClassBinding extends ViewDataBinding {

  /**
   * The recycler view the subclass fills from slot 0, the layout's root; it is set once in the
   * constructor.
   */
  @NonNull
  public final SkinCompatRecyclerView professionRv;

  protected PopupwindowShowTopClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinCompatRecyclerView professionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.professionRv = professionRv;
  }

  @NonNull
  public static PopupwindowShowTopClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true the inflated view is added to
    // root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowShowTopClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowShowTopClassBinding>inflateInternal(inflater, R.layout.popupwindow_show_top_class, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowShowTopClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowShowTopClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupwindowShowTopClassBinding>inflateInternal(inflater, R.layout.popupwindow_show_top_class, null, false, component);
  }

  public static PopupwindowShowTopClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowShowTopClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of popupwindow_show_top_class.
    return (PopupwindowShowTopClassBinding)bind(component, view, R.layout.popupwindow_show_top_class);
  }
}

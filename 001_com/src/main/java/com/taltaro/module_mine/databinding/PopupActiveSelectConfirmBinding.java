/*
 * Declares the typed view holder for popup_active_select_confirm, exposing a RecyclerView and the
 * cancel and submit TextViews. The static inflate overloads build the tree through
 * ViewDataBinding.inflateInternal with this layout id. The static bind overloads wrap a view
 * inflated elsewhere. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass passes the located views into
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_mine.R;

public abstract class PopupActiveSelectConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclass-only; stores the three views it is given, once each, as final references.
   */
  protected PopupActiveSelectConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSubmit, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupActiveSelectConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupActiveSelectConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated popup content is added to it or
    // only sized by its layout parameters.
    return ViewDataBinding.<PopupActiveSelectConfirmBinding>inflateInternal(inflater, R.layout.popup_active_select_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static PopupActiveSelectConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the parentless inflate, suited to content handed to a popup
    // window.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupActiveSelectConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the root view.
    return ViewDataBinding.<PopupActiveSelectConfirmBinding>inflateInternal(inflater, R.layout.popup_active_select_confirm, null, false, component);
  }

  public static PopupActiveSelectConfirmBinding bind(@NonNull View view) {
    // Wraps existing popup content using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupActiveSelectConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // view must hold this layout; the helper returns its binding for this layout id, cast to this
    // type.
    return (PopupActiveSelectConfirmBinding)bind(component, view, R.layout.popup_active_select_confirm);
  }
}

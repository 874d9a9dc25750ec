/*
 * Exposes the single TextView of the item_popup_active_select_profession layout through a typed
 * binding. Callers either inflate the layout and get the binding with it, or bind a view that is
 * already inflated. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.item_popup_active_select_profession to ViewDataBinding.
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

public abstract class ItemPopupActiveSelectProfessionBinding extends ViewDataBinding {
  /**
   * The subclass finds this view by id and hands it to the constructor; it is final and is set
   * only there.
   */
  @NonNull
  public final TextView text;

  protected ItemPopupActiveSelectProfessionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemPopupActiveSelectProfessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets LayoutInflater resolve the root's layout_ attributes even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupActiveSelectProfessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil chooses the concrete binding for this layout id, and the type argument fixes
    // what is returned.
    return ViewDataBinding.<ItemPopupActiveSelectProfessionBinding>inflateInternal(inflater, R.layout.item_popup_active_select_profession, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupActiveSelectProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupActiveSelectProfessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // applied until the view is added somewhere.
    return ViewDataBinding.<ItemPopupActiveSelectProfessionBinding>inflateInternal(inflater, R.layout.item_popup_active_select_profession, null, false, component);
  }

  public static ItemPopupActiveSelectProfessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupActiveSelectProfessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding through the base bind for this layout's id; the cast relies on that id.
    return (ItemPopupActiveSelectProfessionBinding)bind(component, view, R.layout.item_popup_active_select_profession);
  }
}

/*
 * Gives typed access to the single text view of the item_gift_profession layout. It provides
 * static factories that inflate that layout or bind an existing view of it. Every factory resolves
 * the concrete binding through ViewDataBinding using that layout id. The overloads without a
 * component argument fall back to DataBindingUtil's default component.
 */
package com.taltaro.module_regist_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_regist_login.R;

public abstract class ItemGiftProfessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Takes the text view once it has been located, plus the number of observer slots the subclass
   * needs.
   */
  protected ItemGiftProfessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemGiftProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Creates the item under root. It is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, and the layout id picks the concrete binding returned.
    return ViewDataBinding.<ItemGiftProfessionBinding>inflateInternal(inflater, R.layout.item_gift_profession, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemGiftProfessionBinding>inflateInternal(inflater, R.layout.item_gift_profession, null, false, component);
  }

  public static ItemGiftProfessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftProfessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already contains this layout. The cast fails if the lookup for this layout
    // id gives another binding type.
    return (ItemGiftProfessionBinding)bind(component, view, R.layout.item_gift_profession);
  }
}

/*
 * Gives typed access to the views of the dialog_activate_material layout: one EditText and two
 * TextViews. Every static inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads instead wrap a view that has already been inflated. The protected
 * constructor receives the view references from the concrete subclass, so the public fields are
 * fixed once construction ends and are never null afterwards.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_mine.R;

public abstract class DialogActivateMaterialBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvKefu;

  protected DialogActivateMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, TextView tvButton, TextView tvKefu) {
    // The parent records the component and root before the view fields are assigned; a local field
    // count of zero means no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvButton = tvButton;
    this.tvKefu = tvKefu;
  }

  @NonNull
  public static DialogActivateMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivateMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActivateMaterialBinding>inflateInternal(inflater, R.layout.dialog_activate_material, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivateMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivateMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<DialogActivateMaterialBinding>inflateInternal(inflater, R.layout.dialog_activate_material, null, false, component);
  }

  public static DialogActivateMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivateMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the binding machinery pick the implementation that matches this
    // layout before the result is cast.
    return (DialogActivateMaterialBinding)bind(component, view, R.layout.dialog_activate_material);
  }
}

/*
 * Gives typed access to the single EditText of the dialog_dev_edit layout, by inflating that
 * layout or by binding a view already inflated from it. All overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_dev_edit. The
 * library returns the matching concrete subclass.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class DialogDevEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  /**
   * Receives the EditText found by the subclass, and forwards the observed-field count to
   * ViewDataBinding.
   */
  protected DialogDevEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
  }

  @NonNull
  public static DialogDevEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDevEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed; the shorter overloads supply
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DialogDevEditBinding>inflateInternal(inflater, R.layout.dialog_dev_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDevEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDevEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and no attaching returns a detached root, and its layout_ attributes
    // are not applied.
    return ViewDataBinding.<DialogDevEditBinding>inflateInternal(inflater, R.layout.dialog_dev_edit, null, false, component);
  }

  public static DialogDevEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDevEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from dialog_dev_edit.
    return (DialogDevEditBinding)bind(component, view, R.layout.dialog_dev_edit);
  }
}

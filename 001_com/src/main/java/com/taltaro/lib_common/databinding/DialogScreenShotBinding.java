/*
 * Wraps the dialog_screen_shot layout, which exposes no named views: callers work through
 * getRoot() only. Every inflate and bind overload resolves through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.dialog_screen_shot. The library then supplies the concrete
 * subclass.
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

public abstract class DialogScreenShotBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since no view in this layout is exposed as a field.
   */
  protected DialogScreenShotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the other overloads pass DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DialogScreenShotBinding>inflateInternal(inflater, R.layout.dialog_screen_shot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching give a detached root, and the root's layout_ attributes are
    // dropped.
    return ViewDataBinding.<DialogScreenShotBinding>inflateInternal(inflater, R.layout.dialog_screen_shot, null, false, component);
  }

  public static DialogScreenShotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreenShotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dialog_screen_shot.
    return (DialogScreenShotBinding)bind(component, view, R.layout.dialog_screen_shot);
  }
}

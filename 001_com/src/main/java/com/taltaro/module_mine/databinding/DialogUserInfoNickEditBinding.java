package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_mine.R;

/**
 * Binding for the nickname edit dialog layout. It exposes the one EditText.
 */
public abstract class DialogUserInfoNickEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  protected DialogUserInfoNickEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
  }

  /**
   * Inflates with the default binding component. Set attachToRoot only when the view should be
   * added to the given parent right away.
   */
  @NonNull
  public static DialogUserInfoNickEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogUserInfoNickEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate and bind variant funnels to the same layout id. If the layout is renamed, all
    // of them must change together.
    return ViewDataBinding.<DialogUserInfoNickEditBinding>inflateInternal(inflater, R.layout.dialog_user_info_nick_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserInfoNickEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogUserInfoNickEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so layout params from a parent are not applied until
    // the caller attaches it.
    return ViewDataBinding.<DialogUserInfoNickEditBinding>inflateInternal(inflater, R.layout.dialog_user_info_nick_edit, null, false, component);
  }

  @NonNull
  public static DialogUserInfoNickEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static DialogUserInfoNickEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from the nickname edit layout.
    return (DialogUserInfoNickEditBinding)bind(component, view, R.layout.dialog_user_info_nick_edit);
  }
}

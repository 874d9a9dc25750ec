/*
 * Declares the typed view fields and the vm slot for the phone-login layout and leaves setVm to a
 * subclass. Its static inflate and bind methods create or attach the binding through
 * ViewDataBinding using activity_login_with_phone2.
 */
package com.taltaro.module_regist_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarCrossBinding;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.ui.login_phone.LoginWithPhoneVM;

/**
 * Binding for the phone login / bind-phone screen (activity_login_with_phone2); each field is a
 * view of that layout with an id.
 */
public abstract class ActivityLoginWithPhone2Binding extends ViewDataBinding {
  @NonNull
  public final ActionbarCrossBinding actionBar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView textBindTip;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textPswLogin;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected LoginWithPhoneVM mVm;

  /**
   * Receives the views that the subclass took from its mapped array. _localFieldCount sizes the
   * base class's table of observed objects.
   */
  protected ActivityLoginWithPhone2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarCrossBinding actionBar, EditText editText, ImageView imgCheck,
      LinearLayout layoutBottom, TextView textBindTip, TextView textBtn, TextView textPswLogin,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.editText = editText;
    this.imgCheck = imgCheck;
    this.layoutBottom = layoutBottom;
    this.textBindTip = textBindTip;
    this.textBtn = textBtn;
    this.textPswLogin = textPswLogin;
    this.textTitle = textTitle;
  }

  /**
   * The subclass stores the vm and schedules a rebind, and getVm reads the stored value back.
   */
  public abstract void setVm(@Nullable LoginWithPhoneVM vm);

  @Nullable
  public LoginWithPhoneVM getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static ActivityLoginWithPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWithPhone2Binding>inflateInternal(inflater, R.layout.activity_login_with_phone2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere.
   */
  @NonNull
  public static ActivityLoginWithPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWithPhone2Binding>inflateInternal(inflater, R.layout.activity_login_with_phone2, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityLoginWithPhone2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithPhone2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_login_with_phone2.
    return (ActivityLoginWithPhone2Binding)bind(component, view, R.layout.activity_login_with_phone2);
  }
}

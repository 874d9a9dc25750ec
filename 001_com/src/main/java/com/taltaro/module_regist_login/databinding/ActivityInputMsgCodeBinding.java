/*
 * Declares the typed handle for the message-code layout. Public final fields expose the included
 * cross action bar, the resend button, the service row and the code input, and mVm holds the view
 * model that the subclass's setVm fills. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the activity_input_msg_code layout id, so callers
 * get a binding without naming the implementing class.
 */
package com.taltaro.module_regist_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.taltaro.lib_common.databinding.ActionbarCrossBinding;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.ui.input_msgcode.InputMsgCodeVM;

public abstract class ActivityInputMsgCodeBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarCrossBinding actionBar;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final VerificationCodeEditText msgCode;

  @Bindable
  protected InputMsgCodeVM mVm;

  /**
   * The parent constructor sets up the listener slots from _localFieldCount; the subclass passes
   * in view references that are already resolved.
   */
  protected ActivityInputMsgCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarCrossBinding actionBar, TextView btnResend, LinearLayout llService,
      VerificationCodeEditText msgCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnResend = btnResend;
    this.llService = llService;
    this.msgCode = msgCode;
  }

  /**
   * Implementations store the view model and schedule a rebind; getVm returns whatever was set
   * last, possibly null.
   */
  public abstract void setVm(@Nullable InputMsgCodeVM vm);

  @Nullable
  public InputMsgCodeVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInputMsgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputMsgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputMsgCodeBinding>inflateInternal(inflater, R.layout.activity_input_msg_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputMsgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and attachToRoot false, so the caller
    // must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputMsgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputMsgCodeBinding>inflateInternal(inflater, R.layout.activity_input_msg_code, null, false, component);
  }

  @NonNull
  public static ActivityInputMsgCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputMsgCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the parent's bind returns the general type, and the view is
    // expected to be the root of activity_input_msg_code.
    return (ActivityInputMsgCodeBinding)bind(component, view, R.layout.activity_input_msg_code);
  }
}

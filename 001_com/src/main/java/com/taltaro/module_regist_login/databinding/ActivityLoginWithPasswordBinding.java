/*
 * Declares the typed handle for the password-login layout. The constructor fills eleven view
 * fields plus the included default action bar once, and mVm holds the LoginWithPasswordVM set
 * through the abstract setVm. The static inflate and bind overloads resolve to inflateInternal or
 * bind on activity_login_with_password. The non-deprecated overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones that take a component.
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

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.ui.login_pwd.LoginWithPasswordVM;

public abstract class ActivityLoginWithPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordAgain;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivShowPasswordAgain;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAgreement;

  @Bindable
  protected LoginWithPasswordVM mVm;

  /**
   * The parameters are stored unchanged into final fields, so the set of views cannot change for
   * the life of the binding; the subclass decides which resolved view goes to each parameter.
   */
  protected ActivityLoginWithPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarDefaultBinding actionBar, EditText etNewPassword,
      EditText etNewPasswordAgain, ImageView imgCheck, ImageView ivShowPassword,
      ImageView ivShowPasswordAgain, LinearLayout layoutBottom, TextView textBtn,
      TextView tvForgetPwd, TextView tvPrivacyPolicy, TextView tvTitle, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordAgain = etNewPasswordAgain;
    this.imgCheck = imgCheck;
    this.ivShowPassword = ivShowPassword;
    this.ivShowPasswordAgain = ivShowPasswordAgain;
    this.layoutBottom = layoutBottom;
    this.textBtn = textBtn;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Subclasses are expected to store the model in mVm and schedule a rebind; getVm returns
   * whatever was set last, possibly null.
   */
  public abstract void setVm(@Nullable LoginWithPasswordVM vm);

  @Nullable
  public LoginWithPasswordVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWithPasswordBinding>inflateInternal(inflater, R.layout.activity_login_with_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and unattached, so the caller has to place the returned root
    // view.
    return ViewDataBinding.<ActivityLoginWithPasswordBinding>inflateInternal(inflater, R.layout.activity_login_with_password, null, false, component);
  }

  @NonNull
  public static ActivityLoginWithPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the parent's bind returns the general binding type, and the view
    // is expected to be the root of activity_login_with_password.
    return (ActivityLoginWithPasswordBinding)bind(component, view, R.layout.activity_login_with_password);
  }
}

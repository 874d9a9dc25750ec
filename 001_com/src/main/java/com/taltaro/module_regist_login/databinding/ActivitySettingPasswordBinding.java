/*
 * Holds typed references to the views of the activity_setting_password layout: an included default
 * action bar, three EditText fields, two ImageViews and a LinearLayout, plus the bindable
 * SettingPasswordVM. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component. They pass it on to overloads that call inflateInternal or
 * ViewDataBinding.bind with the layout id. setVm is abstract, so a subclass decides how assigning
 * the view model triggers rebinding, and getVm returns the stored field as is.
 */
package com.taltaro.module_regist_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.ui.setting_pwd.SettingPasswordVM;

public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivShowPasswordAgain;

  @NonNull
  public final LinearLayout llService;

  @Bindable
  protected SettingPasswordVM mVm;

  /**
   * Every view field is final and set once here; _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected ActivitySettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, EditText etNewPassword, EditText etNewPasswordAgain,
      EditText etPhone, ImageView ivShowPassword, ImageView ivShowPasswordAgain,
      LinearLayout llService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordAgain = etNewPasswordAgain;
    this.etPhone = etPhone;
    this.ivShowPassword = ivShowPassword;
    this.ivShowPasswordAgain = ivShowPasswordAgain;
    this.llService = llService;
  }

  public abstract void setVm(@Nullable SettingPasswordVM vm);

  @Nullable
  public SettingPasswordVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the returned binding still refers to
    // the layout's own views.
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from activity_setting_password.
   */
  public static ActivitySettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingPasswordBinding)bind(component, view, R.layout.activity_setting_password);
  }
}

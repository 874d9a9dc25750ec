/*
 * Holds typed references to the views of the activity_login_with_weixin layout and to the bindable
 * vm variable, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and pass it on to the overloads that take one. Those call
 * inflateInternal or ViewDataBinding.bind with the layout id. setVm is left abstract, so the
 * concrete subclass decides how assigning the view model marks views for rebinding, while getVm
 * only returns the stored field.
 */
package com.taltaro.module_regist_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.taltaro.module_regist_login.ui.login_weixin.LoginWithWeiXinVM;

public abstract class ActivityLoginWithWeixinBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarCrossBinding actionBar;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView ivIconPhone;

  @NonNull
  public final ImageView ivIconWeixin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTextPhone;

  @NonNull
  public final TextView tvTextWeixin;

  @NonNull
  public final TextView tvUserAgreement;

  @Bindable
  protected LoginWithWeiXinVM mVm;

  /**
   * _localFieldCount is the number of observed fields the base class tracks for this binding;
   * every view field is final and is set once, here, from the arguments the subclass supplies.
   */
  protected ActivityLoginWithWeixinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarCrossBinding actionBar, ImageView imgCheck, ImageView ivIconPhone,
      ImageView ivIconWeixin, ImageView ivLogo, LinearLayout llLogin, TextView tvPrivacyPolicy,
      TextView tvTextPhone, TextView tvTextWeixin, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgCheck = imgCheck;
    this.ivIconPhone = ivIconPhone;
    this.ivIconWeixin = ivIconWeixin;
    this.ivLogo = ivLogo;
    this.llLogin = llLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTextPhone = tvTextPhone;
    this.tvTextWeixin = tvTextWeixin;
    this.tvUserAgreement = tvUserAgreement;
  }

  public abstract void setVm(@Nullable LoginWithWeiXinVM vm);

  @Nullable
  public LoginWithWeiXinVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginWithWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginWithWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, but the returned binding still points
    // at the layout's own views.
    return ViewDataBinding.<ActivityLoginWithWeixinBinding>inflateInternal(inflater, R.layout.activity_login_with_weixin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWithWeixinBinding>inflateInternal(inflater, R.layout.activity_login_with_weixin, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from activity_login_with_weixin.
   */
  public static ActivityLoginWithWeixinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWithWeixinBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginWithWeixinBinding)bind(component, view, R.layout.activity_login_with_weixin);
  }
}

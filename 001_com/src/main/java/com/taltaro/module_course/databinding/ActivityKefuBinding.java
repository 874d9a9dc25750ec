/*
 * Declares typed fields for the activity_kefu layout, along with static factories that inflate the
 * layout or attach to an already inflated view. The fields are an action bar include plus fifteen
 * views: five TextViews, seven ImageViews, a RelativeLayout, a LinearLayout and a ScrollView.
 * Every inflate overload ends in inflateInternal with R.layout.activity_kefu, and each bind
 * overload casts the binding that the library returns for a view. The overloads that take no
 * component fill in DataBindingUtil's default component.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_course.R;

public abstract class ActivityKefuBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView button1;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivKuang;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final RelativeLayout layoutQq;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final ImageView qrcode1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor only stores the views it receives, and no lookup happens here. A subclass
   * must pass all sixteen references in exactly this order, because the parameter types alone
   * cannot catch two swapped views of the same type, such as ivHead and ivHead1.
   */
  protected ActivityKefuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, TextView button, TextView button1, ImageView imgTip,
      ImageView ivHead, ImageView ivHead1, ImageView ivKuang, ImageView ivText,
      RelativeLayout layoutQq, LinearLayout layoutTip, ImageView qrcode, ImageView qrcode1,
      ScrollView scrollView, TextView textTip, TextView tvBottom, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.button = button;
    this.button1 = button1;
    this.imgTip = imgTip;
    this.ivHead = ivHead;
    this.ivHead1 = ivHead1;
    this.ivKuang = ivKuang;
    this.ivText = ivText;
    this.layoutQq = layoutQq;
    this.layoutTip = layoutTip;
    this.qrcode = qrcode;
    this.qrcode1 = qrcode1;
    this.scrollView = scrollView;
    this.textTip = textTip;
    this.tvBottom = tvBottom;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component on to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated root is added to root. When it is false,
    // root is used only for layout parameters.
    return ViewDataBinding.<ActivityKefuBinding>inflateInternal(inflater, R.layout.activity_kefu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and without attaching, so the caller has to add the
    // returned root to a container.
    return ViewDataBinding.<ActivityKefuBinding>inflateInternal(inflater, R.layout.activity_kefu, null, false, component);
  }

  public static ActivityKefuBinding bind(@NonNull View view) {
    // This is for a view that is already inflated, and it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKefuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_kefu.
    return (ActivityKefuBinding)bind(component, view, R.layout.activity_kefu);
  }
}

/*
 * Gives access to the question_head_banner layout and its BannerViewPager, stored as bannerView.
 * The inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to the base bind helper. Both return a subclass that sets bannerView through
 * the protected constructor. Overloads without a component use the DataBindingUtil default.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class QuestionBanner extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * bannerView is final and set only here, from the view a subclass located in the inflated tree.
   */
  protected QuestionBanner(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  @NonNull
  public static QuestionBanner inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionBanner inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree under root. Otherwise root only provides layout
    // params, when given.
    return ViewDataBinding.<QuestionBanner>inflateInternal(inflater, R.layout.question_head_banner, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionBanner inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionBanner inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment yields a detached root without parent layout params.
    return ViewDataBinding.<QuestionBanner>inflateInternal(inflater, R.layout.question_head_banner, null, false, component);
  }

  @NonNull
  public static QuestionBanner bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionBanner bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper building the binding that matches question_head_banner for
    // this view.
    return (QuestionBanner)bind(component, view, R.layout.question_head_banner);
  }
}

/*
 * Chained setter contract for a ProfileHeaderViewModel_: each method stores one value and returns
 * the builder so calls can be chained. Besides ids, listeners, span size, banner and close
 * callback, it takes header data plus order, service, phone-binding and study-id copy callbacks.
 */
package com.taltaro.module_mine.ui.profile.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.taltaro.module_mine.ui.profile.entity.BannerBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope marks a Kotlin DSL scope, so inside a nested builder lambda the outer builder's
 * methods cannot be called without an explicit receiver.
 */
@EpoxyBuildScope
public interface ProfileHeaderViewModelBuilder {
  /**
   * The id overloads take the same forms as EpoxyModel's id methods; diffing matches models by
   * this id.
   */
  ProfileHeaderViewModelBuilder id(long id);

  ProfileHeaderViewModelBuilder id(long id1, long id2);

  ProfileHeaderViewModelBuilder id(CharSequence key);

  ProfileHeaderViewModelBuilder id(CharSequence key1, CharSequence... key2);

  ProfileHeaderViewModelBuilder id(CharSequence key, long id);

  ProfileHeaderViewModelBuilder id(Number... ids);

  /**
   * The listeners are typed on ProfileHeaderViewModel_ and ProfileHeaderView, so callbacks get the
   * concrete model and view.
   */
  ProfileHeaderViewModelBuilder onBind(
      OnModelBoundListener<ProfileHeaderViewModel_, ProfileHeaderView> listener);

  ProfileHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<ProfileHeaderViewModel_, ProfileHeaderView> listener);

  ProfileHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileHeaderViewModel_, ProfileHeaderView> listener);

  ProfileHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileHeaderViewModel_, ProfileHeaderView> listener);

  ProfileHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProfileHeaderViewModelBuilder bindData(ProfileHeadData bindData);

  ProfileHeaderViewModelBuilder clickListener(Function0<Unit> clickListener);

  ProfileHeaderViewModelBuilder clickOrderListener(Function0<Unit> clickOrderListener);

  ProfileHeaderViewModelBuilder clickServiceListener(
      Function0<Unit> clickServiceListener);

  /**
   * Unlike the other click callbacks, this one takes a String argument.
   */
  ProfileHeaderViewModelBuilder clickCopyStudyIdListener(
      Function1<? super String, Unit> clickCopyStudyIdListener);

  ProfileHeaderViewModelBuilder clickBindPhoneListener(
      Function0<Unit> clickBindPhoneListener);

  ProfileHeaderViewModelBuilder bindBanner(BannerBean bindBanner);

  ProfileHeaderViewModelBuilder clickCloseBanner(Function0<Unit> clickCloseBanner);

  ProfileHeaderViewModelBuilder clickBannerListener(
      Function1<? super BannerBean, Unit> clickBannerListener);
}

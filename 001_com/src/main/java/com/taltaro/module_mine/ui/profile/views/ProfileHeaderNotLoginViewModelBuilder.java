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
 * EpoxyBuildScope limits calls inside nested build lambdas to this builder and keeps an outer
 * builder from being called by mistake.
 */
@EpoxyBuildScope
public interface ProfileHeaderNotLoginViewModelBuilder {

  /**
   * @param key The attribute used to uniquely identify a model for diffing.
   */
  ProfileHeaderNotLoginViewModelBuilder id(CharSequence key);

  /**
   * @param key1 The first attribute of two that are used to uniquely identify a model for diffing.
   * @param key2 The second attribute of two that are used to uniquely identify a model for diffing.
   */
  ProfileHeaderNotLoginViewModelBuilder id(CharSequence key1, long key2);

  /**
   * @param id The attribute used to uniquely identify a model for diffing.
   */
  ProfileHeaderNotLoginViewModelBuilder id(long id);

  /**
   * @param id1 The first attribute of two that are used to uniquely identify a model for diffing.
   * @param id2 The second attribute of two that are used to uniquely identify a model for diffing.
   */
  ProfileHeaderNotLoginViewModelBuilder id(long id1, long id2);

  /**
   * @param key1 The first attribute of many that are used to uniquely identify a model for diffing.
   * @param keys Other attributes that are used to uniquely identify a model for diffing.
   */
  ProfileHeaderNotLoginViewModelBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * @param ids The attributes that are used to uniquely identify a model for diffing.
   */
  ProfileHeaderNotLoginViewModelBuilder id(Number... ids);

  /**
   * This sets the banner data shown by the not-logged-in header.
   */
  ProfileHeaderNotLoginViewModelBuilder bindBanner(BannerBean bannerBean);

  /**
   * This is a callback with no arguments, run when the header itself is clicked.
   */
  ProfileHeaderNotLoginViewModelBuilder clickListener(Function0<Unit> clickListener);

  /**
   * This callback receives the BannerBean behind the banner that was clicked. It returns Unit
   * because the model is also used from Kotlin.
   */
  ProfileHeaderNotLoginViewModelBuilder clickBannerListener(Function1<? super BannerBean, Unit> clickListener);

  /**
   * This is a no-argument callback for the banner's close action.
   */
  ProfileHeaderNotLoginViewModelBuilder clickCloseBanner(Function0<Unit> clickListener);

  /**
   * This listener is called after the view is bound. A later call replaces any listener set
   * earlier.
   */
  ProfileHeaderNotLoginViewModelBuilder onBind(
      OnModelBoundListener<ProfileHeaderNotLoginViewModel_, ProfileHeaderNotLoginView> listener
  );

  ProfileHeaderNotLoginViewModelBuilder onUnbind(
      OnModelUnboundListener<ProfileHeaderNotLoginViewModel_, ProfileHeaderNotLoginView> listener
  );

  /**
   * This reports changes in visibility state, as opposed to onVisibilityChanged, which reports
   * visible percentages and pixel sizes.
   */
  ProfileHeaderNotLoginViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileHeaderNotLoginViewModel_, ProfileHeaderNotLoginView> listener
  );

  ProfileHeaderNotLoginViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileHeaderNotLoginViewModel_, ProfileHeaderNotLoginView> listener
  );

  /**
   * This callback lets the caller pick the span size for each position, overriding the model's
   * default span.
   */
  ProfileHeaderNotLoginViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

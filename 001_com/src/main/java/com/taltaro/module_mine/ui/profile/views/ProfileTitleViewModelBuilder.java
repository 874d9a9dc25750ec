/*
 * Declares the chained setup calls for a profile title list item. An id, lifecycle listeners, a
 * title and a span size override can each be set, and every call returns the builder so calls can
 * be chained. The title can come from a string resource, a formatted resource, plain text or a
 * plural resource.
 */
package com.taltaro.module_mine.ui.profile.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ProfileTitleViewModelBuilder {
  ProfileTitleViewModelBuilder id(long id);

  ProfileTitleViewModelBuilder id(Number... ids);

  ProfileTitleViewModelBuilder id(long id1, long id2);

  ProfileTitleViewModelBuilder id(CharSequence key);

  ProfileTitleViewModelBuilder id(CharSequence key1, CharSequence... keys);

  ProfileTitleViewModelBuilder id(CharSequence key, long id);

  ProfileTitleViewModelBuilder onBind(
      OnModelBoundListener<ProfileTitleViewModel_, ProfileTitleView> listener);

  ProfileTitleViewModelBuilder onUnbind(
      OnModelUnboundListener<ProfileTitleViewModel_, ProfileTitleView> listener);

  ProfileTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileTitleViewModel_, ProfileTitleView> listener);

  ProfileTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileTitleViewModel_, ProfileTitleView> listener);

  /**
   * The four title overloads fill the same title; the one called last takes effect.
   */
  ProfileTitleViewModelBuilder title(int res);

  ProfileTitleViewModelBuilder title(int res, Object... args);

  ProfileTitleViewModelBuilder title(CharSequence value);

  /**
   * Picks the plural form for quantity, e.g. 1 versus 5, then formats it with args.
   */
  ProfileTitleViewModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... args);

  ProfileTitleViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

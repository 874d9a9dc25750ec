/*
 * Declares the chainable setters for the profile access row: the MenuData it shows, an optional
 * top margin, a click callback, plus the usual identity, bind, visibility and span-size options.
 * Each call returns the builder so a row is described in one chained expression within the Epoxy
 * build scope.
 */
package com.taltaro.module_mine.ui.profile.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface ProfileAccessViewModelBuilder {

  ProfileAccessViewModelBuilder bindData(MenuData bindData);

  /**
   * Takes a boxed Integer, so null can be passed as well as a number.
   */
  ProfileAccessViewModelBuilder topMargin(Integer topMargin);

  /**
   * A Kotlin no-argument lambda returning Unit, callable from Java as clickListener.invoke().
   */
  ProfileAccessViewModelBuilder clickListener(Function0<Unit> clickListener);

  ProfileAccessViewModelBuilder id(long id);

  ProfileAccessViewModelBuilder id(long id1, long id2);

  ProfileAccessViewModelBuilder id(CharSequence id);

  ProfileAccessViewModelBuilder id(CharSequence id1, long id2);

  ProfileAccessViewModelBuilder id(CharSequence id1, CharSequence... idN);

  ProfileAccessViewModelBuilder id(Number... ids);

  ProfileAccessViewModelBuilder onBind(OnModelBoundListener<ProfileAccessViewModel_, ProfileAccessView> listener);

  ProfileAccessViewModelBuilder onUnbind(OnModelUnboundListener<ProfileAccessViewModel_, ProfileAccessView> listener);

  ProfileAccessViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileAccessViewModel_, ProfileAccessView> listener);

  ProfileAccessViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileAccessViewModel_, ProfileAccessView> listener);

  ProfileAccessViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

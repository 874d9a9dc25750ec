/*
 * Declares the chainable setters for the profile access container row: each call sets one property
 * (the AccessData to show, an identity, bind or visibility callbacks, a span-size rule) and
 * returns the builder, so a row can be described in one expression.
 * ProfileAccessContainerViewModel_ implements it and returns itself from every setter.
 */
package com.taltaro.module_mine.ui.profile.views;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy's build-scope marker keeps nested Kotlin builder lambdas from implicitly calling an outer
 * builder's setters.
 */
@EpoxyBuildScope
public interface ProfileAccessContainerViewModelBuilder {

  ProfileAccessContainerViewModelBuilder bindData(AccessData bindData);

  ProfileAccessContainerViewModelBuilder id(long id);

  ProfileAccessContainerViewModelBuilder id(long id1, long id2);

  ProfileAccessContainerViewModelBuilder id(CharSequence id);

  ProfileAccessContainerViewModelBuilder id(CharSequence id1, long id2);

  /**
   * Every id overload feeds EpoxyModel's stable id; a row must get the same id on each build so
   * diffing can match it to its earlier model.
   */
  ProfileAccessContainerViewModelBuilder id(CharSequence id1, CharSequence... idN);

  ProfileAccessContainerViewModelBuilder id(Number... ids);

  ProfileAccessContainerViewModelBuilder onBind(OnModelBoundListener<ProfileAccessContainerViewModel_, ProfileAccessContainerView> listener);

  ProfileAccessContainerViewModelBuilder onUnbind(OnModelUnboundListener<ProfileAccessContainerViewModel_, ProfileAccessContainerView> listener);

  ProfileAccessContainerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileAccessContainerViewModel_, ProfileAccessContainerView> listener);

  ProfileAccessContainerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileAccessContainerViewModel_, ProfileAccessContainerView> listener);

  ProfileAccessContainerViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

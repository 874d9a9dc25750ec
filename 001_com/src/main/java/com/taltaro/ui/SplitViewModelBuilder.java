/*
 * Declares the fluent builder that Epoxy model-building code uses to configure a SplitViewModel_;
 * every setter returns the builder, so calls chain. The id overloads combine numbers or strings
 * into the model's identity. The other setters supply color, padding and height, and the listener
 * setters hook the bind, unbind and visibility events of the bound SplitView.
 */
package com.taltaro.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyBuildScope marks this builder as a DSL scope, so Kotlin lambdas nested inside it cannot
 * implicitly call an outer builder's methods.
 */
@EpoxyBuildScope
public interface SplitViewModelBuilder {

  SplitViewModelBuilder id(long id);

  SplitViewModelBuilder id(long id1, long id2);

  SplitViewModelBuilder id(CharSequence key);

  SplitViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SplitViewModelBuilder id(CharSequence key, long id2);

  SplitViewModelBuilder id(Number... ids);

  SplitViewModelBuilder colorRes(Integer color);

  SplitViewModelBuilder color(Integer color);

  SplitViewModelBuilder leftPadding(Integer padding);

  SplitViewModelBuilder horizontalPadding(Integer padding);

  SplitViewModelBuilder rightPadding(Integer padding);

  SplitViewModelBuilder height(Integer height);

  SplitViewModelBuilder onBind(
      OnModelBoundListener<SplitViewModel_, SplitView> listener);

  SplitViewModelBuilder onUnbind(
      OnModelUnboundListener<SplitViewModel_, SplitView> listener);

  SplitViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SplitViewModel_, SplitView> listener);

  SplitViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SplitViewModel_, SplitView> listener);

  /**
   * Lets the model choose how many spans it occupies when shown in a grid layout.
   */
  SplitViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

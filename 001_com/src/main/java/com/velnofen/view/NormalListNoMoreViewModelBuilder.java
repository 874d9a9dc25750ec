/*
 * Declares the chained setters a NormalListNoMoreViewModel_ can be configured through: id
 * overloads, bound and unbound callbacks, visibility callbacks and a span override. Each one
 * returns the builder so calls can be chained, and the listener types are tied to that model class
 * and NormalListNoMoreView.
 */
package com.velnofen.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface NormalListNoMoreViewModelBuilder {
  NormalListNoMoreViewModelBuilder id(long id);

  NormalListNoMoreViewModelBuilder id(long id1, long id2);

  NormalListNoMoreViewModelBuilder id(CharSequence key);

  NormalListNoMoreViewModelBuilder id(CharSequence key1, CharSequence... keys);

  NormalListNoMoreViewModelBuilder id(CharSequence key, long id);

  /**
   * Each id overload ends in the model's id handling, and the different ones take numbers, keys or
   * a mix of both.
   */
  NormalListNoMoreViewModelBuilder id(Number... ids);

  NormalListNoMoreViewModelBuilder onBind(OnModelBoundListener<NormalListNoMoreViewModel_, NormalListNoMoreView> listener);

  NormalListNoMoreViewModelBuilder onUnbind(OnModelUnboundListener<NormalListNoMoreViewModel_, NormalListNoMoreView> listener);

  NormalListNoMoreViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NormalListNoMoreViewModel_, NormalListNoMoreView> listener);

  NormalListNoMoreViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NormalListNoMoreViewModel_, NormalListNoMoreView> listener);

  /**
   * The callback decides the span count in place of the model's own getSpanSize.
   */
  NormalListNoMoreViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

/*
 * Fluent builder interface for NormalEmptyViewModel_, marked with Epoxy's build-scope annotation.
 * Every method returns the builder so calls can be chained. Its methods set the model id in
 * several key forms, an image, text given directly or through string, format or quantity
 * resources, the bound, unbound and visibility listeners, and a span size override. These are the
 * same groups of setters that FootViewModel_ exposes for its own view.
 */
package com.velnofen.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface NormalEmptyViewModelBuilder {
  NormalEmptyViewModelBuilder id(long id);

  NormalEmptyViewModelBuilder id(Number... ids);

  NormalEmptyViewModelBuilder id(long id1, long id2);

  NormalEmptyViewModelBuilder id(CharSequence key);

  NormalEmptyViewModelBuilder id(CharSequence key1, CharSequence... key2);

  NormalEmptyViewModelBuilder id(CharSequence key1, long id2);

  /**
   * The image is a boxed Integer rather than an int, unlike the resource ids taken by the text
   * methods.
   */
  NormalEmptyViewModelBuilder image(Integer image);

  NormalEmptyViewModelBuilder text(int stringRes);

  NormalEmptyViewModelBuilder text(int stringRes, Object... formatArgs);

  NormalEmptyViewModelBuilder text(CharSequence text);

  NormalEmptyViewModelBuilder textQuantityRes(int quantityRes, int quantity, Object... formatArgs);

  NormalEmptyViewModelBuilder onBind(
      OnModelBoundListener<NormalEmptyViewModel_, NormalEmptyView> listener);

  NormalEmptyViewModelBuilder onUnbind(
      OnModelUnboundListener<NormalEmptyViewModel_, NormalEmptyView> listener);

  NormalEmptyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NormalEmptyViewModel_, NormalEmptyView> listener);

  NormalEmptyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NormalEmptyViewModel_, NormalEmptyView> listener);

  /**
   * Takes the same EpoxyModel.SpanSizeOverrideCallback type that FootViewModel_.spanSizeOverride
   * accepts.
   */
  NormalEmptyViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

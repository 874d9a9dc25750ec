package com.velnofen.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link FootViewModel_}
 */
@EpoxyBuildScope
public interface FootViewModelBuilder {

  /**
   * @param id a key to uniquely identify the model in a list.
   */
  FootViewModelBuilder id(long id);

  /**
   * @param id1 first part of the key that identifies the model in a list.
   * @param id2 second part of the key that identifies the model in a list.
   */
  FootViewModelBuilder id(long id1, long id2);

  /**
   * @param key Unique key that is used to generate an ID.
   */
  FootViewModelBuilder id(CharSequence key);

  /**
   * @param key Unique key that is used to generate an ID.
   */
  FootViewModelBuilder id(CharSequence key, long id);

  /**
   * @param key Unique key that is used to generate an ID, together with the other keys.
   */
  FootViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param ids values whose combination is used to generate an ID.
   */
  FootViewModelBuilder id(Number... ids);

  /**
   * Every call returns the builder, so settings chain on one model.
   */
  FootViewModelBuilder viewState(int viewState);

  /**
   * Lets the model choose its own span size in a grid layout.
   */
  FootViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners receive the model and the bound FootView. onUnbind fires when the view leaves this
   * model.
   */
  FootViewModelBuilder onBind(OnModelBoundListener<FootViewModel_, FootView> listener);

  FootViewModelBuilder onUnbind(OnModelUnboundListener<FootViewModel_, FootView> listener);

  /**
   * Visibility callbacks fire only while a visibility tracker is attached to the list.
   */
  FootViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FootViewModel_, FootView> listener);

  FootViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FootViewModel_, FootView> listener);

}

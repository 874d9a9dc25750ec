/*
 * Describes one profile access container row for an EpoxyController: it holds an AccessData plus
 * optional bind, unbind and visibility listeners, builds the view in code, and hands the data to
 * the view's bindData. Every setter calls onMutation before writing, and the pre- and post-bind
 * checks compare against the state recorded in addTo, so the model must be fully configured before
 * it is added. When rebinding over a previous model of this class, the data is re-applied only if
 * it differs by equals. equals and hashCode compare the data by value but listeners only by
 * presence, and Epoxy's diffing uses them to decide whether a row changed.
 */
package com.taltaro.module_mine.ui.profile.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ProfileAccessContainerViewModel_ extends EpoxyModel<ProfileAccessContainerView> implements GeneratedModel<ProfileAccessContainerView>, ProfileAccessContainerViewModelBuilder {
  private OnModelBoundListener<ProfileAccessContainerViewModel_, ProfileAccessContainerView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileAccessContainerViewModel_, ProfileAccessContainerView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileAccessContainerViewModel_, ProfileAccessContainerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileAccessContainerViewModel_, ProfileAccessContainerView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Stays null until bindData is called, in which case bind passes null to the view.
   */
  private AccessData bindData_AccessData = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time; the later validateStateHasNotChangedSinceAdded calls
    // check against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public ProfileAccessContainerView buildView(ViewGroup parent) {
    ProfileAccessContainerView v = new ProfileAccessContainerView(parent.getContext());
    // Full parent width and content height; MarginLayoutParams lets the parent apply margins to
    // the row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileAccessContainerView object, final int position) {
    // Runs before binding and fails if a setter changed the model after it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ProfileAccessContainerView object) {
    super.bind(object);
    object.bindData(bindData_AccessData);
  }

  @Override
  public void bind(ProfileAccessContainerView object, EpoxyModel previousModel) {
    // instanceof is false for null too, so a missing or different previous model falls back to a
    // full bind.
    if (!(previousModel instanceof ProfileAccessContainerViewModel_)) {
      bind(object);
      return;
    }
    ProfileAccessContainerViewModel_ that = (ProfileAccessContainerViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: both null skips the rebind; non-null against null calls equals(null),
    // which should give false, so the data is pushed.
    if (bindData_AccessData != null ? !bindData_AccessData.equals(that.bindData_AccessData) : that.bindData_AccessData != null) {
      object.bindData(bindData_AccessData);
    }
  }

  @Override
  public void handlePostBind(ProfileAccessContainerView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before validation, so a listener that mutates the model during bind is
      // caught by the check below.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileAccessContainerViewModel_ onBind(
      OnModelBoundListener<ProfileAccessContainerViewModel_, ProfileAccessContainerView> listener) {
    // onMutation comes before the write so a change made after the model was added is reported
    // rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileAccessContainerView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProfileAccessContainerViewModel_ onUnbind(
      OnModelUnboundListener<ProfileAccessContainerViewModel_, ProfileAccessContainerView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ProfileAccessContainerView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The model's listener is called first, then the base handling.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProfileAccessContainerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileAccessContainerViewModel_, ProfileAccessContainerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileAccessContainerView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileAccessContainerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileAccessContainerViewModel_, ProfileAccessContainerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileAccessContainerViewModel_ bindData(AccessData bindData) {
    onMutation();
    this.bindData_AccessData = bindData;
    return this;
  }

  /**
   * Getter for the data setter above; returns null if it was never set.
   */
  public AccessData bindData() {
    return bindData_AccessData;
  }

  @Override
  public ProfileAccessContainerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileAccessContainerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileAccessContainerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileAccessContainerViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileAccessContainerViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProfileAccessContainerViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileAccessContainerViewModel_ layout(int layoutRes) {
    // The view is built in buildView, so a layout resource can't be used; calling this always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProfileAccessContainerViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProfileAccessContainerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileAccessContainerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileAccessContainerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always fills the grid width: with totalSpanCount 3 it returns 3, whatever the
    // position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ProfileAccessContainerViewModel_ reset() {
    // Clears every listener and the data back to their defaults before the base class resets its
    // own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    bindData_AccessData = null;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileAccessContainerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProfileAccessContainerViewModel_ that = (ProfileAccessContainerViewModel_) o;
    // Listeners count only by presence, so replacing one non-null listener with another is not a
    // change and does not force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Same null-safe rule as in bind: the data decides equality by value.
    if (bindData_AccessData != null ? !bindData_AccessData.equals(that.bindData_AccessData) : that.bindData_AccessData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hash mirrors equals: each listener adds 1 or 0 and the data adds its own hash or 0. With
    // base hash h, only the bound listener set and null data, the result is
    // ((((h*31+1)*31)*31)*31)*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bindData_AccessData != null ? bindData_AccessData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the data field, then appends the base model's description.
    return "ProfileAccessContainerViewModel_{" +
        "bindData_AccessData=" + bindData_AccessData +
        "}" + super.toString();
  }
}

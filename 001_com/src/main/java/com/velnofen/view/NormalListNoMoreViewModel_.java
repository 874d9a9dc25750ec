/*
 * Describes one full-width NormalListNoMoreView row for an Epoxy-driven RecyclerView list, with
 * the view built in code rather than inflated from a layout resource. The model carries no display
 * data. Its only state is four optional listeners for bind, unbind, visibility-state and
 * visibility events, each set through a builder method that calls onMutation before storing it. A
 * controller calls addTo, and Epoxy then creates the view with buildView and runs handlePreBind,
 * bind and handlePostBind, calling unbind when the row is recycled. equals and hashCode add only
 * whether each listener is present to the base model's comparison.
 */
package com.velnofen.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class NormalListNoMoreViewModel_ extends EpoxyModel<NormalListNoMoreView> implements GeneratedModel<NormalListNoMoreView>, NormalListNoMoreViewModelBuilder {
  /**
   * Called after every bind with this model, the view and its adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<NormalListNoMoreViewModel_, NormalListNoMoreView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the base unbind; null skips the callback.
   */
  private OnModelUnboundListener<NormalListNoMoreViewModel_, NormalListNoMoreView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives Epoxy's visibility-state codes before the base class handles them; null skips the
   * callback.
   */
  private OnModelVisibilityStateChangedListener<NormalListNoMoreViewModel_, NormalListNoMoreView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the base class handles them; null skips
   * the callback.
   */
  private OnModelVisibilityChangedListener<NormalListNoMoreViewModel_, NormalListNoMoreView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Besides the base registration, lets Epoxy record this model's state at add time, so the
    // validate calls in the bind path can detect later edits.
    addWithDebugValidation(controller);
  }

  @Override
  public NormalListNoMoreView buildView(ViewGroup parent) {
    NormalListNoMoreView v = new NormalListNoMoreView(parent.getContext());
    // MATCH_PARENT width makes the row span the list, and WRAP_CONTENT height lets the view size
    // itself; MarginLayoutParams leaves room for margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NormalListNoMoreView object,
      final int position) {
    // Fails with this message if the model was edited after addTo, before any of its state reaches
    // the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(NormalListNoMoreView object) {
    // The model has no properties to push into the view, so binding is left entirely to the base
    // class.
    super.bind(object);
  }

  @Override
  public void bind(NormalListNoMoreView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so the full bind runs; a previous model
    // of this type also ends in a plain bind, since there are no fields to compare.
    if (!(previousModel instanceof NormalListNoMoreViewModel_)) {
      bind(object);
      return;
    }
    NormalListNoMoreViewModel_ that = (NormalListNoMoreViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(final NormalListNoMoreView object, int position) {
    // The listener runs before the check below, so any change it makes to the model is caught as a
    // change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public NormalListNoMoreViewModel_ onBind(
      OnModelBoundListener<NormalListNoMoreViewModel_, NormalListNoMoreView> listener) {
    // Rejects the change if the model has already been added to a controller, keeping added models
    // immutable.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NormalListNoMoreView object) {
    super.unbind(object);
    // Notified only after the base class has finished unbinding the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public NormalListNoMoreViewModel_ onUnbind(
      OnModelUnboundListener<NormalListNoMoreViewModel_, NormalListNoMoreView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final NormalListNoMoreView object) {
    // The listener sees the state change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public NormalListNoMoreViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NormalListNoMoreViewModel_, NormalListNoMoreView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NormalListNoMoreView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public NormalListNoMoreViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NormalListNoMoreViewModel_, NormalListNoMoreView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload only forwards to the base class and narrows the return type, so builder calls
   * can be chained on this class.
   */
  @Override
  public NormalListNoMoreViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NormalListNoMoreViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NormalListNoMoreViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NormalListNoMoreViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NormalListNoMoreViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public NormalListNoMoreViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NormalListNoMoreViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource can never be applied to this model.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NormalListNoMoreViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill a whole grid line; with 4 spans it takes
    // all 4.
    return totalSpanCount;
  }

  @Override
  public NormalListNoMoreViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NormalListNoMoreViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NormalListNoMoreViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public NormalListNoMoreViewModel_ reset() {
    // Clears every listener before the base reset, so a reused model starts with no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NormalListNoMoreViewModel_)) {
      return false;
    }
    // The base comparison covers shared model state such as the id before the listener checks.
    if (!super.equals(o)) {
      return false;
    }
    NormalListNoMoreViewModel_ that = (NormalListNoMoreViewModel_) o;
    // Only presence is compared, so two models holding different non-null listeners still count as
    // equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which looks only at presence; with all four set,
    // each step multiplies by 31 and adds 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because the model has no fields of its own to print.
    return "NormalListNoMoreViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Supplies a fixed view type, so the base class never has to derive one from a layout
    // resource, which this model does not have.
    return 0;
  }
}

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

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model for a {@link ProfileGridRV} that is created programmatically.
 */
public class ProfileGridRVModel_ extends EpoxyModel<ProfileGridRV> implements GeneratedModel<ProfileGridRV>, ProfileGridRVModelBuilder {
  private OnModelBoundListener<ProfileGridRVModel_, ProfileGridRV> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileGridRVModel_, ProfileGridRV> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileGridRVModel_, ProfileGridRV> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileGridRVModel_, ProfileGridRV> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether models(...) has been called. reset() clears it, and addTo checks it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  private List<? extends EpoxyModel<?>> models_List;

  @Override
  @SuppressWarnings({"PMD.UnnecessaryFinalModifier", "unchecked"})
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);


    // This check runs after the model has been added, so the exception is thrown even though the
    // controller already holds this model. It is thrown when models(...) was never called since
    // construction or the last reset().
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  /**
   * Creates a new, unbound view instance with full-width, wrap-content layout params.
   */
  @Override
  public ProfileGridRV buildView(ViewGroup parent) {
    ProfileGridRV view = new ProfileGridRV(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Checks that the model was not changed between being added to the controller and being bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, ProfileGridRV view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Bind the model to an existing view.
   *
   * <p>You should always call super.bind(view) if you override
   * this method.
   */
  @Override
  @SuppressWarnings({"unchecked"})
  public void bind(ProfileGridRV view) {
    super.bind(view);
    view.setModels(models_List);
  }

  /**
   * Bind the new model to an existing view, with a previous model for comparison. The models are
   * only set again when they differ from the previous model's.
   *
   * <p>You should always call super.bind(view) if you override
   * this method.
   */
  @Override
  @SuppressWarnings({"unchecked", "PMD.UnnecessaryFinalModifier"})
  public void bind(ProfileGridRV view, EpoxyModel previousModel) {
    // A previous model of another type has no comparable state, so the view gets a full bind.
    if (!(previousModel instanceof ProfileGridRVModel_)) {
      bind(view);
      return;
    }
    ProfileGridRVModel_ that = (ProfileGridRVModel_) previousModel;
    super.bind(view);
    // This is a null-safe equality check. setModels is skipped when both lists are equal or both
    // are null. That relies on List.equals, which compares the nested models element by element.
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      view.setModels(models_List);
    }
  }

  /**
   * Notifies the bound listener, then checks that the model was not changed during the bind call.
   */
  @Override
  public void handlePostBind(ProfileGridRV view, int position) {
    // The listener runs before the post-bind validation, so a listener that mutates the model
    // trips that validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Add a listener that will be called when this model is bound to a view.
   *
   * @param listener A callback to be made when the view is bound. Replaces any existing listener.
   * @return This builder to continue configuring the model.
   */
  @Override
  public ProfileGridRVModel_ onBind(
      OnModelBoundListener<ProfileGridRVModel_, ProfileGridRV> listener) {
    // onMutation() guards against changing the listener after the model has been added. Listeners
    // take part in equals and hashCode only by presence, so swapping one non-null listener for
    // another does not change equality.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileGridRV view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  /**
   * Add a listener that will be called when this model is unbound from a view.
   *
   * @param listener A callback to be made when the view is unbound. Replaces any existing listener.
   * @return This builder to continue configuring the model.
   */
  @Override
  public ProfileGridRVModel_ onUnbind(
      OnModelUnboundListener<ProfileGridRVModel_, ProfileGridRV> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileGridRV view) {
    // The listener is notified before the superclass handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Add a listener that will be called when this model's visibility state changes.
   *
   * @param listener A callback to be made when the view visibility state changes. Replaces any
   *                 existing listener.
   * @return This builder to continue configuring the model.
   * @see #onVisibilityChanged
   */
  @Override
  public ProfileGridRVModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileGridRVModel_, ProfileGridRV> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, ProfileGridRV view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Add a listener that will be called when this model's visibility changes.
   *
   * @param listener A callback to be made when the view visibility changes. Replaces any existing
   *                 listener.
   * @return This builder to continue configuring the model.
   * @see #onVisibilityStateChanged
   */
  @Override
  public ProfileGridRVModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileGridRVModel_, ProfileGridRV> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileGridRVModel_ models(List<? extends EpoxyModel<?>> models) {
    // A null list is rejected here, before the assigned bit is set. A failed call therefore leaves
    // the required-attribute check unsatisfied.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    // The bit is set before onMutation(), which is where a model that is already added gets
    // rejected. If onMutation throws, the bit stays set even though the list was not stored.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.models_List = models;
    return this;
  }

  /**
   * This returns the stored reference itself, so changes made by the caller also change this
   * model's equality and hashCode.
   */
  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  public ProfileGridRVModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileGridRVModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileGridRVModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileGridRVModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileGridRVModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ProfileGridRVModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Views are built in code by buildView, so any layout resource is refused.
   */
  @Override
  public ProfileGridRVModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProfileGridRVModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProfileGridRVModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileGridRVModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileGridRVModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * This throws for the same reason as layout(int). A view type is supplied by getViewType
   * instead.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProfileGridRVModel_ reset() {
    // Every field that is settled by a builder call is cleared here, so a reused model must have
    // models(...) set again before addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    models_List = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProfileGridRVModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProfileGridRVModel_ that = (ProfileGridRVModel_) o;
    // Listeners are compared only for being null or non-null, because listener instances (often
    // lambdas) rarely compare equal. Comparing them by value would make every rebuild look
    // changed.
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
    // The list is compared by value. Two separately built lists with equal models therefore count
    // as the same model when diffing.
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals. Each listener adds 1 when set and 0 when absent. For example, with only
    // the bound listener set and a null list, the value is (((s*31+1)*31)*31)*31*31, where s is
    // super.hashCode().
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null list adds 0. Otherwise the value depends on the contents of the list and not on its
    // identity.
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileGridRVModel_{" +
        "models_List=" + models_List +
        "}" + super.toString();
  }

  // Always spans the full row.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count keeps the grid on a row of its own. For example, with 4 spans
    // the span size is 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // This is a fixed type of 0, because the view is created in code rather than from a layout ID.
    return 0;
  }
}

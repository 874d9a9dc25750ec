/*
 * Epoxy model that builds a FootView in code, full width and wrapping its height, and pushes a
 * single int view state onto it when bound. Each setter runs onMutation before storing its value
 * and returns this so calls chain. The four optional listeners are called from the matching bind,
 * unbind and visibility callbacks. Equality and hash use the view state plus only whether each
 * listener is set, and binding against a previous FootViewModel_ calls setViewState only when the
 * value differs.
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

public class FootViewModel_ extends EpoxyModel<FootView> implements GeneratedModel<FootView>, FootViewModelBuilder {
  /**
   * Called from handlePostBind with the adapter position; like the other three listeners, it
   * counts toward equals and hashCode only by being null or not.
   */
  private OnModelBoundListener<FootViewModel_, FootView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FootViewModel_, FootView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FootViewModel_, FootView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FootViewModel_, FootView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Value handed to FootView.setViewState; it starts at 0 and reset puts it back to 0.
   */
  private int viewState_Int = 0;

  public FootViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for Epoxy's debug validation; the later
    // validateStateHasNotChangedSinceAdded calls check against the state recorded here.
    addWithDebugValidation(controller);
  }

  @Override
  public FootView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, so it takes the parent's full width and
    // wraps its content height.
    FootView v = new FootView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FootView view, final int position) {
    // Throws with this message if the model changed after it was added, so a late mutation
    // surfaces before any binding happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(FootView view) {
    super.bind(view);
    // A full bind always sets the state, even the default 0, because the view may have shown
    // another model's state before.
    view.setViewState(viewState_Int);
  }

  @Override
  public void bind(FootView view, EpoxyModel previousModel) {
    // A previous model of another type gives no baseline to compare against, so this falls back to
    // the full bind.
    if (!(previousModel instanceof FootViewModel_)) {
      bind(view);
      return;
    }
    FootViewModel_ that = (FootViewModel_) previousModel;
    super.bind(view);
    // Pushes the state only when it changed: previous 2 and new 2 skips setViewState, while
    // previous 0 and new 1 calls setViewState(1).
    if (viewState_Int != that.viewState_Int) {
      view.setViewState(viewState_Int);
    }
  }

  @Override
  public void handlePostBind(final FootView object, int position) {
    // The listener runs before the check, so a listener that mutates this model makes the
    // validation below fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FootViewModel_ onBind(
      OnModelBoundListener<FootViewModel_, FootView> listener) {
    // onMutation is Epoxy's guard against changing a model that has already been added to a
    // controller, and it runs before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FootView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public FootViewModel_ onUnbind(
      OnModelUnboundListener<FootViewModel_, FootView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FootView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the new state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public FootViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FootViewModel_, FootView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FootView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public FootViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FootViewModel_, FootView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FootViewModel_ viewState(int viewState) {
    onMutation();
    this.viewState_Int = viewState;
    return this;
  }

  public int viewState() {
    return viewState_Int;
  }

  @Override
  public FootViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FootViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FootViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FootViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FootViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FootViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public FootViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource cannot apply and any call throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FootViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FootViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FootViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FootViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no default layout for the same reason; getViewType returns 0 instead of a layout
    // id.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public FootViewModel_ reset() {
    // Drops every listener and restores the view state to 0 before the base reset clears its own
    // fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    viewState_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FootViewModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    FootViewModel_ that = (FootViewModel_) o;
    // Listeners are compared only by presence, so two models with the same state and different
    // listener objects are equal; hashCode mirrors this by adding 1 or 0 per listener.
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
    if (viewState_Int != that.viewState_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Each step multiplies by 31 before adding, so with viewState 2 the final result is 31 times
    // the previous one plus 2.
    result = 31 * result + viewState_Int;
    return result;
  }

  @Override
  public String toString() {
    // Only the view state is printed here; the base class appends its own fields after the closing
    // brace.
    return "FootViewModel_{" +
        "viewState_Int=" + viewState_Int +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int maxSpanCount) {
    // Returns the first argument unchanged, so with spanCount 3 the footer takes all 3 spans of a
    // grid row.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

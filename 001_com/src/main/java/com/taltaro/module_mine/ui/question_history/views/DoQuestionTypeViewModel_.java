/*
 * Describes one list item for an Epoxy controller that shows a DoQuestionTypeView, holding a
 * DoQuestionTypeData value and a click callback that are pushed onto the view when it is bound.
 * The view is built in code rather than from a layout resource, so the layout-related methods
 * throw. Each setter calls onMutation before storing its value and returns this, so calls can be
 * chained. equals and hashCode compare the data by value but the listeners only by presence, and
 * the controller's diff and the bind-with-previous-model path both rely on that comparison to
 * decide what to refresh.
 */
package com.taltaro.module_mine.ui.question_history.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DoQuestionTypeViewModel_ extends EpoxyModel<DoQuestionTypeView> implements GeneratedModel<DoQuestionTypeView>, DoQuestionTypeViewModelBuilder {
  private OnModelBoundListener<DoQuestionTypeViewModel_, DoQuestionTypeView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DoQuestionTypeViewModel_, DoQuestionTypeView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DoQuestionTypeViewModel_, DoQuestionTypeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DoQuestionTypeViewModel_, DoQuestionTypeView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private DoQuestionTypeData bindData;
  private Function1<? super DoQuestionTypeData, Unit> clickListener;

  public DoQuestionTypeViewModel_() {
    super();
    // Both values start as null, so a model bound without calling bindData(...) passes null to the
    // view's bindData.
    this.bindData = (com.taltaro.module_mine.ui.question_history.views.DoQuestionTypeData)null;
    this.clickListener = (kotlin.jvm.functions.Function1)null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent registers the model with the controller first, and the debug validation then
    // records its current state so that handlePreBind and handlePostBind can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DoQuestionTypeView buildView(ViewGroup parent) {
    DoQuestionTypeView v = new DoQuestionTypeView(parent.getContext());
    // The width wraps the content and the height fills the parent, so in a horizontal row each
    // item is as tall as the row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DoQuestionTypeView object,
      final int position) {
    // Fails if any field that feeds equals or hashCode was changed after the model was added but
    // before it reached the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DoQuestionTypeView object) {
    super.bind(object);
    // The click listener is set before the data, so the callback is already in place when the view
    // renders the data.
    object.setClickListener(clickListener);
    object.bindData(bindData);
  }

  @Override
  public void bind(DoQuestionTypeView object, EpoxyModel previousModel) {
    // A previous model of a different class has no comparable fields, so the view gets a full
    // bind.
    if (!(previousModel instanceof DoQuestionTypeViewModel_)) {
      bind(object);
      return;
    }
    DoQuestionTypeViewModel_ that = (DoQuestionTypeViewModel_) previousModel;
    super.bind(object);
    // Listeners are compared only by being null or not, as in equals. The view gets the listener
    // again only when that state flips, for example null to non-null.
    if ((this.clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    // Data is compared with equals. If both are null, nothing is done. If the previous value was
    // null and the current one is not, the view gets the new value.
    if (bindData != null ? !bindData.equals(that.bindData) : that.bindData != null) {
      object.bindData(bindData);
    }
  }

  @Override
  public void handlePostBind(final DoQuestionTypeView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes the model during binding is also
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DoQuestionTypeViewModel_ onBind(
      OnModelBoundListener<DoQuestionTypeViewModel_, DoQuestionTypeView> listener) {
    // Must come before the field changes, so that altering a model after it has been added is
    // reported instead of silently changing a model the controller has already diffed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DoQuestionTypeView object) {
    // Calls the parent, then the unbound listener, and only then clears the click callback, so the
    // listener still sees the view as it was bound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the callback so a recycled view cannot fire a click for this model's data.
    object.setClickListener(null);
  }

  @Override
  public DoQuestionTypeViewModel_ onUnbind(
      OnModelUnboundListener<DoQuestionTypeViewModel_, DoQuestionTypeView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DoQuestionTypeView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener is notified before the parent's handling.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DoQuestionTypeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DoQuestionTypeViewModel_, DoQuestionTypeView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DoQuestionTypeView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the visible fractions and pixel sizes unchanged, then lets the parent handle
      // them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DoQuestionTypeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DoQuestionTypeViewModel_, DoQuestionTypeView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DoQuestionTypeViewModel_ bindData(DoQuestionTypeData bindData) {
    onMutation();
    this.bindData = bindData;
    return this;
  }

  public DoQuestionTypeData bindData() {
    return bindData;
  }

  @Override
  public DoQuestionTypeViewModel_ clickListener(Function1<? super DoQuestionTypeData, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public Function1<? super DoQuestionTypeData, Unit> clickListener() {
    return clickListener;
  }

  @Override
  public DoQuestionTypeViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DoQuestionTypeViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DoQuestionTypeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DoQuestionTypeViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DoQuestionTypeViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DoQuestionTypeViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DoQuestionTypeViewModel_ layout(int layoutRes) {
    // The view is built in buildView, so a layout resource has no effect here and is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DoQuestionTypeViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DoQuestionTypeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DoQuestionTypeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DoQuestionTypeViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returning the full span count makes the item fill a whole grid row. For example, with a span
    // count of 3 it takes all 3 columns.
    return spanCount;
  }

  @Override
  public DoQuestionTypeViewModel_ reset() {
    // Clears every field this class owns before the parent resets its own state, leaving the model
    // as a fresh constructor would.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.bindData = (com.taltaro.module_mine.ui.question_history.views.DoQuestionTypeData)null;
    this.clickListener = (kotlin.jvm.functions.Function1)null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DoQuestionTypeViewModel_)) return false;
    if (!super.equals(o)) return false;

    DoQuestionTypeViewModel_ that = (DoQuestionTypeViewModel_) o;

    // The four listener checks look only at whether each listener is set. Two models with
    // different non-null listeners are therefore equal if their data matches.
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
    if (bindData != null ? !bindData.equals(that.bindData) : that.bindData != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 or 0 and the data adds its own hashCode. Equal models
    // therefore hash alike, and the validation checks can notice field changes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bindData != null ? bindData.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data is printed, followed by the parent's description. The listeners are left out.
    return "DoQuestionTypeViewModel_{" +
        "bindData_DoQuestionTypeData=" + bindData +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

/*
 * Describes a programmatically built SplitView as a list model holding six nullable Integer
 * attributes and four optional callbacks. Each setter calls onMutation before storing its value
 * and returns the same instance, so calls can be chained. The pre-bind and post-bind hooks check
 * that the model's state matches what it was when added to the controller. Binding pushes the
 * attributes into the view, either all of them or only those that differ from the previous model.
 * equals and hashCode cover every attribute but only whether each callback is present.
 */
package com.taltaro.ui;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SplitViewModel_ extends EpoxyModel<SplitView> implements GeneratedModel<SplitView>, SplitViewModelBuilder {
  private OnModelBoundListener<SplitViewModel_, SplitView> onBoundListener;
  private OnModelUnboundListener<SplitViewModel_, SplitView> onUnboundListener;
  private OnModelVisibilityStateChangedListener<SplitViewModel_, SplitView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SplitViewModel_, SplitView> onVisibilityChangedListener;
  /**
   * A null attribute is not skipped on bind: it is passed to the view as null, and the view
   * decides what that means.
   */
  private Integer height = null;
  private Integer colorRes = null;
  private Integer color = null;
  private Integer horizontalPadding = null;
  private Integer leftPadding = null;
  private Integer rightPadding = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  @Override
  public SplitView buildView(ViewGroup parent) {
    // The view is made in code, not inflated, with full parent width and content height.
    SplitView v = new SplitView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SplitView object, final int position) {
    // Fails if any setter ran between the model being added to the controller and this bind.
    String errorMessage = "The model was changed between being added to the controller and being bound.";
    validateStateHasNotChangedSinceAdded(errorMessage, position);
  }

  @Override
  public void bind(SplitView object) {
    // A full bind calls all six view setters every time, nulls included, in the same order the
    // diffing bind uses below.
    super.bind(object);
    object.leftPadding(leftPadding);
    object.setColor(color);
    object.rightPadding(rightPadding);
    object.setColorRes(colorRes);
    object.setHorizontalPadding(horizontalPadding);
    object.setHeight(height);
  }

  @Override
  public void bind(SplitView object, EpoxyModel previousModel) {
    // Diffing only works against the same model class, so any other previous model falls back to
    // the full bind.
    if (!(previousModel instanceof SplitViewModel_)) {
      bind(object);
      return;
    }
    SplitViewModel_ that = (SplitViewModel_) previousModel;
    super.bind(object);
    // Each check is a null-safe inequality: previous 8 and current 8 skip the call, previous 8 and
    // current null call the setter with null, both null skip it.
    if ((leftPadding != null ? !leftPadding.equals(that.leftPadding) : that.leftPadding != null))
     {
      object.leftPadding(leftPadding);
    }
    if ((color != null ? !color.equals(that.color) : that.color != null))
     {
      object.setColor(color);
    }
    if ((rightPadding != null ? !rightPadding.equals(that.rightPadding) : that.rightPadding != null))
     {
      object.rightPadding(rightPadding);
    }
    if ((colorRes != null ? !colorRes.equals(that.colorRes) : that.colorRes != null))
     {
      object.setColorRes(colorRes);
    }
    if ((horizontalPadding != null ? !horizontalPadding.equals(that.horizontalPadding) : that.horizontalPadding != null))
     {
      object.setHorizontalPadding(horizontalPadding);
    }
    if ((height != null ? !height.equals(that.height) : that.height != null))
     {
      object.setHeight(height);
    }
  }

  @Override
  public void handlePostBind(final SplitView object, int position) {
    // The callback runs before the check, so a callback that changes this model's attributes makes
    // the check below fail.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    String errorMessage = "The model was changed during the bind call.";
    validateStateHasNotChangedSinceAdded(errorMessage, position);
  }

  @Override
  public SplitViewModel_ onBind(OnModelBoundListener<SplitViewModel_, SplitView> listener) {
    // onMutation runs before the field changes, which is why every setter starts with it.
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SplitView object) {
    // The base unbind runs first; the callback sees the view after that.
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SplitViewModel_ onUnbind(OnModelUnboundListener<SplitViewModel_, SplitView> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SplitView object) {
    // The callback runs before the base handling, the reverse of unbind.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SplitViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SplitViewModel_, SplitView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SplitView object) {
    if (onVisibilityChangedListener != null) {
      // Every value received is passed on to the callback unchanged.
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SplitViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SplitViewModel_, SplitView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SplitViewModel_ height(Integer height) {
    // Passing null clears the value, and the next bind hands null to the view.
    onMutation();
    this.height = height;
    return this;
  }

  /**
   * Getters only read the field and do not call onMutation.
   */
  public Integer height() {
    return this.height;
  }

  @Override
  public SplitViewModel_ colorRes(Integer colorRes) {
    onMutation();
    this.colorRes = colorRes;
    return this;
  }

  public Integer colorRes() {
    return this.colorRes;
  }

  @Override
  public SplitViewModel_ color(Integer color) {
    onMutation();
    this.color = color;
    return this;
  }

  public Integer color() {
    return this.color;
  }

  @Override
  public SplitViewModel_ horizontalPadding(Integer horizontalPadding) {
    onMutation();
    this.horizontalPadding = horizontalPadding;
    return this;
  }

  public Integer horizontalPadding() {
    return this.horizontalPadding;
  }

  @Override
  public SplitViewModel_ leftPadding(Integer leftPadding) {
    onMutation();
    this.leftPadding = leftPadding;
    return this;
  }

  public Integer leftPadding() {
    return this.leftPadding;
  }

  @Override
  public SplitViewModel_ rightPadding(Integer rightPadding) {
    onMutation();
    this.rightPadding = rightPadding;
    return this;
  }

  public Integer rightPadding() {
    return this.rightPadding;
  }

  @Override
  public SplitViewModel_ id(long id) {
    // Each id overload forwards to the base class and only narrows the return type so chaining
    // keeps this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public SplitViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SplitViewModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public SplitViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SplitViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SplitViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SplitViewModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView rather than a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SplitViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SplitViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SplitViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SplitViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(int): this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SplitViewModel_ reset() {
    // Callbacks and attributes all go back to null before the base reset, leaving the model as
    // newly made.
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    height = null;
    colorRes = null;
    color = null;
    horizontalPadding = null;
    leftPadding = null;
    rightPadding = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SplitViewModel_)) return false;
    if (!super.equals(o)) return false;
    SplitViewModel_ that = (SplitViewModel_) o;
    // Callbacks count only by presence: two models holding different callbacks, or the same
    // callback, still compare equal when both are set.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // Attributes use the same null-safe comparison as the diffing bind, so equal models lead to no
    // setter calls there.
    if (height != null ? !height.equals(that.height) : that.height != null) {
      return false;
    }
    if (colorRes != null ? !colorRes.equals(that.colorRes) : that.colorRes != null) {
      return false;
    }
    if (color != null ? !color.equals(that.color) : that.color != null) {
      return false;
    }
    if (horizontalPadding != null ? !horizontalPadding.equals(that.horizontalPadding) : that.horizontalPadding != null) {
      return false;
    }
    if (leftPadding != null ? !leftPadding.equals(that.leftPadding) : that.leftPadding != null) {
      return false;
    }
    if (rightPadding != null ? !rightPadding.equals(that.rightPadding) : that.rightPadding != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 if set and 0 if not, matching equals, which ignores callback identity.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    // With every attribute and callback null, each step just multiplies by 31, giving
    // super.hashCode() times 31 to the tenth power.
    result = 31 * result + (height != null ? height.hashCode() : 0);
    result = 31 * result + (colorRes != null ? colorRes.hashCode() : 0);
    result = 31 * result + (color != null ? color.hashCode() : 0);
    result = 31 * result + (horizontalPadding != null ? horizontalPadding.hashCode() : 0);
    result = 31 * result + (leftPadding != null ? leftPadding.hashCode() : 0);
    result = 31 * result + (rightPadding != null ? rightPadding.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks are left out; only the six attributes and the base description are printed.
    return "SplitViewModel_{"
        + "height_Integer=" + height
        + ", colorRes_Integer=" + colorRes
        + ", color_Integer=" + color
        + ", horizontalPadding_Integer=" + horizontalPadding
        + ", leftPadding_Integer=" + leftPadding
        + ", rightPadding_Integer=" + rightPadding
        + "}"
        + super.toString();
  }

  // Spans the full row of the grid.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // In a 4-span grid this returns 4 at any position and for any item count.
    return totalSpanCount;
  }

    @Override
    protected int getViewType() {
        // Every instance reports view type 0, whatever attributes it holds.
        return 0;
    }

}

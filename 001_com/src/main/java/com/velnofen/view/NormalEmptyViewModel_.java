/*
 * Builds a NormalEmptyView in code and binds an optional image Integer and a text value to it, for
 * use in an Epoxy list. Chained setters call onMutation before they write, so a change made after
 * the model was added to a controller is caught; handlePreBind and handlePostBind check the same
 * thing around binding. The two-argument bind compares against the previous model and resets only
 * the fields that differ. equals and hashCode use the two values and only whether each listener is
 * set, and Epoxy uses them to decide whether a model changed. The view always fills the whole row,
 * and layout resources are rejected.
 */
package com.velnofen.view;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

/**
 * Generated file. Do not modify!
 */
public class NormalEmptyViewModel_ extends EpoxyModel<NormalEmptyView> implements GeneratedModel<NormalEmptyView>, NormalEmptyViewModelBuilder {
  /**
   * These four listeners start null and are set only by their matching on... setter; reset sets
   * them back to null.
   */
  private OnModelBoundListener<NormalEmptyViewModel_, NormalEmptyView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NormalEmptyViewModel_, NormalEmptyView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NormalEmptyViewModel_, NormalEmptyView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NormalEmptyViewModel_, NormalEmptyView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Null means no image was set; bind still passes null straight to setImage.
   */
  private Integer image_Integer = null;
  /**
   * Holds the text as a CharSequence or as a string or plural resource, and is turned into a
   * CharSequence against a Context only when bound or when getText is called.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData((CharSequence) null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, which the validateStateHasNotChangedSinceAdded
    // checks below compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public NormalEmptyView buildView(ViewGroup parent) {
    NormalEmptyView view_ = new NormalEmptyView(parent.getContext());
    // Full width and wrapped height, to match getSpanSize giving the model every span in the row.
    view_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view_;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NormalEmptyView view_, final int position) {
    // Fails with this message if a setter changed the model after it was added but before it is
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(NormalEmptyView view_) {
    super.bind(view_);
    view_.setImage(image_Integer);
    view_.setText(text_StringAttributeData.toString(view_.getContext()));
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(NormalEmptyView view_, EpoxyModel previousModel_) {
    // A previous model of another type, or null, has no fields to compare, so a full bind is done
    // instead.
    if (!(previousModel_ instanceof NormalEmptyViewModel_)) {
      bind(view_);
      return;
    }
    NormalEmptyViewModel_ that = (NormalEmptyViewModel_) previousModel_;
    super.bind(view_);
    // Null-safe compare: for previous 5 and current 5 the call is skipped; for previous null and
    // current 5, or the reverse, setImage runs.
    if (image_Integer != null ? !image_Integer.equals(that.image_Integer) : that.image_Integer != null) {
      view_.setImage(image_Integer);
    }
    // Text is compared by StringAttributeData equality, so the view is given text again only when
    // the stored value or resource differs.
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      view_.setText(text_StringAttributeData.toString(view_.getContext()));
    }
  }

  @Override
  public void handlePostBind(NormalEmptyView view_, int position) {
    // The listener runs before the check, so a listener that changes the model makes the check
    // fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view_, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NormalEmptyViewModel_ onBind(
      OnModelBoundListener<NormalEmptyViewModel_, NormalEmptyView> listener) {
    // onMutation runs before the field is written, so a model that was already added is flagged
    // before it changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NormalEmptyView view_) {
    super.unbind(view_);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view_);
    }
  }

  @Override
  public NormalEmptyViewModel_ onUnbind(
      OnModelUnboundListener<NormalEmptyViewModel_, NormalEmptyView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NormalEmptyView view_) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view_, visibilityState);
    }
    // The model's own listener sees the state change before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, view_);
  }

  @Override
  public NormalEmptyViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NormalEmptyViewModel_, NormalEmptyView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NormalEmptyView view_) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view_, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // As with the state callback, the listener runs first and the base class after it.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view_);
  }

  @Override
  public NormalEmptyViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NormalEmptyViewModel_, NormalEmptyView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NormalEmptyViewModel_ image(Integer image) {
    onMutation();
    this.image_Integer = image;
    return this;
  }

  public Integer image() {
    return image_Integer;
  }

  /**
   * A resource-backed value needs the Context to become a string, so the caller supplies it.
   */
  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public NormalEmptyViewModel_ text(CharSequence text) {
    onMutation();
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public NormalEmptyViewModel_ text(int stringRes) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public NormalEmptyViewModel_ text(int stringRes, Object... args) {
    onMutation();
    this.text_StringAttributeData.setValue(stringRes, args);
    return this;
  }

  @Override
  public NormalEmptyViewModel_ textQuantityRes(int pluralRes, int quantity, Object... args) {
    onMutation();
    this.text_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public NormalEmptyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NormalEmptyViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NormalEmptyViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NormalEmptyViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NormalEmptyViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NormalEmptyViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NormalEmptyViewModel_ layout(int layoutRes) {
    // Always throws, because the view is built in buildView and not inflated from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NormalEmptyViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NormalEmptyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NormalEmptyViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NormalEmptyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout, since there is no layout to default to.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public NormalEmptyViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    image_Integer = null;
    // A new StringAttributeData is made instead of the old one being cleared, so the text ends up
    // in the same state as a new model.
    text_StringAttributeData = new StringAttributeData((CharSequence) null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NormalEmptyViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NormalEmptyViewModel_ that = (NormalEmptyViewModel_) o;
    // For listeners only their presence counts, so replacing one listener with another does not
    // make the models unequal and does not cause a rebind.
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
    if (image_Integer != null ? !image_Integer.equals(that.image_Integer) : that.image_Integer != null) {
      return false;
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 for presence, which matches how equals compares them.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image_Integer != null ? image_Integer.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the string; only the two values and the base state are shown.
    return "NormalEmptyViewModel_{" +
        "image_Integer=" + image_Integer +
        ", text_StringAttributeData=" + text_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Takes every span whatever the position; with a spanCount of 3 it returns 3.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

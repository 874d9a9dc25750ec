/*
 * Describes one full-width profile row whose view, a ProfileAccessView, is built in code rather
 * than inflated from a layout, for use in an Epoxy list. Callers set menu data, a top margin and a
 * click callback through chained setters, and each setter calls onMutation first so Epoxy can
 * reject changes once the model is added. bind pushes all three values onto the view. The
 * two-argument bind re-applies only the values that differ from the previous model. equals and
 * hashCode compare data by value but compare listeners only by whether they are set, and Epoxy's
 * diffing relies on this to decide when to rebind.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ProfileAccessViewModel_ extends EpoxyModel<ProfileAccessView> implements GeneratedModel<ProfileAccessView>, ProfileAccessViewModelBuilder {
  /**
   * Optional callbacks, null until set through the matching on* method and cleared by reset; they
   * run from the bind, unbind and visibility hooks below.
   */
  private OnModelBoundListener<ProfileAccessViewModel_, ProfileAccessView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileAccessViewModel_, ProfileAccessView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileAccessViewModel_, ProfileAccessView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileAccessViewModel_, ProfileAccessView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * View state held by the model; bind copies it onto the view, and equals and hashCode include
   * it.
   */
  private MenuData bindData_MenuData;
  private Integer topMargin_Integer;
  private Function0<Unit> clickListener_Function0;

  public ProfileAccessViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so handlePreBind and handlePostBind can later check it
    // was not changed.
    addWithDebugValidation(controller);
  }

  @Override
  public ProfileAccessView buildView(ViewGroup parent) {
    ProfileAccessView view = new ProfileAccessView(parent.getContext());
    // The view fills the parent's width and wraps its content's height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileAccessView object, final int position) {
    // Compares the current state with the one recorded in addTo and fails with this message if a
    // setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ProfileAccessView object) {
    super.bind(object);
    // Margin and click callback are applied before bindData, so the view already has them when it
    // receives the menu data.
    object.setTopMargin(topMargin_Integer);
    object.setClickListener(clickListener_Function0);
    object.bindData(this.bindData_MenuData);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(ProfileAccessView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every value is applied.
    if (!(previousModel instanceof ProfileAccessViewModel_)) {
      bind(object);
      return;
    }
    ProfileAccessViewModel_ that = (ProfileAccessViewModel_) previousModel;
    super.bind(object);
    // Null-safe inequality, so the margin is re-applied only on a real change: 16 then 16 skips
    // the call, while null then 8 applies it.
    if ((topMargin_Integer != null ? !topMargin_Integer.equals(that.topMargin_Integer) : that.topMargin_Integer != null)) {
      object.setTopMargin(topMargin_Integer);
    }
    // The callback is compared only on whether it is set, matching equals, so one non-null lambda
    // replacing another does not trigger this call.
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      object.setClickListener(clickListener_Function0);
    }
    MenuData bindData_MenuData = this.bindData_MenuData;
    MenuData bindData_MenuData2 = that.bindData_MenuData;
    // Menu data is re-sent only when MenuData.equals reports a difference, or when exactly one
    // side is null.
    if (bindData_MenuData != null ? !bindData_MenuData.equals(bindData_MenuData2) : bindData_MenuData2 != null) {
      object.bindData(this.bindData_MenuData);
    }
  }

  @Override
  public void handlePostBind(final ProfileAccessView object, final int position) {
    // The bound listener runs before the final check, so a listener that changes this model also
    // triggers the failure below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileAccessViewModel_ onBind(
      OnModelBoundListener<ProfileAccessViewModel_, ProfileAccessView> listener) {
    // onMutation lets Epoxy refuse the change if this model has already been added to a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileAccessView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback keeps a recycled view from invoking the click handler of the model it
    // showed before.
    object.setClickListener(null);
  }

  @Override
  public ProfileAccessViewModel_ onUnbind(
      OnModelUnboundListener<ProfileAccessViewModel_, ProfileAccessView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState, ProfileAccessView object) {
    // The user listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, newState);
    }
    super.onVisibilityStateChanged(newState, object);
  }

  @Override
  public ProfileAccessViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileAccessViewModel_, ProfileAccessView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileAccessView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileAccessViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileAccessViewModel_, ProfileAccessView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileAccessViewModel_ bindData(MenuData bindData) {
    onMutation();
    this.bindData_MenuData = bindData;
    return this;
  }

  /**
   * The getter reads the field without onMutation, so reading is allowed after the model is added.
   */
  public MenuData bindData() {
    return this.bindData_MenuData;
  }

  @Override
  public ProfileAccessViewModel_ topMargin(Integer topMargin) {
    onMutation();
    this.topMargin_Integer = topMargin;
    return this;
  }

  public Integer topMargin() {
    return this.topMargin_Integer;
  }

  @Override
  public ProfileAccessViewModel_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    this.clickListener_Function0 = clickListener;
    return this;
  }

  public Function0<Unit> clickListener() {
    return this.clickListener_Function0;
  }

  @Override
  public ProfileAccessViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileAccessViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileAccessViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileAccessViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileAccessViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProfileAccessViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileAccessViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource has no meaning here and is refused
    // outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProfileAccessViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProfileAccessViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileAccessViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileAccessViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProfileAccessViewModel_ reset() {
    // Every field goes back to null before super.reset(), leaving the model as if newly
    // constructed.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.bindData_MenuData = null;
    this.topMargin_Integer = null;
    this.clickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count as equal whenever both are set or both are null. Data fields are compared
    // with equals, so two models with equal data and set callbacks count as the same.
    if (o == this) return true;
    if (!(o instanceof ProfileAccessViewModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileAccessViewModel_ that = (ProfileAccessViewModel_) o;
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
    if (bindData_MenuData != null ? !bindData_MenuData.equals(that.bindData_MenuData) : that.bindData_MenuData != null) {
      return false;
    }
    if (topMargin_Integer != null ? !topMargin_Integer.equals(that.topMargin_Integer) : that.topMargin_Integer != null) {
      return false;
    }
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds only 1 or 0, mirroring equals, so models that are equal also hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bindData_MenuData != null ? bindData_MenuData.hashCode() : 0);
    result = 31 * result + (topMargin_Integer != null ? topMargin_Integer.hashCode() : 0);
    result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields are printed; listeners are left out.
    return "ProfileAccessViewModel_{"
        + "bindData_MenuData=" + bindData_MenuData
        + ", topMargin_Integer=" + topMargin_Integer
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: with 3 columns it returns 3, so the row never shares a line.
    return totalSpanCount;
  }
}

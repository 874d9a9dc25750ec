package com.taltaro.module_mine.ui.profile.views;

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
 * Epoxy model for ProfileTitleView, built in code rather than from a layout; the only data is
 * the title attribute, plus optional bind, unbind and visibility listeners.
 */
public class ProfileTitleViewModel_ extends EpoxyModel<ProfileTitleView> implements GeneratedModel<ProfileTitleView>, ProfileTitleViewModelBuilder {
  private OnModelBoundListener<ProfileTitleViewModel_, ProfileTitleView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileTitleViewModel_, ProfileTitleView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileTitleViewModel_, ProfileTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileTitleViewModel_, ProfileTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Starts as a null CharSequence, so until a title setter runs the view is bound with a null
   * text.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence) null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Also registers the model through the debug validation path, which records its state at add
    // time for the checks made when it is bound.
    addWithDebugValidation(controller);
  }

  @Override
  public ProfileTitleView buildView(ViewGroup parent) {
    ProfileTitleView v = new com.taltaro.module_mine.ui.profile.views.ProfileTitleView(parent.getContext());
    // Fills the parent's width and wraps its height; margin layout params leave room for margins
    // to be set later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProfileTitleView object, int position) {
    // Checks the model was not mutated after being added to the controller; the setters below all
    // call onMutation, which is what this guards.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ProfileTitleView object) {
    super.bind(object);
    // Text from a string or plural resource is resolved only here against the view's context, not
    // when the setter is called.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(ProfileTitleView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ProfileTitleViewModel_)) {
      bind(object);
      return;
    }
    ProfileTitleViewModel_ that = (ProfileTitleViewModel_) previousModel;
    super.bind(object);
    // Rebinding with a previous model of the same class calls title on the view only when the
    // text data differs, so an unchanged title does no work.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(ProfileTitleView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates the model during binding is caught
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileTitleViewModel_ onBind(OnModelBoundListener<ProfileTitleViewModel_, ProfileTitleView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileTitleView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProfileTitleViewModel_ onUnbind(OnModelUnboundListener<ProfileTitleViewModel_, ProfileTitleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileTitleView object) {
    // The model listener runs before the base class handling, and only when one has been set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProfileTitleViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileTitleViewModel_, ProfileTitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileTitleView object) {
    // The same order applies here: listener first, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileTitleViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ProfileTitleViewModel_, ProfileTitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A Context is needed because the text may be a resource id that has to be resolved.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public ProfileTitleViewModel_ title(CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public ProfileTitleViewModel_ title(int titleStringRes) {
    onMutation();
    this.title_StringAttributeData.setValue(titleStringRes);
    return this;
  }

  /**
   * The format arguments are stored with the resource id and applied only when the text is
   * resolved at bind time.
   */
  @Override
  public ProfileTitleViewModel_ title(int titleStringRes, Object... titleFormatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(titleStringRes, titleFormatArgs);
    return this;
  }

  /**
   * The quantity picks the plural form when the text is resolved, not when it is set.
   */
  @Override
  public ProfileTitleViewModel_ titleQuantityRes(int titlePluralRes, int quantity,
      Object... titleFormatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(titlePluralRes, quantity, titleFormatArgs);
    return this;
  }

  @Override
  public ProfileTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileTitleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileTitleViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProfileTitleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileTitleViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProfileTitleViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileTitleViewModel_ layout(int layoutRes) {
    // Views are built by buildView, so a layout resource can never be used; getDefaultLayout
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProfileTitleViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProfileTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProfileTitleViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // A fresh StringAttributeData rather than clearing the old one, so a model that still holds
    // the earlier instance keeps its value.
    this.title_StringAttributeData = new StringAttributeData((CharSequence) null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProfileTitleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    // Listeners are compared only by whether they are set, never by identity, so a new lambda each
    // build does not count as a change and cause a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (((ProfileTitleViewModel_) o).onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (((ProfileTitleViewModel_) o).onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (((ProfileTitleViewModel_) o).onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (((ProfileTitleViewModel_) o).onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(((ProfileTitleViewModel_) o).title_StringAttributeData) : ((ProfileTitleViewModel_) o).title_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Only whether each listener is set goes into the hash, matching equals; a set listener adds 1
    // before the next multiply by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileTitleViewModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row in a grid, whatever the span count or position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0, so the view type is left to the default the base class works out.
    return 0;
  }
}

/*
 * Adapts a ProfileHeaderView into an Epoxy list item. A controller configures the model through
 * chained setters, and the model later builds the view in code and pushes its banner, header data
 * and click callbacks onto it. Each setter calls onMutation before storing its value, and
 * handlePreBind and handlePostBind compare the model against the state captured when it was added.
 * A model must therefore not be changed after addTo. Binding against a previous model of the same
 * class re-applies only what differs, and equals and hashCode decide whether two models count as
 * the same content.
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
import com.taltaro.module_mine.ui.profile.entity.BannerBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ProfileHeaderViewModel_ extends EpoxyModel<ProfileHeaderView>
    implements GeneratedModel<ProfileHeaderView> , ProfileHeaderViewModelBuilder {
  /**
   * Optional lifecycle listeners set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; reset clears all four, and equals only checks whether each is set.
   */
  private OnModelBoundListener<ProfileHeaderViewModel_, ProfileHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileHeaderViewModel_, ProfileHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileHeaderViewModel_, ProfileHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileHeaderViewModel_, ProfileHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Content values, the only fields bind(holder, previous) and equals compare with equals, so the
   * equals of ProfileHeadData and BannerBean decides when the view is refreshed.
   */
  private  ProfileHeadData bindData_ProfileHeadData;

  private  BannerBean bindBanner_BannerBean;

  /**
   * Click callbacks; every comparison in this class checks only whether each one is null, so
   * replacing one non-null lambda with another counts as no change.
   */
  private  Function1<? super String,Unit> clickCopyStudyIdListener_Function1;

  private  Function0<Unit> clickBindPhoneListener_Function0;

  private  Function0<Unit> clickListener_Function0;

  private  Function0<Unit> clickOrderListener_Function0;

  private  Function0<Unit> clickServiceListener_Function0;

  private  Function0<Unit> clickCloseBanner_Function0;

  private  Function1<? super BannerBean,Unit> clickBannerListener_Function1;

  /**
   * All content and callbacks start unset, so a first bind hands the view nulls for anything the
   * controller never set.
   */
  public ProfileHeaderViewModel_() {
    super();
    bindData_ProfileHeadData = null;
    bindBanner_BannerBean = null;
    clickCopyStudyIdListener_Function1 = null;
    clickBindPhoneListener_Function0 = null;
    clickListener_Function0 = null;
    clickOrderListener_Function0 = null;
    clickServiceListener_Function0 = null;
    clickCloseBanner_Function0 = null;
    clickBannerListener_Function1 = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with validation so the checks in handlePreBind and handlePostBind can
    // detect changes made after this point.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public ProfileHeaderView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, which is why layout and getDefaultLayout
    // both throw.
    ProfileHeaderView v = new ProfileHeaderView(parent.getContext());
    // Width fills the parent and height wraps the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileHeaderView holderView,
      final int position) {
    // Fails here if any setter changed the model after it was added to the controller and before
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ProfileHeaderView holderView) {
    super.bind(holderView);

    // Full bind pushes every value, nulls included, and calls bindData only after the banner and
    // all seven listeners are in place.
    holderView.bindBanner(bindBanner_BannerBean);
    holderView.setClickListener(clickListener_Function0);
    holderView.setClickBannerListener(clickBannerListener_Function1);
    holderView.setClickOrderListener(clickOrderListener_Function0);
    holderView.setClickCloseBanner(clickCloseBanner_Function0);
    holderView.setClickCopyStudyIdListener(clickCopyStudyIdListener_Function1);
    holderView.setClickBindPhoneListener(clickBindPhoneListener_Function0);
    holderView.setClickServiceListener(clickServiceListener_Function0);
    holderView.bindData(bindData_ProfileHeadData);
  }

  @Override
  public void bind(ProfileHeaderView holderView, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so every value is pushed.
    if (!(previousModel instanceof ProfileHeaderViewModel_)) {
      bind(holderView);
      return;
    }
    ProfileHeaderViewModel_ that = (ProfileHeaderViewModel_) previousModel;
    super.bind(holderView);

    // Null-safe comparison: if both banners are null the call is skipped; if only one is null, or
    // equals reports a difference, the view receives the new banner.
    if (bindBanner_BannerBean != null ? !bindBanner_BannerBean.equals(that.bindBanner_BannerBean) : that.bindBanner_BannerBean != null) {
      holderView.bindBanner(bindBanner_BannerBean);
    }
    // A listener is re-set only when it goes from set to unset or the reverse; if both models hold
    // a non-null callback, the view keeps the one from the earlier bind.
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      holderView.setClickListener(clickListener_Function0);
    }
    if ((clickBannerListener_Function1 == null) != (that.clickBannerListener_Function1 == null)) {
      holderView.setClickBannerListener(clickBannerListener_Function1);
    }
    if ((clickOrderListener_Function0 == null) != (that.clickOrderListener_Function0 == null)) {
      holderView.setClickOrderListener(clickOrderListener_Function0);
    }
    if ((clickCloseBanner_Function0 == null) != (that.clickCloseBanner_Function0 == null)) {
      holderView.setClickCloseBanner(clickCloseBanner_Function0);
    }
    if ((clickCopyStudyIdListener_Function1 == null) != (that.clickCopyStudyIdListener_Function1 == null)) {
      holderView.setClickCopyStudyIdListener(clickCopyStudyIdListener_Function1);
    }
    if ((clickBindPhoneListener_Function0 == null) != (that.clickBindPhoneListener_Function0 == null)) {
      holderView.setClickBindPhoneListener(clickBindPhoneListener_Function0);
    }
    if ((clickServiceListener_Function0 == null) != (that.clickServiceListener_Function0 == null)) {
      holderView.setClickServiceListener(clickServiceListener_Function0);
    }
    // As in the full bind, header data is compared and applied after the listeners.
    if (bindData_ProfileHeadData != null ? !bindData_ProfileHeadData.equals(that.bindData_ProfileHeadData) : that.bindData_ProfileHeadData != null) {
      holderView.bindData(bindData_ProfileHeadData);
    }
  }

  @Override
  public void handlePostBind(final ProfileHeaderView object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes this model
    // triggers that check's failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileHeaderViewModel_ onBind(
      OnModelBoundListener<ProfileHeaderViewModel_, ProfileHeaderView> listener) {
    // onMutation runs before the assignment, so if it rejects the change the stored listener is
    // left as it was.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileHeaderView holderView) {
    // Unbind clears only the seven click callbacks on the view; the banner and header data stay on
    // it until the next bind replaces them.
    super.unbind(holderView);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holderView);
    }
    holderView.setClickCopyStudyIdListener(null);
    holderView.setClickBindPhoneListener(null);
    holderView.setClickListener(null);
    holderView.setClickOrderListener(null);
    holderView.setClickServiceListener(null);
    holderView.setClickCloseBanner(null);
    holderView.setClickBannerListener(null);
  }

  @Override
  public ProfileHeaderViewModel_ onUnbind(
      OnModelUnboundListener<ProfileHeaderViewModel_, ProfileHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileHeaderView view) {
    // The registered listener is told before the base class handles the visibility state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ProfileHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileHeaderViewModel_, ProfileHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileHeaderView view) {
    // Forwards the visible percentages and pixel sizes unchanged to the listener before the base
    // class sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ProfileHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileHeaderViewModel_, ProfileHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ bindData(ProfileHeadData bindData) {
    onMutation();
    this.bindData_ProfileHeadData = bindData;
    return this;
  }

  /**
   * Plain getters skip onMutation, so reading a value is allowed at any time.
   */
  public ProfileHeadData bindData() {
    return bindData_ProfileHeadData;
  }

  @Override
  public ProfileHeaderViewModel_ bindBanner(BannerBean bannerBean) {
    onMutation();
    this.bindBanner_BannerBean = bannerBean;
    return this;
  }

  public BannerBean bindBanner() {
    return bindBanner_BannerBean;
  }

  @Override
  public ProfileHeaderViewModel_ clickCopyStudyIdListener(
      Function1<? super String,Unit> clickCopyStudyIdListener) {
    onMutation();
    this.clickCopyStudyIdListener_Function1 = clickCopyStudyIdListener;
    return this;
  }

  public Function1<? super String,Unit> clickCopyStudyIdListener() {
    return clickCopyStudyIdListener_Function1;
  }

  @Override
  public ProfileHeaderViewModel_ clickBindPhoneListener(Function0<Unit> clickBindPhoneListener) {
    onMutation();
    this.clickBindPhoneListener_Function0 = clickBindPhoneListener;
    return this;
  }

  public Function0<Unit> clickBindPhoneListener() {
    return clickBindPhoneListener_Function0;
  }

  @Override
  public ProfileHeaderViewModel_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    this.clickListener_Function0 = clickListener;
    return this;
  }

  public Function0<Unit> clickListener() {
    return clickListener_Function0;
  }

  @Override
  public ProfileHeaderViewModel_ clickOrderListener(Function0<Unit> clickOrderListener) {
    onMutation();
    this.clickOrderListener_Function0 = clickOrderListener;
    return this;
  }

  public Function0<Unit> clickOrderListener() {
    return clickOrderListener_Function0;
  }

  @Override
  public ProfileHeaderViewModel_ clickServiceListener(Function0<Unit> clickServiceListener) {
    onMutation();
    this.clickServiceListener_Function0 = clickServiceListener;
    return this;
  }

  public Function0<Unit> clickServiceListener() {
    return clickServiceListener_Function0;
  }

  @Override
  public ProfileHeaderViewModel_ clickCloseBanner(Function0<Unit> clickCloseBanner) {
    onMutation();
    this.clickCloseBanner_Function0 = clickCloseBanner;
    return this;
  }

  public Function0<Unit> clickCloseBanner() {
    return clickCloseBanner_Function0;
  }

  @Override
  public ProfileHeaderViewModel_ clickBannerListener(
      Function1<? super BannerBean,Unit> clickBannerListener) {
    onMutation();
    this.clickBannerListener_Function1 = clickBannerListener;
    return this;
  }

  public Function1<? super BannerBean,Unit> clickBannerListener() {
    return clickBannerListener_Function1;
  }

  /**
   * Each id overload delegates to the base class and only narrows the return type so chains keep
   * this class.
   */
  @Override
  public ProfileHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ layout(int arg0) {
    // Layout resources are rejected because the view is built in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProfileHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    // The callback is stored by the base class; getSpanSize below still returns the full count
    // when called directly.
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row: in a grid with 3 columns this returns 3 for any position.
    return totalSpanCount;
  }

  @Override
  public ProfileHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProfileHeaderViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    bindData_ProfileHeadData = null;
    bindBanner_BannerBean = null;
    clickCopyStudyIdListener_Function1 = null;
    clickBindPhoneListener_Function0 = null;
    clickListener_Function0 = null;
    clickOrderListener_Function0 = null;
    clickServiceListener_Function0 = null;
    clickCloseBanner_Function0 = null;
    clickBannerListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProfileHeaderViewModel_)) {
      return false;
    }
    // Base-class fields such as id are compared first, before any field of this class.
    if (!super.equals(o)) {
      return false;
    }
    ProfileHeaderViewModel_ that = (ProfileHeaderViewModel_) o;
    // Listeners and callbacks are equal when both are set or both are unset, whatever their
    // instances.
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
    if (bindData_ProfileHeadData != null ? !bindData_ProfileHeadData.equals(that.bindData_ProfileHeadData) : that.bindData_ProfileHeadData != null) {
      return false;
    }
    if (bindBanner_BannerBean != null ? !bindBanner_BannerBean.equals(that.bindBanner_BannerBean) : that.bindBanner_BannerBean != null) {
      return false;
    }
    if ((clickCopyStudyIdListener_Function1 == null) != (that.clickCopyStudyIdListener_Function1 == null)) {
      return false;
    }
    if ((clickBindPhoneListener_Function0 == null) != (that.clickBindPhoneListener_Function0 == null)) {
      return false;
    }
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      return false;
    }
    if ((clickOrderListener_Function0 == null) != (that.clickOrderListener_Function0 == null)) {
      return false;
    }
    if ((clickServiceListener_Function0 == null) != (that.clickServiceListener_Function0 == null)) {
      return false;
    }
    if ((clickCloseBanner_Function0 == null) != (that.clickCloseBanner_Function0 == null)) {
      return false;
    }
    if ((clickBannerListener_Function1 == null) != (that.clickBannerListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: content fields add their own hash, while each listener or callback adds 1 if
    // set and 0 if not, e.g. only clickListener set adds 1 at that step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bindData_ProfileHeadData != null ? bindData_ProfileHeadData.hashCode() : 0);
    result = 31 * result + (bindBanner_BannerBean != null ? bindBanner_BannerBean.hashCode() : 0);
    result = 31 * result + (clickCopyStudyIdListener_Function1 != null ? 1 : 0);
    result = 31 * result + (clickBindPhoneListener_Function0 != null ? 1 : 0);
    result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (clickOrderListener_Function0 != null ? 1 : 0);
    result = 31 * result + (clickServiceListener_Function0 != null ? 1 : 0);
    result = 31 * result + (clickCloseBanner_Function0 != null ? 1 : 0);
    result = 31 * result + (clickBannerListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two content fields are printed; callbacks and listeners are omitted.
    return "ProfileHeaderViewModel_{" +
        "bindData_ProfileHeadData=" + bindData_ProfileHeadData +
        ", bindBanner_BannerBean=" + bindBanner_BannerBean +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns a constant 0 rather than a layout resource id.
    return 0;
  }
}

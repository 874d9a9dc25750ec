/*
 * Epoxy model that builds a ProfileHeaderNotLoginView in code, holds a banner and three click
 * callbacks set through chained setters, and pushes them onto the view when Epoxy binds it. Every
 * setter calls onMutation before it assigns, and handlePreBind and handlePostBind check that the
 * state has not changed since addTo. Binding against a previous model of this class re-sends the
 * banner only when it differs by equals, and a callback only when it goes from null to non-null or
 * back. equals and hashCode follow the same rule, so Epoxy's diffing treats models whose callbacks
 * differ only in identity as equal.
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

public class ProfileHeaderNotLoginViewModel_ extends EpoxyModel<ProfileHeaderNotLoginView> implements GeneratedModel<ProfileHeaderNotLoginView>, ProfileHeaderNotLoginViewModelBuilder {
  private OnModelBoundListener<ProfileHeaderNotLoginViewModel_, ProfileHeaderNotLoginView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileHeaderNotLoginViewModel_, ProfileHeaderNotLoginView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileHeaderNotLoginViewModel_, ProfileHeaderNotLoginView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileHeaderNotLoginViewModel_, ProfileHeaderNotLoginView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared by equals in the diffing bind, in equals and in hashCode, and the only field printed
   * by toString.
   */
  private BannerBean bindBanner_BannerBean = null;
  private Function0<Unit> clickListener_Function0;
  private Function0<Unit> clickCloseBanner_Function0 = null;
  /**
   * The wildcard accepts a callback typed for BannerBean or any supertype of it.
   */
  private Function1<? super BannerBean, Unit> clickBannerListener_Function1 = null;

  public ProfileHeaderNotLoginViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model to the controller in a way that lets the later
    // validateStateHasNotChangedSinceAdded calls compare against the state at add time.
    addWithDebugValidation(controller);
  }

  @Override
  public ProfileHeaderNotLoginView buildView(ViewGroup parent) {
    // The view is made in code at full width and content height, which is why layout and
    // getDefaultLayout throw instead of giving a resource.
    ProfileHeaderNotLoginView v = new ProfileHeaderNotLoginView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileHeaderNotLoginView object, final int position) {
    // Fails if a setter ran after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ProfileHeaderNotLoginView object) {
    // Full bind: all four values are sent, including null callbacks, so the view ends up matching
    // this model whatever it held before.
    super.bind(object);
    object.bindBanner(bindBanner_BannerBean);
    object.setClickListener(clickListener_Function0);
    object.setClickBannerListener(clickBannerListener_Function1);
    object.setClickCloseBanner(clickCloseBanner_Function0);
  }

  @Override
  @SuppressWarnings({"unchecked", "ConstantConditions"})
  public void bind(ProfileHeaderNotLoginView object, EpoxyModel previousModel) {
    // A model of another class, or null, since instanceof is false for null, falls back to the
    // full bind because there is nothing to diff against.
    if (!(previousModel instanceof ProfileHeaderNotLoginViewModel_)) {
      bind(object);
      return;
    }
    ProfileHeaderNotLoginViewModel_ that = (ProfileHeaderNotLoginViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: old null and new non-null rebinds; both null skips; both non-null
    // calls BannerBean.equals.
    if (bindBanner_BannerBean != null ? !bindBanner_BannerBean.equals(that.bindBanner_BannerBean) : that.bindBanner_BannerBean != null) {
      object.bindBanner(bindBanner_BannerBean);
    }
    // Callbacks are compared only by being null or not: previous null and current set gives true
    // != false, so the setter runs; two different non-null callbacks give false != false, so no
    // setter is called here.
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
      object.setClickListener(clickListener_Function0);
    }
    if ((clickBannerListener_Function1 == null) != (that.clickBannerListener_Function1 == null)) {
      object.setClickBannerListener(clickBannerListener_Function1);
    }
    if ((clickCloseBanner_Function0 == null) != (that.clickCloseBanner_Function0 == null)) {
      object.setClickCloseBanner(clickCloseBanner_Function0);
    }
  }

  @Override
  public void handlePostBind(final ProfileHeaderNotLoginView object, int position) {
    // The bound listener runs after the view has its values, then the second check catches a
    // change made during bind or inside the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ProfileHeaderNotLoginViewModel_ onBind(OnModelBoundListener<ProfileHeaderNotLoginViewModel_, ProfileHeaderNotLoginView> listener) {
    // onMutation runs before the field changes, so Epoxy can reject edits to a model already added
    // to a controller; the other setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileHeaderNotLoginView object) {
    // The unbound listener is called before the callbacks are cleared, so it still sees the view
    // as bound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Only the callbacks are cleared; the banner stays on the view until the next bind replaces
    // it.
    object.setClickListener(null);
    object.setClickCloseBanner(null);
    object.setClickBannerListener(null);
  }

  public ProfileHeaderNotLoginViewModel_ onUnbind(OnModelUnboundListener<ProfileHeaderNotLoginViewModel_, ProfileHeaderNotLoginView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileHeaderNotLoginView object) {
    // The listener hears of the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ProfileHeaderNotLoginViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileHeaderNotLoginViewModel_, ProfileHeaderNotLoginView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileHeaderNotLoginView object) {
    // Passes both the percentages and the pixel sizes to the listener before the base handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ProfileHeaderNotLoginViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ProfileHeaderNotLoginViewModel_, ProfileHeaderNotLoginView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ProfileHeaderNotLoginViewModel_ bindBanner(BannerBean bindBanner) {
    onMutation();
    this.bindBanner_BannerBean = bindBanner;
    return this;
  }

  /**
   * Getters read back what the setters stored and call no onMutation, since they change nothing.
   */
  public BannerBean bindBanner() {
    return this.bindBanner_BannerBean;
  }

  public ProfileHeaderNotLoginViewModel_ clickListener(Function0<Unit> clickListener) {
    onMutation();
    this.clickListener_Function0 = clickListener;
    return this;
  }

  public Function0<Unit> clickListener() {
    return this.clickListener_Function0;
  }

  public ProfileHeaderNotLoginViewModel_ clickCloseBanner(Function0<Unit> clickCloseBanner) {
    onMutation();
    this.clickCloseBanner_Function0 = clickCloseBanner;
    return this;
  }

  public Function0<Unit> clickCloseBanner() {
    return this.clickCloseBanner_Function0;
  }

  public ProfileHeaderNotLoginViewModel_ clickBannerListener(Function1<? super BannerBean, Unit> clickBannerListener) {
    onMutation();
    this.clickBannerListener_Function1 = clickBannerListener;
    return this;
  }

  public Function1<? super BannerBean, Unit> clickBannerListener() {
    return this.clickBannerListener_Function1;
  }

  @Override
  public ProfileHeaderNotLoginViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileHeaderNotLoginViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileHeaderNotLoginViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileHeaderNotLoginViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileHeaderNotLoginViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProfileHeaderNotLoginViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileHeaderNotLoginViewModel_ layout(int layoutRes) {
    // Always throws: the view comes only from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProfileHeaderNotLoginViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProfileHeaderNotLoginViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileHeaderNotLoginViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileHeaderNotLoginViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid with 3 spans this header takes all 3 and fills a
    // row.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ProfileHeaderNotLoginViewModel_ reset() {
    // Every field goes back to null, matching the state of a new instance, before the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    bindBanner_BannerBean = null;
    clickListener_Function0 = null;
    clickCloseBanner_Function0 = null;
    clickBannerListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileHeaderNotLoginViewModel_)) return false;
    // super.equals compares the base state before any field of this class is checked.
    if (!super.equals(o)) return false;
    ProfileHeaderNotLoginViewModel_ that = (ProfileHeaderNotLoginViewModel_) o;
    // The four listeners are matched by null-ness only, the same rule the diffing bind uses.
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
    if (bindBanner_BannerBean != null ? !bindBanner_BannerBean.equals(that.bindBanner_BannerBean) : that.bindBanner_BannerBean != null) {
      return false;
    }
    if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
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
    // Mirrors equals so equal models share a hash: callbacks add 1 or 0 and the banner adds its
    // own hash. With base hash h, only the banner set with hash b: h*31^4 after the listeners,
    // h*31^5+b after the banner, h*31^8+b*31^3 at the end, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bindBanner_BannerBean != null ? bindBanner_BannerBean.hashCode() : 0);
    result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (clickCloseBanner_Function0 != null ? 1 : 0);
    result = 31 * result + (clickBannerListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks and listeners are left out; only the banner and the base fields are printed.
    return "ProfileHeaderNotLoginViewModel_{" +
        "bindBanner_BannerBean=" + bindBanner_BannerBean +
        "}" + super.toString();
  }
}

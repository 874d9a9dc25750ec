/*
 * An Epoxy model that builds AccountSafeItemView in code and pushes an AccountSafeItemData and a
 * click callback into it. Each setter calls onMutation before storing its value, so the base class
 * can reject changes made after the model was added to a controller. The plain bind applies
 * everything. The bind that takes the previous model applies only what differs. equals and
 * hashCode compare the data by value but listeners only by whether they are set, and Epoxy's
 * diffing relies on that to decide which rows change. Each item takes the full span and reports
 * view type 0.
 */
package com.taltaro.module_mine.ui.account_safe.views;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

public class AccountSafeItemViewModel_ extends EpoxyModel<AccountSafeItemView> implements GeneratedModel<AccountSafeItemView>, AccountSafeItemViewModelBuilder {
    /**
     * Each optional callback holds null until set, and null means that event is not reported.
     */
    private OnModelBoundListener<AccountSafeItemViewModel_, AccountSafeItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AccountSafeItemViewModel_, AccountSafeItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AccountSafeItemViewModel_, AccountSafeItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AccountSafeItemViewModel_, AccountSafeItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private AccountSafeItemData bindData_AccountSafeItemData;
    private Function0<Unit> clickListener_Function0;

    /**
     * Starts with no data and no click action, so binding before either setter is called passes
     * null to the view.
     */
    public AccountSafeItemViewModel_() {
        this.bindData_AccountSafeItemData = null;
        this.clickListener_Function0 = null;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // Registers through the base addTo, then also through addWithDebugValidation.
        super.addTo(epoxyController);
        super.addWithDebugValidation(epoxyController);
    }

    @Override
    public AccountSafeItemView buildView(ViewGroup viewGroup) {
        // The view is built directly from the parent's context, filling the parent's width with
        // content height. MarginLayoutParams let the parent apply margins.
        AccountSafeItemView v = new AccountSafeItemView(viewGroup.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final AccountSafeItemView object, final int position) {
        // Makes Epoxy fail if any setter ran between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(AccountSafeItemView object) {
        super.bind(object);
        // The click action is set before the data, and both are set on every full bind.
        object.setClickListener(clickListener_Function0);
        object.bindData(bindData_AccountSafeItemData);
    }

    @Override
    public void bind(AccountSafeItemView object, EpoxyModel previousModel) {
        // A previous model of another type offers nothing to compare against, so everything is
        // bound from scratch.
        if (!(previousModel instanceof AccountSafeItemViewModel_)) {
            bind(object);
            return;
        }
        AccountSafeItemViewModel_ that = (AccountSafeItemViewModel_) previousModel;
        super.bind(object);
        // Only a change in whether a listener is set triggers setClickListener. A different
        // non-null listener replacing another non-null one leaves the view's current listener in
        // place.
        if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
            object.setClickListener(clickListener_Function0);
        }
        // Data is compared with equals, so a new but equal AccountSafeItemData object skips
        // bindData. Going from data to null, or from null to data, rebinds.
        if (bindData_AccountSafeItemData != null ? !bindData_AccountSafeItemData.equals(that.bindData_AccountSafeItemData) : that.bindData_AccountSafeItemData != null) {
            object.bindData(bindData_AccountSafeItemData);
        }
    }

    @Override
    public void handlePostBind(final AccountSafeItemView object, int position) {
        // The bound callback runs after bind. The second check then catches any setter called
        // during bind or inside that callback.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public AccountSafeItemViewModel_ onBind(OnModelBoundListener<AccountSafeItemViewModel_, AccountSafeItemView> listener) {
        // onMutation must come before the assignment so a forbidden change is rejected before any
        // state is altered.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(AccountSafeItemView object) {
        // The click listener is cleared on unbind so a recycled view does not keep calling a stale
        // action.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setClickListener(null);
    }

    @Override
    public AccountSafeItemViewModel_ onUnbind(OnModelUnboundListener<AccountSafeItemViewModel_, AccountSafeItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AccountSafeItemView object) {
        // The user's callback sees the new state before the base class records it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public AccountSafeItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountSafeItemViewModel_, AccountSafeItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AccountSafeItemView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public AccountSafeItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AccountSafeItemViewModel_, AccountSafeItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AccountSafeItemViewModel_ bindData(AccountSafeItemData bindData) {
        onMutation();
        this.bindData_AccountSafeItemData = bindData;
        return this;
    }

    /**
     * Getter with no side effects, unlike the setter above, which triggers onMutation.
     */
    public AccountSafeItemData bindData() {
        return bindData_AccountSafeItemData;
    }

    @Override
    public AccountSafeItemViewModel_ clickListener(Function0<Unit> clickListener) {
        onMutation();
        this.clickListener_Function0 = clickListener;
        return this;
    }

    public Function0<Unit> clickListener() {
        return clickListener_Function0;
    }

    @Override
    public AccountSafeItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AccountSafeItemViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AccountSafeItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AccountSafeItemViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AccountSafeItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AccountSafeItemViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Layout resources are refused because buildView creates the view in code.
     */
    @Override
    public AccountSafeItemViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public AccountSafeItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public AccountSafeItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AccountSafeItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AccountSafeItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always returns the full count, so in a 3-span grid each item spans 3 columns, whatever
        // its position.
        return totalSpanCount;
    }

    // Programmatic views have no layout resource to derive a view type from
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public AccountSafeItemViewModel_ reset
            () {
        // Clears every field this class owns, then lets the base reset its own state such as the
        // id.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        bindData_AccountSafeItemData = null;
        clickListener_Function0 = null;

        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountSafeItemViewModel_)) return false;
        if (!super.equals(o)) return false;
        AccountSafeItemViewModel_ that = (AccountSafeItemViewModel_) o;
        // Listeners count as equal whenever both are set or both are null, so swapping one lambda
        // for another does not make the models differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Data differs when exactly one side is null, or when equals returns false.
        if (bindData_AccountSafeItemData != null ? !bindData_AccountSafeItemData.equals(that.bindData_AccountSafeItemData) : that.bindData_AccountSafeItemData != null)
            return false;
        if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0 by presence and the data adds its own hash.
        // Equal models therefore get equal hashes.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (bindData_AccountSafeItemData != null ? bindData_AccountSafeItemData.hashCode() : 0);
        result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the data is printed, since the listeners have no useful text form.
        return "AccountSafeItemViewModel_{" +
                "bindData_AccountSafeItemData=" + bindData_AccountSafeItemData +
                "}" + super.toString();
    }
}

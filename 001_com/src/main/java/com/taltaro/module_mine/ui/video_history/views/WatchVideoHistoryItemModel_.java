/*
 * Describes one full-width list row for an Epoxy controller, holding a WatchVideoHistoryData value
 * and a click callback set through chained setters. On bind it pushes both into a
 * WatchVideoHistoryItem view built in code; on a rebind against an earlier model it pushes only
 * what differs. Four optional lifecycle listeners are stored and called on bind, unbind and
 * visibility events. Every setter calls onMutation, and equals and hashCode feed both change
 * detection and the check that a model is not edited after being added, with listeners and the
 * callback compared only by presence.
 */
package com.taltaro.module_mine.ui.video_history.views;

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

/**
 * Views come from buildView rather than a layout resource, so the layout hooks below throw instead
 * of returning a resource id.
 */
public class WatchVideoHistoryItemModel_ extends EpoxyModel<WatchVideoHistoryItem> implements GeneratedModel<WatchVideoHistoryItem>, WatchVideoHistoryItemModelBuilder {
    /**
     * The four listener fields are optional hooks, null when unset, and each is invoked only if
     * present.
     */
    private OnModelBoundListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The row's content; compared with equals in equals and bind, so a new but equal value does
     * not trigger a rebind of the view.
     */
    private WatchVideoHistoryData bindData_WatchVideoHistoryData;
    /**
     * Takes the row's data when the row is clicked; only whether it is null takes part in equals,
     * hashCode and the partial bind.
     */
    private Function1<? super WatchVideoHistoryData, Unit> clickListener_Function1;

    public WatchVideoHistoryItemModel_() {
        this.bindData_WatchVideoHistoryData = (WatchVideoHistoryData)null;
        this.clickListener_Function1 = (Function1)null;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at the moment it is added so handlePreBind and handlePostBind
        // can detect later edits.
        this.addWithDebugValidation(controller);
    }

    @Override
    protected int getViewType() {
        // Always 0, so the view type is not derived from a layout resource, which getDefaultLayout
        // refuses to supply.
        return 0;
    }

    @Override
    public WatchVideoHistoryItem buildView(ViewGroup parent) {
        WatchVideoHistoryItem item = new WatchVideoHistoryItem(parent.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the row fills the list's
        // width and sizes its height to content.
        item.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return item;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, WatchVideoHistoryItem object, int position) {
        // Throws if a setter changed the model after addTo, since the bound view would then not
        // match what the controller diffed.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(WatchVideoHistoryItem object) {
        super.bind(object);
        // The callback is set before the data, so the view already holds the current listener when
        // bindData runs.
        object.setClickListener(this.clickListener_Function1);
        object.bindData(this.bindData_WatchVideoHistoryData);
    }

    @Override
    public void bind(WatchVideoHistoryItem object, EpoxyModel previousModel) {
        // Without a previous model of this same type there is nothing to diff against, so every
        // property is bound in full.
        if (!(previousModel instanceof WatchVideoHistoryItemModel_)) {
            this.bind(object);
        } else {
            WatchVideoHistoryItemModel_ previous = (WatchVideoHistoryItemModel_)previousModel;
            super.bind(object);
            Function1<? super WatchVideoHistoryData, Unit> clickListener = this.clickListener_Function1;
            // The callback is re-set only when it appears or disappears; if both models hold a
            // non-null function, the view keeps the one it already has.
            if ((clickListener == null) != (previous.clickListener_Function1 == null)) {
                object.setClickListener(this.clickListener_Function1);
            }

            Object currentData = this.bindData_WatchVideoHistoryData;
            Object previousData = previous.bindData_WatchVideoHistoryData;
            // Null-aware comparison: data is rebound when exactly one side is null or both are
            // non-null and not equal; two nulls leave the view untouched.
            if (currentData != null) {
                if (!currentData.equals(previousData)) {
                    object.bindData(this.bindData_WatchVideoHistoryData);
                }
            } else if (previousData != null) {
                object.bindData(this.bindData_WatchVideoHistoryData);
            }

        }
    }

    @Override
    public void handlePostBind(WatchVideoHistoryItem object, int position) {
        // Runs after the properties are applied, so the listener sees a fully bound view with its
        // adapter position.
        OnModelBoundListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }

        // Catches edits made from inside bind or the bound listener, which would leave the
        // recorded state stale.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public WatchVideoHistoryItemModel_ onBind(OnModelBoundListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> listener) {
        // onMutation guards every setter, so listeners and properties must all be set before the
        // model is added to a controller.
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(WatchVideoHistoryItem object) {
        super.unbind(object);
        OnModelUnboundListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }

        // Clearing the callback stops a recycled view from calling this model's function after it
        // shows another row; the data itself is left in the view.
        object.setClickListener((Function1)null);
    }

    @Override
    public WatchVideoHistoryItemModel_ onUnbind(OnModelUnboundListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, WatchVideoHistoryItem object) {
        OnModelVisibilityStateChangedListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            // The custom listener runs before the base class handles the same visibility event.
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public WatchVideoHistoryItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, WatchVideoHistoryItem object) {
        OnModelVisibilityChangedListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public WatchVideoHistoryItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<WatchVideoHistoryItemModel_, WatchVideoHistoryItem> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public WatchVideoHistoryItemModel_ bindData(WatchVideoHistoryData bindData) {
        this.onMutation();
        // No copy is made; the model keeps the caller's reference, so changing that object after
        // adding the model changes what equals sees.
        this.bindData_WatchVideoHistoryData = bindData;
        return this;
    }

    /**
     * Getter with no onMutation call, so reading is allowed at any time.
     */
    public WatchVideoHistoryData bindData() {
        return this.bindData_WatchVideoHistoryData;
    }

    @Override
    public WatchVideoHistoryItemModel_ clickListener(Function1<? super WatchVideoHistoryData, Unit> clickListener) {
        this.onMutation();
        this.clickListener_Function1 = clickListener;
        return this;
    }

    public Function1<? super WatchVideoHistoryData, Unit> clickListener() {
        return this.clickListener_Function1;
    }

    @Override
    public WatchVideoHistoryItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WatchVideoHistoryItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public WatchVideoHistoryItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public WatchVideoHistoryItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public WatchVideoHistoryItemModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public WatchVideoHistoryItemModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public WatchVideoHistoryItemModel_ layout(int layoutRes) {
        // Always throws, because the view is built in code and a layout resource would never be
        // used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always the whole row: in a grid with totalSpanCount 3 the item takes all 3 spans
        // regardless of position or itemCount.
        return totalSpanCount;
    }

    @Override
    public WatchVideoHistoryItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public WatchVideoHistoryItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public WatchVideoHistoryItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WatchVideoHistoryItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public WatchVideoHistoryItemModel_ reset() {
        // Returns the model to its freshly built state: all listeners, data and callback back to
        // null before the base class resets its own fields.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.bindData_WatchVideoHistoryData = (WatchVideoHistoryData)null;
        this.clickListener_Function1 = (Function1)null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WatchVideoHistoryItemModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            WatchVideoHistoryItemModel_ that = (WatchVideoHistoryItemModel_)o;
            // Listeners are compared only as present or absent, so two models with different
            // non-null listeners of the same kind count as equal here.
            if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                Object current = this.bindData_WatchVideoHistoryData;
                Object other = that.bindData_WatchVideoHistoryData;
                if (current != null) {
                    if (!current.equals(other)) {
                        return false;
                    }
                } else if (other != null) {
                    return false;
                }

                current = this.clickListener_Function1;
                other = that.clickListener_Function1;
                // The callback follows the same presence-only rule, matching the partial bind,
                // which also re-sets it only on a null change.
                if ((current == null) != (other == null)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds each listener in as 1 or 0 with the usual multiply-by-31 chain; the trailing *31
        // here is the step before adding the next term.
        result = (result * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        result = result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // From here, hash carries the running value and result is reused as the 0 or 1 for the
        // callback's presence.
        int hash = result * 31;
        Object bindData = this.bindData_WatchVideoHistoryData;
        result = 0;
        // The data contributes its own hashCode, or 0 when null, matching the null-aware
        // comparison in equals.
        hash += bindData != null ? bindData.hashCode() : 0;
        hash = hash * 31;
        if (this.clickListener_Function1 != null) {
            result = 1;
        }

        // Final step of the chain: with every listener absent, null data and a callback set, this
        // adds 1 to the base hash after its multiplications by 31.
        return hash + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only the data field is printed, then the base class's text; listeners and the callback
        // are left out.
        builder.append("WatchVideoHistoryItemModel_{bindData_WatchVideoHistoryData=");
        builder.append(this.bindData_WatchVideoHistoryData);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}

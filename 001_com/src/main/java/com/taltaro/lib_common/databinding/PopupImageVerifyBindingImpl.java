/*
 * Concrete binding for popup_image_verify. It maps the root RelativeLayout and twelve views with
 * ids into a thirteen-slot array, then passes the twelve to the parent in its parameter order.
 * Construction then clears the root marker tag, registers the binding on the root and sets the one
 * dirty flag, which schedules a pass. executeBindings sets no view values, so each pass only
 * resets that flag.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public class PopupImageVerifyBindingImpl extends PopupImageVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this list from 1 to 12; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_img, 1);
        sViewsWithIds.put(R.id.img_original, 2);
        sViewsWithIds.put(R.id.img_target, 3);
        sViewsWithIds.put(R.id.layout_result, 4);
        sViewsWithIds.put(R.id.img_result, 5);
        sViewsWithIds.put(R.id.text_result, 6);
        sViewsWithIds.put(R.id.text_tip, 7);
        sViewsWithIds.put(R.id.layout_slider, 8);
        sViewsWithIds.put(R.id.view_slider, 9);
        sViewsWithIds.put(R.id.img_slider, 10);
        sViewsWithIds.put(R.id.img_refresh, 11);
        sViewsWithIds.put(R.id.img_close, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public PopupImageVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupImageVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. imgClose comes from slot 12 but is the first
        // argument, and viewSlider comes from slot 9 but is the last. Any edit must keep each cast
        // aligned with the parent's parameter list.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[9]
            );
        // The root carries no id in the table, so slot 0 is its only source.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the marker tag that inflation left on the root.
        this.rootLayout.setTag(null);
        // Registers this binding on the root so later lookups on that view find it.
        setRootTag(root);
        // Sets the dirty bit to 1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Posts executeBindings to a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first pass, and after each invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any variable id is reported as set; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no local fields are registered (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

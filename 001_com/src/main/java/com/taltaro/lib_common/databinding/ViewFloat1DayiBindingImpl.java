/*
 * Concrete binding for view_float1_dayi, whose root is a RelativeLayout. mapBindings walks the
 * tree into a 10-slot array, using the ID table to place nine views in slots 1 to 9, and the root
 * goes in slot 0. The private constructor passes the nine views to the parent in field order,
 * clears and re-tags the root, and starts a pass. With no expressions, a pass only clears the
 * dirty flags.
 */
package com.taltaro.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public class ViewFloat1DayiBindingImpl extends ViewFloat1DayiBinding  {

    /**
     * Null means no included sub-layouts are bound separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow the order the IDs are registered here, not the order of the parent's
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_da_yi, 1);
        sViewsWithIds.put(R.id.img_da_yi_status, 2);
        sViewsWithIds.put(R.id.text_da_yi_status, 3);
        sViewsWithIds.put(R.id.layout_connect, 4);
        sViewsWithIds.put(R.id.img_teacher_avatar, 5);
        sViewsWithIds.put(R.id.img_da_yi_start, 6);
        sViewsWithIds.put(R.id.img_da_yi_refuse, 7);
        sViewsWithIds.put(R.id.text_teacher, 8);
        sViewsWithIds.put(R.id.text_desc, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * 10 is the nine registered IDs plus the root slot.
     */
    public ViewFloat1DayiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewFloat1DayiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: slot 7, the img_da_yi_refuse view,
        // is passed first, and slot 8, text_teacher, is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[8]
            );
        // Slot 0 is the root and must be a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag used during mapping so the root's tag can be reused.
        this.rootLayout.setTag(null);
        // Lets later lookups of the root view find this binding.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the instance lock, so it stays consistent with executeBindings
     * clearing them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variable ID and value is accepted and ignored, and the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to zero, since there are no expressions to apply.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

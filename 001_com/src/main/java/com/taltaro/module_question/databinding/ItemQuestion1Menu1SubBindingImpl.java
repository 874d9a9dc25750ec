/*
 * Connects the menu sub-item layout to its binding. Eight view ids map to slots 1 to 8 of the
 * array that mapBindings fills, and slot 0 holds the root LinearLayout. Each slot is cast to the
 * type the superclass constructor expects. As in the other item bindings, a dirty-flag word under
 * this object's lock tracks pending rebinds. executeBindings clears that word without updating any
 * view.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.BR;
import com.taltaro.module_question.R;

public class ItemQuestion1Menu1SubBindingImpl extends ItemQuestion1Menu1SubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Put order fixes each id's slot: iv_icon1 is 1 and so on through view_top at 8. The
        // constructor relies on exactly these numbers.
        sViewsWithIds.put(R.id.iv_icon1, 1);
        sViewsWithIds.put(R.id.iv_icon2, 2);
        sViewsWithIds.put(R.id.layout_item1, 3);
        sViewsWithIds.put(R.id.tv_title1, 4);
        sViewsWithIds.put(R.id.view_bottom, 5);
        sViewsWithIds.put(R.id.view_left, 6);
        sViewsWithIds.put(R.id.view_right, 7);
        sViewsWithIds.put(R.id.view_top, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemQuestion1Menu1SubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots covers the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemQuestion1Menu1SubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot types are fixed by these casts. Slot 1 must be a SkinCompatImageView, slot 2 a
        // DarkImageView, slot 3 a LinearLayout and slot 4 a TextView. Slots 5 to 8 accept any
        // View. A layout that changes one of these widget types makes the matching cast throw
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (skin.support.widget.SkinCompatImageView) bindings[1]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once every slot has been handed over and mboundView0 is set, so the first rebind
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, the initial all-ones included, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a concurrent invalidateAll is either
            // consumed here or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

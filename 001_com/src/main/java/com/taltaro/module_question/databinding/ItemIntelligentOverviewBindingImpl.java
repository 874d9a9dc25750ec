/*
 * Builds the overview binding from an inflated tree with a LinearLayout root by resolving ten
 * descendant views by id. The static table gives each id a slot in the array that mapBindings
 * fills, with slot 0 reserved for the root. The private constructor reorders the slots into the
 * parent's parameter list. A dirty-flag word under the instance lock marks a pending rebind:
 * invalidateAll sets it to 1, hasPendingBindings tests it, and executeBindings zeroes it without
 * updating any view.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.BR;
import com.taltaro.module_question.R;

public class ItemIntelligentOverviewBindingImpl extends ItemIntelligentOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example of the slot mapping: percent_high_frequency goes to slot 7 and is passed as the
        // third constructor argument, which the parent stores as percentHighFrequency.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_remain_day, 1);
        sViewsWithIds.put(R.id.text_today_num, 2);
        sViewsWithIds.put(R.id.percent_done, 3);
        sViewsWithIds.put(R.id.text_done, 4);
        sViewsWithIds.put(R.id.percent_mastered, 5);
        sViewsWithIds.put(R.id.text_mastered, 6);
        sViewsWithIds.put(R.id.percent_high_frequency, 7);
        sViewsWithIds.put(R.id.text_high_frequency, 8);
        sViewsWithIds.put(R.id.btn_practice, 9);
        sViewsWithIds.put(R.id.text_learning_track, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemIntelligentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root slot plus ten ids; slot 10, text_learning_track, is the highest
        // index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemIntelligentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.taltaro.lib_common.view.BarPercentView) bindings[3]
            , (com.taltaro.lib_common.view.BarPercentView) bindings[7]
            , (com.taltaro.lib_common.view.BarPercentView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout is kept in its own field because the parent class has no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Copying and clearing happen together under the lock, so an invalidateAll on another
            // thread either lands before the copy or sets the flag again afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Resolves five view slots for the record screen, hands the action bar, image, tab layout and
 * pager to the base class, and keeps the root layout privately. It has no variables of its own, so
 * invalidateAll and executeBindings only manage the dirty flag and forward work to the contained
 * action bar binding.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.taltaro.module_mine.BR;

public class ActivityDaYiRecordBindingImpl extends ActivityDaYiRecordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 is the included action bar, and 2 to 4 are views located by
        // id through sViewsWithIds.
        sIncludes = new IncludedLayouts(
                5);
        sIncludes.setIncludes(0,
                new String[]{"actionbar_default"},
                new int[]{1},
                new int[]{com.taltaro.lib_common.R.layout.actionbar_default});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot index the constructor casts from: tabLayout lands in
        // bindings[2], viewPager in bindings[3] and img_dayi in bindings[4]. Changing one side
        // without the other breaks those casts.
        sViewsWithIds.put(com.taltaro.module_mine.R.id.tabLayout, 2);
        sViewsWithIds.put(com.taltaro.module_mine.R.id.viewPager, 3);
        sViewsWithIds.put(com.taltaro.module_mine.R.id.img_dayi, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDaYiRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDaYiRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (com.taltaro.lib_common.view.SkinSlidingTabLayout) bindings[2]
                , (com.taltaro.lib_common.view.FixViewPager) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 stands for full invalidation, while bit 0x1 is set only when the action
                // bar changes as a whole.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing, since this binding has no
        // variable fields to update.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view here depends on data, so this only clears the flags and then lets the action bar
        // binding apply its own pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

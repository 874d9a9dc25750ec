/*
 * Fills ActivityStudyMainBinding from an inflated layout whose RelativeLayout root includes
 * layout_small_activity and holds the fl_contaniner FrameLayout. mapBindings makes a three-slot
 * array: 0 root, 1 included binding, 2 frame. The included binding is the sole observed field: its
 * whole-binding changes set bit 0x1, invalidateAll sets bit 0x2, and executeBindings clears
 * mDirtyFlags and then rebinds the included layout.
 */
package com.taltaro.module_class.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.BR;
import com.taltaro.module_class.R;

public class ActivityStudyMainBindingImpl extends ActivityStudyMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 includes layout_small_activity, whose binding goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_small_activity"},
            new int[] {1},
            new int[] {R.layout.layout_small_activity});
        sViewsWithIds = new SparseIntArray();
        // fl_contaniner is found by id into slot 2.
        sViewsWithIds.put(R.id.fl_contaniner, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStudyMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStudyMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so bindings[2] comes before bindings[1]; swapping
        // them would make the casts fail.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.taltaro.lib_common.databinding.LayoutSmallActivityBinding) bindings[1]
            );
        // The root here is a RelativeLayout, and the cast must match it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.smallActivity);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, replacing the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        smallActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (smallActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding.
        smallActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included layout; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSmallActivity((com.taltaro.lib_common.databinding.LayoutSmallActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmallActivity(com.taltaro.lib_common.databinding.LayoutSmallActivityBinding SmallActivity, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rebinds the included layout after the flags are cleared.
        executeBindingsOn(smallActivity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallActivity
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Builds the binding for activity_shop_main from a three-slot array and attaches the included
 * small-activity binding as its only child. Invalidation, pending checks, lifecycle owner and
 * binding execution are forwarded to that child. A whole-object change in the child sets dirty bit
 * 0x1 through onFieldChange. No variables are bound, so a binding pass only clears the flags and
 * runs the child.
 */
package com.taltaro.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.BR;
import com.taltaro.module_shop.R;

public class ActivityShopMainBindingImpl extends ActivityShopMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root ConstraintLayout, contains the include that is bound into slot 1. Slot
        // 2 is filled from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_activity"},
            new int[] {1},
            new int[] {com.taltaro.lib_common.R.layout.layout_small_activity});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_contaniner, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShopMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShopMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field 0 for the small-activity binding. The casts read slot 2
        // before slot 1 because they follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.taltaro.lib_common.databinding.LayoutSmallActivityBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag, because mapBindings has already used it.
        this.mboundView0.setTag(null);
        // Makes the child's rebind requests go through this binding.
        setContainedBinding(this.smallActivity);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting flags with 0x2, the full-rebind bit.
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
        // Pending work in the child counts as pending for this binding, even when its own flags
        // are 0.
        if (smallActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner so any lifecycle-aware values it observes stop and start
        // with the screen.
        smallActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmallActivity((com.taltaro.lib_common.databinding.LayoutSmallActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmallActivity(com.taltaro.lib_common.databinding.LayoutSmallActivityBinding SmallActivity, int fieldId) {
        // For example, with flags at 0x2, a BR._all from the child makes them 0x3. Any other
        // fieldId is ignored and returns false.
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
            // Clearing happens before the child runs, so changes arriving during the child's pass
            // set new bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(smallActivity);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallActivity
        flag 1 (0x2L): null
    flag mapping end*/
}

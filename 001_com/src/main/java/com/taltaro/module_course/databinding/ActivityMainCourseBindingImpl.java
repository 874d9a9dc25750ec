/*
 * Binds a root LinearLayout, a FrameLayout found by id and one included small-activity layout, and
 * keeps the included binding in step with this one. The constructor maps the view tree into a
 * three-slot array and hands the slots to the superclass. It then registers the included binding
 * as contained and calls invalidateAll to schedule the first pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to the included
 * binding as well. mDirtyFlags, guarded by synchronized(this), holds bit 0x1 for a change reported
 * by the included binding and bit 0x2 for a full invalidation.
 */
package com.taltaro.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_course.BR;
import com.taltaro.module_course.R;

public class ActivityMainCourseBindingImpl extends ActivityMainCourseBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included binding and 2 the FrameLayout; setIncludes(0,
        // ...) places the include tagged "layout_small_activity" under slot 0 and sends its
        // binding to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_activity"},
            new int[] {1},
            new int[] {com.taltaro.lib_common.R.layout.layout_small_activity});
        sViewsWithIds = new android.util.SparseIntArray();
        // A view that only needs an id lookup gets a slot of its own: fl_contaniner goes to slot
        // 2, which the constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.fl_contaniner, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of the given size; 3 must exceed every
        // slot number used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.taltaro.lib_common.databinding.LayoutSmallActivityBinding) bindings[1]
            );
        // Must follow the super call, because that is where the included binding is passed in and
        // stored as smallActivity.
        setContainedBinding(this.smallActivity);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is replaced by 0x2; executeBindings
                // does not test single bits, so either value causes the same pass.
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
        // Work pending only inside the included layout also counts, so callers waiting on this
        // binding also wait for the child.
        if (smallActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled here: every call returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that the included layout is tied to the same lifecycle.
        smallActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the single observed slot declared by the count 1 passed to
                // super.
                return onChangeSmallActivity((com.taltaro.lib_common.databinding.LayoutSmallActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmallActivity(com.taltaro.lib_common.databinding.LayoutSmallActivityBinding SmallActivity, int fieldId) {
        // Only BR._all marks the child as dirty; any other field id returns false and no rebind is
        // requested.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the pass sets new bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(smallActivity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallActivity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

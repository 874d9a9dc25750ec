/*
 * Binds the course-middle layout to typed fields. A static table maps each include and each
 * id-tagged view to a slot in a bindings array. mapBindings fills that array from the inflated
 * root, and the private constructor hands the slots to the parent in its field order. The two
 * nested bindings, actionBar and smallActivity, are watched as local fields 0 and 1, so a
 * whole-object change in either sets its bit in mDirtyFlags through onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both nested bindings,
 * and setVariable accepts any id while storing nothing.
 */
package com.taltaro.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_course.BR;
import com.taltaro.module_course.R;

public class ActivityCourseMiddleBindingImpl extends ActivityCourseMiddleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the RelativeLayout that holds the
        // small-activity include, 2 and 3 are the two includes, and 4 to 7 are the views listed in
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default"},
            new int[] {2},
            new int[] {com.taltaro.lib_common.R.layout.actionbar_default});
        sIncludes.setIncludes(1, 
            new String[] {"layout_small_activity"},
            new int[] {3},
            new int[] {com.taltaro.lib_common.R.layout.layout_small_activity});
        // These views are found by id, and each id maps to a fixed slot, so the casts in the
        // private constructor only hold while these numbers stay in step with them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_tip, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.layout_bottom, 6);
        sViewsWithIds.put(R.id.text_last, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCourseMiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the filled 8-slot array that the
        // private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCourseMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each watched nested binding, and it must match
        // the cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.taltaro.lib_common.view.SkinCompatRecyclerView) bindings[5]
            , (com.taltaro.lib_common.databinding.LayoutSmallActivityBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // This links the action bar include to this binding as its container, before the first
        // rebind is requested.
        setContainedBinding(this.actionBar);
        this.layoutMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.smallActivity);
        setRootTag(root);
        // This must come last, once every field is set, because it touches both includes and
        // schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which has no field of its own, and setting it alone is enough to
                // make hasPendingBindings true. For example, a later whole-object change in
                // smallActivity makes the flags 0x4 | 0x2 = 0x6.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        smallActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each include, so a pending change
            // in either nested layout also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (smallActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are handled here, so every id is accepted, ignored and reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        smallActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the constructor's order, 0 for actionBar and 1 for smallActivity.
        // Any other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultBinding) object, fieldId);
            case 1 :
                return onChangeSmallActivity((com.taltaro.lib_common.databinding.LayoutSmallActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. A change to a single field
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmallActivity(com.taltaro.lib_common.databinding.LayoutSmallActivityBinding SmallActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the includes rebind, so a change that
            // arrives during the rebind sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(smallActivity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): smallActivity
        flag 2 (0x4L): null
    flag mapping end*/
}

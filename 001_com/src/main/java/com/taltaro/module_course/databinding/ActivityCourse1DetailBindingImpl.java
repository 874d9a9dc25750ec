/*
 * Concrete binding for activity_course1_detail that wires two included lib_common layouts into the
 * tree and forwards binding work to them. A static table names the includes and the id'd views,
 * mapBindings fills a 16-slot array from it, and the constructor casts each slot into the parent's
 * fields and registers the includes as contained bindings. Three dirty bits are kept: 0x1 and 0x2
 * mark a change reported by the action bar or small-activity binding, and 0x4 is set by
 * invalidateAll. Invalidation, pending checks, lifecycle owner and execution are each passed on to
 * both children.
 */
package com.taltaro.module_course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_course.R;
import com.taltaro.module_course.BR;

public class ActivityCourse1DetailBindingImpl extends ActivityCourse1DetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Both includes sit in the root, slot 0, and are placed at slots 1 and 2 with their
        // lib_common layouts; the plain ids then take slots 3 to 15.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default_menu", "layout_small_activity"},
            new int[] {1, 2},
            new int[] {com.taltaro.lib_common.R.layout.actionbar_default_menu,
                com.taltaro.lib_common.R.layout.layout_small_activity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tab, 3);
        sViewsWithIds.put(R.id.layout_catalog, 4);
        sViewsWithIds.put(R.id.text_catalog, 5);
        sViewsWithIds.put(R.id.view_catalog, 6);
        sViewsWithIds.put(R.id.layout_comment, 7);
        sViewsWithIds.put(R.id.text_comment, 8);
        sViewsWithIds.put(R.id.view_comment, 9);
        sViewsWithIds.put(R.id.fragment, 10);
        sViewsWithIds.put(R.id.layout_bottom, 11);
        sViewsWithIds.put(R.id.layout_bottom_left, 12);
        sViewsWithIds.put(R.id.layout_bottom_kefu, 13);
        sViewsWithIds.put(R.id.layout_bottom_remind, 14);
        sViewsWithIds.put(R.id.layout_bottom_right, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCourse1DetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: root, two includes and thirteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCourse1DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.taltaro.lib_common.databinding.LayoutSmallActivityBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Links the included binding to this one as its container; the same is done for
        // smallActivity below.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.smallActivity);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so their own views rebind along with this one.
        actionBar.invalidateAll();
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
        // Own flags are checked first; otherwise a child that still has pending work makes this
        // binding pending.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (smallActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding is given the same owner as this one.
        actionBar.setLifecycleOwner(lifecycleOwner);
        smallActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: the action bar reporting BR._all arrives as localFieldId 0, sets bit 0x1 and
        // returns true; any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding) object, fieldId);
            case 1 :
                return onChangeSmallActivity((com.taltaro.lib_common.databinding.LayoutSmallActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding ActionBar, int fieldId) {
        // Only a whole-object change, fieldId BR._all (0), marks the bit; a specific field id
        // leaves the flags unchanged and returns false.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, and executeBindingsOn has each included
            // binding apply its pending changes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
        executeBindingsOn(smallActivity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

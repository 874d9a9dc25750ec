/*
 * Concrete binding for the material manager layout: it locates every view by tag or id in one
 * mapBindings pass and hands them to the abstract parent. Pending work is tracked in a dirty-flag
 * bitmask. No variable is bound, so the only binding work is forwarding invalidation, lifecycle
 * and rebind passes to the nested action bar binding. Flag 0x1 marks an action bar change and 0x2
 * marks a full invalidation. executeBindings takes and clears the flags under the object lock,
 * then runs the action bar's pending bindings.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltaro.module_mine.BR;
import com.taltaro.module_mine.R;

public class ActivityMaterialManagerBindingImpl extends ActivityMaterialManagerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover the root (0), the included action bar (1) and the ten id-bearing
        // views (2 to 11). The include is registered on the root at slot 1 with the common
        // library's actionbar_default layout.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"actionbar_default"},
                new int[] {1},
                new int[] {com.taltaro.lib_common.R.layout.actionbar_default});
        // Maps each view id to its slot in the bindings array. The private constructor reads the
        // same slot numbers, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_hot, 2);
        sViewsWithIds.put(R.id.iv_hot, 3);
        sViewsWithIds.put(R.id.ll_mine, 4);
        sViewsWithIds.put(R.id.iv_mine, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.cl_code_activate, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.tv_error_tips, 9);
        sViewsWithIds.put(R.id.tv_activate, 10);
        sViewsWithIds.put(R.id.tv_connect_service, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMaterialManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 12-slot array of found views and
        // bindings, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: observed field 0 is the action bar binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the action bar as a child binding so that its changes reach this binding.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root view during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single full-invalidation bit 0x2. The action
                // bar is then invalidated too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the action bar counts as pending here, because executeBindings runs it
        // as part of this binding.
        if (actionBar.hasPendingBindings()) {
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is accepted, so every id ends with false.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar(fieldId, 0x1L);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the action bar sets its bit and returns true to
     * request a rebind. A single-property change returns false and leaves the flags untouched.
     */
    private boolean onChangeActionBar(int fieldId, long flag) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means changes made during this pass
            // set fresh bits and lead to a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

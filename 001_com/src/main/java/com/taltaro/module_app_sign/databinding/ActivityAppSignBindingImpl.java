/*
 * Concrete binding for the sign screen. The constructor maps the inflated view tree into a
 * four-slot array, hands the action bar include and the two text views to the parent, and
 * registers the include as a contained binding. The layout declares no variables, so
 * executeBindings only clears the dirty bits and forwards to the action bar binding. Dirty state
 * is one bit field guarded by synchronized(this): bit 0 (0x1) marks an action bar change and bit 1
 * (0x2) a full rebind.
 */
package com.taltaro.module_app_sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.module_app_sign.BR;

public class ActivityAppSignBindingImpl extends ActivityAppSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the action bar include, and 2 and 3 the text
        // views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Includes placed under the root view at index 0; the actionbar_cross include fills slot 1
        // with its own binding.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_cross"},
            new int[] {1},
            new int[] {R.layout.actionbar_cross});
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltaro.module_app_sign.R.id.tv_sign, 2);
        sViewsWithIds.put(com.taltaro.module_app_sign.R.id.tv_cancel_sign, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityAppSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAppSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, stands for the action bar; onFieldChange routes changes from it.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarCrossBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the included binding so that its changes come back through onFieldChange under
        // local id 0.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind flag, which replaces any pending action bar
                // bit.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full rebind covers the included action bar.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, while the child is queried after the lock is
            // released.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarCrossBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarCrossBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) on the action bar sets bit 0; other field ids are
        // reported as unhandled.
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
            // Flags are cleared before binding runs, so a change that arrives during the pass
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included action bar now rather than waiting for its own
        // frame.
        executeBindingsOn(actionBar);
    }
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

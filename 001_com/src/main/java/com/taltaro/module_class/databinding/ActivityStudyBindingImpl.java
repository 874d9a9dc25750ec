/*
 * Casts the views of an inflated layout, a LinearLayout root with an included action bar and a
 * linear_web LinearLayout, into ActivityStudyBinding, and keeps the action-bar binding in step.
 * mapBindings fills three slots: 0 root, 1 action-bar binding, 2 linear_web. The action bar is the
 * only observed field: bit 0x1 of mDirtyFlags marks its changes and bit 0x2 a full invalidation,
 * and executeBindings clears both before rebinding the child.
 */
package com.taltaro.module_class.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.BR;
import com.taltaro.module_class.R;

public class ActivityStudyBindingImpl extends ActivityStudyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots; the layout in slot 0 includes actionbar_default into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_default"},
            new int[] {1},
            new int[] {R.layout.actionbar_default});
        sViewsWithIds = new SparseIntArray();
        // linear_web goes to slot 2 and is read as the second view argument below.
        sViewsWithIds.put(R.id.linear_web, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag after mapping.
        this.mboundView0.setTag(null);
        setContainedBinding(this.actionBar);
        setRootTag(root);
        // Each construction ends with a full invalidation, so the first rebind covers everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x2.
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
        // A pending rebind in the child also counts.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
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
        // Other field ids leave the flags alone and return false.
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
            // Cleared first, so later changes set new bits.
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

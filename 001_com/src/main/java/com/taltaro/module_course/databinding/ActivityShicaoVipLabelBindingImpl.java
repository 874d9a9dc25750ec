/*
 * Implements the activity_shicao_vip_label binding and wires the included action bar binding as a
 * child whose invalidation, pending state and lifecycle owner follow this one. The constructor
 * maps views into a 6-slot array, registers the child with setContainedBinding and calls
 * invalidateAll. mDirtyFlags is held under the instance lock: bit 0x1 marks a whole-object change
 * reported by the action bar, and bit 0x2 marks a full invalidation. executeBindings clears both
 * and then runs the child.
 */
package com.taltaro.module_course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_course.BR;

public class ActivityShicaoVipLabelBindingImpl extends ActivityShicaoVipLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the root at index 0 includes actionbar_default into slot 1. That layout
        // reference comes from lib_common's R, which is why this module's own ids below are fully
        // qualified.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default"},
            new int[] {1},
            new int[] {R.layout.actionbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltaro.module_course.R.id.image_banner, 2);
        sViewsWithIds.put(com.taltaro.module_course.R.id.recyclerView, 3);
        sViewsWithIds.put(com.taltaro.module_course.R.id.layout_none, 4);
        sViewsWithIds.put(com.taltaro.module_course.R.id.img_tip, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityShicaoVipLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShicaoVipLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the action bar binding as field 0, which onFieldChange
        // routes to onChangeActionBar.
        super(bindingComponent, root, 1
            , (ActionbarDefaultBinding) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            );
        // Registers the action bar as a child of this binding so its rebinding is coordinated
        // through this one.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit, and the child is invalidated too, so
                // both rebind in the next pass.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included action bar observes the same lifecycle owner.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ActionbarDefaultBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other fieldId returns false and
        // leaves the flags unchanged.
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
        // Runs the child's bindings after the flags are cleared, so one pass here also brings the
        // action bar up to date.
        executeBindingsOn(actionBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

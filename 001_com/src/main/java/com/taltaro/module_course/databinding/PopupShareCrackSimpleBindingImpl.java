/*
 * Concrete binding for popup_share_crack_simple, which owns no views of its own beyond the root
 * but contains the binding of an included popup_item_share layout. The parent keeps that child in
 * step by forwarding invalidation, pending-binding checks, the lifecycle owner and binding
 * execution to it. A change reported by the child sets a bit in mDirtyFlags, so the parent
 * schedules a rebind.
 */
package com.taltaro.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_course.BR;
import com.taltaro.module_course.R;

public class PopupShareCrackSimpleBindingImpl extends PopupShareCrackSimpleBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots match the array size given to mapBindings. The include sits inside slot 0, the
        // root, and its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"popup_item_share"},
            new int[] {1},
            new int[] {com.taltaro.module_course.R.layout.popup_item_share});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupShareCrackSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupShareCrackSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which
        // onFieldChange matches below.
        super(bindingComponent, root, 1
            , (com.taltaro.module_course.databinding.PopupItemShareBinding) bindings[1]
            );
        // Registers the child so that its changes reach this binding through onFieldChange.
        setContainedBinding(this.layoutShare);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind of this binding. Bit 0x1 is kept for changes coming
                // from layoutShare.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of the parent also refreshes the included
        // layout.
        layoutShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child still has work, even when its own flags are
        // 0.
        if (layoutShare.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes lifecycle-aware data under the same owner
        // as the parent.
        layoutShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is layoutShare. Any other id falls through and returns false.
                return onChangeLayoutShare((com.taltaro.module_course.databinding.PopupItemShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutShare(com.taltaro.module_course.databinding.PopupItemShareBinding LayoutShare, int fieldId) {
        // Only a whole-object change reported as BR._all marks the parent dirty. For example, a
        // child invalidation gives mDirtyFlags |= 0x1, and returning true asks for a rebind.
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
        // Clears its own flags first, then runs the child's pending bindings so that both update
        // in the same pass.
        executeBindingsOn(layoutShare);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutShare
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

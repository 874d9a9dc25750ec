/*
 * Maps fragment_teacher_dayi_wait, whose ConstraintLayout root includes layout_teacher_empty, and
 * keeps that nested binding in step with this one. The include table makes mapBindings build the
 * child binding in slot 1, and the id table puts body in slot 2. The constructor registers the
 * child as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the child. Flag 0x1L marks a change reported by the child, and 0x2L marks a full
 * invalidation.
 */
package com.taltaro.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.lib_common.BR;
import com.taltaro.lib_common.R;

public class FragmentTeacherDayiWaitBindingImpl extends FragmentTeacherDayiWaitBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 for the included binding, 2 for body.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits under slot 0; the tag layout_teacher_empty is bound into slot 1 using
        // R.layout.layout_teacher_empty.
        sIncludes.setIncludes(0, 
            new String[] {"layout_teacher_empty"},
            new int[] {1},
            new int[] {R.layout.layout_teacher_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTeacherDayiWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherDayiWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is the one watched field, id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.view.SkinCompatRecyclerView) bindings[2]
            , (com.taltaro.lib_common.databinding.LayoutTeacherEmptyBinding) bindings[1]
            );
        // Marks the child as contained, so the rebinds it requests run through this binding.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag starts with every bit set; this call narrows it to 0x2L and invalidates the
        // child as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit, separate from the child-change bit 0x1L.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are rebound on the next pass.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's flags are clear, a pending pass in the child still counts as
        // pending.
        if (layoutEmpty.hasPendingBindings()) {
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
        // Forwarded so that anything lifecycle-aware in the included layout observes the same
        // owner.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the included layout, which sets flag 0x1L.
                return onChangeLayoutEmpty((com.taltaro.lib_common.databinding.LayoutTeacherEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.taltaro.lib_common.databinding.LayoutTeacherEmptyBinding LayoutEmpty, int fieldId) {
        // BR._all means the child changed as a whole: bit 0 is set and true asks for a rebind; any
        // other field id is ignored and returns false.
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
            // Flags are cleared first, then the child runs its own pending bindings; this layout
            // writes nothing of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

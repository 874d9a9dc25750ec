/*
 * Concrete binding for fragment_teacher_dayi_now that maps the inflated tree into three slots (the
 * ConstraintLayout root at 0, the included empty-state layout at 1, body at 2), makes the included
 * binding a child and tracks pending work in a dirty-flag word. No variables are bound, so a
 * rebind clears the flags and then runs the child's pending bindings.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.BR;
import com.taltaro.lib_common.R;

public class FragmentTeacherDayiNowBindingImpl extends FragmentTeacherDayiNowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total, and the root at slot 0 contains a single include,
        // layout_teacher_empty, which is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_teacher_empty"},
            new int[] {1},
            new int[] {com.taltaro.lib_common.R.layout.layout_teacher_empty});
        sViewsWithIds = new SparseIntArray();
        // body has only an id and lands in slot 2, matching the cast of bindings[2] below.
        sViewsWithIds.put(R.id.body, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public FragmentTeacherDayiNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherDayiNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.view.SkinCompatRecyclerView) bindings[2]
            , (com.taltaro.lib_common.databinding.LayoutTeacherEmptyBinding) bindings[1]
            );
        // Makes the included binding a child, so its rebind requests go through this binding.
        setContainedBinding(this.layoutEmpty);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has already been consumed by mapBindings, and setRootTag then stores this
        // binding on the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment to 0x2, the flag for the whole layout, replaces the initial all-ones
                // value.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its bindings run again on the next pass.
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
        // A pending rebind in the included layout also counts as pending here.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included empty-state binding.
                return onChangeLayoutEmpty((com.taltaro.lib_common.databinding.LayoutTeacherEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.taltaro.lib_common.databinding.LayoutTeacherEmptyBinding LayoutEmpty, int fieldId) {
        // Only BR._all, a change to the whole binding, sets bit 0x1. Other field ids return false
        // without touching the flags.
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
            // The flags are cleared first, so a change raised while the child runs sets a fresh
            // bit and is not lost.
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
}

/*
 * Concrete binding for fragment_teacher_dayi_end that maps the inflated view tree into a
 * three-slot array, links the included empty-state binding as a child and keeps a dirty-flag word
 * that says whether a rebind is pending. Slot 0 is the ConstraintLayout root, slot 1 the included
 * layout and slot 2 the body list. No variables are bound, so executing bindings only clears the
 * flags and forwards execution to the child binding.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.BR;
import com.taltaro.lib_common.R;

public class FragmentTeacherDayiEndBindingImpl extends FragmentTeacherDayiEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots in total, and the root at slot 0 holds one include,
        // layout_teacher_empty, which is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_teacher_empty"},
            new int[] {1},
            new int[] {com.taltaro.lib_common.R.layout.layout_teacher_empty});
        sViewsWithIds = new SparseIntArray();
        // body is found only by its id and goes into slot 2, which must match the cast of
        // bindings[2] in the private constructor.
        sViewsWithIds.put(R.id.body, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public FragmentTeacherDayiEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherDayiEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.view.SkinCompatRecyclerView) bindings[2]
            , (com.taltaro.lib_common.databinding.LayoutTeacherEmptyBinding) bindings[1]
            );
        // Links the included binding to this one, so its rebind requests pass through this
        // binding.
        setContainedBinding(this.layoutEmpty);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here, and setRootTag then
        // records this binding on the root view for later bind lookups.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: bit 0x2 stands for the whole layout and
                // replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own bindings run again on the next pass.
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
        // Pending work in the included layout counts as pending for this binding too.
        if (layoutEmpty.hasPendingBindings()) {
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
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true. Any other field id
        // returns false and leaves the flags unchanged.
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
            // The flags are cleared before the child runs, so a change raised during execution
            // sets a fresh bit and stays pending.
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

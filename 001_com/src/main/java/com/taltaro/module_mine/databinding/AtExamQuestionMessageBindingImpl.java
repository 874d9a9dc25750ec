/*
 * Binds the at_exam_question_message layout. The root LinearLayout includes actionbar_default and
 * holds flContainer. mapBindings fills three slots: root, the action bar child binding and the
 * container. The child binding is registered as local field 0. As a result, invalidation, pending
 * checks, lifecycle owner and executeBindings all pass through to actionBar. The parent has no
 * variables of its own, so its dirty flags only decide when the child is re-executed.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltaro.module_mine.BR;
import com.taltaro.module_mine.R;

public class AtExamQuestionMessageBindingImpl extends AtExamQuestionMessageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 3 matches the binding array. setIncludes(0, ...) says the
        // view at index 0, the root, includes actionbar_default, and its binding goes into slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"actionbar_default"},
                new int[] {1},
                new int[] {com.taltaro.lib_common.R.layout.actionbar_default});
        sViewsWithIds = new SparseIntArray();
        // fl_container takes slot 2, after the include's slot 1.
        sViewsWithIds.put(R.id.fl_container, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtExamQuestionMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root (0), actionBar (1) and flContainer (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AtExamQuestionMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the actionBar child binding.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers actionBar as a contained binding, so changes in it reach this binding through
        // onFieldChange.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidation flag. Bit 0x1L is kept for changes in actionBar.
                mDirtyFlags = 0x2L;
        }
        // The child must also be invalidated, or its views would keep stale values after a full
        // rebind.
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
        // Also counts the child's pending work, so a parent with clean flags can still report
        // true.
        if (actionBar.hasPendingBindings()) {
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the child, so both observe LiveData under one owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is actionBar. Its changes set flag 0x1L.
                return onChangeActionBar(fieldId, 0x1L);
        }
        return false;
    }
    private boolean onChangeActionBar(int fieldId, long flag) {
        // Only a whole-object change (BR._all) marks this binding dirty. Any other field id
        // returns false and leaves the flags alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after the parent's flags are cleared. This happens
        // even when dirtyFlags is 0.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a layout whose root LinearLayout holds an EditText and a RecyclerView. The public
 * constructor has mapBindings walk the inflated tree into a three-slot array, the private one
 * hands slots 1 and 2 to the AddQuestionPopup base, and invalidateAll schedules the first pass. A
 * view-model can be set through setVariable or setVm, but executeBindings only clears mDirtyFlags,
 * so no view is updated from it.
 */
package com.taltaro.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.lib_common.BR;
import com.taltaro.lib_common.R;

public class AddQuestionPopupImpl extends AddQuestionPopup  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot; slot 0 is kept for the root, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.images, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddQuestionPopupImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddQuestionPopupImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) alone, so hasPendingBindings returns true until executeBindings
                // zeroes the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is taken; any other id leaves variableSet false so the caller learns the
        // value was ignored.
        if (BR.vm == variableId) {
            setVm((com.taltaro.lib_common.view.AddQuestionPopupWindow.AddQuestionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.taltaro.lib_common.view.AddQuestionPopupWindow.AddQuestionVM Vm) {
        // Keeps the reference only; no dirty bit is raised and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

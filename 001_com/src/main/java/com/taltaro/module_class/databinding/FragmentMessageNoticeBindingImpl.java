/*
 * Binds a notice-message layout: a root LinearLayout holding a RelativeLayout that wraps an
 * included layout_no_message, plus a SmartRefreshLayout and a LoadMoreRecyclerView. The
 * constructor maps the view tree into five slots, passes the typed entries up, links the included
 * binding and schedules a first rebind. A long of dirty bits, changed only while locked on the
 * instance, is set by invalidateAll and by changes reported from the included binding.
 * executeBindings clears those bits before it runs the included binding.
 */
package com.taltaro.module_class.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.BR;
import com.taltaro.module_class.R;

public class FragmentMessageNoticeBindingImpl extends FragmentMessageNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout, contains the include of layout_no_message, whose binding
        // goes in slot 2; slots 3 and 4 come from the ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_message"},
            new int[] {2},
            new int[] {com.taltaro.lib_common.R.layout.layout_no_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentMessageNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessageNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange;
        // each cast relies on the slot numbers set in the static block.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.LayoutNoMessageBinding) bindings[2]
            , (com.taltaro.lib_common.view.LoadMoreRecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers noMessage as contained in this binding before invalidateAll calls into it.
        setContainedBinding(this.noMessage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the starting all-ones value, and any 0x1 bit, with just 0x2; the included
        // binding is invalidated on its own right after.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        noMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoMessage((com.taltaro.lib_common.databinding.LayoutNoMessageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId equal to BR._all sets bit 0x1 and returns true; any other fieldId changes
     * nothing and returns false.
     */
    private boolean onChangeNoMessage(com.taltaro.lib_common.databinding.LayoutNoMessageBinding NoMessage, int fieldId) {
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
        // Zeroing the bits before the included binding runs means a change it reports meanwhile
        // sets its bit again instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(noMessage);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noMessage
        flag 1 (0x2L): null
    flag mapping end*/
}

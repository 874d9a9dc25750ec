/*
 * Wires the teacher-message layout to its binding fields: a root LinearLayout, a RelativeLayout
 * wrapping the included layout_no_message, a SmartRefreshLayout and a SkinCompatRecyclerView.
 * mapBindings fills a five-slot array that the private constructor casts and passes up, after
 * which the include is linked and invalidateAll queues the first rebind. Pending state lives in
 * mDirtyFlags, changed only in blocks synchronized on the instance. The included binding is
 * invalidated, executed and given the lifecycle owner together with this one.
 */
package com.taltaro.module_class.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.BR;
import com.taltaro.module_class.R;

public class FragmentMessageTeacherBindingImpl extends FragmentMessageTeacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 receives the binding of the layout_no_message include that sits inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_message"},
            new int[] {2},
            new int[] {com.taltaro.lib_common.R.layout.layout_no_message});
        // Id lookups send refreshLayout to slot 3 and recyclerView to slot 4, the indices cast in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentMessageTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessageTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 covers noMessage, the only local field id (0) that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.LayoutNoMessageBinding) bindings[2]
            , (com.taltaro.lib_common.view.SkinCompatRecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noMessage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; it is assigned, not ORed, so earlier bits are
                // dropped.
                mDirtyFlags = 0x2L;
        }
        noMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: after invalidateAll the flags are 0x2, so this returns true until
        // executeBindings zeroes them.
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
    private boolean onChangeNoMessage(com.taltaro.lib_common.databinding.LayoutNoMessageBinding NoMessage, int fieldId) {
        // Marks bit 0x1 and reports true just for BR._all; other field ids leave the flags alone
        // and return false.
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
        // Clearing first keeps any bit that gets set while executeBindingsOn runs.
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

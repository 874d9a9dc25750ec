/*
 * Concrete binding for fragment_notice. It locates the root LinearLayout (slot 0) and the
 * RecyclerView (slot 1) without any id lookup, then keeps the RecyclerView's adapter in step with
 * the NoticeVM. setVm or invalidateAll sets a dirty bit and requests a rebind. executeBindings
 * then takes the bits and, when the model or everything changed, passes the model's bindAdapter
 * command to ViewAdapter.setRecyclerViewAdapter.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltaro.module_mine.BR;
import com.taltaro.module_mine.R;

public class FragmentNoticeBindingImpl extends FragmentNoticeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than ORing it in. 0x2 means rebind everything, and it is
                // enough on its own because the 0x3 mask in executeBindings covers it.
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
        // Only BR.vm is accepted. A value of another type makes the cast throw ClassCastException,
        // and any other id just returns false.
        if (BR.vm == variableId) {
            setVm((com.taltaro.module_mine.ui.my_message.NoticeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.taltaro.module_mine.ui.my_message.NoticeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks only the model as changed. The next executeBindings computes 0x1 & 0x3 = 1 and
            // rebinds the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setVm that arrives during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltaro.module_mine.ui.my_message.NoticeVM vm = mVm;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand vmbindAdapter = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // bindAdapter is read as a plain field at bind time. Nothing is observed, so a
                // later change to it takes effect only after the next setVm or invalidateAll. A
                // null model passes a null command.
                if (vm != null) {
                    vmbindAdapter = vm.bindAdapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.taltaro.lib_common.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setRecyclerViewAdapter(this.mboundView1, vmbindAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

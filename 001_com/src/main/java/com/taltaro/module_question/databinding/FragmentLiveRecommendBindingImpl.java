/*
 * Concrete binding for fragment_live_recommend that keeps the list adapter in step with the view
 * model. A dirty mask records what changed: bit 0x1 when setVm runs and bit 0x2 when invalidateAll
 * runs. Each of these calls requests a rebind. The later executeBindings pass then takes the mask,
 * reads vm.bindAdapter and hands it to ViewAdapter.setRecyclerViewAdapter for the RecyclerView.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.BR;
import com.taltaro.module_question.R;

public class FragmentLiveRecommendBindingImpl extends FragmentLiveRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds views only through their binding tags, which here are
        // on the root and the RecyclerView.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLiveRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 holds the root LinearLayout and index 1 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the lookup tags leaves each view's tag free for other use once the view has
        // been found.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. The 0x3 test in executeBindings covers both
                // bits, so a pending 0x1 still leads to a rebind.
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
        if (BR.vm == variableId) {
            setVm((com.taltaro.module_question.ui.live.LiveRecommendVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.taltaro.module_question.ui.live.LiveRecommendVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // For example, flags of 0 become 0x1. Since 0x1 & 0x3 is nonzero, the next pass
            // rebinds the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset under the lock, so a setVm that arrives during binding keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltaro.module_question.ui.live.LiveRecommendVM vm = mVm;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand<androidx.recyclerview.widget.RecyclerView> vmBindAdapter = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null vm leaves vmBindAdapter null, and that null is still passed to the
                // adapter setter.
                if (vm != null) {
                    // read vm.bindAdapter
                    vmBindAdapter = vm.bindAdapter;
                }
            com.taltaro.lib_common.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setRecyclerViewAdapter(this.recyclerView, vmBindAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

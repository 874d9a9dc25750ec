/*
 * Maps the inflated course update layout onto its views and pushes the view model's adapter
 * command into the list. The constructor resolves three view slots, registers the included action
 * bar as a child binding and marks everything dirty. setVm and invalidateAll set bits in
 * mDirtyFlags under a lock, and executeBindings later clears them and applies only what changed.
 * The action bar binding is invalidated, given the lifecycle owner and rebound together with this
 * one.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.module_mine.BR;

public class ActivityCourseUpdateBindingImpl extends ActivityCourseUpdateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: 0 is the root layout, 1 is the list, and 2 is the included action
        // bar, placed inside the root view at index 0.
        sIncludes = new IncludedLayouts(
                3);
        sIncludes.setIncludes(0,
                new String[]{"actionbar_default_menu"},
                new int[]{2},
                new int[]{com.taltaro.lib_common.R.layout.actionbar_default_menu});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityCourseUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a three-element array using sIncludes; no
        // id lookup table is consulted because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCourseUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, index 0, which is the action bar binding that
        // onFieldChange routes to onChangeActionBar.
        super(bindingComponent, root, 1
                , (com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 means full invalidation. executeBindings tests it together with the vm
                // bit, so the adapter is reapplied even when vm has not changed.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.taltaro.module_mine.ui.course_update.CourseUpdateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.taltaro.module_mine.ui.course_update.CourseUpdateVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting bit 0x2 before requestRebind makes the next executeBindings reread
            // vm.bindAdapter. A null vm still reaches setRecyclerViewAdapter, with a null command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding ActionBar, int fieldId) {
        // Only a whole-object change of the action bar (BR._all) sets bit 0x1. Any other property
        // id returns false and leaves the flags untouched.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setVm arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    BindingCommand<androidx.recyclerview.widget.RecyclerView> vmBindAdapter = null;
    com.taltaro.module_mine.ui.course_update.CourseUpdateVM vm = mVm;

    // bits 0x2 (vm) and 0x4 (invalidate all) affect the adapter binding
    if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.bindAdapter
                    vmBindAdapter = vm.bindAdapter;
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        com.taltaro.lib_common.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setRecyclerViewAdapter(this.mboundView1, vmBindAdapter);
    }
    executeBindingsOn(actionBar);
}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

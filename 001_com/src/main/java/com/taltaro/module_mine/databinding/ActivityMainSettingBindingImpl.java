/*
 * Binds the main settings layout to a MainSettingVM. It feeds two recycler-view commands from the
 * view model into two recycler views and a click command into the login TextView. The constructor
 * maps five tagged slots and links the included action bar. setVm and invalidateAll then set bits
 * in mDirtyFlags and request a rebind. executeBindings clears those bits under the lock and
 * reapplies the three commands only when the view-model or invalidate-all bit is set. Every pass
 * ends with the included action bar's bindings.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltaro.module_mine.BR;
import com.taltaro.module_mine.R;

public class ActivityMainSettingBindingImpl extends ActivityMainSettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, the two recycler views at 1 and 2, the login TextView at 3, and
        // the action bar included at 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"actionbar_default"},
                new int[] {4},
                new int[] {com.taltaro.lib_common.R.layout.actionbar_default});
        // No view is located by plain id alone; every slot is filled from binding tags and the
        // include entry.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * The two recycler views are kept privately because only executeBindings touches them.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityMainSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five must match the IncludedLayouts size, since slot 4 is the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the action bar from slot 4; textLogin comes from slot 3.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Each bound view's mapping tag is cleared after capture, including textLogin's, before
        // the binding is stored on the root.
        this.textLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is invalidate-all here because 0x2 belongs to the view model.
                mDirtyFlags = 0x4L;
        }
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
        if (actionBar.hasPendingBindings()) {
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; the value is cast, so a non-null object of another type throws
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.taltaro.module_mine.ui.setting.MainSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.taltaro.module_mine.ui.setting.MainSettingVM Vm) {
        // Null is allowed; the next pass then binds null commands.
        this.mVm = Vm;
        synchronized(this) {
            // Sets the view-model bit so that the next pass reapplies the commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // The property-change notice goes out before the rebind is scheduled.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar(fieldId, 0x1L);
        }
        return false;
    }
    private boolean onChangeActionBar(int fieldId, long flag) {
        // A whole-object change of the action bar sets bit 0x1, which the 0x6 mask ignores, so
        // only the action bar rebinds.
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
            // Snapshot and reset together, so a setVm during the pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltaro.module_mine.ui.setting.MainSettingVM vm = mVm;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand vmbindAdapterTop = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand vmbindAdapter = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand vmloginOut = null;
        // 0x6 is the view-model bit 0x2 plus the invalidate-all bit 0x4; for example, after setVm
        // the flags are 0x2, so the commands are reread, while flags of 0x1 skip them.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the three commands stay null and are still passed to the
                // views.
                if (vm != null) {
                    vmbindAdapterTop = vm.bindAdapterTop;
                    vmbindAdapter = vm.bindAdapter;
                    vmloginOut = vm.loginOut;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The top list uses bindAdapterTop and the second list uses bindAdapter.
            com.taltaro.lib_common.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setRecyclerViewAdapter(this.mboundView1, vmbindAdapterTop);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.taltaro.lib_common.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setRecyclerViewAdapter(this.mboundView2, vmbindAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The login click command is attached with false as its third argument.
            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textLogin, vmloginOut, false);
        }
        // Runs last so the action bar binds after this layout's own views.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

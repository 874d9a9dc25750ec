/*
 * Concrete binding for activity_bind_weixin. It maps the included action bar, the description text
 * and two LinearLayouts, and sets the view model's weixinAuth command as the click handler of the
 * inner layout. Changes are kept as three bits in mDirtyFlags: action bar, vm, and a full
 * invalidate. setVm and invalidateAll set bits and request a rebind, and executeBindings copies
 * and clears the bits under the lock before applying them. Invalidation, the pending check, the
 * lifecycle owner and execution are also passed on to the included action bar binding.
 */
package com.taltaro.module_regist_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_regist_login.BR;

public class ActivityBindWeixinBindingImpl extends ActivityBindWeixinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, inner layout at 1, the include at 2, and text_desc at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The actionbar_cross include sits under the view at index 0 and lands in slot 2 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_cross"},
            new int[] {2},
            new int[] {com.taltaro.lib_common.R.layout.actionbar_cross});
        sViewsWithIds = new android.util.SparseIntArray();
        // text_desc is found by id and stored in slot 3, which the constructor passes as textDesc.
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.text_desc, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBindWeixinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBindWeixinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the action bar binding be observed as local field 0,
        // handled by onFieldChange.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarCrossBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers actionBar as a child binding, so its changes reach this binding's
        // onFieldChange.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the full-refresh bit. It falls inside the 0x6 mask that
                // executeBindings checks, so the click command is rebound.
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
        // Also pending when the included action bar has unbound changes, even if this binding's
        // own flags are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the state unchanged.
        if (BR.vm == variableId) {
            setVm((com.taltaro.module_regist_login.ui.bind_weixin.BindWeixinVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.taltaro.module_regist_login.ui.bind_weixin.BindWeixinVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is the vm flag, set under the same lock that executeBindings uses to read
            // and clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the action bar, as registered by the local field count of 1.
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarCrossBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarCrossBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // returns false and sets nothing.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one synchronized block means a flag set later during this
            // method starts a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.taltaro.module_regist_login.ui.bind_weixin.BindWeixinVM Vm = mVm;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand<android.view.View> Vm_weixinAuth = null;

        // The mask 0x6 combines the vm bit 0x2 and the full bit 0x4. After setVm alone, dirtyFlags
        // is 0x2 and 0x2 & 0x6 = 2, so the command is read; a change in only the action bar (0x1)
        // skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Vm != null) {
                // With a null vm, Vm_weixinAuth stays null and null is bound as the click command.
                Vm_weixinAuth = Vm.weixinAuth;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Binds weixinAuth as the click command of the inner LinearLayout mboundView1.
            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, Vm_weixinAuth, false);
        }
        // Runs the include's pending bindings after this layout's own.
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

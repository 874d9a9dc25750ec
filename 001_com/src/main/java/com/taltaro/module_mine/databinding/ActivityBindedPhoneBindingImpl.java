/*
 * Binds a screen made of a root LinearLayout, two TextViews and an included action bar to a
 * BindedPhoneVM. The first TextView shows vm.phone, and the second runs vm.connectSupport when
 * clicked. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values to the
 * views. The included action bar binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltaro.module_mine.BR;
import com.taltaro.module_mine.R;

public class ActivityBindedPhoneBindingImpl extends ActivityBindedPhoneBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root layout, 1 and 2 are the TextViews, and 3 is the
        // included action bar, which sits inside slot 0.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"actionbar_default"},
                new int[] {3},
                new int[] {com.taltaro.lib_common.R.layout.actionbar_default});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityBindedPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 matches the two observables tracked here: field 0 is the action
     * bar binding and field 1 is vm.phone.
     */
    private ActivityBindedPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[3]
            );
        // Links the included action bar binding to this one as its container.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass sets every view whether or not a vm has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x8 alone is enough: both masks tested in
                // executeBindings (0xc and 0xe) include it.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included action bar also counts, so waiting on this binding also
        // waits for the header.
        if (actionBar.hasPendingBindings()) {
                return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted, and any other id returns false without changing state. A value of
     * the wrong type for vm throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.taltaro.module_mine.ui.bind_phone.BindedPhoneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.taltaro.module_mine.ui.bind_phone.BindedPhoneVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both vm.connectSupport (mask 0xc) and vm.phone
            // (mask 0xe). With a null vm, both the text and the click command become null.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that its vm property changed; the rebind itself is
        // scheduled by requestRebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each local field maps to its own dirty bit, and returning true reports that a rebind is
     * needed. Any unknown field id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar(fieldId, 0x1L);
            case 1 :
                return onChangeVmPhone(fieldId, 0x2L);
        }
        return false;
    }
    /**
     * Only BR._all changes are recorded, which is how ObservableField.set reports them;
     * property-specific ids are ignored.
     */
    private boolean onChangeActionBar(int fieldId, long flag) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(int fieldId, long flag) {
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
        // Taking and clearing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltaro.module_mine.ui.bind_phone.BindedPhoneVM vm = mVm;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand vmconnectSupport = null;
        androidx.databinding.ObservableField<java.lang.String> vmphone = null;
        java.lang.String vmphoneGet = null;
        // Mask 0xc covers the vm bit and the full-rebind bit. For example, a change to vm.phone
        // alone sets 0x2, and 0x2 & 0xc is 0, so the click command is not reassigned.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    vmconnectSupport = vm.connectSupport;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    vmphone = vm.phone;
                }
                // Points the listener for field 1 at the current vm.phone. With a null vm or
                // field, the listener is removed, so a previous vm's field no longer triggers
                // rebinds.
                updateRegistration(1, vmphone);
                if (vmphone != null) {
                    vmphoneGet = vmphone.get();
                }
        }
        // Mask 0xe adds the vm.phone bit: 0x2 & 0xe is nonzero, so a phone change refreshes the
        // text without touching the click command.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmphoneGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, vmconnectSupport, false);
        }
        // Runs the action bar's own pending bindings last, in the same pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): vm.phone
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

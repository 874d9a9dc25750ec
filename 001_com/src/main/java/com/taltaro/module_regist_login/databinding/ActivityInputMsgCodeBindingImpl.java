/*
 * Keeps the message-code screen in sync with its view model. setVm and the three onChange handlers
 * set bits in mDirtyFlags, and executeBindings reads and clears those bits, then updates only the
 * views whose masks overlap them. Text for the resend button and the phone label comes from two
 * ObservableField<String> values that updateRegistration subscribes to under local ids 0 and 2.
 * Click commands are attached only on a new view model or a full invalidation. The included cross
 * action bar holds local id 1 and is rebound at the end of every pass.
 */
package com.taltaro.module_regist_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_regist_login.BR;

public class ActivityInputMsgCodeBindingImpl extends ActivityInputMsgCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 and 2 are the bound TextViews, 3 is the resend button, 4
        // is the included action bar, and 5 and 6 are the ID'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[] {"actionbar_cross"}
                , new int[] {4}
                , new int[] {com.taltaro.lib_common.R.layout.actionbar_cross});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.msgCode, 5);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.ll_service, 6);
    }
    /**
     * Bits: 0x1 means resendCode changed, 0x2 the action bar changed, 0x4 phone changed, 0x8 the
     * vm was replaced, and 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public ActivityInputMsgCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInputMsgCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers ids 0 (resendCode), 1 (action bar) and 2 (phone),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.taltaro.lib_common.databinding.ActionbarCrossBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jkb.vcedittext.VerificationCodeEditText) bindings[5]
            );
        setContainedBinding(this.actionBar);
        this.btnResend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.vm == variableId) {
            setVm((com.taltaro.module_regist_login.ui.input_msgcode.InputMsgCodeVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.taltaro.module_regist_login.ui.input_msgcode.InputMsgCodeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORing keeps bits already pending. For example, a pending phone change 0x4 becomes
            // 0xc, and executeBindings then refreshes the phone text, the resend text and both
            // click commands.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that vm changed before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or reserved for the action bar;
        // ids outside 0 to 2 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResendCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarCrossBinding) object, fieldId);
            case 2 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResendCode(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarCrossBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so bits set by listeners during this
            // pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltaro.module_regist_login.ui.input_msgcode.InputMsgCodeVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        java.lang.String vmResendCodeAndroidDatabindingObservableFieldGetVmResendCodeGet = null;
        java.lang.String vmPhoneGet = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand<android.view.View> vmConnectService = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand<android.view.View> vmResendCodeClick = null;
        androidx.databinding.ObservableField<java.lang.String> vmResendCode = null;

        // The 0x19 mask covers a full invalidation, a new vm or a resendCode change. With a null
        // vm, the field stays null and the button text is set to null.
        if ((dirtyFlags & 0x19L) != 0) {


                if (vm != null) {
                    // read vm.resendCode
                    vmResendCode = vm.resendCode;
                }
                // Subscribes id 0 to the current field, so a later set() on it reaches
                // onChangeVmResendCode; passing null drops the listener on any previous field.
                updateRegistration(0, vmResendCode);


                if (vmResendCode != null) {
                    // read vm.resendCode.get()
                    vmResendCodeAndroidDatabindingObservableFieldGetVmResendCodeGet = vmResendCode.get();
                }
        }
        // The 0x18 mask leaves out the observable bits, so a text change alone never rebinds the
        // click commands.
        if ((dirtyFlags & 0x18L) != 0) {



                if (vm != null) {
                    // read vm.connectService
                    vmConnectService = vm.connectService;
                    // read vm.resendCodeClick
                    vmResendCodeClick = vm.resendCodeClick;
                }
        }
        // The 0x1c mask covers a full invalidation, a new vm or a phone change. For example, flags
        // of 0x4 pass this test but fail 0x19 and 0x18, so only the phone text is rewritten.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.phone;
                }
                updateRegistration(2, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnResend, vmResendCodeAndroidDatabindingObservableFieldGetVmResendCodeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnResend, vmResendCodeClick, false);
            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, vmConnectService, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPhoneGet);
        }
        // Runs last, so the action bar's own pending bindings are applied in the same pass
        // whatever this binding's flags were.
        executeBindingsOn(actionBar);
    }
}

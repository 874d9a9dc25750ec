/*
 * Connects the views of a screen with four text inputs, a resend-code label, three clickable text
 * views and an included action bar to a SettingPasswordVM. Changes enter from two sides: setVm or
 * a change in one of the view model's observable string fields sets a bit in mDirtyFlags and asks
 * for a rebind, and typing in an input runs one of the inverse listeners, which writes the text
 * back into the matching view model field. executeBindings takes the accumulated bits, reads only
 * the view model members those bits touch, re-registers observers on them, and pushes the values
 * to the views. It then runs the action bar's own binding pass. All dirty-flag reads and writes go
 * through a lock on this object, so change signals from other threads are not lost.
 */
package com.taltaro.module_regist_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.taltaro.module_regist_login.BR;
import com.taltaro.module_regist_login.ui.setting_pwd.SettingPasswordVM;

public class ActivitySettingPasswordBindingImpl extends ActivitySettingPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all. Slot 0 is the root layout, and it contains the action_bar_default
        // include, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default"},
            new int[] {8},
            new int[] {R.layout.actionbar_default});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions take slots 9 to 11, after the include.
        // The constructor reads them back from those positions.
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.iv_show_password, 9);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.iv_show_password_again, 10);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.ll_service, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText etShortCode;
    @NonNull
    private final TextView tvResendCode;
    @NonNull
    private final TextView tvConnectService;
    @NonNull
    private final TextView tvPostNewPassword;
    // Inverse Binding Event Handlers

    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Called when the user edits the new-password input. It copies the text into
        // vm.mNewPassword. If there is no view model, or that field is null, the edit is dropped.
        // Setting the field raises flag 0x10 and a rebind writes the same text back, and that
        // write changes nothing on screen when the text is already equal.
        @Override
        public void onChange() {
            // Inverse of vm.mNewPassword.get()
            //         is vm.mNewPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
            // vm.mNewPassword
            ObservableField<String> vmMNewPassword = null;
            // vm.mNewPassword != null
            boolean vmMNewPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            SettingPasswordVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMNewPassword = vm.mNewPassword;

                vmMNewPasswordJavaLangObjectNull = (vmMNewPassword) != (null);
                if (vmMNewPasswordJavaLangObjectNull) {

                    vmMNewPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNewPasswordAgainandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as the listener above, but for the second password input and
        // vm.mNewPasswordAgain, whose change raises flag 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.mNewPasswordAgain.get()
            //         is vm.mNewPasswordAgain.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPasswordAgain);
            // vm.mNewPasswordAgain != null
            boolean vmMNewPasswordAgainJavaLangObjectNull = false;
            // vm
            SettingPasswordVM vm = mVm;
            // vm.mNewPasswordAgain
            ObservableField<String> vmMNewPasswordAgain = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMNewPasswordAgain = vm.mNewPasswordAgain;

                vmMNewPasswordAgainJavaLangObjectNull = (vmMNewPasswordAgain) != (null);
                if (vmMNewPasswordAgainJavaLangObjectNull) {

                    vmMNewPasswordAgain.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the phone input into vm.mUIPhone. That field's change raises flag 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.mUIPhone.get()
            //         is vm.mUIPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // vm.mUIPhone
            ObservableField<String> vmMUIPhone = null;
            // vm.mUIPhone != null
            boolean vmMUIPhoneJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            SettingPasswordVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMUIPhone = vm.mUIPhone;

                vmMUIPhoneJavaLangObjectNull = (vmMUIPhone) != (null);
                if (vmMUIPhoneJavaLangObjectNull) {

                    vmMUIPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etShortCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the short-code input into vm.mShortCode. That field's change raises flag 0x20.
        @Override
        public void onChange() {
            // Inverse of vm.mShortCode.get()
            //         is vm.mShortCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etShortCode);
            // vm.mShortCode != null
            boolean vmMShortCodeJavaLangObjectNull = false;
            // vm
            SettingPasswordVM vm = mVm;
            // vm.mShortCode
            ObservableField<String> vmMShortCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMShortCode = vm.mShortCode;

                vmMShortCodeJavaLangObjectNull = (vmMShortCode) != (null);
                if (vmMShortCodeJavaLangObjectNull) {

                    vmMShortCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySettingPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array using the include and
        // id tables above. The private constructor then takes views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves six observer slots, 0 to 5, matching the ids used in onFieldChange and
        // updateRegistration. The indices passed here must match the slot tables: 8 for the action
        // bar, 4, 5 and 1 for the three inputs held by the base class, and 9 to 11 for the id-only
        // views.
        super(bindingComponent, root, 6
            , (ActionbarDefaultBinding) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            );
        // Ties the included action bar binding to this one, so it is rebuilt and lifecycle-managed
        // together with this screen.
        setContainedBinding(this.actionBar);
        // mapBindings located these views through their layout tags. Clearing the tags leaves them
        // as plain views.
        this.etNewPassword.setTag(null);
        this.etNewPasswordAgain.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etShortCode = (EditText) bindings[2];
        this.etShortCode.setTag(null);
        this.tvResendCode = (TextView) bindings[3];
        this.tvResendCode.setTag(null);
        this.tvConnectService = (TextView) bindings[6];
        this.tvConnectService.setTag(null);
        this.tvPostNewPassword = (TextView) bindings[7];
        this.tvPostNewPassword.setTag(null);
        // Marks the root view with this binding, so later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // Runs before any view model is set. It queues a first pass with flag 0x80, which installs
        // the text watchers and writes null text to the bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x80 alone instead of adding to them. Every view-model
                // mask used in executeBindings includes 0x80, so this one bit refreshes all views
                // and also reinstalls the watchers.
                mDirtyFlags = 0x80L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit set, or if the included
            // action bar still has work of its own.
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
        // Only the vm variable is accepted. Any other id returns false and leaves the state
        // unchanged. A value that is not a SettingPasswordVM fails at the cast.
        if (BR.vm == variableId) {
            setVm((SettingPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SettingPasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of every view-model mask, so a new view model, or null, refreshes
            // every field-backed view and its click commands. The text watchers stay as they are.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included action bar observes with the same lifecycle as this
        // screen.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the observer slots passed to updateRegistration: 0 is the action
        // bar, and 1 to 5 are the observable strings. An unknown id gives false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionbarDefaultBinding) object, fieldId);
            case 1 :
                return onChangeVmMNewPasswordAgain((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmMUIPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmResendCode((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmMNewPassword((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmMShortCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ActionbarDefaultBinding ActionBar, int fieldId) {
        // Each handler below acts only on BR._all, meaning the whole observed object changed. It
        // sets that object's single flag bit and returns true, which asks for a rebind. Any other
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMNewPasswordAgain(ObservableField<String> VmMNewPasswordAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMUIPhone(ObservableField<String> VmMUIPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResendCode(ObservableField<String> VmResendCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMNewPassword(ObservableField<String> VmMNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMShortCode(ObservableField<String> VmMShortCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the current flags and clears them in one locked step. A change that arrives
            // while this pass runs sets fresh bits and schedules another pass instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field vm.mNewPasswordAgain.get()
        String vmMNewPasswordAgainGet = null;
        // field vm.connectService
        BindingCommand<View> vmConnectService = null;
        // field vm.postNewPassword
        BindingCommand<View> vmPostNewPassword = null;
        // field vm
        SettingPasswordVM vm = mVm;
        // field vm.fetchMsgCode
        BindingCommand<View> vmFetchMsgCode = null;
        // field vm.resendCode.get()
        String vmResendCodeGet = null;
        // field vm.mUIPhone.get()
        String vmMUIPhoneGet = null;
        // field vm.mNewPassword.get()
        String vmMNewPasswordGet = null;
        // field vm.mShortCode.get()
        String vmMShortCodeGet = null;
        // field vm.mShortCode
        ObservableField<String> vmMShortCode = null;
        // field vm.mUIPhone
        ObservableField<String> vmMUIPhone = null;
        // field vm.mNewPasswordAgain
        ObservableField<String> vmMNewPasswordAgain = null;
        // field vm.resendCode
        ObservableField<String> vmResendCode = null;
        // field vm.mNewPassword
        ObservableField<String> vmMNewPassword = null;

        // 0x1fe covers every bit except 0x1. If only the action bar changed, all view model reads
        // are skipped and only executeBindingsOn below does any work.
        if ((dirtyFlags & 0x1feL) != 0) {

            // 0xc2 is 0x80, 0x40 and 0x2. It matches on a full refresh, on a new view model, or on
            // a change to mNewPasswordAgain. The other blocks follow the same pattern, each with
            // its own field bit.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (vm != null) {
                    // read vm.mNewPasswordAgain
                    vmMNewPasswordAgain = vm.mNewPasswordAgain;
                }
                // Moves the observer in slot 1 to whatever object is now in the field. When the
                // view model or the field is null, this passes null, so a replaced field stops
                // raising flags.
                updateRegistration(1, vmMNewPasswordAgain);

                if (vmMNewPasswordAgain != null) {
                    // read vm.mNewPasswordAgain.get()
                    vmMNewPasswordAgainGet = vmMNewPasswordAgain.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (vm != null) {
                    // read vm.mUIPhone
                    vmMUIPhone = vm.mUIPhone;
                }
                updateRegistration(2, vmMUIPhone);

                if (vmMUIPhone != null) {
                    // read vm.mUIPhone.get()
                    vmMUIPhoneGet = vmMUIPhone.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (vm != null) {
                    // read vm.mNewPassword
                    vmMNewPassword = vm.mNewPassword;
                }
                updateRegistration(4, vmMNewPassword);

                if (vmMNewPassword != null) {
                    // read vm.mNewPassword.get()
                    vmMNewPasswordGet = vmMNewPassword.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (vm != null) {
                    // read vm.mShortCode
                    vmMShortCode = vm.mShortCode;
                }
                updateRegistration(5, vmMShortCode);

                if (vmMShortCode != null) {
                    // read vm.mShortCode.get()
                    vmMShortCodeGet = vmMShortCode.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (vm != null) {
                    // read vm.resendCode
                    vmResendCode = vm.resendCode;
                }
                updateRegistration(3, vmResendCode);

                if (vmResendCode != null) {
                    // read vm.resendCode.get()
                    vmResendCodeGet = vmResendCode.get();
                }
            }
            // The three click commands are plain reads and are not observed. Swapping a command on
            // the same view model reaches the views only after setVm or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (vm != null) {
                    // read vm.connectService
                    vmConnectService = vm.connectService;
                    // read vm.postNewPassword
                    vmPostNewPassword = vm.postNewPassword;
                    // read vm.fetchMsgCode
                    vmFetchMsgCode = vm.fetchMsgCode;
                }
            }
        }
        // Each view is written only when its own mask matches. When the view model is null, the
        // text written is null.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.etNewPassword, vmMNewPasswordGet);
        }
        // Watchers are attached only on the 0x80 pass. Each one stays bound to its listener field,
        // which reads mVm at call time, so it keeps working after setVm.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPasswordAgain, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordAgainandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etShortCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etShortCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.etNewPasswordAgain, vmMNewPasswordAgainGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, vmMUIPhoneGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.etShortCode, vmMShortCodeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.tvResendCode, vmResendCodeGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Uses fetchMsgCode as the resend label's click command, the same label whose text
            // comes from vm.resendCode.
            ViewAdapter.onClickCommand(this.tvResendCode, vmFetchMsgCode, false);
            ViewAdapter.onClickCommand(this.tvConnectService, vmConnectService, false);
            ViewAdapter.onClickCommand(this.tvPostNewPassword, vmPostNewPassword, false);
        }
        // Runs last, so the included action bar updates in the same pass, even when no bit of this
        // binding was set.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): vm.mNewPasswordAgain
        flag 2 (0x4L): vm.mUIPhone
        flag 3 (0x8L): vm.resendCode
        flag 4 (0x10L): vm.mNewPassword
        flag 5 (0x20L): vm.mShortCode
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}

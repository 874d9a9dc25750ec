/*
 * Phone-login binding that keeps editText two-way tied to vm.phone and hands five click commands
 * from a LoginWithPhoneVM to their views. setVm, the phone field's notifications arriving via
 * onFieldChange, and invalidateAll only raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, redoes the view work whose masks
 * they match, and then runs the included cross action bar. Text the user types goes back to
 * vm.phone through editTextandroidTextAttrChanged.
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
import com.taltaro.lib_common.databinding.ActionbarCrossBinding;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.taltaro.module_regist_login.BR;
import com.taltaro.module_regist_login.ui.login_phone.LoginWithPhoneVM;

public class ActivityLoginWithPhone2BindingImpl extends ActivityLoginWithPhone2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are views bound by tag, 7 is the included action bar, 8 to 10 are views
        // found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root view includes actionbar_cross, and its binding is stored at index 7.
        sIncludes.setIncludes(0,
            new String[] {"actionbar_cross"},
            new int[] {7},
            new int[] {R.layout.actionbar_cross});
        // text_title, text_bind_tip and layout_bottom carry no binding expressions, so they are
        // found by id and stored at 8, 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.text_title, 8);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.text_bind_tip, 9);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.layout_bottom, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView5 and mboundView6 have no public field and are kept only so the user-agreement and
     * privacy-agreement commands can be attached to them.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies editText's text into vm.phone after each change, and drops it when the vm or
        // field is null. The set raises flag 0x2, and the resulting setText finds the same text
        // and leaves the view alone.
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // vm.phone
            ObservableField<String> vmPhone = null;
            // vm
            LoginWithPhoneVM vm = mVm;

            if ((vm) != (null)) {

                vmPhone = vm.phone;

                if ((vmPhone) != (null)) {

                    vmPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginWithPhone2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the view tags and the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithPhone2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 the action bar, 1 vm.phone.
        super(bindingComponent, root, 2
            , (ActionbarCrossBinding) bindings[7]
            , (EditText) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        // Makes the action bar a child binding that is rebound from this binding's pass.
        setContainedBinding(this.actionBar);
        // Removes the binding tags now that the views are held in fields.
        this.editText.setTag(null);
        this.imgCheck.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textBtn.setTag(null);
        this.textPswLogin.setTag(null);
        setRootTag(root);
        // Forces a full first pass that sets the text, the watcher and all commands.
        invalidateAll();
    }

    /**
     * Sets only 0x8, which every mask in executeBindings includes, so the next pass redoes all
     * view work. It is the only shown place that sets 0x8, so the text watcher is attached only on
     * a full invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is handled, and any other id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((LoginWithPhoneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 matches 0xe and 0xc, so the next pass re-reads vm.phone, moves the registration to
     * the new vm's field and rebinds all five commands, while the watcher stays in place.
     */
    @Override
    public void setVm(@Nullable LoginWithPhoneVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only ids 0 and 1 exist, which matches the local field count of 2 passed to the base class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionbarCrossBinding) object, fieldId);
            case 1 :
                return onChangeVmPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ActionbarCrossBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 on a whole-object notification, which is what ObservableField.set sends.
     */
    private boolean onChangeVmPhone(ObservableField<String> VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: when vm.phone changes, the flags become 0x2. The mask 0xe matches, so the phone is
     * re-read and editText is set, while 0xc and 0x8 miss. After setVm the flags are 0x4, which
     * match 0xe and 0xc but not 0x8.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field vm
        LoginWithPhoneVM vm = mVm;
        // field vm.phone
        ObservableField<String> vmPhone = null;
        // field vm.phone.get()
        String vmPhoneGet = null;
        BindingCommand<View> vmFetMsgCode = null;
        BindingCommand<View> vmLoginWithPwd = null;
        BindingCommand<View> vmCheckBox = null;
        BindingCommand<View> vmUserAgreement = null;
        BindingCommand<View> vmPrivacyAgreement = null;

        if ((dirtyFlags & 0xeL) != 0) {

            if (vm != null) {
                // read vm.phone
                vmPhone = vm.phone;
            }
            // A null vmPhone unregisters id 1, so the field of a replaced vm stops triggering
            // rebinds.
            updateRegistration(1, vmPhone);

            if (vmPhone != null) {
                // read vm.phone.get()
                vmPhoneGet = vmPhone.get();
            }
            // The commands are refreshed only for a new vm or a full invalidate, because they are
            // not observed.
            if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    vmFetMsgCode = vm.fetMsgCode;
                    vmLoginWithPwd = vm.loginWithPwd;
                    vmCheckBox = vm.checkBox;
                    vmUserAgreement = vm.userAgreement;
                    vmPrivacyAgreement = vm.privacyAgreement;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.editText, vmPhoneGet);
        }
        // The watcher is installed once per full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // imgCheck alone is passed true as the third argument.
            ViewAdapter.onClickCommand(this.imgCheck, vmCheckBox, true);
            ViewAdapter.onClickCommand(this.mboundView5, vmUserAgreement, false);
            ViewAdapter.onClickCommand(this.mboundView6, vmPrivacyAgreement, false);
            ViewAdapter.onClickCommand(this.textBtn, vmFetMsgCode, false);
            ViewAdapter.onClickCommand(this.textPswLogin, vmLoginWithPwd, false);
        }
        // Runs the cross action bar's pending bindings within this pass.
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

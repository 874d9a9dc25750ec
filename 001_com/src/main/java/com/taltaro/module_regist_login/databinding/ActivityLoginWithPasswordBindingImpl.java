/*
 * Two-way binds the password-login screen to a LoginWithPasswordVM: etNewPassword shows and writes
 * vm.phone, etNewPasswordAgain shows and writes vm.password, and five clickable views receive the
 * vm's click commands. Changes arrive through setVm, through the observable fields via
 * onFieldChange, or through invalidateAll, and each of these only raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and redoes
 * only the view work whose mask they match. It finishes by running the included action bar's own
 * bindings, while text the user types flows back into the vm through the two
 * InverseBindingListener fields.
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
import com.taltaro.module_regist_login.ui.login_pwd.LoginWithPasswordVM;

public class ActivityLoginWithPasswordBindingImpl extends ActivityLoginWithPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are views bound by tag, 8 is the included action bar, 9 to 12 are views
        // found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Tells mapBindings that the root view includes the actionbar_default layout and that its
        // binding goes into index 8.
        sIncludes.setIncludes(0,
            new String[] {"actionbar_default"},
            new int[] {8},
            new int[] {R.layout.actionbar_default});
        // These views have an id but no binding expression, so mapBindings finds them by id and
        // stores them at the given index for the constructor to hand to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.tv_title, 9);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.iv_show_password, 10);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.iv_show_password_again, 11);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.layout_bottom, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    // The first field holds the phone number, the second the password.
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in etNewPassword. With a null vm or phone field the typed
        // text is dropped. Otherwise the set notifies flag 0x2, which leads back to setText on
        // this same view, and TextViewBindingAdapter.setText leaves matching text alone, so the
        // echo does not loop.
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
            // vm.phone
            ObservableField<String> vmPhone = null;
            // vm
            LoginWithPasswordVM vm = mVm;

            if ((vm) != (null)) {

                vmPhone = vm.phone;

                if ((vmPhone) != (null)) {

                    vmPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the phone listener, but it copies etNewPasswordAgain's text into vm.password,
     * and the write comes back as flag 0x4.
     */
    private InverseBindingListener etNewPasswordAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPasswordAgain);
            // vm.password
            ObservableField<String> vmPassword = null;
            // vm
            LoginWithPasswordVM vm = mVm;

            if ((vm) != (null)) {

                vmPassword = vm.password;

                if ((vmPassword) != (null)) {

                    vmPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 13-slot array from the view tags and
     * the two static tables; the private constructor then unpacks that array.
     */
    public ActivityLoginWithPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 the action bar, 1 vm.phone, 2 vm.password.
        super(bindingComponent, root, 3
            , (ActionbarDefaultBinding) bindings[8]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // Makes the action bar a child binding so its rebinds are driven from this binding.
        setContainedBinding(this.actionBar);
        // Clears the binding tags that mapBindings relied on, now that the views are held in
        // fields.
        this.etNewPassword.setTag(null);
        this.etNewPasswordAgain.setTag(null);
        this.imgCheck.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBtn.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvUserAgreement.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the first pass sets both texts, the watchers and the click
        // commands.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of OR-ing it in. Every mask in executeBindings includes
     * 0x10, so this redoes all view work, and it is the only shown place that sets 0x10, which
     * makes it the only path that installs the text watchers.
     */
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
        // Reads under the lock so that flags raised by setVm or field callbacks on another thread
        // are seen.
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
     * Only BR.vm is accepted. Any other id returns false and changes nothing, and a non-null value
     * that is not a LoginWithPasswordVM throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((LoginWithPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 is in every mask except 0x10 alone. The next pass therefore re-reads both fields,
     * moves the observable registrations to the new vm's fields and rebinds the commands. A null
     * vm empties both texts and passes null commands.
     */
    @Override
    public void setVm(@Nullable LoginWithPasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
     * Ids 1 and 2 are the ones given to updateRegistration below, and 0 is the action bar.
     * Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionbarDefaultBinding) object, fieldId);
            case 1 :
                return onChangeVmPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x1, so this bit only causes a pass to run; the action bar
     * itself is updated in executeBindingsOn.
     */
    private boolean onChangeActionBar(ActionbarDefaultBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so each phone change lands here and sets 0x2.
     * Other field ids are ignored.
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
    private boolean onChangeVmPassword(ObservableField<String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: typing a password sets vm.password, giving dirtyFlags 0x4. The masks 0x1e and 0x1c
     * match, so only the password is re-read and etNewPasswordAgain is set. The masks 0x1a, 0x10
     * and 0x18 miss, leaving the phone text, watchers and commands as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // raises fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field vm
        LoginWithPasswordVM vm = mVm;
        // field vm.phone
        ObservableField<String> vmPhone = null;
        // field vm.phone.get()
        String vmPhoneGet = null;
        // field vm.password
        ObservableField<String> vmPassword = null;
        // field vm.password.get()
        String vmPasswordGet = null;
        BindingCommand<View> vmLoginWithPassword = null;
        BindingCommand<View> vmForgetPassword = null;
        BindingCommand<View> vmCheckBox = null;
        BindingCommand<View> vmUserAgreement = null;
        BindingCommand<View> vmPrivacyAgreement = null;

        // All reads happen first, guarded by 0x1e, which is the union of the read masks. The view
        // writes follow afterwards.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.phone;
                }
                // This runs even when vmPhone is null, which drops the listener from an earlier
                // vm's field. Otherwise it moves the listener to the current field, whose changes
                // then reach onFieldChange as id 1.
                updateRegistration(1, vmPhone);

                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.password;
                }
                updateRegistration(2, vmPassword);

                if (vmPassword != null) {
                    // read vm.password.get()
                    vmPasswordGet = vmPassword.get();
                }
            }
            // The commands are plain fields rather than observables, so only a new vm (0x8) or a
            // full invalidate refreshes them.
            if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    vmLoginWithPassword = vm.loginWithPassword;
                    vmForgetPassword = vm.forgetPassword;
                    vmCheckBox = vm.checkBox;
                    vmUserAgreement = vm.userAgreement;
                    vmPrivacyAgreement = vm.privacyAgreement;
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.etNewPassword, vmPhoneGet);
        }
        // Watchers are installed once per full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPasswordAgain, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordAgainandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.etNewPasswordAgain, vmPasswordGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // imgCheck is the only view passed true as the third argument.
            ViewAdapter.onClickCommand(this.imgCheck, vmCheckBox, true);
            ViewAdapter.onClickCommand(this.textBtn, vmLoginWithPassword, false);
            ViewAdapter.onClickCommand(this.tvForgetPwd, vmForgetPassword, false);
            ViewAdapter.onClickCommand(this.tvPrivacyPolicy, vmPrivacyAgreement, false);
            ViewAdapter.onClickCommand(this.tvUserAgreement, vmUserAgreement, false);
        }
        // Runs the included action bar's pending bindings within the same pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): vm.phone
        flag 2 (0x4L): vm.password
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}

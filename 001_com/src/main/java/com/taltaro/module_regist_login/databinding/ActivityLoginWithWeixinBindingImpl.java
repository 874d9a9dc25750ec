/*
 * Concrete binding for the Weixin login screen: it maps the inflated view tree into an array of
 * eleven slots, hands the slots to the parent constructor, and pushes click commands from
 * LoginWithWeiXinVM onto five views. Its shared state is a 64-bit dirty mask guarded by
 * synchronized(this): setVm sets 0x2, a whole-object change of the included action bar sets 0x1,
 * and invalidateAll sets 0x4. requestRebind schedules executeBindings, which snapshots and clears
 * the mask, reads the commands when the vm or invalidate bit is set, then runs the action bar's
 * own bindings.
 */
package com.taltaro.module_regist_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.taltaro.module_regist_login.BR;

public class ActivityLoginWithWeixinBindingImpl extends ActivityLoginWithWeixinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 5 are the views whose tags the constructor clears, 6
        // is the included action bar, and 7 to 10 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_cross"},
            new int[] {6},
            new int[] {R.layout.actionbar_cross});
        // Views that carry ids but no binding expressions; they fill slots 7 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.iv_logo, 7);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.iv_icon_weixin, 8);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.tv_text_weixin, 9);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.tv_text_phone, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginWithWeixinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once to fill the slot array; the private constructor below
        // then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithWeixinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 stands for the observed action bar, which onFieldChange
        // receives as local field id 0.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarCrossBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the included action bar as a child binding so that its state is tied to this
        // one.
        setContainedBinding(this.actionBar);
        // Clears the tags that mapBindings used to locate these views.
        this.imgCheck.setTag(null);
        this.ivIconPhone.setTag(null);
        this.llLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvUserAgreement.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x2 from setVm becomes 0x4, which still
                // passes the 0x6 test in executeBindings, so the vm is read anyway.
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
        // Pending work in the child action bar counts as pending for this binding too.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false. A value that is not a
        // LoginWithWeiXinVM makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.taltaro.module_regist_login.ui.login_weixin.LoginWithWeiXinVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.taltaro.module_regist_login.ui.login_weixin.LoginWithWeiXinVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The flag is set before the notice and the rebind request, so the scheduled pass sees
            // it.
            mDirtyFlags |= 0x2L;
        }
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
        switch (localFieldId) {
            case 0 :
                // Only field 0, the action bar, is observed; returning true makes the base class
                // request a rebind.
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarCrossBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarCrossBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; changes to single properties return false
        // and are left to the action bar's own binding.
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
        // Copying and clearing under the lock means flags set while binding runs trigger another
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltaro.module_regist_login.ui.login_weixin.LoginWithWeiXinVM vm = mVm;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand loginWithWeixin = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand loginWithPhone = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand privacyAgreement = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand checkBox = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand userAgreement = null;

        // 0x6 is the vm bit 0x2 ORed with the invalidate bit 0x4; with dirtyFlags 0x1, 0x1 & 0x6
        // is 0, so the click commands are left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null vm all five commands stay null and are still passed to the views
                // below.
                if (vm != null) {
                    // read vm.loginWithPhone
                    loginWithPhone = vm.loginWithPhone;
                    // read vm.loginWithWeixin
                    loginWithWeixin = vm.loginWithWeixin;
                    // read vm.privacyAgreement
                    privacyAgreement = vm.privacyAgreement;
                    // read vm.checkBox
                    checkBox = vm.checkBox;
                    // read vm.userAgreement
                    userAgreement = vm.userAgreement;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // imgCheck is the only view given true as the third argument.
            ViewAdapter.onClickCommand(this.imgCheck, checkBox, true);
            ViewAdapter.onClickCommand(this.ivIconPhone, loginWithPhone, false);
            ViewAdapter.onClickCommand(this.llLogin, loginWithWeixin, false);
            ViewAdapter.onClickCommand(this.tvPrivacyPolicy, privacyAgreement, false);
            ViewAdapter.onClickCommand(this.tvUserAgreement, userAgreement, false);
        }
        // Runs the child's pending bindings on every pass, whatever the flags.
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

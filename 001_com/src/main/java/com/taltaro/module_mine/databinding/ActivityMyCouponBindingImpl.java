/*
 * Implements the coupon-screen binding: it maps the inflated tree into the base fields and records
 * pending work in the mDirtyFlags bitmask. On each pass it wires btnGet's click to the view
 * model's getCoupon command. setCouponVm and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the mask under the object lock. It then reapplies only what the
 * bits require and finally hands control to the included action bar binding, whose change reports
 * arrive through onFieldChange as local field 0.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.BR;
import com.taltaro.module_mine.R;

public class ActivityMyCouponBindingImpl extends ActivityMyCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: 0 is the root, 1 is btnGet, 2 is the included action bar,
        // and 3 to 5 are the id-only views below; the include entry puts the action bar inside the
        // root (index 0) in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default"},
            new int[] {2},
            new int[] {com.taltaro.lib_common.R.layout.actionbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stl, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.view_page, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array laid out as in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the action bar binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.taltaro.lib_common.view.SkinSlidingTabLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Links the included binding to this one so its invalidations come back through
        // onFieldChange.
        setContainedBinding(this.actionBar);
        this.btnGet.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets the click command even
        // before any view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and 0x4 & 0x6 = 0x4 is nonzero, so a full
                // invalidation also re-runs the button binding.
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
        if (BR.couponVm == variableId) {
            setCouponVm((com.taltaro.module_mine.ui.coupon.CouponManagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponVm(@Nullable com.taltaro.module_mine.ui.coupon.CouponManagerVM CouponVm) {
        this.mCouponVm = CouponVm;
        synchronized(this) {
            // Bit 0x2 selects the btnGet click binding in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.couponVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ActionbarDefaultBinding actionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so an action bar change alone leaves
                    // btnGet untouched; the child is still rebound at the end of executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltaro.module_mine.ui.coupon.CouponManagerVM couponVm = mCouponVm;
        // This stays null when the view model is null, and the button is then bound with a null
        // command.
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand<android.view.View> getCouponCouponManagerVMGetCoupon = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (couponVm != null) {
                    // read couponVm.getCoupon
                    getCouponCouponManagerVMGetCoupon = couponVm.getCoupon;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnGet, getCouponCouponManagerVMGetCoupon, false);
        }
        // The child binding is handed control on every pass, whatever bits were set.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): couponVm
        flag 2 (0x4L): null
    flag mapping end*/
}

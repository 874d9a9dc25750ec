/*
 * Builds the binding for activity_shop_book from a ten-slot array, which includes two nested
 * layouts. A small-activity binding sits inside the RelativeLayout at slot 1, and a no-network
 * binding sits inside the noNetwork RelativeLayout at slot 2. Both children are invalidated,
 * checked for pending work, given the lifecycle owner and executed, always no-network first.
 * onFieldChange treats observed field 0 as the small-activity binding, so only that child's
 * whole-object changes set dirty bit 0x1. No variables are bound, so executeBindings does nothing
 * beyond clearing flags and running the children.
 */
package com.taltaro.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.BR;
import com.taltaro.module_shop.R;

public class ActivityShopBookBindingImpl extends ActivityShopBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The first argument of setIncludes is the slot of the parent view. Slot 1 holds
        // layout_small_activity, whose binding goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_small_activity"},
            new int[] {4},
            new int[] {com.taltaro.lib_common.R.layout.layout_small_activity});
        // The noNetwork view at slot 2 holds layout_no_network, whose binding is placed in slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_network"},
            new int[] {3},
            new int[] {com.taltaro.lib_common.R.layout.layout_no_network});
        // Id-only views fill slots 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.srl, 8);
        sViewsWithIds.put(R.id.list, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.taltaro.lib_common.databinding.LayoutNoNetworkBinding mboundView2;

    public ActivityShopBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShopBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (back, list, noNetwork, smallActivity,
        // srl, tabLayout, title), so the slots read 5, 9, 2, 4, 8, 7, 6 rather than in sequence.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.taltaro.lib_common.view.SkinCompatRecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.taltaro.lib_common.databinding.LayoutSmallActivityBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.taltaro.lib_common.view.SkinSlidingTabLayout) bindings[7]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The field name follows the parent view's slot 2, but the binding itself comes from slot
        // 3.
        this.mboundView2 = (com.taltaro.lib_common.databinding.LayoutNoNetworkBinding) bindings[3];
        // Makes the no-network binding's rebind requests go through this binding.
        setContainedBinding(this.mboundView2);
        // noNetwork is a plain view, so only its marker tag is cleared.
        this.noNetwork.setTag(null);
        // Makes the small-activity binding's rebind requests go through this binding.
        setContainedBinding(this.smallActivity);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the full-rebind flag, then invalidates both children before scheduling
                // a single rebind.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        smallActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If either child has pending work, the whole screen reports pending even when its own
        // flags are 0.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (smallActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children must share the owner, or any LiveData they observe would not follow the
        // screen's lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        smallActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmallActivity((com.taltaro.lib_common.databinding.LayoutSmallActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmallActivity(com.taltaro.lib_common.databinding.LayoutSmallActivityBinding SmallActivity, int fieldId) {
        // Any other fieldId leaves the flags alone and returns false, so that change schedules no
        // rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The no-network child runs before the small-activity child, the same order used in
        // invalidateAll.
        executeBindingsOn(mboundView2);
        executeBindingsOn(smallActivity);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id without storing anything.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallActivity
        flag 1 (0x2L): null
    flag mapping end*/
}

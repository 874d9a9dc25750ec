/*
 * Concrete binding for fragment_shop_main_sub whose only live part is the nested empty-view
 * binding. mapBindings fills five slots, and the included binding is registered as a child and
 * handled as local field 0. Invalidation, lifecycle and execution calls are passed on to it. setVm
 * stores the view model, but nothing here reads it, so executeBindings clears the flags and runs
 * the child's pass.
 */
package com.taltaro.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.R;
import com.taltaro.module_shop.BR;

public class FragmentShopMainSubBindingImpl extends FragmentShopMainSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the layoutEmpty RelativeLayout, contains layout_list_empty_view, whose binding
        // goes into slot 2. Slots 3 and 4 are found by id and slot 0 is the root, giving an array
        // of size 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_empty_view"},
            new int[] {2},
            new int[] {com.taltaro.lib_common.R.layout.layout_list_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentShopMainSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShopMainSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.EmptyView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.taltaro.lib_common.view.SkinCompatRecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Makes empty a child of this binding so its pending work runs inside this binding's
        // passes.
        setContainedBinding(this.empty);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation and 0x1 a change reported by empty.
                // executeBindings clears both without checking them.
                mDirtyFlags = 0x4L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.taltaro.module_shop.ui.ShopMainSubVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.taltaro.module_shop.ui.ShopMainSubVM Vm) {
        // Stores the model only: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mVm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((com.taltaro.lib_common.databinding.EmptyView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(com.taltaro.lib_common.databinding.EmptyView EmptyView, int fieldId) {
        // Only a whole-object change (BR._all) of empty sets bit 0x1 and returns true; any other
        // field id returns false.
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
        // Runs the child's bindings on every pass, even when none of this binding's flags was set.
        executeBindingsOn(empty);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_shop_main that connects two click commands of ShopMainVM and nests
 * a binding for an included no-network layout. mapBindings fills a 24-slot array from sIncludes
 * and sViewsWithIds. The constructor spreads those slots over the parent's fields, registers the
 * included binding and schedules the first pass. setVm sets dirty bit 0x1 and requests a rebind,
 * and executeBindings then passes vm.subjectChoose and vm.shopCar to the two click handlers before
 * running the included binding's pending work.
 */
package com.taltaro.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.R;
import com.taltaro.module_shop.BR;

public class FragmentShopMainBindingImpl extends FragmentShopMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3, noNetwork, contains the include layout_no_network, whose binding object lands in
        // slot 4. The size 24 covers slot 0 for the root, slots 1 to 3 for views needing setup,
        // slot 4 for the include and slots 5 to 23 for views known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(3, 
            new String[] {"layout_no_network"},
            new int[] {4},
            new int[] {com.taltaro.lib_common.R.layout.layout_no_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.action_bar, 6);
        sViewsWithIds.put(R.id.back_main, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.layout_cart, 9);
        sViewsWithIds.put(R.id.text_spot, 10);
        sViewsWithIds.put(R.id.layout_menu, 11);
        sViewsWithIds.put(R.id.layout_menu_web, 12);
        sViewsWithIds.put(R.id.text_menu, 13);
        sViewsWithIds.put(R.id.image_menu, 14);
        sViewsWithIds.put(R.id.image_menu_refresh, 15);
        sViewsWithIds.put(R.id.layout_main, 16);
        sViewsWithIds.put(R.id.srl, 17);
        sViewsWithIds.put(R.id.list, 18);
        sViewsWithIds.put(R.id.image_placeholder, 19);
        sViewsWithIds.put(R.id.layout_main_web, 20);
        sViewsWithIds.put(R.id.layout_web, 21);
        sViewsWithIds.put(R.id.linear_web, 22);
        sViewsWithIds.put(R.id.view, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.taltaro.lib_common.databinding.LayoutNoNetworkBinding mboundView3;

    public FragmentShopMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentShopMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[8]
            , (android.view.View) bindings[23]
            );
        // Slots 1 to 3 are the views this binding touches, so their tags are reset to null along
        // with the root's.
        this.imgMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.taltaro.lib_common.databinding.LayoutNoNetworkBinding) bindings[4];
        // Registers the included binding as a child of this one. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below each forward to it.
        setContainedBinding(this.mboundView3);
        this.noNetwork.setTag(null);
        this.shopCar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale and bit 0x1 means only the view model changed.
                // executeBindings tests both with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, since this binding's
        // pass is what runs it.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.taltaro.module_shop.ui.ShopMainVM) variable);
        }
        else {
            // Any id other than BR.vm is rejected with false, and the binding stays unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.taltaro.module_shop.ui.ShopMainVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // For example, after construction the flags hold 0x2. setVm ORs in 0x1 to give 0x3,
            // and the next executeBindings copies that value and clears the flags to 0.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners registered on this binding, while requestRebind
        // only schedules executeBindings rather than running it.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setVm arriving during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltaro.module_shop.ui.ShopMainVM vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {
                    com.taltaro.lib_common.mvvm.binding.command.BindingCommand<View> vmSubjectChoose = null;
                    com.taltaro.lib_common.mvvm.binding.command.BindingCommand<View> vmShopCar = null;

                // With a null vm both commands stay null and are still passed to onClickCommand,
                // so both views are updated on every dirty pass.
                if (vm != null) {
                    // read vm.subjectChoose
                    vmSubjectChoose = vm.subjectChoose;
                    // read vm.shopCar
                    vmShopCar = vm.shopCar;
                }

                com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgMenu, vmSubjectChoose, false);
                com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shopCar, vmShopCar, false);
        }
        // Runs after this binding's own work, on every pass regardless of the dirty bits.
        executeBindingsOn(mboundView3);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

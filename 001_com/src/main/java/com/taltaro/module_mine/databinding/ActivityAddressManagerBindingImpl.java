/*
 * Binds the address-manager screen to an AddressManagerVM: the llAddNewAddress row receives the
 * vm's addNewAddress click command, the recycler view receives its bindAdapter command, and an
 * included default action bar is bound as a child. onFieldChange, setVm and invalidateAll set bits
 * in mDirtyFlags (0x1 action bar, 0x2 vm replaced, 0x4 full invalidate), each followed by a rebind
 * request. executeBindings clears the bits and reapplies both commands whenever 0x2 or 0x4 is
 * among them. Fields inside the vm are not observed, so a command swapped on the vm shows only
 * after setVm or invalidateAll.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.taltaro.module_mine.BR;
import com.taltaro.module_mine.ui.address.AddressManagerVM;

public class ActivityAddressManagerBindingImpl extends ActivityAddressManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, recycler view 1, add-address row 2, included action bar 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default"},
            new int[] {3},
            new int[] {R.layout.actionbar_default});
        // No views are looked up by id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    private final com.taltaro.lib_common.view.SkinCompatRecyclerView recyclerView;

    // general dirty flags - used for batch updates
    private long mDirtyFlags = -1L;
    /**
     * Constructor
     */
    public ActivityAddressManagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor
     */
    private  ActivityAddressManagerBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // Slot 2 goes to the base class, which keeps it as the public llAddNewAddress field. 1 is
        // the single observed local field, the action bar.
        super(bindingComponent, root, 1, (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[3]
            , (LinearLayout) bindings[2]);
        setContainedBinding(this.actionBar);
        // This uses the field that super just stored, so it must follow that call.
        this.llAddNewAddress.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.recyclerView = (com.taltaro.lib_common.view.SkinCompatRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the 0x6 mask, so a full invalidate reapplies both commands.
                mDirtyFlags = 0x4L;
        }
        // The included binding has its own flags and must be invalidated on its own.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included action bar has unapplied changes.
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
            setVm((AddressManagerVM) variable);
        }
        else {
            // Ids other than BR.vm are not used here and return false.
            variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable AddressManagerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: flags 0x2 give 0x2 & 0x6 = 0x2, so the next pass reads both commands from
            // the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included action bar on the same lifecycle owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultBinding ActionBar, int fieldId) {
        // Only whole-object changes count. Bit 0x1 lies outside 0x6, so only the closing
        // executeBindingsOn updates the bar.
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
        // Taken and cleared under the lock, so changes during the pass set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        AddressManagerVM vm = mVm;
        BindingCommand<View> vmAddNewAddressGetUiClickRecyclerViewAdapterViewClickBindingCommand = null;
        BindingCommand<RecyclerView> vmBindAdapterGetUiLoadBindingCommand = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // read vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                    // A null vm leaves both commands null, and they are applied anyway, replacing
                    // what was bound before.
                    if(vmJavaLangObjectNull){
                        // read vm.addNewAddress
                        vmAddNewAddressGetUiClickRecyclerViewAdapterViewClickBindingCommand = vm.addNewAddress;
                        // read vm.bindAdapter
                        vmBindAdapterGetUiLoadBindingCommand = vm.bindAdapter;
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // This ViewAdapter is the view-level one imported at the top. The recycler view's
            // adapter class is named in full on the next line because the simple name is already
            // taken.
            ViewAdapter.onClickCommand(this.llAddNewAddress, vmAddNewAddressGetUiClickRecyclerViewAdapterViewClickBindingCommand, false);
            com.taltaro.lib_common.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setRecyclerViewAdapter(this.recyclerView, vmBindAdapterGetUiLoadBindingCommand);
        }
        // The included action bar's pending bindings are applied last.
        executeBindingsOn(actionBar);
    }
}

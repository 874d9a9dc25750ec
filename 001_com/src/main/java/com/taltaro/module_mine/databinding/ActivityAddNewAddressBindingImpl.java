/*
 * Binds the add-new-address screen to an AddNewAddressVM: the recycler view gets its adapter
 * command and the save button its click command from the vm, and an included action bar with a
 * menu is bound as a child. setVm, invalidateAll and action-bar changes set bits in mDirtyFlags
 * (0x1 action bar, 0x2 vm replaced, 0x4 full invalidate) and request a rebind. executeBindings
 * then clears the bits and reapplies both commands when 0x2 or 0x4 is set. Nothing inside the vm
 * is observed, so a command replaced on the vm reaches the views only after setVm or
 * invalidateAll.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.taltaro.module_mine.BR;
import com.taltaro.module_mine.ui.address.AddNewAddressVM;

public class ActivityAddNewAddressBindingImpl extends ActivityAddNewAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, recycler view 1, save button 2, included action bar 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default_menu"},
            new int[] {3},
            new int[] {R.layout.actionbar_default_menu});
        // No view in this layout is looked up by id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final com.taltaro.lib_common.view.SkinCompatRecyclerView recyclerView;
    @NonNull
    private final android.widget.TextView saveButton;

    // general dirty flags - used for batch updates
    private long mDirtyFlags = -1L;
    /**
     * Constructor
     */
    public ActivityAddNewAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor
     */
    private  ActivityAddNewAddressBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // 1 observed local field: the action bar, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1, (com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding) bindings[3]);
        setContainedBinding(this.actionBar);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.recyclerView = (com.taltaro.lib_common.view.SkinCompatRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.saveButton = (android.widget.TextView) bindings[2];
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the 0x6 mask tested in executeBindings, so a full invalidate
                // reapplies both commands.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags and must be invalidated separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included action bar has unapplied changes.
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
            setVm((AddNewAddressVM) variable);
        }
        else {
            // Any id other than BR.vm is rejected and reported with false.
            variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable AddNewAddressVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: flags 0x2 give 0x2 & 0x6 = 0x2, which is nonzero, so the next pass reads
            // the adapter and click commands from the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included action bar gets the same lifecycle owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding ActionBar, int fieldId) {
        // Only a whole-object change of the action bar counts. Bit 0x1 is outside 0x6, so this
        // binding's own views are left alone and only executeBindingsOn updates the bar.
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
        // Copied and cleared under the lock, so changes arriving during the pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        AddNewAddressVM vm = mVm;
        BindingCommand<View> vmSaveNewAddressGetUiClickRecyclerViewAdapterViewClickBindingCommand = null;
        BindingCommand<RecyclerView> vmBindAdapterGetUiLoadBindingCommand = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // read vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                    // With a null vm both commands stay null and are still applied, replacing
                    // whatever was bound before.
                    if(vmJavaLangObjectNull){
                        // read vm.saveNewAddress
                        vmSaveNewAddressGetUiClickRecyclerViewAdapterViewClickBindingCommand = vm.saveNewAddress;
                        // read vm.bindAdapter
                        vmBindAdapterGetUiLoadBindingCommand = vm.bindAdapter;
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.setRecyclerViewAdapter(this.recyclerView, vmBindAdapterGetUiLoadBindingCommand);
            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.saveButton, vmSaveNewAddressGetUiClickRecyclerViewAdapterViewClickBindingCommand, false);
        }
        // Runs the included action bar's pending bindings last.
        executeBindingsOn(actionBar);
    }
}

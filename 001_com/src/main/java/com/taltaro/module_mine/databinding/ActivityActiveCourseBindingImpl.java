/*
 * Connects activity_active_course to ActiveCourseVM in both directions. It maps four views: the
 * root LinearLayout, an EditText, a TextView and the included action bar. executeBindings writes
 * vm.activeNum into the EditText and installs vm.activeCourse as the TextView's click command,
 * while an InverseBindingListener copies typed text back into vm.activeNum. mDirtyFlags, guarded
 * by synchronized(this), collects changes: setVm sets 0x4, a change of the observed activeNum
 * field sets 0x2 and invalidateAll sets 0x8. One executeBindings pass snapshots and clears these
 * bits, then acts on them.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltaro.module_mine.BR;
import com.taltaro.module_mine.ui.active_course.ActiveCourseVM;

public class ActivityActiveCourseBindingImpl extends ActivityActiveCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 EditText, 2 TextView, 3 the action bar include declared on the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default"},
            new int[] {3},
            new int[] {com.taltaro.lib_common.R.layout.actionbar_default});
        // No id table is used; mapBindings reaches these views through its tag handling.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // two-way binding: copies the edited text back into vm.activeNum
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change. If vm or its activeNum is null, the edit is dropped.
            // Setting the field sets flag 0x2 and leads to setText with the same string, which
            // TextViewBindingAdapter skips when the text is unchanged, so the round trip does not
            // loop.
            String enteredText = TextViewBindingAdapter.getTextString(ActivityActiveCourseBindingImpl.this.mboundView1);
            ActiveCourseVM vm = ActivityActiveCourseBindingImpl.this.mVm;
            if (vm != null) {
                ObservableField<String> vmActiveNum = vm.activeNum;
                if (vmActiveNum != null) {
                    vmActiveNum.set(enteredText);
                }
            }
        }
    };

    public ActivityActiveCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityActiveCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers id 0, the action bar, and id 1, the vm.activeNum
        // observable.
        super(bindingComponent, root, 2
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[3]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the full-invalidate bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. It falls inside masks 0xe and 0xc, so every setter runs, and it
                // is the only bit that installs the text watcher.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false to show the variable is unknown here.
        if (BR.vm == variableId) {
            setVm((com.taltaro.module_mine.ui.active_course.ActiveCourseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.taltaro.module_mine.ui.active_course.ActiveCourseVM Vm) {
        // Flag 0x4 makes the next pass reread both vm.activeNum and vm.activeCourse;
        // notifyPropertyChanged then tells observers of this binding that vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultBinding) object, fieldId);
            case 1 :
                // Id 1 matches the updateRegistration(1, ...) call in executeBindings.
                return onChangeVmActiveNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActiveNum(androidx.databinding.ObservableField<java.lang.String> VmActiveNum, int fieldId) {
        // ObservableField.set reports with BR._all, so edits made through the inverse listener
        // reach this branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltaro.module_mine.ui.active_course.ActiveCourseVM vm = mVm;
        java.lang.String vmActiveNumGet = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand vmActiveCourseGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmActiveNum = null;

        // 0xe covers bits 1 to 3. For example, setVm alone gives 0x4: 0x4 & 0xe is nonzero, so the
        // text is reread; 0x4 & 0xc is nonzero, so the command is reread; 0x4 & 0x8 is 0, so the
        // watcher is left alone.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.activeNum
                    vmActiveNum = vm.activeNum;
                }
                // Moves slot 1's listener to the current field and drops the previous one, so the
                // old model's field no longer triggers rebinds. With a null vm nothing is
                // registered.
                updateRegistration(1, vmActiveNum);


                if (vmActiveNum != null) {
                    // read vm.activeNum.get()
                    vmActiveNumGet = vmActiveNum.get();
                }
        }
        // 0xc covers bits 2 and 3; an activeNum-only change (0x2) skips rereading the command.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vm != null) {
                    // read vm.activeCourse
                    vmActiveCourseGetValue = vm.activeCourse;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmActiveNumGet);
        }
        // Only invalidateAll sets 0x8, so the watcher is attached on full invalidation rather than
        // on every text or model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when vm is replaced or everything is invalidated; a null vm hands a null
            // command to the adapter.
            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, vmActiveCourseGetValue, false);
        }
        // The included action bar runs its pending bindings after this layout's own views are set.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): vm.activeNum
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

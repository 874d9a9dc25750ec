/*
 * Binds the course sub-page layout to a CourseSubVM. The constructor collects the views, setVm
 * stores the model and raises a dirty bit, and executeBindings later hands the model's bindAdapter
 * to the list through ViewAdapter.setRecyclerViewAdapter. Pending work is kept in a long of dirty
 * bits, guarded by synchronizing on this binding: bit 0x1 marks a new vm and bit 0x2 a full
 * invalidate. Each change sets its bit before requesting a rebind. executeBindings takes and
 * clears the bits under the lock before it touches any view.
 */
package com.taltaro.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_course.BR;
import com.taltaro.module_course.R;

public class FragmentCourseSubBindingImpl extends FragmentCourseSubBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids take
     * slots 1 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.image_placeholder, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCourseSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCourseSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Slots are cast into the parent's parameter order,
        // not slot order: for example, slot 1 (R.id.srl) becomes srl and slot 3 becomes
        // imagePlaceholder.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout. setRootTag then stores this binding on the root, so
        // later lookups of that view's binding return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the list's adapter is set even before any vm arrives. With
        // no vm, the adapter argument is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2. The 0x3 mask in executeBindings still
                // catches this value, so the list is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised. Any other id returns false, so the caller can tell
        // the value was not accepted.
        if (BR.vm == variableId) {
            setVm((com.taltaro.module_course.ui.couse_homepage.CourseSubVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.taltaro.module_course.ui.couse_homepage.CourseSubVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // ORs in 0x1 rather than assigning, so a pending full invalidate (0x2) is kept
            // alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Only requests the rebind. The adapter update itself happens later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setVm that arrives while views are
        // being updated therefore sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand<androidx.recyclerview.widget.RecyclerView> vmBindAdapter = null;
        com.taltaro.module_course.ui.couse_homepage.CourseSubVM vm = mVm;
        // Either bit (mask 0x3) means the list must be rebound. For example, setVm sets 0x1; 0x1 &
        // 0x3 is nonzero, so bindAdapter is read from the vm and passed with the list to
        // setRecyclerViewAdapter. If vm is null, the adapter argument stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.bindAdapter
                    vmBindAdapter = vm.bindAdapter;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            com.taltaro.lib_common.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setRecyclerViewAdapter(this.list, vmBindAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Concrete binding for activity_intell_weekly_record: the constructor collects the view tree into
 * an eight-slot array, casts the slots into the parent's typed fields and registers the included
 * action bar as a nested binding. The layout has no variables, so the other methods only track two
 * dirty flags and pass invalidation, lifecycle and execution on to the action bar binding.
 * invalidateAll schedules a rebind, which executeBindings later carries out.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.module_question.BR;

public class ActivityIntellWeeklyRecordBindingImpl extends ActivityIntellWeeklyRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 is the actionbar_default include under it,
        // while slots 2 to 7 come from sViewsWithIds below. The size 8 must therefore equal the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default"},
            new int[] {1},
            new int[] {R.layout.actionbar_default});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that the constructor casts. For example, text_year goes to slot
        // 4, is cast to TextView and is passed as textYear.
        sViewsWithIds.put(com.taltaro.module_question.R.id.layout_top, 2);
        sViewsWithIds.put(com.taltaro.module_question.R.id.layout_year, 3);
        sViewsWithIds.put(com.taltaro.module_question.R.id.text_year, 4);
        sViewsWithIds.put(com.taltaro.module_question.R.id.layout_month, 5);
        sViewsWithIds.put(com.taltaro.module_question.R.id.text_month, 6);
        sViewsWithIds.put(com.taltaro.module_question.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityIntellWeeklyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIntellWeeklyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, layoutMonth
        // takes slot 5 while layoutYear takes slot 3, so reordering either side silently wires the
        // wrong view.
        super(bindingComponent, root, 1
            , (ActionbarDefaultBinding) bindings[1]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (SkinCompatRecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs only after all fields are set, because invalidateAll touches actionBar and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Pending work in the nested action bar also counts, even when this binding's own flags
        // are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ActionbarDefaultBinding ActionBar, int fieldId) {
        // Only BR._all sets flag 0; other field ids are ignored and request no rebind.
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
            // Flags are cleared before the nested work runs, so changes arriving meanwhile mark
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }

    // This layout declares no variables; every variable is accepted and ignored.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

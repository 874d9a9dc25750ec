/*
 * Builds the concrete binding for the teacher paiban layout by mapping the inflated tree into
 * seventeen slots and passing the typed views to the base constructor. Only the included action
 * bar is watched for changes. Its whole-object updates set bit 0x1 of the dirty mask, and
 * invalidateAll sets bit 0x2 and also invalidates the child. executeBindings has no expressions of
 * its own: it clears the mask and runs any pending work in the included bar. State is shared
 * through the synchronized mask, which every read and write locks on this.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltaro.lib_common.BR;
import com.taltaro.lib_common.R;

public class ActivityTeacherPaibanBindingImpl extends ActivityTeacherPaibanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots in all: 0 is the root, 1 is the actionbar_default include, and 2 to 16
        // are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default"},
            new int[] {1},
            new int[] {R.layout.actionbar_default});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot; the constructor reads the same numbers, so changing one
        // here means changing the matching cast.
        sViewsWithIds.put(R.id.tv_today, 2);
        sViewsWithIds.put(R.id.ll_calendar, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.cl_paiban_state, 5);
        sViewsWithIds.put(R.id.view_spot, 6);
        sViewsWithIds.put(R.id.tv_paiban_desc, 7);
        sViewsWithIds.put(R.id.tv_go_today, 8);
        sViewsWithIds.put(R.id.cl_paiban, 9);
        sViewsWithIds.put(R.id.tv_paiban_title, 10);
        sViewsWithIds.put(R.id.ll_morning, 11);
        sViewsWithIds.put(R.id.ll_morning_time, 12);
        sViewsWithIds.put(R.id.ll_afternoon, 13);
        sViewsWithIds.put(R.id.ll_afternoon_time, 14);
        sViewsWithIds.put(R.id.tv_go_dayi, 15);
        sViewsWithIds.put(R.id.ll_empty_paiban, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityTeacherPaibanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherPaibanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in base-field order, not slot order. For example, the second argument,
        // calendarView, is slot 4, while the last, viewSpot, is slot 6.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[1]
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        setContainedBinding(this.actionBar);
        // The root is a ConstraintLayout here, unlike the LinearLayout roots of the subject-choose
        // screens.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, so a pending 0x1 is dropped; the
                // child is invalidated directly instead.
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
        // A dirty child makes this binding report pending work even when its own mask is zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, because no variable is read by executeBindings.
        return true;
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
                // Local id 0 is the included action bar registered by setContainedBinding; any
                // other id returns false.
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultBinding) object, fieldId);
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the child only. With a zero mask on entry it still calls into the child, which
        // checks its own state.
        executeBindingsOn(actionBar);
    }
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Finds the views of the activity_study_video tree and tracks when the included action bar binding
 * needs to run its bindings. Static tables tell mapBindings where each view goes in a seven-slot
 * array, and the private constructor hands those slots to the base class. The dirty-flag methods
 * then drive the rebind cycle: invalidateAll or a whole-object change in the action bar sets bits
 * in mDirtyFlags, and executeBindings clears them and runs the action bar's pending bindings.
 * executeBindings sets no view properties of its own.
 */
package com.taltaro.module_class.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.module_class.BR;

public class ActivityStudyVideoBindingImpl extends ActivityStudyVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 is the included action bar, and 2 to 6 are the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view in slot 0 and fills slot 1. Its layout resource comes
        // from lib_common's R, which is imported here, while the ids below use this module's R.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default"},
            new int[] {1},
            new int[] {R.layout.actionbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltaro.module_class.R.id.layout_video, 2);
        sViewsWithIds.put(com.taltaro.module_class.R.id.player_view, 3);
        sViewsWithIds.put(com.taltaro.module_class.R.id.text_title, 4);
        sViewsWithIds.put(com.taltaro.module_class.R.id.text_time, 5);
        sViewsWithIds.put(com.taltaro.module_class.R.id.recyclerView, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudyVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the filled array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStudyVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the action bar, as local field id 0. The
        // casts follow the base constructor's order, not slot order, so textTime is slot 5 and
        // textTitle is slot 4.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.taltaro.lib_common.player.VideoPlayer2View) bindings[3]
            , (com.taltaro.lib_common.view.LoadMoreRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root layout carried once it has been mapped into the array.
        this.mboundView0.setTag(null);
        // Links the action bar binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        // Starts with a full rebind so that executeBindings runs before the first frame is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding's own full rebind. Assigning it drops any pending
                // 0x1, because the action bar is invalidated on the next line anyway.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
                // Local field 0 is the action bar, which matches the single observed field given
                // to the base constructor.
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultBinding ActionBar, int fieldId) {
        // Only a whole-object change, BR._all, marks the action bar dirty. A single-field change
        // returns false and sets no bit.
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
            // The flags are reset before the child runs, so a change that arrives during the
            // child's bindings sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

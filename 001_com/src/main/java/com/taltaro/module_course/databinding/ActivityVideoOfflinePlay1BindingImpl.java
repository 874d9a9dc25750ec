/*
 * Builds the binding for a layout with a root LinearLayout, one include and seven views found by
 * id, and keeps the included action-bar binding in step with this one. The constructor maps a
 * nine-slot array and passes slot 1 (the include) plus slots 2 to 8 to the superclass in its field
 * order. It then registers actionBar as contained and calls invalidateAll. Each of invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also acts on actionBar. mDirtyFlags,
 * guarded by synchronized(this), uses 0x1 for a change reported by actionBar and 0x2 for a full
 * invalidation. No view of this layout is written by executeBindings.
 */
package com.taltaro.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_course.BR;
import com.taltaro.module_course.R;

public class ActivityVideoOfflinePlay1BindingImpl extends ActivityVideoOfflinePlay1Binding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the binding of the include tagged
        // "actionbar_video_office_play_1" under slot 0, and 2 to 8 the id lookups.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_video_office_play_1"},
            new int[] {1},
            new int[] {com.taltaro.module_course.R.layout.actionbar_video_office_play_1});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots decide the casts. For example, image_video_cover is slot 7, so bindings[7] is cast
        // to ImageView and passed second, as imageVideoCover.
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.iv_delete_all, 5);
        sViewsWithIds.put(R.id.tv_do_delete, 6);
        sViewsWithIds.put(R.id.image_video_cover, 7);
        sViewsWithIds.put(R.id.layout_video, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoOfflinePlay1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot, 8; a new id needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVideoOfflinePlay1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for actionBar, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.taltaro.module_course.databinding.ActionbarVideoOfficePlay1Binding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.taltaro.lib_common.player.VideoPlayer2View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // This must follow the super call that stores actionBar, and it must come before
        // invalidateAll calls into actionBar.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so that it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and drops any pending 0x1; executeBindings clears every bit anyway, so
                // the pass that runs is the same.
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
        // Work still pending in actionBar also makes this binding report pending.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included action bar.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included action-bar binding; any other local field id falls
                // through and returns false.
                return onChangeActionBar((com.taltaro.module_course.databinding.ActionbarVideoOfficePlay1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.module_course.databinding.ActionbarVideoOfficePlay1Binding ActionBar, int fieldId) {
        // Only BR._all marks the child as dirty, for example turning 0x2 into 0x3; other field ids
        // change nothing.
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
            // Cleared under the lock before actionBar runs, so a change that arrives during the
            // pass sets new bits and schedules another pass.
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
    //end
}

/*
 * Concrete binding for activity_video_play. mapBindings fills four slots, and the private
 * constructor casts them into the action bar, frame layout and video view fields. It then hides
 * four further views by id, registers the included action bar and schedules a first pass. Dirty
 * bits, guarded by this object's lock, tie together invalidateAll, the action bar's change
 * callback and executeBindings, and a pass clears the bits and runs the action bar binding.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.BR;
import com.taltaro.module_question.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the included action bar, 2 layout_main, 3 view_video.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"actionbar_default"}, new int[] {1}, new int[] {com.taltaro.lib_common.R.layout.actionbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 2);
        sViewsWithIds.put(R.id.view_video, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the action bar is observed, as local field 0.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.taltaro.video_player.widget.VideoPlayerView) bindings[3]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The file also holds module_course's screen of the same layout name: its views stay hidden here.
        for (int id : new int[] {R.id.layout_video, R.id.recycler_view, R.id.layout_download, R.id.small_activity}) {
            root.findViewById(id).setVisibility(View.GONE);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full rebind; bit 0x1 records action bar changes.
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
        // Pending work in the included action bar counts as pending for this binding.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so both observe under one lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // Only a change reported for all properties sets bit 0x1; other ids return false and cause
        // no rebind here.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

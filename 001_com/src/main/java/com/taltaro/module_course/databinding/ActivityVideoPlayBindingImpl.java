/*
 * Concrete binding for activity_video_play. The constructor walks the inflated tree once, collects
 * the id-carrying views and the included layout into an array by fixed index, and hands them to
 * the parent's fields. Rebinds run through a dirty-flag word: bit 0 is set by a change to the
 * included binding and bit 1 by invalidateAll. Each rebind only passes work on to the included
 * binding, since this layout binds no values of its own. Every read and write of the flags holds
 * this object's lock.
 */
package com.taltaro.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_course.BR;
import com.taltaro.module_course.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, holds one include: the layout_small_activity binding lands in slot 1
        // of the bindings array, which is why the constructor casts bindings[1] to
        // LayoutSmallActivityBinding. The size 15 matches the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_activity"},
            new int[] {1},
            new int[] {com.taltaro.lib_common.R.layout.layout_small_activity});
        // Maps each view id to its slot, 2 to 14, with slot 0 kept for the root and slot 1 for the
        // include. A new id needs a free slot here, a matching cast in the constructor and a
        // larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.layout_point, 4);
        sViewsWithIds.put(R.id.layout_download, 5);
        sViewsWithIds.put(R.id.layout_video, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.layout_bottom_star, 8);
        sViewsWithIds.put(R.id.layout_bottom_question, 9);
        sViewsWithIds.put(R.id.layout_bottom_right, 10);
        sViewsWithIds.put(R.id.layout_bottom_kefu, 11);
        sViewsWithIds.put(R.id.text_bottom_star, 12);
        sViewsWithIds.put(R.id.layout_bottom_note, 13);
        sViewsWithIds.put(R.id.img_star, 14);
    }
    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root once and returns 15 slots filled through the two
        // tables above; a slot whose id is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 reserves one observed-field slot, the included binding, which is local
        // field 0 in onFieldChange. Arguments follow the parent's parameter order, not slot order:
        // for example, imgStar comes from slot 14 and layoutBottom from slot 7.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.taltaro.lib_common.player.VideoPlayer2View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.taltaro.lib_common.databinding.LayoutSmallActivityBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Marks this binding as the container of the included one, so a rebind request from the
        // child is passed up to this binding.
        setContainedBinding(this.smallActivity);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that let mapBindings identify the root, freeing the view's tag slot.
        this.mboundView0.setTag(null);
        // The file also holds module_question's screen of the same layout name: its views stay hidden here.
        root.findViewById(R.id.action_bar).setVisibility(View.GONE);
        // Both ids must resolve somewhere under root for these setVisibility calls to succeed;
        // this is done before the first rebind is queued.
        root.findViewById(R.id.layout_main).setVisibility(View.GONE);
        // Stores this binding on the root view, so a later bind() on the same view returns this
        // instance.
        setRootTag(root);
        // Sets the flags and schedules the first rebind, which also rebinds the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        smallActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smallActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smallActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmallActivity((com.taltaro.lib_common.databinding.LayoutSmallActivityBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all), setting bit 0 and returning true; any
     * specific field id returns false.
     */
    private boolean onChangeSmallActivity(com.taltaro.lib_common.databinding.LayoutSmallActivityBinding SmallActivity, int fieldId) {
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
        executeBindingsOn(smallActivity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallActivity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Connects one activity layout to typed view fields. The static tables define 17 view slots: slot
 * 0 is the root LinearLayout, slot 1 is the included actionbar_default binding, and slots 2 to 16
 * are the 15 views with ids. The constructor lets mapBindings fill the slot array in one pass over
 * the root and hands each cast entry to the superclass fields. The layout declares no variables.
 * The action bar is the only observed field, so the dirty flags and overrides mostly forward
 * invalidation, pending checks, lifecycle owner and rebinding to that child binding.
 */
package com.taltaro.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_course.BR;
import com.taltaro.module_course.R;

public class ActivityKefuBindingImpl extends ActivityKefuBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array size 17 matches slots 0 to 16 used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root (slot 0) includes actionbar_default, whose binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default"},
            new int[] {1},
            new int[] {com.taltaro.lib_common.R.layout.actionbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; these slot numbers must match the
        // indices cast in the constructor.
        sViewsWithIds.put(R.id.button, 2);
        sViewsWithIds.put(R.id.button1, 3);
        sViewsWithIds.put(R.id.img_tip, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.iv_head1, 6);
        sViewsWithIds.put(R.id.iv_kuang, 7);
        sViewsWithIds.put(R.id.iv_text, 8);
        sViewsWithIds.put(R.id.layout_qq, 9);
        sViewsWithIds.put(R.id.layout_tip, 10);
        sViewsWithIds.put(R.id.qrcode, 11);
        sViewsWithIds.put(R.id.qrcode1, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.text_tip, 14);
        sViewsWithIds.put(R.id.tv_bottom, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKefuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 17-entry array consumed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityKefuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the included action bar, observed as field id 0.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Registers the action bar as a child binding of this one.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here; the action bar is invalidated directly on the next line
                // instead of through flag 0.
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
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the id and value are ignored and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding must share the lifecycle owner to observe the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the action bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0; individual property changes return
        // false.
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
            // Flags are cleared first; with no expressions of its own, the pass only runs the
            // action bar's bindings.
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

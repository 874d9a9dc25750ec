/*
 * Binds a LinearLayout root that includes the shared action bar layout and holds thirteen other
 * views with ids, none of which get bound expressions. The static tables tell mapBindings where
 * each view goes in a 15-slot array. The private constructor casts those slots into the superclass
 * fields, links the action bar binding and calls invalidateAll. After that, mDirtyFlags is the
 * only tracked state, and each rebind just forwards to the action bar binding.
 */
package com.taltaro.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.lib_common.BR;

public class ActivityKefuTeacherBindingImpl extends ActivityKefuTeacherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots: index 0 is the root, index 1 is the included action bar, and indices
        // 2 to 14 are the thirteen views registered in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root at index 0 includes actionbar_default, and that binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default"},
            new int[] {1},
            new int[] {com.taltaro.lib_common.R.layout.actionbar_default});
        // Maps each view id to its slot in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltaro.lib_common.R.id.layout_main_wx_program, 2);
        sViewsWithIds.put(com.taltaro.lib_common.R.id.text_wx_program_desc, 3);
        sViewsWithIds.put(com.taltaro.lib_common.R.id.text_wx_program_desc1, 4);
        sViewsWithIds.put(com.taltaro.lib_common.R.id.text_wx_program_desc2, 5);
        sViewsWithIds.put(com.taltaro.lib_common.R.id.text_wx_program_btn, 6);
        sViewsWithIds.put(com.taltaro.lib_common.R.id.layout_main_kefu, 7);
        sViewsWithIds.put(com.taltaro.lib_common.R.id.img_card, 8);
        sViewsWithIds.put(com.taltaro.lib_common.R.id.text_desc, 9);
        sViewsWithIds.put(com.taltaro.lib_common.R.id.img_qrCode, 10);
        sViewsWithIds.put(com.taltaro.lib_common.R.id.img_btn, 11);
        sViewsWithIds.put(com.taltaro.lib_common.R.id.text_tip, 12);
        sViewsWithIds.put(com.taltaro.lib_common.R.id.img_tip, 13);
        sViewsWithIds.put(com.taltaro.lib_common.R.id.layout_tip, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKefuTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityKefuTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and reserves observed field 0 for actionBar. The casts
        // follow the superclass parameter order, not slot order, so bindings[11] is passed before
        // bindings[8].
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[3]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[4]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[5]
            );
        // Registers the action bar binding as a child of this one so its changes reach this
        // binding.
        setContainedBinding(actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after the root's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which maps to no variable and only marks the whole binding dirty;
                // the action bar is invalidated on its own just after.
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
        // The action bar keeps its own flags, so pending work there counts even when this
        // binding's flags are zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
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
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultBinding object, int fieldId) {
        // Only a change to the whole object sets flag 0 and returns true to ask for a rebind; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child rebinds, so a change that arrives
            // during executeBindingsOn sets a flag again instead of being lost.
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

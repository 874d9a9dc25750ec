/*
 * Concrete binding for item_da_yi_center that resolves its nine id'd views plus the root
 * LinearLayout in one pass and keeps no variables. A static table maps each view id to a slot. The
 * constructor reads the slots into the parent's fields, tags the root with this binding and marks
 * everything dirty. After that, executeBindings only clears the flag.
 */
package com.taltaro.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.lib_common.BR;
import com.taltaro.lib_common.R;

public class ItemDaYiCenterBindingImpl extends ItemDaYiCenterBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 hold views found by id and slot 0 holds the root, which is why mapBindings
        // below is asked for 10 entries.
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.text_question, 2);
        sViewsWithIds.put(R.id.layout_image, 3);
        sViewsWithIds.put(R.id.img_avatar, 4);
        sViewsWithIds.put(R.id.text_teacher_name, 5);
        sViewsWithIds.put(R.id.text_teacher_tag, 6);
        sViewsWithIds.put(R.id.text_replay, 7);
        sViewsWithIds.put(R.id.text_time, 8);
        sViewsWithIds.put(R.id.layout_item, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDaYiCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDaYiCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked per field rather than in order. For example, img_avatar sits in slot 4
        // and becomes imgAvatar, the first argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because invalidateAll
            // set bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

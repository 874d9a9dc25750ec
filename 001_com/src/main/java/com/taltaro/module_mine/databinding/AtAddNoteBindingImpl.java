/*
 * Connects the add-note layout's views to its abstract binding. It has no includes, no variables
 * and no observed fields. mapBindings fills 13 slots: slot 0 is the root LinearLayout and slots 1
 * to 12 are the views with ids, passed to the superclass in slot order. Without a child binding or
 * observed data, the only state is mDirtyFlags. invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltaro.module_mine.BR;
import com.taltaro.module_mine.R;

public class AtAddNoteBindingImpl extends AtAddNoteBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table means no included layouts, so no child binding is linked or
        // forwarded to.
        sIncludes = null;
        // Twelve id-to-slot entries. Together with root slot 0 they make the 13 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_note, 1);
        sViewsWithIds.put(R.id.iv_add_photo, 2);
        sViewsWithIds.put(R.id.iv_small_window, 3);
        sViewsWithIds.put(R.id.iv_take_photo, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.rl_note_title, 6);
        sViewsWithIds.put(R.id.title_note, 7);
        sViewsWithIds.put(R.id.tv_content_length, 8);
        sViewsWithIds.put(R.id.tv_continue_study, 9);
        sViewsWithIds.put(R.id.tv_note_create_time, 10);
        sViewsWithIds.put(R.id.tv_note_title, 11);
        sViewsWithIds.put(R.id.tv_note_top_save, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtAddNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AtAddNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases. Here slot order
        // matches the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root layout after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag here. Setting it and requesting a rebind just schedules a pass that
     * clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags matter, since there is no child to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification returns false and never triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the lock. No view updates follow, because the layout has no
        // expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

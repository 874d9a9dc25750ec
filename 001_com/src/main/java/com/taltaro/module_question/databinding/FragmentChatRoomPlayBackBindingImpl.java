/*
 * Fills the play back binding's view fields from the inflated tree. The layout has no variables
 * and no observed fields. Views are found purely by id through sViewsWithIds. The dirty flag
 * exists only so the base class sees one pending pass after construction, and executeBindings has
 * nothing to apply beyond clearing it.
 */
package com.taltaro.module_question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_question.R;

import skin.support.constraint.SkinCompatConstraintLayout;

public class FragmentChatRoomPlayBackBindingImpl extends FragmentChatRoomPlayBackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each non-root view is found by id. The root occupies slot 0, giving 16 slots for
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.img_icon_options, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.img_icon_brow, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
        sViewsWithIds.put(R.id.layout_brow, 7);
        sViewsWithIds.put(R.id.recyclerView_brow, 8);
        sViewsWithIds.put(R.id.layout_popup, 9);
        sViewsWithIds.put(R.id.layout_popup_main, 10);
        sViewsWithIds.put(R.id.text_options_1, 11);
        sViewsWithIds.put(R.id.text_options_2, 12);
        sViewsWithIds.put(R.id.text_options_3, 13);
        sViewsWithIds.put(R.id.text_options_4, 14);
        sViewsWithIds.put(R.id.layout_loading, 15);
    }
    // views
    @NonNull
    private final SkinCompatConstraintLayout rootLayout;

    public FragmentChatRoomPlayBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Zero observed fields, since nothing in this layout listens to observable data.
     */
    private FragmentChatRoomPlayBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.taltaro.lib_common.view.SkinCompatRecyclerView) bindings[1]
            , (com.taltaro.lib_common.view.SkinCompatRecyclerView) bindings[8]
            , (com.taltaro.lib_common_player.MediumTextView) bindings[11]
            , (com.taltaro.lib_common_player.MediumTextView) bindings[12]
            , (com.taltaro.lib_common_player.MediumTextView) bindings[13]
            , (com.taltaro.lib_common_player.MediumTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared once it has been located.
        this.rootLayout = (SkinCompatConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a single flag so hasPendingBindings reports true until the next executeBindings clears
     * it.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and ignores the value, whatever the id passed in.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flags, which makes hasPendingBindings report false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

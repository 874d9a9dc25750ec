/*
 * Links an inflated comment row to its binding object. The static table assigns thirteen view ids
 * to slots 1 to 13 of the array that mapBindings fills, with the root LinearLayout in slot 0. The
 * private constructor casts each slot and passes them up in the parameter order of
 * ItemShopDetailCommentBinding. No variables or observed fields exist, so a rebind only clears
 * mDirtyFlags.
 */
package com.taltaro.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_course.BR;
import com.taltaro.module_course.R;

public class ItemShopDetailCommentBindingImpl extends ItemShopDetailCommentBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered in put order, from text_nick at 1 to layout_image at 13, and this
        // order differs from the base field order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_nick, 1);
        sViewsWithIds.put(R.id.text_tip, 2);
        sViewsWithIds.put(R.id.text_time, 3);
        sViewsWithIds.put(R.id.text_comment, 4);
        sViewsWithIds.put(R.id.score, 5);
        sViewsWithIds.put(R.id.text_label, 6);
        sViewsWithIds.put(R.id.profile, 7);
        sViewsWithIds.put(R.id.layout_3, 8);
        sViewsWithIds.put(R.id.text_replay, 9);
        sViewsWithIds.put(R.id.layout_link, 10);
        sViewsWithIds.put(R.id.text_link, 11);
        sViewsWithIds.put(R.id.layout_split_view, 12);
        sViewsWithIds.put(R.id.layout_image, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShopDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root slot plus thirteen mapped ids, so bindings has indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemShopDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to match the base constructor: for example, layoutImage takes bindings[13],
        // score takes bindings[5] cast to CommentStarView, and textNick takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.taltaro.lib_common.view.CommentStarView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0, so the binding counts as pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means an invalidation has not been executed yet.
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

/*
 * Binds a layout whose root LinearLayout holds six views with ids, among them a MaskImageView
 * cover and two TextViews, and has no binding expressions. The constructor maps the inflated tree
 * into a seven-slot array, hands the slots to the superclass and then marks itself dirty.
 * executeBindings only clears that mark, so the views keep whatever the caller sets on them
 * directly.
 */
package com.taltaro.module_class.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.BR;
import com.taltaro.module_class.R;

public class ItemStudyVideoMoreBindingImpl extends ItemStudyVideoMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and each id here gets the slot number it is paired with, so the
        // array built by mapBindings needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_left, 1);
        sViewsWithIds.put(R.id.layout_item_video, 2);
        sViewsWithIds.put(R.id.image_cover, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_time, 5);
        sViewsWithIds.put(R.id.view_right, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStudyVideoMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStudyVideoMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order: the cover (slot 3) comes
        // first and the left view (slot 1) comes fifth.
        super(bindingComponent, root, 0
            , (com.taltaro.lib_common.view.MaskImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so invalidation sets 0x1, and hasPendingBindings stays true
                // until executeBindings resets the flags to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
}

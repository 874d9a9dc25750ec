/*
 * Concrete binding for item_user_info_photo. mapBindings walks the tree once into a six-slot
 * array: the root in slot 0, and view_top, layout_main, text_title, image_avatar and image_arrow
 * in slots 1 to 5. The constructor passes those views to the parent, retags the root and requests
 * a pass. Dirty state lives in one long guarded by the instance lock. Because variables and field
 * changes are refused, each pass only clears that state.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltaro.module_mine.BR;
import com.taltaro.module_mine.R;

public class ItemUserInfoPhotoBindingImpl extends ItemUserInfoPhotoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of these puts fixes the slot numbers the constructor reads later.
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.layout_main, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.image_avatar, 4);
        sViewsWithIds.put(R.id.image_arrow, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserInfoPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 equals the root slot plus the five registered ids; a smaller length would leave a slot
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserInfoPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in parameter order: slot 5 (image_arrow) first, then slot 4
        // (image_avatar), slot 2, slot 3 and slot 1 (view_top).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so setRootTag can store the binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow every assignment, because it requests the first pass over this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes bit 0, the only flag mapped for this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has taken and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This binding declares no variables, so every id is rejected.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset share one lock, so a flag set by another thread is not
            // silently dropped.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

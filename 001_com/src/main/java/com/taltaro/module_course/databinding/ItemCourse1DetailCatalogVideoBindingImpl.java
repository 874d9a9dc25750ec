/*
 * Connects an inflated course catalog item to its binding object. A static table assigns each of
 * twelve view ids a slot. The public constructor asks mapBindings to collect those views into an
 * array, and the private constructor hands them to the parent in the parent's field order. No
 * variables or observable fields exist, so the dirty flag only records that a binding pass is
 * pending: invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings
 * clears it.
 */
package com.taltaro.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_course.BR;
import com.taltaro.module_course.R;

public class ItemCourse1DetailCatalogVideoBindingImpl extends ItemCourse1DetailCatalogVideoBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root LinearLayout. The array size passed to
        // mapBindings (13) must be one more than the highest slot here (12).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_status, 1);
        sViewsWithIds.put(R.id.text_enter, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.text_time, 4);
        sViewsWithIds.put(R.id.img_star, 5);
        sViewsWithIds.put(R.id.layout_download, 6);
        sViewsWithIds.put(R.id.progress_bar_download, 7);
        sViewsWithIds.put(R.id.text_download, 8);
        sViewsWithIds.put(R.id.text_download_desc, 9);
        sViewsWithIds.put(R.id.img_download, 10);
        sViewsWithIds.put(R.id.text_freeze, 11);
        sViewsWithIds.put(R.id.layout_3, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCourse1DetailCatalogVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns 13 entries: slot 0 for the root and
        // slots 1 to 12 placed by id according to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCourse1DetailCatalogVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example, slot
        // 10 (img_download) goes first and slot 1 (img_status) third. Reordering either side swaps
        // views between fields, or makes a cast throw ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, since mapBindings has already read it to find slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks a first pass as pending and schedules it, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set here and read or cleared in the other two methods, so every access holds
        // this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts. With only flag 0 defined, this is true from invalidateAll
            // until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable is tracked and no
        // field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flag and leaves every
        // view as it is.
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

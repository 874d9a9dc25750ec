/*
 * Maps the views of the product group child layout into the parent fields and manages its dirty
 * flag. sViewsWithIds gives eight ids slots 1 to 8, and mapBindings fills a nine-slot array whose
 * slot 0 is the root LinearLayout. The private constructor casts each slot into the parent's
 * fields. Because the root is a named field, there is no separate private root reference, and the
 * constructor clears llGroupChildRoot's tag directly. invalidateAll sets one flag and
 * executeBindings clears it, both under the object's lock.
 */
package com.taltaro.module_question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.R;

public class ItemFragmentHomeProdectGroupChildBindingImpl extends ItemFragmentHomeProdectGroupChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The table order sets the slot numbers. For example, tv_product_person_count_end takes
        // slot 5 and is passed last as tvProductPersonCountEnd.
        sViewsWithIds.put(R.id.iv_product_img, 1);
        sViewsWithIds.put(R.id.auto_ver_scroll_tv, 2);
        sViewsWithIds.put(R.id.fbl_tag, 3);
        sViewsWithIds.put(R.id.ll_watch_end, 4);
        sViewsWithIds.put(R.id.tv_product_person_count_end, 5);
        sViewsWithIds.put(R.id.tv_product_name, 6);
        sViewsWithIds.put(R.id.ll_watch, 7);
        sViewsWithIds.put(R.id.tv_product_person_count, 8);
    }

    public ItemFragmentHomeProdectGroupChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFragmentHomeProdectGroupChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as llGroupChildRoot, fourth in the parameter list.
        super(bindingComponent, root, 0
            , (com.taltaro.lib_common.view.AutoVerticalScrollTextView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The parent constructor has already assigned llGroupChildRoot, so it holds bindings[0]
        // here.
        this.llGroupChildRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flag to bit 0, and requestRebind then schedules executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

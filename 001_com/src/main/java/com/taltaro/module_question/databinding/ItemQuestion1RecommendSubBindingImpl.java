/*
 * Concrete binding for item_question_1_recommend_sub. Its constructor fills a seven-slot array
 * from the view tree through mapBindings, casts each slot into the parent's fields, records itself
 * on the root and schedules a first pass. The layout has no variables, so its only state is the
 * dirty-flag word, which invalidateAll sets and executeBindings clears.
 */
package com.taltaro.module_question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_question.R;

public class ItemQuestion1RecommendSubBindingImpl extends ItemQuestion1RecommendSubBinding {

    // views for binding
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers index the bindings array; slot 0 is the root, which needs no id entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_money_unit, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_money_original, 5);
        sViewsWithIds.put(R.id.tv_people_num, 6);
    }

    public ItemQuestion1RecommendSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus six ids numbered 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQuestion1RecommendSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot numbers in sViewsWithIds, not field order. For example,
        // tv_money was put at 4, so tvMoney gets bindings[4], and the root in bindings[0] becomes
        // layout_3.
        super(bindingComponent, root, 0
            , (com.taltaro.lib_common.view.MaskImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[2]
            );
        // layout_3 is the root here, so this resets the root's plain tag, reading the field the
        // super call just stored.
        this.layout_3.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the first executeBindings pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with hasPendingBindings and executeBindings.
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
        // No variables exist for this layout, so the value is discarded and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}

/*
 * Concrete binding for the shop item layout, whose ConstraintLayout root holds img_cover,
 * text_title, tv_money, tv_money_unit and tv_people_num. The public constructor maps the tree into
 * six slots, and the private one passes them to the base class in that class's parameter order. A
 * dirty-flag word guarded by this object's monitor tracks pending rebinds, and a rebind only
 * clears that flag.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.R;

public class ItemFragmentHomeShopBindingImpl extends ItemFragmentHomeShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this order: img_cover 1, text_title 2, tv_money_unit 3, tv_money 4,
        // tv_people_num 5, with 0 left for the root.
        sViewsWithIds.put(R.id.img_cover, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.tv_money_unit, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_people_num, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFragmentHomeShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFragmentHomeShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor rather than slot order, so slot 4 (tvMoney) is
        // passed before slot 3 (tvMoneyUnit).
        super(bindingComponent, root, 0
            , (com.taltaro.lib_common.view.MaskImageView) bindings[1]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[2]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[4]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it, so a change made on another thread is seen.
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
}

/*
 * Connects the menu-sub binding fields to the views found in an inflated RelativeLayout tree.
 * sViewsWithIds assigns slots 1 to 7 to the id-bearing views, and mapBindings fills an eight-slot
 * array with the root in slot 0. The private constructor casts each slot into the parent's fields
 * and then tags the root. Rebinding state is a single dirty flag that invalidateAll sets and
 * executeBindings clears under the object's lock.
 */
package com.taltaro.module_question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.R;

public class ItemFragmentHomeMenuSubBindingImpl extends ItemFragmentHomeMenuSubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers must match the bindings indexes used in the private constructor. For
        // example, view_top gets slot 1 and is passed as the viewTop argument.
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.view_bottom, 2);
        sViewsWithIds.put(R.id.view_left, 3);
        sViewsWithIds.put(R.id.view_Right, 4);
        sViewsWithIds.put(R.id.layout_item_1, 5);
        sViewsWithIds.put(R.id.iv_icon_1, 6);
        sViewsWithIds.put(R.id.tv_title_1, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFragmentHomeMenuSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 8: the highest slot, 7, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFragmentHomeMenuSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 6 comes
        // first for the icon and slot 1 comes last for viewTop.
        super(bindingComponent, root, 0
            , (skin.support.widget.SkinCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0 rather than adding to the flag, since this layout has only one
                // dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed, which matches the local field count 0
        // given to the parent.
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

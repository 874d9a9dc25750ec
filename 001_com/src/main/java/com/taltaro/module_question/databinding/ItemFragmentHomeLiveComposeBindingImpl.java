/*
 * Wires the compose item layout to its typed fields. A static table gives five view ids the slots
 * 1 to 5, and mapBindings fills a 6-element array with the root FlexboxLayout in slot 0. The
 * private constructor casts each slot and passes the views to the parent in its parameter order.
 * The remaining methods only keep a dirty flag, because the layout has no variables or observable
 * fields.
 */
package com.taltaro.module_question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.R;

public class ItemFragmentHomeLiveComposeBindingImpl extends ItemFragmentHomeLiveComposeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay unique and below 6, the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.layout_linear, 2);
        sViewsWithIds.put(R.id.layout_expand, 3);
        sViewsWithIds.put(R.id.text_expand, 4);
        sViewsWithIds.put(R.id.img_arrow, 5);
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout rootLayout;

    public ItemFragmentHomeLiveComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFragmentHomeLiveComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, imgArrow is
        // first and reads bindings[5] from R.id.img_arrow, and viewTop is last and reads
        // bindings[1].
        super(bindingComponent, root, 0
            , (com.taltaro.lib_common.view.DarkImageView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root view, as the cast to FlexboxLayout shows; it is kept privately here.
        this.rootLayout = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled pass runs only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks a rebind as pending; hasPendingBindings treats any non-zero
                // value as pending.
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
            // Only clears the flag, since no expression updates any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

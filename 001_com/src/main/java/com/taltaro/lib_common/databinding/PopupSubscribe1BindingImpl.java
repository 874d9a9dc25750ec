/*
 * Resolves the eight identified views of popup_subscribe_1 and its ConstraintLayout root with one
 * mapBindings walk, passes the views to PopupSubscribe1Binding, and keeps a dirty flag guarded by
 * the instance lock. Nothing is observed and no variables are kept, so executeBindings just clears
 * the flag that invalidateAll sets to 1 and hasPendingBindings tests.
 */
package com.taltaro.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.lib_common.R;

public class PopupSubscribe1BindingImpl extends PopupSubscribe1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array indexes for mapBindings: eight ids in slots 1 to 8, plus the root
        // in slot 0, make the size of 9 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.img_cover, 3);
        sViewsWithIds.put(R.id.text_desc, 4);
        sViewsWithIds.put(R.id.text_push_app, 5);
        sViewsWithIds.put(R.id.switch_push_app, 6);
        sViewsWithIds.put(R.id.text_push_wx, 7);
        sViewsWithIds.put(R.id.switch_push_wx, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupSubscribe1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupSubscribe1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two switches come from slots 6 and 8 and go to switchPushApp and switchPushWx in
        // that order; changing a slot in the table requires changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[3]
            , (com.taltaro.lib_common.view.SwitchButton) bindings[6]
            , (com.taltaro.lib_common.view.SwitchButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[1]
            );
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Resetting to 0 is the whole binding pass, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

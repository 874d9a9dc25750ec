/*
 * Connects the views of the subject item layout to the fields of its abstract binding base, and
 * runs a binding cycle that has nothing to bind. The public constructor maps the view tree into a
 * two-slot array. The private one passes the container and the text view up to the base, then
 * marks the binding dirty so that a rebind is queued. The layout reads no variables or observed
 * fields, so executeBindings only clears the dirty flag.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.MediumBoldTextView;

public class ItemPopupDaYiAskSelectSubjectBindingImpl extends ItemPopupDaYiAskSelectSubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapped array is the root, so the view with id text is placed in slot 1.
        // The private constructor reads it back from that slot.
        sViewsWithIds.put(R.id.text, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll call narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemPopupDaYiAskSelectSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPopupDaYiAskSelectSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (MediumBoldTextView) bindings[1]
            );
        // Clears the tag that inflation left on the root. setRootTag then records this binding on
        // the root view, so later lookups from that view return this object.
        this.layoutMain.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}

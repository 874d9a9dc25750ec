/*
 * Binds the selectable subject item, made of a text view and a selection image, to its abstract
 * base, and runs a binding cycle that has nothing to bind. The public constructor maps the view
 * tree into a three-slot array. The private one passes slots 2, 0 and 1 up as image, container and
 * text, then marks the binding dirty and requests a rebind. With no variables or observed fields,
 * executeBindings only resets the flags.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.MediumBoldTextView;

public class ItemPopupDaYiAskSelectSubjectRightBindingImpl extends ItemPopupDaYiAskSelectSubjectRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        // These slot numbers must match the indices read in the private constructor: 1 is text, 2
        // is img_selected, and 0 stays reserved for the root.
        sViewsWithIds.put(R.id.img_selected, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemPopupDaYiAskSelectSubjectRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPopupDaYiAskSelectSubjectRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (MediumBoldTextView) bindings[1]
            );
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 and calling requestRebind makes the next pending pass run
                // executeBindings once. hasPendingBindings reports true until that pass clears the
                // flags.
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

/*
 * Binds the popup layout's views to typed fields. The constructor walks the inflated tree once,
 * puts the root and eight id-mapped views into a nine-slot array, and passes them to the parent
 * constructor. The layout has no bound expressions, so the rebind cycle only moves a dirty flag:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public class PopupUserCollectInfoBindingImpl extends PopupUserCollectInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is always the root, so mapped ids start at 1, and the 9 given to mapBindings is
        // the top slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_top_bg, 1);
        sViewsWithIds.put(R.id.layout_text, 2);
        sViewsWithIds.put(R.id.text_title_1, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_desc, 5);
        sViewsWithIds.put(R.id.text_submit, 6);
        sViewsWithIds.put(R.id.text_cancel, 7);
        sViewsWithIds.put(R.id.img_close, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupUserCollectInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupUserCollectInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 8 comes first.
        // Swapping two arguments of the same type still compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (com.taltaro.lib_common.view.DarkImageView) bindings[8]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[6]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the root carried for mapping, so the root's tag is free again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and schedules the first rebind.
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
        // Only clears the flag; after this, hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

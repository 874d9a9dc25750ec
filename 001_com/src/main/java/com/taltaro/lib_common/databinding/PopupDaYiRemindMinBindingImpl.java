/*
 * Concrete binding for popup_da_yi_remind_min. It finds the root LinearLayout and the one view
 * with an id, then keeps one dirty flag. The constructor maps the tree, clears the root marker
 * tag, registers itself on the root and schedules a first pass. Because executeBindings sets no
 * view values, each pass only resets the flag.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public class PopupDaYiRemindMinBindingImpl extends PopupDaYiRemindMinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_open takes slot 1, since slot 0 is kept for the root.
        sViewsWithIds.put(R.id.btn_open, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PopupDaYiRemindMinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root plus btn_open, as listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupDaYiRemindMinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The root carries no id, so it is reached only through slot 0.
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the marker tag read during mapping.
        this.rootLayout.setTag(null);
        // Links this binding to the root so lookups on that view find it.
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings reports true until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Posts the rebind rather than running it inline.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Accepts any variable id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field listeners were registered, since the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; no views are touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for view_list_foot, a layout with several root views, mapped into three slots.
 * Slots 0 and 1 are the tagged footLoading and footNoMore views, and slot 2 is the ProgressBar,
 * found by its id. The layout declares no variables, so the binding keeps only a dirty flag under
 * the instance lock, set by invalidateAll and cleared by executeBindings.
 */
package com.velnofen.view.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnofen.view.R;

public class ViewListFootBindingImpl extends ViewListFootBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ProgressBar is found by id, not by a binding tag, so it is listed here with its
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public ViewListFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Three slots: the two tagged views plus the ProgressBar from sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewListFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root; slot 2 is filled through the id table above.
        super(bindingComponent, roots[0], 0
            ,(android.widget.RelativeLayout) bindings[0]
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.widget.ProgressBar) bindings[2]
            );
        // Only the tagged views have their marker tags removed; the ProgressBar was found by id,
        // so its tag is left alone.
        this.footLoading.setTag(null);
        this.footNoMore.setTag(null);
        // Marks every root with this binding for later lookup by bind.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything, since there is nothing else to track.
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

        return true;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for view_list_empty_view, a layout with more than one root view. The roots
 * array is mapped into two slots: slot 0 is the ImageView and slot 1 is the TextView. roots[0]
 * serves as the binding's root. Because the layout declares no variables, the binding tracks only
 * a dirty flag under the instance lock. invalidateAll sets the flag, and executeBindings clears
 * it.
 */
package com.velnofen.view.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewListEmptyViewBindingImpl extends ViewListEmptyViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewListEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Maps tagged views from all roots into two slots; no views are looked up by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewListEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root view; the others stay reachable only through
        // the roots array.
        super(bindingComponent, roots[0], 0
            ,(android.widget.TextView) bindings[1]
            ,(android.widget.ImageView) bindings[0]
            );
        // Removes the layout's marker tags from both views once they have been mapped.
        this.idText.setTag(null);
        this.ivCover.setTag(null);
        // Tags every root with this binding, so bind can find it from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for everything, since there are no variables to track separately.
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
            // With no expressions to evaluate, clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout that has no variables and no views with ids. The public constructor maps the
 * single root view, and the private one clears that view's tag, tags the roots and marks the
 * binding dirty. invalidateAll sets one dirty bit and requests a rebind. executeBindings only
 * clears the flags, so hasPendingBindings is false once the first bind has run. Every read or
 * write of mDirtyFlags holds the instance lock.
 */
package com.velnofen.view.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_list_no_more_view, built from its root views; the layout has no views with ids.
 */
public class ViewListNoMoreViewBindingImpl extends ViewListNoMoreViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewListNoMoreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // A count of 1 gives a one-slot array that holds the root view; the null includes and ids
        // mean nothing else is looked up.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ViewListNoMoreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange can always answer
        // false.
        super(bindingComponent, roots[0], 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in use, and it replaces the all-ones starting value.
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
        // Every id is accepted and dropped, since there are no variables to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are bound, so clearing the flags is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the package layout. It maps the inflated tree into a nine-slot array,
 * passes the named views to the parent constructor in its argument order and keeps the top
 * LinearLayout privately. The layout declares no variables, so invalidation only sets a flag, and
 * executeBindings clears it without touching any view.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public class ActivityDayiPackageBindingImpl extends ActivityDayiPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the views in the layout, not the constructor order. For
        // example, R.id.tab_da_yi_mine maps to 5, so bindings[5] becomes tabDaYiMine, the third
        // constructor argument.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tab_da_yi_center, 2);
        sViewsWithIds.put(R.id.text_da_yi_center, 3);
        sViewsWithIds.put(R.id.view_da_yi_center, 4);
        sViewsWithIds.put(R.id.tab_da_yi_mine, 5);
        sViewsWithIds.put(R.id.text_da_yi_mine, 6);
        sViewsWithIds.put(R.id.view_da_yi_mine, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDayiPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in slot 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDayiPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[3]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // The root sits in slot 0 and is cast to LinearLayout; its tag is cleared before
        // setRootTag attaches this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the first scheduled rebind sees a fully built
        // binding.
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
        // Returns true for any variable id and stores nothing, since the layout has no variables.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}

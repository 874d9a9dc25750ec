/*
 * Builds the binding for the activity_da_yi_center layout. It maps the inflated view tree into an
 * array, passes eleven views that have ids to the parent constructor, and keeps the root
 * LinearLayout in its own field. The layout binds no variables, so a rebind only sets and clears
 * one dirty bit: invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings resets it.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public class ActivityDaYiCenterBindingImpl extends ActivityDaYiCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 is reserved for the root, so these
        // 11 entries fill slots 1 to 11.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tab_da_yi_center, 3);
        sViewsWithIds.put(R.id.text_da_yi_center, 4);
        sViewsWithIds.put(R.id.view_da_yi_center, 5);
        sViewsWithIds.put(R.id.tab_da_yi_mine, 6);
        sViewsWithIds.put(R.id.text_da_yi_mine, 7);
        sViewsWithIds.put(R.id.view_da_yi_mine, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.layout_ask, 10);
        sViewsWithIds.put(R.id.view_icon, 11);
    }

    public ActivityDaYiCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-element array. The size must
        // be one more than the largest slot in sViewsWithIds, which is 11 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDaYiCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, layout_ask sits
        // in slot 10 but is the third view passed, so any change to sViewsWithIds must be matched
        // here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[4]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is only needed by mapBindings, so it is cleared here. setRootTag
        // then links the root view to this binding.
        this.rootLayout.setTag(null);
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

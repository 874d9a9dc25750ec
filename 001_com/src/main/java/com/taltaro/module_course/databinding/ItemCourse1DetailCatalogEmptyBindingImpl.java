/*
 * Concrete binding for the empty-catalog item that maps its root LinearLayout and one included
 * layout, and keeps the included binding in step with its own. The included binding is registered
 * as a child and treated as observable field 0. Invalidation, pending-binding checks, lifecycle
 * owner changes and executeBindings therefore all pass through to it. Two dirty bits are tracked:
 * 0x2 is set by a full invalidation and 0x1 by a change reported from the included binding.
 */
package com.taltaro.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_course.BR;
import com.taltaro.module_course.R;

public class ItemCourse1DetailCatalogEmptyBindingImpl extends ItemCourse1DetailCatalogEmptyBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes table is sized to the two binding slots. The include sits under the root in
        // slot 0, and its binding fills slot 1, inflated from view_list_empty_view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_list_empty_view"},
            new int[] {1},
            new int[] {com.velnofen.view.R.layout.view_list_empty_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCourse1DetailCatalogEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCourse1DetailCatalogEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for layoutEmpty.
        super(bindingComponent, root, 1
            , (com.velnofen.view.databinding.ViewListEmptyViewBinding) bindings[1]
            );
        // Registers layoutEmpty as contained so it is handled as a child of this binding.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child does not otherwise receive the lifecycle owner, so it is forwarded here.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, layoutEmpty, is handled, and any other id falls through to
                // false.
                return onChangeLayoutEmpty((com.velnofen.view.databinding.ViewListEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.velnofen.view.databinding.ViewListEmptyViewBinding LayoutEmpty, int fieldId) {
        // A change of every property (BR._all) in the child sets bit 0x1 and returns true so a
        // rebind is requested. For example, flags 0 become 0x1, and hasPendingBindings stays true
        // until executeBindings resets them. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

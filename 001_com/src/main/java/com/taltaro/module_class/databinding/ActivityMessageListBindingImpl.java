/*
 * Fills ActivityMessageListBinding from an inflated layout whose LinearLayout root holds an
 * included action bar, a RelativeLayout that itself includes layout_no_message, a refresh layout
 * and a LoadMoreRecyclerView. mapBindings fills a six-slot array: 0 root, 1 action-bar binding, 2
 * the RelativeLayout, 3 no-message binding, 4 refresh layout, 5 list. The two included bindings
 * are local fields 0 and 1, with dirty bits 0x1 and 0x2, while bit 0x4 stands for this binding
 * itself. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * both children.
 */
package com.taltaro.module_class.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.BR;
import com.taltaro.module_class.R;

public class ActivityMessageListBindingImpl extends ActivityMessageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Includes are keyed by the slot of their parent: the action bar sits inside slot 0, and
        // the no-message layout sits inside slot 2.
        sIncludes.setIncludes(0,
            new String[] {"actionbar_default"},
            new int[] {1},
            new int[] {R.layout.actionbar_default});
        sIncludes.setIncludes(2,
            new String[] {"layout_no_message"},
            new int[] {3},
            new int[] {R.layout.layout_no_message});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are filled by id, after include slots 1 and 3.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so bindings[5] is passed before
        // bindings[4].
        super(bindingComponent, root, 2
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[1]
            , (com.taltaro.lib_common.databinding.LayoutNoMessageBinding) bindings[3]
            , (com.taltaro.lib_common.view.LoadMoreRecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        // Clears the tag on the RelativeLayout that hosts the no-message include once the slot
        // array is built.
        this.mboundView2.setTag(null);
        setContainedBinding(this.actionBar);
        // Both included bindings are registered as children of this one.
        setContainedBinding(this.noMessage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own bit 0x4; each child records its own invalidation.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        noMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        // Pending work in either child also counts, checked after this binding's own flags.
        if (noMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        noMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the action bar and field 1 the no-message layout; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultBinding) object, fieldId);
            case 1 :
                return onChangeNoMessage((com.taltaro.lib_common.databinding.LayoutNoMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoMessage(com.taltaro.lib_common.databinding.LayoutNoMessageBinding NoMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, flags at 0 become 0x2, so hasPendingBindings returns true until
                    // executeBindings clears them.
                    mDirtyFlags |= 0x2L;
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
        // Children rebind in field order, action bar first.
        executeBindingsOn(actionBar);
        executeBindingsOn(noMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): noMessage
        flag 2 (0x4L): null
    flag mapping end*/
}

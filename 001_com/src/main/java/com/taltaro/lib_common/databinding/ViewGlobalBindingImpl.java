/*
 * Binds a layout whose root is a NestedScrollView and hands twelve of its child views to
 * ViewGlobalBinding. The layout has no variables, so binding work only sets and clears a dirty
 * flag. The constructor first collects the views into a slot array with mapBindings, passes them
 * to the superclass, then marks everything dirty so a first rebind is scheduled. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object lock.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public class ViewGlobalBindingImpl extends ViewGlobalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is
        // reserved for the root, so the ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_compile_time, 1);
        sViewsWithIds.put(R.id.text_recreate, 2);
        sViewsWithIds.put(R.id.text_env, 3);
        sViewsWithIds.put(R.id.btn_dev, 4);
        sViewsWithIds.put(R.id.btn_cp, 5);
        sViewsWithIds.put(R.id.btn_pro, 6);
        sViewsWithIds.put(R.id.btn_mock, 7);
        sViewsWithIds.put(R.id.text_js, 8);
        sViewsWithIds.put(R.id.text_user, 9);
        sViewsWithIds.put(R.id.text_umeng, 10);
        sViewsWithIds.put(R.id.auth_token_btn, 11);
        sViewsWithIds.put(R.id.shicao_main, 12);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ViewGlobalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 is the root slot plus the twelve id slots, so it must cover index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewGlobalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor takes its views, not in slot
        // order. For example, slot 11 (auth_token_btn) goes first as a Button, and slot 12
        // (shicao_main) goes sixth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Slot 0 is the NestedScrollView root; its tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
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
        // Stores nothing and reports true for any variable id.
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
            // Clearing the flag is the whole rebind. hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

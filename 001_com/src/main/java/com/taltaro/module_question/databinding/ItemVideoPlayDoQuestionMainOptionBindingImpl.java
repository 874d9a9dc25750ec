/*
 * Concrete binding for the option layout: it finds the five views once through a 5-slot array and
 * passes them to the base class. A one-bit dirty flag drives an empty rebind cycle. invalidateAll
 * sets the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reads
 * it, each under the instance lock.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.R;

public class ItemVideoPlayDoQuestionMainOptionBindingImpl extends ItemVideoPlayDoQuestionMainOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4; slot 0 is the root, found by its tag rather than by id.
        sViewsWithIds.put(R.id.img_option, 1);
        sViewsWithIds.put(R.id.text_option, 2);
        sViewsWithIds.put(R.id.text_content, 3);
        sViewsWithIds.put(R.id.img_status, 4);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVideoPlayDoQuestionMainOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus four ids. For example, text_content is slot 3, cast to HtmlView
        // for textContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoPlayDoQuestionMainOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.taltaro.lib_common.view.HtmlView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Frees the root's plain tag after lookup; setRootTag then links this binding to the root.
        this.layout_3.setTag(null);
        setRootTag(root);
        // Last step, so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this layout needs.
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
        // No variables exist, so any id is answered true without keeping the value.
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
            // Nothing to evaluate, so executeBindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
}

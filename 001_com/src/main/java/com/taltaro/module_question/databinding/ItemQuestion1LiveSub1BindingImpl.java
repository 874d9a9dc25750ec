/*
 * Concrete binding for item_question_1_live_sub1. The constructor locates the nine id-bearing
 * views and the root in one scan, then passes them to the base class. The layout's root is the
 * LinearLayout exposed as layout_3 rather than a private field. The rest tracks a single dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.R;

public class ItemQuestion1LiveSub1BindingImpl extends ItemQuestion1LiveSub1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root. For example, R.id.tv_people_num
        // maps to slot 7, which becomes tvPeopleNum.
        sViewsWithIds.put(R.id.view_split, 1);
        sViewsWithIds.put(R.id.layout_main, 2);
        sViewsWithIds.put(R.id.live_label, 3);
        sViewsWithIds.put(R.id.img_teacher, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_sub_title, 6);
        sViewsWithIds.put(R.id.tv_people_num, 7);
        sViewsWithIds.put(R.id.btn_live, 8);
        sViewsWithIds.put(R.id.view_split_right, 9);
    }

    public ItemQuestion1LiveSub1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 equals the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemQuestion1LiveSub1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as layout_3. Each cast has to match its slot's view
        // type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[8]
            , (com.taltaro.lib_common.view.MaskImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clears the root's tag through layout_3 before setRootTag attaches this binding to the
        // root view.
        this.layout_3.setTag(null);
        setRootTag(root);
        // Marks a rebind pending right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1 under the lock before requesting a rebind.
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
        // Takes any variable id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate. Zeroing the flag ends the pending state until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

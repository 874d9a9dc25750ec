/*
 * Binding for a layout with a root LinearLayout and fifteen id-mapped views. Those views are two
 * Buttons, an EditText, four ImageViews, four LinearLayouts and four TextViews. The static table
 * assigns each id a slot from 1 to 15. The public constructor walks the view tree into a 16-slot
 * array, and the private constructor casts each slot to its widget type and hands it to the
 * superclass. A dirty-flag long, locked on the instance, connects invalidateAll,
 * hasPendingBindings and executeBindings. Nothing is bound from data, so a rebind only clears the
 * flag.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.BR;
import com.taltaro.module_question.R;

public class PopupExamErrorBindingImpl extends PopupExamErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no other binding layout is included.
        sIncludes = null;
        // Maps ids to slots in the order they are put, starting at 1 because slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_submit, 2);
        sViewsWithIds.put(R.id.edit, 3);
        sViewsWithIds.put(R.id.image_type0, 4);
        sViewsWithIds.put(R.id.image_type1, 5);
        sViewsWithIds.put(R.id.image_type2, 6);
        sViewsWithIds.put(R.id.image_type3, 7);
        sViewsWithIds.put(R.id.layout_type0, 8);
        sViewsWithIds.put(R.id.layout_type1, 9);
        sViewsWithIds.put(R.id.layout_type2, 10);
        sViewsWithIds.put(R.id.layout_type3, 11);
        sViewsWithIds.put(R.id.text_edit_num, 12);
        sViewsWithIds.put(R.id.text_type1, 13);
        sViewsWithIds.put(R.id.text_type2, 14);
        sViewsWithIds.put(R.id.text_type3, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupExamErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopupExamErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or a ClassCastException is thrown.
        // For example, image_type2 was put at slot 6, so bindings[6] is cast to ImageView and
        // passed as the sixth view argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 always holds the root, which is not exposed as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Queues the rebind instead of running it now.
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
        // Takes no variables; returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step; no views are updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding for activity_da_yi_ask. A static table assigns each of 24 view ids a
 * slot, mapBindings fills a 25-slot array from the inflated tree, and the private constructor
 * casts each slot to the type the parent expects. After tagging the root it calls invalidateAll,
 * which starts the dirty-flag cycle. There are no variables or observed fields, so executeBindings
 * only clears the flag.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public class ActivityDaYiAskBindingImpl extends ActivityDaYiAskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 24 in the order the ids are registered here. Slot 0 belongs to the
        // root and is not listed in this table.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.text_ask, 2);
        sViewsWithIds.put(R.id.layout_main, 3);
        sViewsWithIds.put(R.id.text_da_yi_time, 4);
        sViewsWithIds.put(R.id.text_da_yi_time1, 5);
        sViewsWithIds.put(R.id.edit_text, 6);
        sViewsWithIds.put(R.id.layout_image, 7);
        sViewsWithIds.put(R.id.layout_action, 8);
        sViewsWithIds.put(R.id.img_select_image, 9);
        sViewsWithIds.put(R.id.img_select_camera, 10);
        sViewsWithIds.put(R.id.img_select_edit_undo, 11);
        sViewsWithIds.put(R.id.img_select_edit_redo, 12);
        sViewsWithIds.put(R.id.img_select_keyboard, 13);
        sViewsWithIds.put(R.id.layout_selector, 14);
        sViewsWithIds.put(R.id.layout_select_subject, 15);
        sViewsWithIds.put(R.id.img_da_yi_select_subject_add, 16);
        sViewsWithIds.put(R.id.text_da_yi_select_subject, 17);
        sViewsWithIds.put(R.id.img_da_yi_select_subject_close, 18);
        sViewsWithIds.put(R.id.layout_select_type, 19);
        sViewsWithIds.put(R.id.img_da_yi_select_type_add, 20);
        sViewsWithIds.put(R.id.text_da_yi_select_type, 21);
        sViewsWithIds.put(R.id.img_da_yi_select_type_close, 22);
        sViewsWithIds.put(R.id.layout_tip, 23);
        sViewsWithIds.put(R.id.img_tip_close, 24);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityDaYiAskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 mapped ids plus the root. The count must exceed the largest slot index used
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityDaYiAskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. Arguments are taken out of slot order to match the parent's
        // alphabetical parameters: back from slot 1, editText from slot 6, then
        // imgDaYiSelectSubjectAdd from slot 16. A mismatched index either throws
        // ClassCastException or hands a field the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (EditText) bindings[6]
                , (ImageView) bindings[16]
                , (ImageView) bindings[18]
                , (ImageView) bindings[20]
                , (ImageView) bindings[22]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (ImageView) bindings[9]
                , (ImageView) bindings[13]
                , (ImageView) bindings[24]
                , (LinearLayout) bindings[8]
                , (com.google.android.flexbox.FlexboxLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[19]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[23]
                , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[2]
                , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[17]
                , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[21]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // Slot 0 is the root, and casting it to LinearLayout requires the layout's top element to
        // be one.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so the first executeBindings runs even
        // though nothing is bound.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use, so a check never sees a torn long
        // from invalidateAll or executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return  true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, since this class has no variable
        // fields to receive a value.
        return  true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return  false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

/*
 * Concrete binding for the main question item. Its public constructor asks the library to walk the
 * inflated tree and place the root plus nineteen id-bearing views into a twenty-slot array. The
 * private constructor casts each slot to its widget type and passes the views to the parent in the
 * parent's parameter order. It binds no variables and observes no fields, so its dirty-flag cycle
 * only records that a pass is due and clears the flag in executeBindings. Each method that touches
 * the flag does so under the object's monitor.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.BR;
import com.taltaro.module_question.R;

public class ItemDoQuestionMainBindingImpl extends ItemDoQuestionMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the bindings array. The slots run 1 to 19 and slot 0 is
        // kept for the root, which is why mapBindings below is told 20.
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_describe, 3);
        sViewsWithIds.put(R.id.text_describe_other, 4);
        sViewsWithIds.put(R.id.layout_option, 5);
        sViewsWithIds.put(R.id.layout_short_answer, 6);
        sViewsWithIds.put(R.id.edit_answer, 7);
        sViewsWithIds.put(R.id.button_short_answer, 8);
        sViewsWithIds.put(R.id.button_option, 9);
        sViewsWithIds.put(R.id.text_redo, 10);
        sViewsWithIds.put(R.id.layout_question_resolve, 11);
        sViewsWithIds.put(R.id.text_right_answer, 12);
        sViewsWithIds.put(R.id.text_video, 13);
        sViewsWithIds.put(R.id.text_answer_analysis, 14);
        sViewsWithIds.put(R.id.view_expand, 15);
        sViewsWithIds.put(R.id.image_expand, 16);
        sViewsWithIds.put(R.id.text_ask_teacher, 17);
        sViewsWithIds.put(R.id.text_error, 18);
        sViewsWithIds.put(R.id.text_friend, 19);
    }
    /**
     * Slot 0 of the bindings array, kept here because the parent has no field for the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDoQuestionMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by view id: for example, the text_title view lands in slot 2
        // and the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemDoQuestionMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parent-parameter order, not slot order: buttonOption comes from slot
        // 9, editAnswer from 7 and viewExpand from 15. Changing a slot number in the static block
        // means changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.taltaro.lib_common.view.HtmlView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.taltaro.lib_common.view.HtmlView) bindings[3]
            , (com.taltaro.lib_common.view.HtmlView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            );
        // The cast requires the layout's outer element to be a LinearLayout; setTag(null) then
        // drops the root's plain tag now that mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used because there are no variables; any nonzero value is
                // what hasPendingBindings checks.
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
            // Reports true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock pairs with invalidateAll: an invalidation that arrives
            // after this point sets the flag again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for at_dayi_adk_detail. A static table gives each of twenty-four view ids a
 * slot, mapBindings gathers the root and those views into a 25-entry array, and the private
 * constructor casts each slot to the type the base constructor expects. With no layout variables,
 * setVariable keeps nothing, onFieldChange reports no change, and executeBindings only zeroes
 * mDirtyFlags, which invalidateAll set during construction. Until that pass runs,
 * hasPendingBindings stays true.
 */
package com.taltaro.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.lib_common.BR;
import com.taltaro.lib_common.R;

public class AtDayiAdkDetailBindingImpl extends AtDayiAdkDetailBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 24 in the table's own order; slot 0 is the root LinearLayout,
        // hence 25 in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_reply, 1);
        sViewsWithIds.put(R.id.tv_submit_btn, 2);
        sViewsWithIds.put(R.id.et_question_or_answer, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.ll_question_source, 5);
        sViewsWithIds.put(R.id.rl_unresolved, 6);
        sViewsWithIds.put(R.id.ll_progressing, 7);
        sViewsWithIds.put(R.id.rl_resolved, 8);
        sViewsWithIds.put(R.id.tv_answer_now, 9);
        sViewsWithIds.put(R.id.tv_answer_add, 10);
        sViewsWithIds.put(R.id.layout_action, 11);
        sViewsWithIds.put(R.id.img_select_edit_redo, 12);
        sViewsWithIds.put(R.id.img_select_edit_undo, 13);
        sViewsWithIds.put(R.id.img_select_keyboard, 14);
        sViewsWithIds.put(R.id.img_select_image, 15);
        sViewsWithIds.put(R.id.img_select_camera, 16);
        sViewsWithIds.put(R.id.rv_reply_imgs, 17);
        sViewsWithIds.put(R.id.ll_to_question_source, 18);
        sViewsWithIds.put(R.id.tv_close_time, 19);
        sViewsWithIds.put(R.id.tv_question_source, 20);
        sViewsWithIds.put(R.id.tv_question_source_sub, 21);
        sViewsWithIds.put(R.id.ll_teacher_answer_working_hours, 22);
        sViewsWithIds.put(R.id.tv_teacher_work_time, 23);
        sViewsWithIds.put(R.id.rv_dayi_tiezi, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtDayiAdkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AtDayiAdkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so slots are picked out of sequence: back is
        // slot 4, etQuestionOrAnswer slot 3, llReply slot 1 and tvSubmitBtn slot 2. Changing a
        // slot in the table requires changing the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises flag 0 and requests a rebind, so the first executeBindings pass is scheduled at
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit in use.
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
        // Every id yields true, yet nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings false; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

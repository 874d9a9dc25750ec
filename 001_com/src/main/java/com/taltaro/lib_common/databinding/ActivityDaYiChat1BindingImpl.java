/*
 * Builds the binding for activity_da_yi_chat1. It maps the inflated tree into a 30-slot array,
 * casts 29 views that have ids to their classes for the parent's public fields, and keeps the root
 * LinearLayout privately. No variables or observable fields are declared, so binding does no view
 * work. One dirty bit is set by invalidateAll, reported by hasPendingBindings, and cleared by
 * executeBindings, which runs after requestRebind schedules it.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public class ActivityDaYiChat1BindingImpl extends ActivityDaYiChat1Binding  {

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
        // Ids take slots 1 to 29, since slot 0 is the root. For example, back lands in slot 1 and
        // text_teacher_answer in slot 29.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.layout_teacher_title, 3);
        sViewsWithIds.put(R.id.text_teacher_title, 4);
        sViewsWithIds.put(R.id.text_teacher_time, 5);
        sViewsWithIds.put(R.id.layout_teacher_over, 6);
        sViewsWithIds.put(R.id.text_teacher_over, 7);
        sViewsWithIds.put(R.id.text_student_time, 8);
        sViewsWithIds.put(R.id.layout_chat, 9);
        sViewsWithIds.put(R.id.message_layout, 10);
        sViewsWithIds.put(R.id.tv_question_source, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.layout_bottom, 13);
        sViewsWithIds.put(R.id.img_choose, 14);
        sViewsWithIds.put(R.id.img_quick, 15);
        sViewsWithIds.put(R.id.img_gallery, 16);
        sViewsWithIds.put(R.id.layout_edit, 17);
        sViewsWithIds.put(R.id.edit_text, 18);
        sViewsWithIds.put(R.id.img_send, 19);
        sViewsWithIds.put(R.id.btn_voice, 20);
        sViewsWithIds.put(R.id.rl_quick, 21);
        sViewsWithIds.put(R.id.tv_mine_reply, 22);
        sViewsWithIds.put(R.id.tv_public_reply, 23);
        sViewsWithIds.put(R.id.recycler_quick, 24);
        sViewsWithIds.put(R.id.view_shadow, 25);
        sViewsWithIds.put(R.id.voice_recording_view, 26);
        sViewsWithIds.put(R.id.recording_icon, 27);
        sViewsWithIds.put(R.id.recording_tips, 28);
        sViewsWithIds.put(R.id.text_teacher_answer, 29);
    }

    public ActivityDaYiChat1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 30 is one more than the largest slot, 29. If an id with a higher slot
        // were added above, this size would have to grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDaYiChat1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, so the slot numbers jump around.
        // For example, btnVoice is the second view but comes from slot 20, and editText from slot
        // 18. Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[14]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[16]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.taltaro.lib_common.study_dayi.message.MessageLayout) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[29]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[4]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag served only mapBindings and is cleared. setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so marking everything dirty means storing 0x1. The lock
                // on this guards every read and write of the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings finished.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, but every id is reported as set and the argument is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done here; no view property is changed.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is registered, so no change can trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

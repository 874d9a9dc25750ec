/*
 * Builds the binding for activity_da_yi_chat. mapBindings fills a 29-slot array from the inflated
 * tree; the root LinearLayout stays in a private field, and the other 28 views are cast and passed
 * to the parent in its field order. Because the layout declares no variables and no observable
 * fields, a binding pass only clears the single dirty bit that invalidateAll sets and
 * requestRebind schedules.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public class ActivityDaYiChatBindingImpl extends ActivityDaYiChatBinding  {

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
        // Slot values run from 1 to 28. Slot 0 belongs to the root, which has no entry here.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.img_avatar_teacher, 2);
        sViewsWithIds.put(R.id.view_avatar_teacher, 3);
        sViewsWithIds.put(R.id.img_avatar_gif, 4);
        sViewsWithIds.put(R.id.img_avatar_myself, 5);
        sViewsWithIds.put(R.id.view_avatar_myself, 6);
        sViewsWithIds.put(R.id.text_status, 7);
        sViewsWithIds.put(R.id.layout_chat, 8);
        sViewsWithIds.put(R.id.message_layout, 9);
        sViewsWithIds.put(R.id.layout_bottom, 10);
        sViewsWithIds.put(R.id.img_choose, 11);
        sViewsWithIds.put(R.id.img_gallery, 12);
        sViewsWithIds.put(R.id.layout_edit, 13);
        sViewsWithIds.put(R.id.edit_text, 14);
        sViewsWithIds.put(R.id.img_send, 15);
        sViewsWithIds.put(R.id.btn_voice, 16);
        sViewsWithIds.put(R.id.view_shadow, 17);
        sViewsWithIds.put(R.id.voice_recording_view, 18);
        sViewsWithIds.put(R.id.recording_icon, 19);
        sViewsWithIds.put(R.id.recording_tips, 20);
        sViewsWithIds.put(R.id.layout_screen, 21);
        sViewsWithIds.put(R.id.img_screenshot, 22);
        sViewsWithIds.put(R.id.layout_not_in_time, 23);
        sViewsWithIds.put(R.id.layout_not_in_time_linear, 24);
        sViewsWithIds.put(R.id.text_dayi_start_time, 25);
        sViewsWithIds.put(R.id.btn_not_in_time_kefu, 26);
        sViewsWithIds.put(R.id.layout_no_teacher, 27);
        sViewsWithIds.put(R.id.btn_no_teacher_kefu, 28);
    }

    public ActivityDaYiChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 29 covers slots 0 to 28. A new id given slot 29 would need this raised to
        // 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDaYiChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the parent's alphabetical order, not slot order. For example,
        // btnNoTeacherKefu comes second but reads slot 28, and imgAvatarMyself reads slot 5 as a
        // CircleImageView. A cast that does not match the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[11]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[12]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.taltaro.lib_common.study_dayi.message.MessageLayout) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used. setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only defined flag, so this value marks everything dirty.
                // requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, although no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is all a binding pass
            // does.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the local field count is 0), so this is never
        // asked to trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

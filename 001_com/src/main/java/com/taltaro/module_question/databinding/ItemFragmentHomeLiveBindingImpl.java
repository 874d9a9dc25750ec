/*
 * Wires the live item layout to its typed fields. A static table gives each of nineteen view ids a
 * slot from 1 to 19, and mapBindings fills a 20-element array from the view tree, with the root in
 * slot 0. The private constructor casts each slot to its field type and passes the views to the
 * parent in the parent's parameter order; the root ConstraintLayout is kept privately. With no
 * variables or observable fields, the other methods only manage a dirty flag that invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads.
 */
package com.taltaro.module_question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.R;

public class ItemFragmentHomeLiveBindingImpl extends ItemFragmentHomeLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must be unique and below the array size passed to mapBindings. Adding an id
        // needs a new slot, a larger size and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_desc, 2);
        sViewsWithIds.put(R.id.layout_video, 3);
        sViewsWithIds.put(R.id.img_cover, 4);
        sViewsWithIds.put(R.id.ali_player, 5);
        sViewsWithIds.put(R.id.view_mask, 6);
        sViewsWithIds.put(R.id.layout_tag, 7);
        sViewsWithIds.put(R.id.gif_tag, 8);
        sViewsWithIds.put(R.id.text_tag, 9);
        sViewsWithIds.put(R.id.layout_yuyue, 10);
        sViewsWithIds.put(R.id.text_time_day, 11);
        sViewsWithIds.put(R.id.text_time_hour, 12);
        sViewsWithIds.put(R.id.text_time_minute, 13);
        sViewsWithIds.put(R.id.text_time_second, 14);
        sViewsWithIds.put(R.id.text_live_over, 15);
        sViewsWithIds.put(R.id.img_live_huifang, 16);
        sViewsWithIds.put(R.id.img_teacher_avatar, 17);
        sViewsWithIds.put(R.id.text_teacher, 18);
        sViewsWithIds.put(R.id.text_people, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFragmentHomeLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the nineteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemFragmentHomeLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, aliPlayer
        // comes first and reads bindings[5], the slot R.id.ali_player maps to, while textTitle
        // comes near the end and reads bindings[1]. The leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.taltaro.lib_common.player.AliVideoPlayerView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.taltaro.lib_common.view.MaskImageView) bindings[4]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[16]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[17]
            , (com.taltaro.lib_common.view.SkinFlexboxLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.taltaro.lib_common.view.SkinFlexboxLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[11]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[12]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[13]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[14]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root view, as the cast to ConstraintLayout shows; it is kept here and not
        // exposed by the parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the scheduled pass never sees an unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending. The initial all-ones value already counts, and
                // 1 is the only bit this binding sets.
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
        // Ignores both the id and the value and returns true, since the layout declares no
        // variables to store.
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
            // Only clears the flag because no expression updates any view. After this,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

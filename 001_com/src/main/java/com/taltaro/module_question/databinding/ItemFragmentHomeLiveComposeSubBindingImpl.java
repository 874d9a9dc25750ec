/*
 * Wires the compose sub-item layout to its typed fields. A static table gives twelve view ids the
 * slots 1 to 12, and mapBindings fills a 13-element array with the root LinearLayout in slot 0.
 * The private constructor casts each slot and passes the views to the parent in its parameter
 * order. With no variables or observable fields, the other methods only keep a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.taltaro.module_question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.R;

public class ItemFragmentHomeLiveComposeSubBindingImpl extends ItemFragmentHomeLiveComposeSubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must be unique and below 13. Adding an id needs a new slot, a larger size
        // and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.time_date, 2);
        sViewsWithIds.put(R.id.time_hour, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.img_teacher_avatar, 5);
        sViewsWithIds.put(R.id.text_teacher, 6);
        sViewsWithIds.put(R.id.text_btn, 7);
        sViewsWithIds.put(R.id.layout_all, 8);
        sViewsWithIds.put(R.id.view_line_top, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.img_live, 11);
        sViewsWithIds.put(R.id.view_bottom, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemFragmentHomeLiveComposeSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFragmentHomeLiveComposeSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, imgLive is
        // first and reads bindings[11] from R.id.img_live. The four trailing View arguments read
        // slots 12, 10, 9 and 1, for viewBottom, viewLine, viewLineTop and viewTop.
        super(bindingComponent, root, 0
            , (com.taltaro.lib_common.view.DarkImageView) bindings[11]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root view, as the cast to LinearLayout shows; it is kept privately here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit this binding sets. Any non-zero value, including the initial
                // all-ones value, reads as pending.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observable fields whose changes could require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no expression updates any view. hasPendingBindings stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

package com.taltaro.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_mine.R;

/**
 * Implementation for the unread message screen. It has no variables.
 */
public class FgUnreadMessageBindingImpl extends FgUnreadMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout order row by row: the container, icon, count and time for
        // feedback (1 to 4), then exam question (5 to 8), then logistics problem (9 to 12).
        sViewsWithIds.put(R.id.rl_feedback, 1);
        sViewsWithIds.put(R.id.iv_unread_0, 2);
        sViewsWithIds.put(R.id.tv_unread_msg_number_feedback, 3);
        sViewsWithIds.put(R.id.tv_feedback_time, 4);
        sViewsWithIds.put(R.id.rl_exam_question, 5);
        sViewsWithIds.put(R.id.iv_unread_1, 6);
        sViewsWithIds.put(R.id.tv_unread_msg_number_exam_question, 7);
        sViewsWithIds.put(R.id.tv_exam_question_time, 8);
        sViewsWithIds.put(R.id.rl_logistics_problem, 9);
        sViewsWithIds.put(R.id.iv_unread_2, 10);
        sViewsWithIds.put(R.id.tv_unread_msg_number_logistics_problem, 11);
        sViewsWithIds.put(R.id.tv_logistics_problem_time, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FgUnreadMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root plus the 12 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FgUnreadMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in parameter order. Icons 2, 6 and 10 come first, then the
        // containers 5, 1 and 9, so the feedback container is second, not first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding starts pending, and its first rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated here. Clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

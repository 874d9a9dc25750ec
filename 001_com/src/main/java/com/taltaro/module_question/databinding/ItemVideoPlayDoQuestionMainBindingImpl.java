/*
 * Concrete binding for item_video_play_do_question_main: it locates the layout's views once, hands
 * them to the base class, and then runs a minimal rebind cycle with no variables or observed
 * fields. The static id table maps view ids to slots 1 to 16 of a 17-slot array that mapBindings
 * fills by walking the tree, with slot 0 holding the root. A single dirty flag drives the cycle:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.R;

public class ItemVideoPlayDoQuestionMainBindingImpl extends ItemVideoPlayDoQuestionMainBinding  {

    /**
     * Null because the layout includes no other binding layouts, so every slot comes from the root
     * tag or the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once and shared by all instances. For example, R.id.edit_answer maps to slot 11,
        // which the constructor casts to EditText for editAnswer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_question, 1);
        sViewsWithIds.put(R.id.view_title, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_describe, 4);
        sViewsWithIds.put(R.id.image_expand, 5);
        sViewsWithIds.put(R.id.view_expand, 6);
        sViewsWithIds.put(R.id.text_describe_other, 7);
        sViewsWithIds.put(R.id.layout_option, 8);
        sViewsWithIds.put(R.id.button_option, 9);
        sViewsWithIds.put(R.id.layout_short_answer, 10);
        sViewsWithIds.put(R.id.edit_answer, 11);
        sViewsWithIds.put(R.id.button_short_answer, 12);
        sViewsWithIds.put(R.id.layout_question_resolve, 13);
        sViewsWithIds.put(R.id.text_right_answer, 14);
        sViewsWithIds.put(R.id.text_answer_analysis_hint, 15);
        sViewsWithIds.put(R.id.text_answer_analysis, 16);
    }

    public ItemVideoPlayDoQuestionMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is root slot 0 plus the 16 ids mapped above. The size must cover the highest index,
        // or the constructor's reads would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemVideoPlayDoQuestionMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for instance,
        // layoutMain takes slot 0 in fifth position.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.taltaro.lib_common.view.HtmlView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.taltaro.lib_common.view.HtmlView) bindings[4]
            , (com.taltaro.lib_common.view.HtmlView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Clears the plain tag mapBindings used to find the root. setRootTag then records this
        // binding on the root under its own key.
        this.layoutMain.setTag(null);
        setRootTag(root);
        // Runs last, so the scheduled rebind only ever sees a binding whose fields are all
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices with no variables; any non-zero value means a rebind is
                // due.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; calls made before it runs share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because invalidateAll and executeBindings write the same flag and may be called
        // from different threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is answered true and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flag is what makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

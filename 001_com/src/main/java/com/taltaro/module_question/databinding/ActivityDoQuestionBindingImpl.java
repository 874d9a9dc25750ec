/*
 * Concrete binding for activity_do_question that only finds views and has no variables, observers
 * or expressions. sViewsWithIds assigns slots 1 to 33 to the id-bearing views, and mapBindings
 * returns a 34-slot array with the root in slot 0. The private constructor casts each slot into
 * the matching parent field. Here the root is itself a field, layoutMain, so no separate root
 * reference is kept. The single dirty flag only tracks whether a rebind is pending, and
 * executeBindings clears it.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.R;

public class ActivityDoQuestionBindingImpl extends ActivityDoQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are unique and run from 1 to 33. Adding an id needs slot 34, and the array
        // size passed in the constructor raised to 35.
        sViewsWithIds.put(R.id.layout_actionBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.text_title_sub, 4);
        sViewsWithIds.put(R.id.layout_timer, 5);
        sViewsWithIds.put(R.id.text_timer, 6);
        sViewsWithIds.put(R.id.layout_menu, 7);
        sViewsWithIds.put(R.id.exam_calculator, 8);
        sViewsWithIds.put(R.id.exam_dayi, 9);
        sViewsWithIds.put(R.id.exam_more, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.layout_bottom, 12);
        sViewsWithIds.put(R.id.layout_bottom_default, 13);
        sViewsWithIds.put(R.id.layout_question_last, 14);
        sViewsWithIds.put(R.id.image_question_last, 15);
        sViewsWithIds.put(R.id.text_question_last, 16);
        sViewsWithIds.put(R.id.layout_question_sheet, 17);
        sViewsWithIds.put(R.id.text_sheet, 18);
        sViewsWithIds.put(R.id.layout_question_submit, 19);
        sViewsWithIds.put(R.id.layout_question_star, 20);
        sViewsWithIds.put(R.id.image_question_star, 21);
        sViewsWithIds.put(R.id.text_question_star, 22);
        sViewsWithIds.put(R.id.layout_question_note, 23);
        sViewsWithIds.put(R.id.image_question_note, 24);
        sViewsWithIds.put(R.id.text_question_note, 25);
        sViewsWithIds.put(R.id.layout_question_next, 26);
        sViewsWithIds.put(R.id.image_question_next, 27);
        sViewsWithIds.put(R.id.text_question_next, 28);
        sViewsWithIds.put(R.id.layout_question_finish, 29);
        sViewsWithIds.put(R.id.text_finish, 30);
        sViewsWithIds.put(R.id.layout_bottom_comment, 31);
        sViewsWithIds.put(R.id.edit_comment, 32);
        sViewsWithIds.put(R.id.text_edit_cancel, 33);
    }

    public ActivityDoQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root slot 0 plus the 33 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityDoQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are scattered:
        // editComment is slot 32, layoutMain slot 0 and viewPager slot 11. A wrong index throws a
        // ClassCastException where the types differ, or silently binds the wrong view where they
        // match.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // layoutMain is the root, so its tag is cleared through the field before setRootTag tags
        // the root with this binding.
        this.layoutMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which runs the empty executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flag value is replaced by the single 0x1
                // bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables. Every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because there are no view updates to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

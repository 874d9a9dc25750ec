/*
 * Concrete binding for the exam-month main layout: it locates every view once, links the included
 * action bar binding and keeps a dirty-flag word that decides whether a rebind is pending. Static
 * tables describe the layout's 22 slots, mapBindings fills an array from them, and the private
 * constructor casts each slot into the parent's fields. A whole-object change reported for the
 * action bar sets a flag. executeBindings clears the flags and forwards the work to the action
 * bar, because this layout declares no variables of its own.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.BR;
import com.taltaro.module_question.R;

public class ActivityExamMonthMainBindingImpl extends ActivityExamMonthMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized for all 22 slots. Slot 0 is the root, and its include list places the
        // actionbar_default_menu layout at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default_menu"},
            new int[] {1},
            new int[] {com.taltaro.lib_common.R.layout.actionbar_default_menu});
        // Maps view ids to slots 2 through 21, so together with the root and the include, every
        // one of the 22 entries gets filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layout_ready, 3);
        sViewsWithIds.put(R.id.text_ready_reduce, 4);
        sViewsWithIds.put(R.id.text_ready_date_apply, 5);
        sViewsWithIds.put(R.id.text_ready_date, 6);
        sViewsWithIds.put(R.id.text_ready_bg, 7);
        sViewsWithIds.put(R.id.layout_ready_introduce, 8);
        sViewsWithIds.put(R.id.html_ready, 9);
        sViewsWithIds.put(R.id.layout_main, 10);
        sViewsWithIds.put(R.id.layout_header, 11);
        sViewsWithIds.put(R.id.text_bg_main, 12);
        sViewsWithIds.put(R.id.text_bg_tip, 13);
        sViewsWithIds.put(R.id.layout_operate, 14);
        sViewsWithIds.put(R.id.text_summary, 15);
        sViewsWithIds.put(R.id.text_exam, 16);
        sViewsWithIds.put(R.id.text_start, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.text_start_tip, 19);
        sViewsWithIds.put(R.id.text_bottom, 20);
        sViewsWithIds.put(R.id.html_bottom, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExamMonthMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an Object array of length 22, indexed
        // by the slot numbers in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityExamMonthMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the action bar, tracked as local field 0. Each index
        // here must match the slot chosen in sViewsWithIds; for example, html_bottom was put at
        // 21, so bindings[21] becomes htmlBottom.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding) bindings[1]
            , (com.taltaro.lib_common.view.HtmlView) bindings[21]
            , (com.taltaro.lib_common.view.HtmlView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // The root sits at slot 0 and is kept privately, because the parent has no field for it;
        // its tag is cleared once it has been found.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so rebind requests from the action bar are
        // routed through this binding.
        setContainedBinding(this.actionBar);
        // Tags the root view with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Starts dirty so the first pass runs executeBindings; this replaces the all-ones starting
        // value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: an earlier bit 0 from an action bar change is
                // dropped, because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only after this binding's own flags read zero; work pending in either one makes
        // the result true.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included action bar observes the same lifecycle as this screen.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true. A single-property
        // change returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change that arrives meanwhile sets a bit again
            // and is not lost. For example, flags at 0x3 after invalidateAll plus an action bar
            // change become 0 here.
            mDirtyFlags = 0;
        }
        // Running the action bar's pending bindings is the only binding work, since no view here
        // is bound to an expression.
        executeBindingsOn(actionBar);
    }
    // bit 0: included action bar changed; bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

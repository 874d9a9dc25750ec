/*
 * Concrete binding for layout_home_study, built from an array of top-level views rather than a
 * single root. With no id table, mapBindings finds every bound view by its tag and places it in a
 * 4-slot array. The constructor casts the slots into the base fields and passes roots[0] as the
 * root. A one-bit dirty flag drives an empty rebind cycle.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutHomeStudyBindingImpl extends LayoutHomeStudyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is located by id; all four slots come from the tags on the bound
        // views.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutHomeStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 slots, one per field. roots must be non-empty, because roots[0] becomes the base root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHomeStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot numbers follow tag order, not parameter order: tvPeopleNum is slot 1 but comes
        // last, and llTags is slot 2.
        super(bindingComponent, roots[0], 0
            , (com.taltaro.lib_common.view.MaskImageView) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (com.taltaro.module_question.ui.home.StudyCommentRollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each of the four views carried a lookup tag, so each tag is cleared afterwards.
        this.ivCover.setTag(null);
        this.llTags.setTag(null);
        this.scrvScroll.setTag(null);
        this.tvPeopleNum.setTag(null);
        // Links this binding to every view in roots, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables; it replaces the all-ones start value.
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
        // No variables exist, so any id is answered true without storing the value.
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
            // Nothing to evaluate; the pending state ends once the flag is cleared.
            mDirtyFlags = 0;
        }
    }
}

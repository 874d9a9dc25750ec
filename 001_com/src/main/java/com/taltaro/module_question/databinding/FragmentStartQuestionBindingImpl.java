/*
 * Concrete binding for fragment_start_question that only finds views. Each exposed child is
 * located through the id map and passed to the base constructor. With no expressions to evaluate,
 * invalidateAll just sets the dirty mask and executeBindings clears it. hasPendingBindings
 * therefore reports true only between those two calls.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.BR;
import com.taltaro.module_question.R;

public class FragmentStartQuestionBindingImpl extends FragmentStartQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // After the refresh layout, slots 1 to 11 come in pairs: each section sits at an even slot
        // and its count TextView at the next odd slot. For example, layout_zjlx is at 2 and
        // text_num_zjlx at 3.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.layout_zjlx, 2);
        sViewsWithIds.put(R.id.text_num_zjlx, 3);
        sViewsWithIds.put(R.id.layout_mnsj, 4);
        sViewsWithIds.put(R.id.text_num_mnsj, 5);
        sViewsWithIds.put(R.id.layout_lnzt, 6);
        sViewsWithIds.put(R.id.text_num_lnzt, 7);
        sViewsWithIds.put(R.id.layout_vip, 8);
        sViewsWithIds.put(R.id.text_num_vip, 9);
        sViewsWithIds.put(R.id.layout_zntk, 10);
        sViewsWithIds.put(R.id.text_num_zntk, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStartQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The twelve slots are 0 for the root plus one for each of the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStartQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers are matched to the base constructor's alphabetical order, so layoutLnzt
        // takes slot 6 and textNumZjlx takes slot 3. Changing either the id map or the parameter
        // order means re-pairing these casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // No child has a binding tag, so only the root's tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so plain assignment leaves nothing pending elsewhere.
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
            // This stores nothing and returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound after the mask is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

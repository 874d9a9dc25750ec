/*
 * Binds the activity_intell_point_chart layout: mapBindings walks the root into a 14-slot array,
 * and the private constructor casts each slot into its superclass field. The root takes slot 0,
 * the action bar include slot 1, and twelve id-tagged views slots 2 to 13. Only the action bar is
 * observed, so invalidation, pending checks, the lifecycle owner and execution are passed through
 * to it. The long mask mDirtyFlags marks what still needs binding.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.module_question.BR;

public class ActivityIntellPointChartBindingImpl extends ActivityIntellPointChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 must equal the count passed to mapBindings: one root, one include and the twelve ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default"},
            new int[] {1},
            new int[] {R.layout.actionbar_default});
        // Slots 2 to 8 run from layout_scroll through chart_test_center, and slots 9 to 13 from
        // text_title_1 through chart_answer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltaro.module_question.R.id.layout_scroll, 2);
        sViewsWithIds.put(com.taltaro.module_question.R.id.text_title, 3);
        sViewsWithIds.put(com.taltaro.module_question.R.id.text_tip, 4);
        sViewsWithIds.put(com.taltaro.module_question.R.id.text_time_select, 5);
        sViewsWithIds.put(com.taltaro.module_question.R.id.scrollView_point, 6);
        sViewsWithIds.put(com.taltaro.module_question.R.id.layout_scroll_point, 7);
        sViewsWithIds.put(com.taltaro.module_question.R.id.chart_test_center, 8);
        sViewsWithIds.put(com.taltaro.module_question.R.id.text_title_1, 9);
        sViewsWithIds.put(com.taltaro.module_question.R.id.text_tip_1, 10);
        sViewsWithIds.put(com.taltaro.module_question.R.id.text_time_select_1, 11);
        sViewsWithIds.put(com.taltaro.module_question.R.id.scrollView_answer, 12);
        sViewsWithIds.put(com.taltaro.module_question.R.id.chart_answer, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIntellPointChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityIntellPointChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: chartAnswer is read
        // from slot 13 before chartTestCenter from slot 8, and textTitle1 from slot 9 comes last.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[13]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit; it narrows the mask to 0x2 and
        // queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending bit 0 is dropped here. The include is
                // invalidated separately before requestRebind.
                mDirtyFlags = 0x2L;
        }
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
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultBinding ActionBar, int fieldId) {
        // Whole-object change only: flag 0 (0x1) is ORed in, so 0x0 becomes 0x1 and 0x2 becomes
        // 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first, under the lock, means a change reported while the include runs sets new
        // bits that survive for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

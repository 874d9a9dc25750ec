/*
 * Backs a layout whose root LinearLayout holds an included action bar and sixteen other views:
 * text views, image views, two linear layouts, a relative layout and two scroll views. The
 * constructor lets mapBindings fill an eighteen-slot array, casts each slot to its view type for
 * the superclass, registers the action bar as a child and queues the first rebind. No values are
 * bound into those sixteen views; they are only exposed as typed references. mDirtyFlags, guarded
 * by the object lock, takes 0x2 from invalidateAll and 0x1 from whole-object changes on the action
 * bar, and executeBindings clears it and runs the action bar's bindings.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_question.BR;
import com.taltaro.module_question.R;

public class ActivityGetKefuGroupBindingImpl extends ActivityGetKefuGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 the root LinearLayout, 1 the included action bar, and 2 to 17 the
        // views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Declares one include inside slot 0, stored in slot 1 and inflated from the common
        // action-bar layout.
        sIncludes.setIncludes(0, new String[] {"actionbar_default"}, new int[] {1}, new int[] {com.taltaro.lib_common.R.layout.actionbar_default});
        // Each id maps to a fixed slot; adding a view to the layout means a new id here, a larger
        // IncludedLayouts size and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 2);
        sViewsWithIds.put(R.id.button1, 3);
        sViewsWithIds.put(R.id.img_tip, 4);
        sViewsWithIds.put(R.id.iv_head1, 5);
        sViewsWithIds.put(R.id.layout_main, 6);
        sViewsWithIds.put(R.id.layout_tip, 7);
        sViewsWithIds.put(R.id.layout_wx, 8);
        sViewsWithIds.put(R.id.qrcode, 9);
        sViewsWithIds.put(R.id.qrcode1, 10);
        sViewsWithIds.put(R.id.scroll_view_qq, 11);
        sViewsWithIds.put(R.id.scroll_view_weixin, 12);
        sViewsWithIds.put(R.id.text1, 13);
        sViewsWithIds.put(R.id.text2, 14);
        sViewsWithIds.put(R.id.text3, 15);
        sViewsWithIds.put(R.id.text_tip, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGetKefuGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must equal the IncludedLayouts size, since the private constructor reads
        // indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGetKefuGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 17, and each cast must match the actual view type at
        // that slot or construction throws.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Registers the action bar as a child so this binding's passes execute it.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root during mapping, freeing it for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later lookup on that view returns this instance.
        setRootTag(root);
        // Leaves the flags at 0x2 and schedules the first pass, so the action bar binds right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright, dropping any 0x1 bit that was waiting.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings redo their work on the next pass.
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
        // True is returned when only the child still has work, even with this binding's flags at
        // zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes lifecycle-aware data with the same owner as this binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so the value is not kept and true comes back for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the action bar; the switch has no other case, so other ids
                // return false.
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultBinding ActionBar, int fieldId) {
        // A whole-object notice ORs in 0x1, for example 0x2 becomes 0x3, and returns true so a
        // rebind follows; other field ids change nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a notice landing during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the action bar's pending bindings are executed; the sixteen other views receive no
        // values here.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

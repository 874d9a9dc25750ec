/*
 * Binds this screen's view tree. The static tables tell mapBindings where the included action bar
 * and ten ID'd views sit in the bindings array, and the private constructor hands those objects to
 * the parent type. The screen has no bound variable, so a rebind only clears the dirty-flag word
 * and forwards to the included action bar binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner likewise pass through to the action bar, which keeps the child in step with
 * this binding.
 */
package com.taltaro.module_regist_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_regist_login.BR;

public class ActivityGiftKeFuBindingImpl extends ActivityGiftKeFuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 12 slots: index 0 is the root LinearLayout, 1 is the included action bar,
        // and 2 to 11 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at index 0, and its binding is stored at index 1 of the
        // bindings array.
        sIncludes.setIncludes(0
                , new String[] {"actionbar_default"}
                , new int[] {1}
                , new int[] {com.taltaro.lib_common.R.layout.actionbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.img_bg, 2);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.layout_kefu, 3);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.layout_wx, 4);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.img_qrCode, 5);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.text_qr_desc, 6);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.text_qr_btn, 7);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.layout_program, 8);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.text_wx_program_desc, 9);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.text_wx_program_btn, 10);
        sViewsWithIds.put(com.taltaro.module_regist_login.R.id.text_skip, 11);
    }
    /**
     * Bit 0x1 marks a change reported by the action bar and bit 0x2 a full invalidation. It starts
     * at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityGiftKeFuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGiftKeFuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 is the action bar, matching the single case in
        // onFieldChange. Each cast takes its object from the index set in the static tables, for
        // example the QR image from index 5.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[1]
            , (com.taltaro.lib_common.view.DarkImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[9]
            );
        // Makes the action bar a child of this binding so it is rebound through this one, as
        // executeBindings does with executeBindingsOn.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces any finer-grained bits
                // already pending.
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
        // Pending work in the child counts as pending here, so anything waiting on this binding
        // also waits for the action bar.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks this binding dirty; any other field id returns
     * false and is ignored.
     */
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock, so a change reported from another thread during
        // this pass marks the binding dirty again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
}

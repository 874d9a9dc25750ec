/*
 * Concrete binding for popup_da_yi_teacher_enter. It maps the root and the two views with ids into
 * a three-slot array and passes them to the parent. Then it clears the root marker tag, registers
 * itself on the root and marks itself dirty. No view values are ever written, so each rebind only
 * resets the single flag. Unlike the other popup bindings, it keeps no separate root field,
 * because the root is exposed as layoutMain.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;

public class PopupDaYiTeacherEnterBindingImpl extends PopupDaYiTeacherEnterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_submit takes slot 1 and teacher_avatar takes slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_submit, 1);
        sViewsWithIds.put(R.id.teacher_avatar, 2);
    }

    public PopupDaYiTeacherEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupDaYiTeacherEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes layoutMain. The avatar in slot 2 is passed before the submit
        // text in slot 1, matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (DarkImageView) bindings[2]
            , (MediumBoldTextView) bindings[1]
            );
        // layoutMain is the root, so this clears the root's marker tag once mapping has read it.
        this.layoutMain.setTag(null);
        // Records this binding on the root view for later lookups.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any id is accepted; nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means this never has a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

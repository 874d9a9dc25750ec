/*
 * Concrete binding for popup_da_yi_teacher_leave. The constructor maps the root LinearLayout and
 * three views with ids into a four-slot array and passes the three to the parent. It then clears
 * the root's marker tag, registers itself on the root and schedules a first pass. executeBindings
 * writes nothing to the views, so the dirty flag is the only state that changes over the binding's
 * life.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;

public class PopupDaYiTeacherLeaveBindingImpl extends PopupDaYiTeacherLeaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow this order: avatar, name, open button. Slot 0 is kept for the root.
        sViewsWithIds.put(R.id.teacher_avatar, 1);
        sViewsWithIds.put(R.id.teacher_name, 2);
        sViewsWithIds.put(R.id.btn_open, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PopupDaYiTeacherLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupDaYiTeacherLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnOpen sits in slot 3 but is the first view argument. The casts follow the parent
        // constructor's parameter list, not the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (DarkImageView) bindings[1]
            , (MediumBoldTextView) bindings[2]
            );
        // The root has no id and is reachable only through slot 0.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag read during mapping.
        this.rootLayout.setTag(null);
        // Ties this binding to the root so a lookup on it returns this instance.
        setRootTag(root);
        // Leaves the flag at 1, so a pass is pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until the scheduled pass clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports success for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because 0 was passed as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is resetting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_da_yi_call_teacher that fills a 5-slot array from the inflated
 * tree. Slot 0 holds the ConstraintLayout root and slots 1 to 4 hold the ids listed in the static
 * table. The constructor casts those slots into the parent's fields, tags the root and marks
 * itself dirty. executeBindings only resets the flag because nothing here is bound to data.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public class ActivityDaYiCallTeacherBindingImpl extends ActivityDaYiCallTeacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are fixed by this registration order, and the constructor's indexes must
        // match them.
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.img_avatar, 2);
        sViewsWithIds.put(R.id.text_tip, 3);
        sViewsWithIds.put(R.id.img_min, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Stays at -1 until the constructor's invalidateAll sets it to 1; any nonzero value counts as
     * pending.
     */
    private long mDirtyFlags = -1;

    public ActivityDaYiCallTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the four mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDaYiCallTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from parameter order: imgAvatar is slot 2, imgMin slot 4, textTip
        // slot 3 and textTitle slot 1.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[1]
        );
        // Casting slot 0 requires the layout's top element to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return  true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and discards the value, since there is nothing here to hold it.
        return  true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return  false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}

/*
 * Concrete binding for layout_profile_header_view that maps its eleven views once and tracks
 * whether a rebind is pending. The public constructor runs mapBindings over the inflated tree. The
 * private constructor passes the typed views up, clears the root tag and records this binding on
 * the root. It then calls invalidateAll to schedule a pass. Because no variables or observables
 * are wired, setVariable and onFieldChange return false and executeBindings only resets the dirty
 * flags.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltaro.module_mine.BR;
import com.taltaro.module_mine.R;

public class LayoutProfileHeaderViewBindingImpl extends LayoutProfileHeaderViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id-tagged view a slot from 1 to 10; slot 0 belongs to the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_user_study_id, 3);
        sViewsWithIds.put(R.id.tv_copy_study_id, 4);
        sViewsWithIds.put(R.id.ll_bind_phone, 5);
        sViewsWithIds.put(R.id.ll_order, 6);
        sViewsWithIds.put(R.id.ll_service, 7);
        sViewsWithIds.put(R.id.cl_banner, 8);
        sViewsWithIds.put(R.id.iv_banner, 9);
        sViewsWithIds.put(R.id.iv_close_banner, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutProfileHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutProfileHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent parameter order: civAvatar 1, clBanner 8, ivBanner 9,
        // ivCloseBanner 10, llBindPhone 5, llOrder 6, llService 7, tvCopyStudyId 4, tvUserName 2,
        // tvUserStudyId 3. Adding a view means updating both the static map and this list.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag now that it has been resolved; setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of the single flag bit suffices, since 0x1 is the only flag
                // in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checking under the lock keeps this consistent with invalidateAll and executeBindings on
        // other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are accepted, so this always returns false.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (local field count 0), so no change is ever reported and no
        // rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the pending flags atomically; with no binding expressions there is
        // nothing to apply afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

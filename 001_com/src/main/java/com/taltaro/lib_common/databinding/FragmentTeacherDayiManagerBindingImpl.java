/*
 * Concrete binding for fragment_teacher_dayi_manager that finds seventeen views in one pass over
 * the inflated tree and hands them to the base class. The layout has no includes, no bound
 * variables and no observed fields, so the dirty-flag word only records whether a rebind is still
 * pending, and executing bindings simply clears it.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public class FragmentTeacherDayiManagerBindingImpl extends FragmentTeacherDayiManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, and slot 0 is kept for the root, so numbering starts at 1.
        // These numbers must match the casts in the private constructor; for example,
        // R.id.tv_go_paiban at 16 becomes tvGoPaiban.
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.stl_top, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.ll_recent_paiban, 5);
        sViewsWithIds.put(R.id.tv_title_paiban, 6);
        sViewsWithIds.put(R.id.tv_recent_paiban, 7);
        sViewsWithIds.put(R.id.tv_recent_time, 8);
        sViewsWithIds.put(R.id.view_split, 9);
        sViewsWithIds.put(R.id.ll_morning, 10);
        sViewsWithIds.put(R.id.tv_morning, 11);
        sViewsWithIds.put(R.id.ll_morning_time, 12);
        sViewsWithIds.put(R.id.ll_afternoon, 13);
        sViewsWithIds.put(R.id.tv_afternoon, 14);
        sViewsWithIds.put(R.id.ll_afternoon_time, 15);
        sViewsWithIds.put(R.id.tv_go_paiban, 16);
    }

    public FragmentTeacherDayiManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 is the root plus the sixteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherDayiManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed. The arguments follow the base constructor's
        // alphabetical order, so the slot numbers jump around: llAfternoon is slot 13 and
        // viewpager is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.taltaro.lib_common.view.SkinSlidingTabLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // srl is the root at slot 0. Its tag has already been read by mapBindings, so it is
        // cleared before setRootTag stores this binding on the root view.
        this.srl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and the field starts as all ones, so
                // hasPendingBindings reports true until the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with zero local fields no notification is handled, and this returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to update on the views, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the shop detail activity layout to typed view fields through the Android data binding
 * library. A static include table and an id-to-slot table tell mapBindings how to walk the
 * inflated tree into a 43-slot array. The private constructor then casts those slots into the
 * superclass fields. The only observed state is the included action bar binding: its change
 * notices set a dirty bit, and invalidation, pending checks, lifecycle owner and execution are all
 * passed on to it. No layout variables or expressions exist, so executing bindings only clears
 * flags and flushes the action bar.
 */
package com.taltaro.module_course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_course.BR;
import com.taltaro.module_course.R;

public class ActivityShopDetailBindingImpl extends ActivityShopDetailBinding  {

    /**
     * Describes the one include: slot 0 (the root) holds the actionbar_default_menu layout, whose
     * binding lands in slot 1 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 43 must match the count passed to mapBindings: slot 0 is the root, slot 1 the
        // include, and slots 2 to 42 the forty-one views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default_menu"},
            new int[] {1},
            new int[] {com.taltaro.lib_common.R.layout.actionbar_default_menu});
        // Each entry maps a view id to its slot in the bindings array; a view whose id is not
        // listed here is not captured, so its superclass field would receive null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.layout_banner, 4);
        sViewsWithIds.put(R.id.viewpage, 5);
        sViewsWithIds.put(R.id.tv_banner_indicator, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.text_price, 8);
        sViewsWithIds.put(R.id.img_vip_free, 9);
        sViewsWithIds.put(R.id.text_statistics, 10);
        sViewsWithIds.put(R.id.cl_coupon, 11);
        sViewsWithIds.put(R.id.ll_coupon_left, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.tv_coupon_money, 14);
        sViewsWithIds.put(R.id.tv_range_desc, 15);
        sViewsWithIds.put(R.id.tv_coupon_title, 16);
        sViewsWithIds.put(R.id.tv_coupon_available_time, 17);
        sViewsWithIds.put(R.id.tv_coupon_btn_get, 18);
        sViewsWithIds.put(R.id.iv_tag_get, 19);
        sViewsWithIds.put(R.id.layout_tab, 20);
        sViewsWithIds.put(R.id.layout_detail, 21);
        sViewsWithIds.put(R.id.text_detail, 22);
        sViewsWithIds.put(R.id.view_detail, 23);
        sViewsWithIds.put(R.id.layout_catalog, 24);
        sViewsWithIds.put(R.id.text_catalog, 25);
        sViewsWithIds.put(R.id.text_try_listener, 26);
        sViewsWithIds.put(R.id.view_catalog, 27);
        sViewsWithIds.put(R.id.layout_comment, 28);
        sViewsWithIds.put(R.id.text_comment, 29);
        sViewsWithIds.put(R.id.view_comment, 30);
        sViewsWithIds.put(R.id.fragment, 31);
        sViewsWithIds.put(R.id.layout_bottom, 32);
        sViewsWithIds.put(R.id.layout_bottom_left, 33);
        sViewsWithIds.put(R.id.layout_bottom_kefu, 34);
        sViewsWithIds.put(R.id.layout_bottom_shopping, 35);
        sViewsWithIds.put(R.id.bottom_view_shopping, 36);
        sViewsWithIds.put(R.id.text_bottom_shopping, 37);
        sViewsWithIds.put(R.id.layout_bottom_right, 38);
        sViewsWithIds.put(R.id.layout_coupon_tip, 39);
        sViewsWithIds.put(R.id.text_coupon, 40);
        sViewsWithIds.put(R.id.img_trial, 41);
        sViewsWithIds.put(R.id.img_huiyuan, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks root once and returns the filled array, which the
     * private constructor casts into fields.
     */
    public ActivityShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the action bar binding. The casts follow
        // the superclass parameter order, not slot order, so slot 36 is passed third and slot 2
        // fifth.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[18]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[14]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Registers the included binding so its changes come back through onFieldChange with local
        // field id 0 and so it is rebound together with this binding.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view now that it has been mapped to slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the included action bar is
        // flushed once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The included binding gets the same owner so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, meaning the whole included binding changed: it sets bit 0x1 and
     * returns true so a rebind is scheduled. A change reported for any single field id returns
     * false.
     */
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding ActionBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the work starts, so a change arriving during
        // execution sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only runs the included action bar's pending
        // bindings.
        executeBindingsOn(actionBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}

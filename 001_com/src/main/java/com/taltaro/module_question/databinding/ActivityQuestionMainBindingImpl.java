/*
 * Wires the activity_question_main layout. mapBindings fills a 10-slot array, two included layouts
 * become child bindings (layout_small_activity in slot 3, layout_no_network in slot 2), and six
 * ids map to plain views. This binding has no expressions of its own: invalidation, pending
 * checks, the lifecycle owner and executeBindings are all passed on to the two child bindings, and
 * its own flags are only set and cleared.
 */
package com.taltaro.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.LayoutNoNetworkBinding;
import com.taltaro.lib_common.databinding.LayoutSmallActivityBinding;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_question.BR;
import com.taltaro.module_question.ui.main.QuestionMainVM2;

public class ActivityQuestionMainBindingImpl extends ActivityQuestionMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots cover indices 0 to 9. The first argument of each setIncludes call is the slot
        // of the parent view: the small-activity layout sits directly under the root (slot 0), and
        // the no-network layout sits inside the noNetwork view (slot 1).
        sIncludes =
                new ViewDataBinding.IncludedLayouts(10);
        //包含layout_small_activity 布局
        sIncludes.setIncludes(0, new String[]{"layout_small_activity"},new int[]{3},new int[]{R.layout.layout_small_activity});
        // 包含layout_no_network 布局
        sIncludes.setIncludes(1, new String[]{"layout_no_network"}, new int[]{2}, new int[]{R.layout.layout_no_network});

        // Layout resources come from lib_common's R imported above, so these ids are written with
        // the module's fully qualified R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltaro.module_question.R.id.action_bar, 4);
        sViewsWithIds.put(com.taltaro.module_question.R.id.ctl_top, 5);
        sViewsWithIds.put(com.taltaro.module_question.R.id.ctl_top2, 6);
        sViewsWithIds.put(com.taltaro.module_question.R.id.back, 7);
        sViewsWithIds.put(com.taltaro.module_question.R.id.vp_container, 8);
        sViewsWithIds.put(com.taltaro.module_question.R.id.image_placeholder, 9);
    }
    /**
     * The constructor's invalidateAll replaces this value; bit 4 marks a full invalidation and bit
     * 1 a change in smallActivity.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Child binding for the no-network layout in slot 2; it has no public field and is reached
     * only through this class.
     */
    @Nullable
    private final LayoutNoNetworkBinding mboundView1;

    public ActivityQuestionMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityQuestionMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observable slot. Slot 1, the noNetwork container, is a view, while slots 2 and
        // 3 are child bindings.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[4], (ImageView) bindings[7], (SkinSlidingTabLayout) bindings[5], (SkinSlidingTabLayout) bindings[6], (ImageView) bindings[9], (RelativeLayout) bindings[1], (LayoutSmallActivityBinding) bindings[3], (ViewPager) bindings[8]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutNoNetworkBinding) bindings[2];
        // Registered as contained bindings, so both children take part in this binding's rebind
        // cycle.
        setContainedBinding(this.mboundView1);
        this.noNetwork.setTag(null);
        setContainedBinding(this.smallActivity);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The children are invalidated too, so a full refresh reaches the included
                // layouts.
                this.mDirtyFlags = 4L;
        }
        this.mboundView1.invalidateAll();
        this.smallActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.smallActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((QuestionMainVM2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable QuestionMainVM2 Vm) {
        // Only stores the VM: no flag is set, no rebind is requested, and executeBindings reads no
        // VM value.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings share the same lifecycle owner as this one.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.smallActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeSmallActivity((LayoutSmallActivityBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSmallActivity(LayoutSmallActivityBinding smallActivity, int fieldId) {
        // A whole-object change of smallActivity (BR._all) sets bit 1 and returns true; other ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read; the only work is running each child's pending
            // bindings in turn.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.mboundView1);
        ViewDataBinding.executeBindingsOn(this.smallActivity);
    }
}

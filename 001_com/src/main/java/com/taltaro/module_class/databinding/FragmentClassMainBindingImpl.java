/*
 * Finds the views of the fragment_class_main tree and keeps the three included bindings in step
 * with this one. Static tables tell mapBindings where to place each view in a fifteen-slot array.
 * The private constructor passes the slots to the base class, clears the tags on the two unnamed
 * layouts it keeps itself, and links each included binding. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then pass the same call to noNetwork, noLogin and noClass. Changes reported by those three
 * bindings set bits 0x1 to 0x4 in mDirtyFlags.
 */
package com.taltaro.module_class.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.module_class.BR;

public class FragmentClassMainBindingImpl extends FragmentClassMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the layout holding the includes, slots 2 to 4 are the
        // included bindings, and slots 5 to 14 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // All three includes sit inside the view in slot 1 and fill slots 2, 3 and 4 in the order
        // network, login, class. Their layout ids come from lib_common's R.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_network", "layout_no_login", "layout_no_class"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_no_network, R.layout.layout_no_login, R.layout.layout_no_class});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltaro.module_class.R.id.status_bar, 5);
        sViewsWithIds.put(com.taltaro.module_class.R.id.bar, 6);
        sViewsWithIds.put(com.taltaro.module_class.R.id.back, 7);
        sViewsWithIds.put(com.taltaro.module_class.R.id.title, 8);
        sViewsWithIds.put(com.taltaro.module_class.R.id.layout_bar_teacher, 9);
        sViewsWithIds.put(com.taltaro.module_class.R.id.refreshLayout, 10);
        sViewsWithIds.put(com.taltaro.module_class.R.id.ctl_top, 11);
        sViewsWithIds.put(com.taltaro.module_class.R.id.ctl_top2, 12);
        sViewsWithIds.put(com.taltaro.module_class.R.id.vp_container, 13);
        sViewsWithIds.put(com.taltaro.module_class.R.id.image_placeholder, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Parent of the three included layouts. It is not in the id table, so it is kept here
     * privately rather than as a public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentClassMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentClassMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields: local ids 0, 1 and 2 go to noClass, noLogin and
        // noNetwork, matching onFieldChange. The casts follow the base constructor's name order,
        // so back is slot 7 and vpContainer is slot 13.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.taltaro.lib_common.view.SkinSlidingTabLayout) bindings[11]
            , (com.taltaro.lib_common.view.SkinSlidingTabLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.taltaro.lib_common.view.SkinSlidingTabLayout) bindings[9]
            , (com.taltaro.lib_common.databinding.LayoutNoClassBinding) bindings[4]
            , (com.taltaro.lib_common.databinding.LayoutNoLoginBinding) bindings[3]
            , (com.taltaro.lib_common.databinding.LayoutNoNetworkBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.view.View) bindings[5]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left by the layout on each unnamed view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is linked so that its rebind requests pass through this binding.
        setContainedBinding(this.noClass);
        setContainedBinding(this.noLogin);
        setContainedBinding(this.noNetwork);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks this binding's own full rebind. The assignment drops bits 0x1 to
                // 0x4, since each included binding is invalidated next anyway.
                mDirtyFlags = 0x8L;
        }
        noNetwork.invalidateAll();
        noLogin.invalidateAll();
        noClass.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes this one report pending. They are checked
        // in the same order that executeBindings runs them.
        if (noNetwork.hasPendingBindings()) {
            return true;
        }
        if (noLogin.hasPendingBindings()) {
            return true;
        }
        if (noClass.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to every included binding so that their observers follow one
        // lifecycle.
        noNetwork.setLifecycleOwner(lifecycleOwner);
        noLogin.setLifecycleOwner(lifecycleOwner);
        noClass.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field id outside 0 to 2 falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoClass((com.taltaro.lib_common.databinding.LayoutNoClassBinding) object, fieldId);
            case 1 :
                return onChangeNoLogin((com.taltaro.lib_common.databinding.LayoutNoLoginBinding) object, fieldId);
            case 2 :
                return onChangeNoNetwork((com.taltaro.lib_common.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoClass(com.taltaro.lib_common.databinding.LayoutNoClassBinding NoClass, int fieldId) {
        // Only a whole-object change, BR._all, marks noClass dirty. Any other field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoLogin(com.taltaro.lib_common.databinding.LayoutNoLoginBinding NoLogin, int fieldId) {
        // For example, if flags are 0x8 after invalidateAll and noLogin reports BR._all, this sets
        // bit 0x2, giving 0xA. hasPendingBindings then returns true until executeBindings resets
        // the flags to 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoNetwork(com.taltaro.lib_common.databinding.LayoutNoNetworkBinding NoNetwork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included bindings run, so a change that arrives
            // meanwhile sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in the order network, login, class. This
        // binding sets no view properties of its own.
        executeBindingsOn(noNetwork);
        executeBindingsOn(noLogin);
        executeBindingsOn(noClass);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noClass
        flag 1 (0x2L): noLogin
        flag 2 (0x4L): noNetwork
        flag 3 (0x8L): null
    flag mapping end*/
}

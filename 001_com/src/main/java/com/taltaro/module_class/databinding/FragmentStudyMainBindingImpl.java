/*
 * Wires the study main layout: a root RelativeLayout, twelve views found by id, and two containers
 * that each wrap an included layout, layout_no_network and layout_no_login. mapBindings fills
 * seventeen slots that the private constructor casts into the parent's fields, after which both
 * includes are linked and invalidateAll queues a first rebind. Three dirty bits, changed only
 * under a lock on the instance, track a change from noLogin (0x1), a change from noNetwork (0x2)
 * and a full invalidation (0x4). executeBindings clears them and then runs both included bindings.
 */
package com.taltaro.module_class.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.BR;
import com.taltaro.module_class.R;

public class FragmentStudyMainBindingImpl extends FragmentStudyMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 wraps layout_no_network, whose binding is stored in slot 3; slot 2 wraps
        // layout_no_login, stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_network"},
            new int[] {3},
            new int[] {com.taltaro.lib_common.R.layout.layout_no_network});
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_login"},
            new int[] {4},
            new int[] {com.taltaro.lib_common.R.layout.layout_no_login});
        // Views found by id take slots 5 through 16, the indices the private constructor casts
        // from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.layout_main, 6);
        sViewsWithIds.put(R.id.bar, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.layout_menu, 10);
        sViewsWithIds.put(R.id.text_menu, 11);
        sViewsWithIds.put(R.id.image_menu, 12);
        sViewsWithIds.put(R.id.image_menu_refresh, 13);
        sViewsWithIds.put(R.id.layout_web, 14);
        sViewsWithIds.put(R.id.linear_web, 15);
        sViewsWithIds.put(R.id.view, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentStudyMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentStudyMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is noLogin and id 1 is noNetwork, as routed in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.taltaro.lib_common.databinding.LayoutNoLoginBinding) bindings[4]
            , (com.taltaro.lib_common.databinding.LayoutNoNetworkBinding) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[9]
            , (android.view.View) bindings[16]
            );
        // The two include containers come from slots 1 and 2 rather than from ids, and their tags
        // are reset here like the root's.
        this.layoutUserNoLogin.setTag(null);
        this.layoutWebError.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are linked before invalidateAll calls into them.
        setContainedBinding(this.noLogin);
        setContainedBinding(this.noNetwork);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, dropping any pending 0x1 or 0x2 bits; the includes are
                // invalidated directly instead.
                mDirtyFlags = 0x4L;
        }
        noNetwork.invalidateAll();
        noLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or if either include still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noNetwork.hasPendingBindings()) {
            return true;
        }
        if (noLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noNetwork.setLifecycleOwner(lifecycleOwner);
        noLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id; an unknown id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeNoLogin((com.taltaro.lib_common.databinding.LayoutNoLoginBinding) object, fieldId);
            case 1 :
                return onChangeNoNetwork((com.taltaro.lib_common.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a BR._all change from noLogin on a clean binding turns 0 into 0x1 and returns true;
     * any other fieldId returns false.
     */
    private boolean onChangeNoLogin(com.taltaro.lib_common.databinding.LayoutNoLoginBinding NoLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for noNetwork, using bit 0x2.
     */
    private boolean onChangeNoNetwork(com.taltaro.lib_common.databinding.LayoutNoNetworkBinding NoNetwork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are zeroed first, so a change reported while the includes run is kept for the next
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(noNetwork);
        executeBindingsOn(noLogin);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noLogin
        flag 1 (0x2L): noNetwork
        flag 2 (0x4L): null
    flag mapping end*/
}

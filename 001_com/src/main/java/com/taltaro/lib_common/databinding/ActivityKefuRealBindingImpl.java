/*
 * Concrete binding for activity_kefu_real, which includes the actionbar_default layout as a nested
 * binding. The bindings array holds the root in slot 0, the nested binding in slot 1 and thirteen
 * views by id in slots 2 to 14. The constructor reorders these into the parent's argument list.
 * The nested binding is registered as contained, and invalidation, pending checks, the lifecycle
 * owner and executeBindings are each passed on to it, so the included action bar is refreshed
 * along with this layout.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.BR;
import com.taltaro.lib_common.R;

public class ActivityKefuRealBindingImpl extends ActivityKefuRealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 matches the slot count given to mapBindings. setIncludes records that the view in
        // slot 0 includes layout actionbar_default, whose binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default"},
            new int[] {1},
            new int[] {R.layout.actionbar_default});
        // Id slots start at 2 because slots 0 and 1 hold the root and the included binding. For
        // example, R.id.img_btn maps to 11, so bindings[11] becomes imgBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main_wx_program, 2);
        sViewsWithIds.put(R.id.text_wx_program_desc, 3);
        sViewsWithIds.put(R.id.text_wx_program_desc1, 4);
        sViewsWithIds.put(R.id.text_wx_program_desc2, 5);
        sViewsWithIds.put(R.id.text_wx_program_btn, 6);
        sViewsWithIds.put(R.id.layout_main_kefu, 7);
        sViewsWithIds.put(R.id.img_card, 8);
        sViewsWithIds.put(R.id.text_desc, 9);
        sViewsWithIds.put(R.id.img_qrCode, 10);
        sViewsWithIds.put(R.id.img_btn, 11);
        sViewsWithIds.put(R.id.text_tip, 12);
        sViewsWithIds.put(R.id.img_tip, 13);
        sViewsWithIds.put(R.id.layout_tip, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKefuRealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityKefuRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, id 0, which onFieldChange treats as
        // the action bar.
        super(bindingComponent, root, 1
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[3]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[4]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the action
        // bar are routed through here.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the general flag in the mapping below, leaving 0x1 for action bar
                // changes. The nested binding is invalidated separately on the next line.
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
        // Pending work in the included binding counts too, even when this binding's own flags are
        // clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows the same lifecycle as this
        // one.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the included action bar; any other slot id falls through to false.
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultBinding ActionBar, int fieldId) {
        // Only BR._all, meaning the whole nested binding changed, sets the actionBar bit and
        // reports the change; narrower field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, inside this binding's pass, after this
        // binding's own flags are cleared.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
        flag mapping end*/
}

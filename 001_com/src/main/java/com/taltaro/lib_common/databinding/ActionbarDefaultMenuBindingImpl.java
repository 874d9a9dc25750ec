/*
 * Implements the default menu actionbar binding. The constructor maps seven views into an array,
 * passes six of them to the parent in its parameter order and keeps the root RelativeLayout. The
 * layout has no variables or observed fields, so invalidateAll sets the only dirty bit and
 * executeBindings clears it without writing to any view.
 */
package com.taltaro.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public class ActionbarDefaultMenuBindingImpl extends ActionbarDefaultMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are back 1, title 2, layout_menu 3, text_menu 4, image_menu 5 and
        // image_menu_refresh 6, with slot 0 left for the root.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.layout_menu, 3);
        sViewsWithIds.put(R.id.text_menu, 4);
        sViewsWithIds.put(R.id.image_menu, 5);
        sViewsWithIds.put(R.id.image_menu_refresh, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActionbarDefaultMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 array slots: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActionbarDefaultMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the parent's parameters. For example,
        // imageMenu comes from slot 5 and layoutMenu from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[2]
            );
        // The root here is a RelativeLayout, unlike the LinearLayout roots of the other actionbar
        // bindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the starting all-ones flags to one bit and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id as set and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this only clears the flags so that hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

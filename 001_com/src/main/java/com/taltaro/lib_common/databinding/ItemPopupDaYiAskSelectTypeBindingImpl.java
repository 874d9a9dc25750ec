/*
 * Connects the type item layout's text view and selection image to its abstract base, and runs a
 * binding cycle that has nothing to bind. The public constructor maps the view tree into three
 * slots, with the root at 0. The private constructor passes the image, the container and the text
 * up to the base, then queues a first rebind. Since no variable or observable field is read,
 * executeBindings only resets the dirty flags.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.MediumBoldTextView;

public class ItemPopupDaYiAskSelectTypeBindingImpl extends ItemPopupDaYiAskSelectTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        // The indices here tie ids to array slots. If a view is added to the layout, the
        // mapBindings slot count and the constructor casts must change with this table.
        sViewsWithIds.put(R.id.img_selected, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemPopupDaYiAskSelectTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPopupDaYiAskSelectTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (MediumBoldTextView) bindings[1]
            );
        // Removes the inflation tag from the container and then registers this binding on the root
        // view, so a later DataBindingUtil lookup from that view returns this instance.
        this.layoutMain.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because the base was given zero local fields, so no observable is ever
     * registered to report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Wires the subtitle_view layout to its binding. mapBindings splits the tree into the root
 * RelativeLayout and the subtitle StrokeTextView, and the text view goes to SubtitleViewBinding
 * while the root is kept here. With no variables or observed fields, the bind cycle only sets and
 * clears a dirty flag, and no view is written.
 */
package com.taltaro.lib_common_player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common_player.R;

public class SubtitleViewBindingImpl extends SubtitleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the subtitle text gets an id slot (1) and the root is slot 0, which is why
        // mapBindings is given a count of 2.
        sViewsWithIds.put(R.id.text_subtitle, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SubtitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubtitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltaro.lib_common_player.StrokeTextView) bindings[1]
            );
        // The root RelativeLayout stays private, since SubtitleViewBinding exposes only
        // textSubtitle.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag read while mapping, and setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding dirty; the field starts as all ones, and 1
                // is the only flag used here.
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
        // Reports every variable id as handled without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flag is what makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

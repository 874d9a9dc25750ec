/*
 * Concrete binding for popup_da_yi_over_exter. It locates the six views that carry ids in one
 * pass, hands them to the abstract parent and tracks a single dirty flag. Construction runs
 * mapBindings over the view tree. It then clears the root tag, registers this binding on the root
 * and marks it dirty so a rebind is scheduled. executeBindings writes nothing into any view, so a
 * rebind only clears the flag, and the typed fields are the binding's whole use.
 */
package com.taltaro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.MediumBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PopupDaYiOverExterBindingImpl extends PopupDaYiOverExterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the six ids
        // take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_desc, 3);
        sViewsWithIds.put(R.id.text_submit, 4);
        sViewsWithIds.put(R.id.text_cancel, 5);
        sViewsWithIds.put(R.id.img_avatar, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public PopupDaYiOverExterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six ids above. mapBindings walks the
        // tree under root and stores each matching view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupDaYiOverExterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, the avatar sits in slot 6 but is the
        // first view argument, so each cast must follow the parent constructor's parameter list,
        // not the id table.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (MediumBoldTextView) bindings[4]
            , (MediumBoldTextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the marker tag that inflation left on the root, since mapBindings has already read
        // it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup for the same view returns this
        // instance.
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told to watch zero local fields, so nothing here reacts to a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are set; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

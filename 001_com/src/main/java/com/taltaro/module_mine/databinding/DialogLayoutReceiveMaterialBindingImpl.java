/*
 * Concrete binding for the dialog_layout_receive_material layout, whose root is a RelativeLayout.
 * mapBindings walks the tree once and fills a seven-entry array from the id table. The private
 * constructor hands the slots to the parent in its parameter order. No variables or observed
 * fields exist, so the dirty flag only marks the first pass, and executeBindings clears it.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.material.MaxHeightRecyclerView;

public class DialogLayoutReceiveMaterialBindingImpl extends DialogLayoutReceiveMaterialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root. Slots 1 to 6 follow this table and must agree with the indexes read in
    // the private constructor.
    sViewsWithIds.put(R.id.iv_tag, 1);
    sViewsWithIds.put(R.id.cl_content, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.list, 4);
    sViewsWithIds.put(R.id.fl_button, 5);
    sViewsWithIds.put(R.id.tv_button, 6);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public DialogLayoutReceiveMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogLayoutReceiveMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent parameter order differs from slot order: content is slot 2, the button frame is 5,
    // the tag image is 1, the list is 4, the button text is 6 and the title is 3.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[1]
        , (MaxHeightRecyclerView) bindings[4]
        , (TextView) bindings[6]
        , (MediumBoldTextView) bindings[3]
        );
    // The root is kept privately as a RelativeLayout; no public field exposes it.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending pass and schedules a rebind, which executeBindings resolves by
        // clearing the flag.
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
    // Reports every variable as set although nothing is stored, since the layout declares none.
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
      // Clearing under the lock pairs with the locked reads in hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

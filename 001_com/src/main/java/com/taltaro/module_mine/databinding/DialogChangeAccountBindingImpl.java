/*
 * Concrete binding for the dialog_change_account layout. One mapBindings pass fills a ten-entry
 * array from the id table. The private constructor then casts each slot and passes it to the
 * parent in that class's parameter order. There are no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * bit.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_mine.R;

public class DialogChangeAccountBindingImpl extends DialogChangeAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root. Slots 1 to 9 come from this table, and the private constructor relies on
    // them by number.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.ll_student, 3);
    sViewsWithIds.put(R.id.ivs_student, 4);
    sViewsWithIds.put(R.id.tv_student, 5);
    sViewsWithIds.put(R.id.ll_teacher, 6);
    sViewsWithIds.put(R.id.iv_teacher, 7);
    sViewsWithIds.put(R.id.tv_teacher, 8);
    sViewsWithIds.put(R.id.tv_confirm, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogChangeAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus nine views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogChangeAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent's parameters, so close comes from slot 2, the teacher
    // image from 7, the student image from 4, the rows from 3 and 6, confirm from 9, the student
    // and teacher texts from 5 and 8, and the title from 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[9]
        , (MediumBoldTextView) bindings[5]
        , (MediumBoldTextView) bindings[8]
        , (MediumBoldTextView) bindings[1]
        );
    // The root must be a ConstraintLayout; a different root type in the layout would fail this
    // cast.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value means a pass is pending; only bit 0x1L is ever set here.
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
    // Returns true for every id and keeps nothing, since the layout has no variables.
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
      // With no expressions to evaluate, resetting the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

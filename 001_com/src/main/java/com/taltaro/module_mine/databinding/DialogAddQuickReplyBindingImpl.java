/*
 * Concrete binding for the dialog_add_quick_reply layout. mapBindings walks the view tree once and
 * fills a five-entry array from the id table. The private constructor reorders that array into the
 * parent's parameter order. No variables or observed fields exist, so the dirty flag only signals
 * the initial pass, and executeBindings clears it without touching any view.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_mine.R;

public class DialogAddQuickReplyBindingImpl extends DialogAddQuickReplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root. Slots 1 to 4 follow this table and are read back by index in the private
    // constructor.
    sViewsWithIds.put(R.id.iv_quick_reply_close, 1);
    sViewsWithIds.put(R.id.et_quick_reply_content, 2);
    sViewsWithIds.put(R.id.tv_quick_reply_confirm, 3);
    sViewsWithIds.put(R.id.tv_quick_reply_cancel, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogAddQuickReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogAddQuickReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: content is slot 2, close
    // is slot 1, cancel is slot 4 and confirm is slot 3. Swapping the two TextView slots would
    // still compile and run but would put cancel and confirm in the wrong fields.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the lookup tag from the root before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one pending bit and asks for a rebind; because executeBindings has no work, the
        // rebind only resets the flag.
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
    // Accepts any id as set, because the layout has no variables.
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
      // Clearing under the lock keeps hasPendingBindings consistent with a concurrent
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

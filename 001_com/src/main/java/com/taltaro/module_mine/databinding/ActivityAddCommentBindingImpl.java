/*
 * Binds the add-comment screen's views to an AddCommentVM: the edit text is two-way bound to
 * vm.comment, the recycler view gets its adapter command from the vm, the post button gets its
 * click command from the vm, and an included action bar is bound as a child. setVm, onFieldChange
 * and invalidateAll record changes as bits in mDirtyFlags (0x1 action bar, 0x2 comment field, 0x4
 * vm replaced, 0x8 full invalidate), and each then requests a rebind. executeBindings later takes
 * and clears those bits, refreshes only the views whose bits are set, then flushes the action bar.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.taltaro.module_mine.BR;
import com.taltaro.module_mine.ui.answer_question.AddCommentVM;

public class ActivityAddCommentBindingImpl extends ActivityAddCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count given to mapBindings: root, edit text, recycler view and post
        // button at 0 to 3, the included action bar at 4, and comment_star at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Layout slot 0, the root, holds one include, actionbar_default, whose binding is stored
        // in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_default"},
            new int[] {4},
            new int[] {R.layout.actionbar_default});
        sViewsWithIds = new SparseIntArray();
        // comment_star is found by its id only and lands in slot 5, which the private constructor
        // hands to the base class.
        sViewsWithIds.put(com.taltaro.module_mine.R.id.comment_star, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final android.widget.EditText commentEdit;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.TextView postButton;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.comment.get()
            //         is vm.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentEdit);
            // localize variables for thread safety
            // vm
            AddCommentVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.comment
            androidx.databinding.ObservableField<java.lang.String> vmComment = null;
            // vm.comment != null
            boolean vmCommentJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCommentJavaLangObjectNull = (vm.comment) != (null);
                if (vmCommentJavaLangObjectNull) {




                    vmComment = vm.comment;

                    vmComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field ID constants

    private static final int VM_COMMENT = 1;

    // general dirty flags - used for batch updates
    private long mDirtyFlags = -1L;
    /**
     * Constructor
     */
    public ActivityAddCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor
     */
    private  ActivityAddCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 2 is the number of observed local fields: the action bar and vm.comment.
        super(bindingComponent, root, 2, (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[4]
            , (com.taltaro.lib_common.view.CommentStarView) bindings[5]);
        // Registers the included action bar so that its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.actionBar);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.commentEdit = (android.widget.EditText) bindings[1];
        this.commentEdit.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.postButton = (android.widget.TextView) bindings[3];
        this.postButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet every mask tested in executeBindings (0xe, 0xc, 0x8)
                // contains it. So a full invalidate refreshes all views and also installs the text
                // watcher.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included action bar still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than BR.vm is not used here and is reported with false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((AddCommentVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable AddCommentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: flags 0x4 pass 0x4 & 0xe and 0x4 & 0xc, so the comment and both commands
            // are reread. They fail 0x4 & 0x8, so the text watcher is not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included action bar observes with the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given at registration: 0 is the action bar and 1 is
        // vm.comment. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultBinding) object, fieldId);
            case 1 :
                return onChangeVmComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Other property ids return
        // false, so nothing is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComment(androidx.databinding.ObservableField<java.lang.String> VmComment, int fieldId) {
        // A whole-field change of the comment sets 0x2, which refreshes only the text, because 0x2
        // & 0xc is 0.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.comment
        androidx.databinding.ObservableField<java.lang.String> vmComment = null;
        BindingCommand<View> vmPostCommentGetUiClickRecyclerViewAdapterViewClickBindingCommand = null;
        // vm
        AddCommentVM vm = mVm;
        BindingCommand<RecyclerView> vmBindAdapterGetUiLoadBindingCommand = null;
        // vm.comment.get()
        java.lang.String vmCommentGet = null;

        // 0xe covers a comment change, a new vm and a full invalidate; any of them means
        // vm.comment must be reread.
        if ((dirtyFlags & 0xeL) != 0) {
            // read vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // Commands are reread only for a new vm or a full invalidate; a comment-only
                // change keeps the ones already bound.
                if ((dirtyFlags & 0xcL) != 0) {
                        // read vm.postComment
                        vmPostCommentGetUiClickRecyclerViewAdapterViewClickBindingCommand = vm.postComment;
                        // read vm.bindAdapter
                        vmBindAdapterGetUiLoadBindingCommand = vm.bindAdapter;
                }


                    // read vm.comment
                    vmComment = vm.comment;
            }
            // Re-subscribes field id 1 to the current comment field so that its changes set 0x2.
            // When the vm or its comment is null, null is passed and the earlier subscription is
            // dropped.
            updateRegistration(VM_COMMENT, vmComment);


            if(vmComment!=null) {
                // read vm.comment.get()
                vmCommentGet = vmComment.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null vm or comment, vmCommentGet stays null and the edit text is given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEdit, vmCommentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both commands are null when the vm is null, and are applied anyway.
            ViewAdapter.setRecyclerViewAdapter(this.recyclerView, vmBindAdapterGetUiLoadBindingCommand);
            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.postButton, vmPostCommentGetUiClickRecyclerViewAdapterViewClickBindingCommand, false);
        }
        // Applies the included action bar's own pending changes after this binding's views.
        executeBindingsOn(actionBar);
    }
}

/*
 * Binds the chat room layout to a ChatRoomVM. The text of etContent is bound two ways to
 * vm.msgEdit. The adapter of recyclerView comes from vm.bindAdapter, and tvSend gets vm.btnSendMsg
 * as its click command. setVm, a change to msgEdit, or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits, then reapplies only the parts
 * the bits cover. The text watcher installed on etContent sends each edit back into msgEdit. That
 * in turn flags the field for the next pass.
 */
package com.taltaro.module_question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_question.BR;
import com.taltaro.module_question.R;

public class FragmentChatRoomBindingImpl extends FragmentChatRoomBinding  {

    /**
     * Null because the layout pulls in no included layouts with their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 are not
     * listed. The root, the list, the input and the send button are found through their tags
     * instead, which is why the constructor clears exactly those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 4 to 34. Together with slots 0 to 3 this gives the 35 entries
        // requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_anno, 4);
        sViewsWithIds.put(R.id.fl_anno_bottom, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_go, 8);
        sViewsWithIds.put(R.id.tv_gg_btn, 9);
        sViewsWithIds.put(R.id.cl_anno_top, 10);
        sViewsWithIds.put(R.id.iv_tag, 11);
        sViewsWithIds.put(R.id.tv_live, 12);
        sViewsWithIds.put(R.id.tv_new_tag, 13);
        sViewsWithIds.put(R.id.ll_msg_expand, 14);
        sViewsWithIds.put(R.id.tv_expand, 15);
        sViewsWithIds.put(R.id.iv_arrow, 16);
        sViewsWithIds.put(R.id.ll_manager_tag, 17);
        sViewsWithIds.put(R.id.iv_admin_tag, 18);
        sViewsWithIds.put(R.id.tv_manager_msg, 19);
        sViewsWithIds.put(R.id.cl_other_user_bought_product, 20);
        sViewsWithIds.put(R.id.iv_message_person, 21);
        sViewsWithIds.put(R.id.tv_other_user_name, 22);
        sViewsWithIds.put(R.id.tv_other_bought_product, 23);
        sViewsWithIds.put(R.id.ll_bottom, 24);
        sViewsWithIds.put(R.id.img_icon_options, 25);
        sViewsWithIds.put(R.id.img_icon_brow, 26);
        sViewsWithIds.put(R.id.layout_brow, 27);
        sViewsWithIds.put(R.id.recyclerView_brow, 28);
        sViewsWithIds.put(R.id.layout_popup, 29);
        sViewsWithIds.put(R.id.layout_popup_main, 30);
        sViewsWithIds.put(R.id.text_options_1, 31);
        sViewsWithIds.put(R.id.text_options_2, 32);
        sViewsWithIds.put(R.id.text_options_3, 33);
        sViewsWithIds.put(R.id.text_options_4, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text and stores it in vm.msgEdit. When no VM has been set yet, or
        // msgEdit is null, the edit is simply not recorded. Setting the field notifies observers,
        // so this binding is flagged again. TextViewBindingAdapter.setText leaves the EditText
        // alone when the text is unchanged, which stops the round trip from looping.
        @Override
        public void onChange() {
            // writes the edited text back into vm.msgEdit
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            com.taltaro.module_question.ui.live.ChatRoomVM vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmMsgEdit = vm.msgEdit;
                if (vmMsgEdit != null) {
                    vmMsgEdit.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 35-slot array, using the id map and view
     * tags, before the private constructor hands the views to the superclass.
     */
    public FragmentChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observed local fields. Only vm.msgEdit is observed, under local id 0.
     * Each cast must match the superclass constructor's parameter order, or the wrong view lands
     * in a field.
     */
    private FragmentChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.taltaro.lib_common.view.SkinCompatRecyclerView) bindings[1]
            , (com.taltaro.lib_common.view.SkinCompatRecyclerView) bindings[28]
            , (com.taltaro.lib_common_player.MediumTextView) bindings[31]
            , (com.taltaro.lib_common_player.MediumTextView) bindings[32]
            , (com.taltaro.lib_common_player.MediumTextView) bindings[33]
            , (com.taltaro.lib_common_player.MediumTextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (com.taltaro.lib_common_player.MediumTextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[7]
            );
        // Clears the tags that were used to find these views during mapBindings.
        this.etContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the text, installs the
        // watcher, and wires the adapter and the click command.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing it in. 0x4 lies inside both the 0x7 and 0x6
     * masks, so all three blocks in executeBindings run. The watcher block needs 0x4 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still due. The lock matches the one used wherever the
        // flags are written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.vm and reports false for any other id. An object that is not a ChatRoomVM
     * fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.taltaro.module_question.ui.live.ChatRoomVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2 and requests a rebind. Example: with flags 0x2, 0x2 & 0x7 is nonzero, so
     * msgEdit is re-read and the text reset. 0x2 & 0x6 is nonzero, so the adapter and click are
     * rewired. 0x2 & 0x4 is zero, so the watcher is not reinstalled. A null VM leaves the text,
     * adapter and command all null.
     */
    public void setVm(@Nullable com.taltaro.module_question.ui.live.ChatRoomVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Local field 0 is whatever was last registered by updateRegistration(0, ...) in
     * executeBindings, which is the current VM's msgEdit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMsgEdit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all, as sent by ObservableField.set) marks flag 0x1.
     * Returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeVmMsgEdit(androidx.databinding.ObservableField<java.lang.String> VmMsgEdit, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives while binding runs
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMsgEditGet = null;
        com.taltaro.module_question.ui.live.ChatRoomVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmMsgEdit = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand<android.view.View> vmBtnSendMsg = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand<androidx.recyclerview.widget.RecyclerView> vmBindAdapter = null;

        // Any of the three flags means the VM's members may have changed, so they are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.msgEdit
                    vmMsgEdit = vm.msgEdit;
                    // read vm.btnSendMsg
                    vmBtnSendMsg = vm.btnSendMsg;
                    // read vm.bindAdapter
                    vmBindAdapter = vm.bindAdapter;
                }
                // Moves the change listener onto the current msgEdit, or drops it when there is
                // none. Without this, replacing the VM would leave the old field observed.
                updateRegistration(0, vmMsgEdit);


                if (vmMsgEdit != null) {
                    // read vm.msgEdit.get()
                    vmMsgEditGet = vmMsgEdit.get();
                }
        }
        // Pushes the text on every pass. With no VM or no msgEdit the value stays null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmMsgEditGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full invalidate, so the listener is attached once rather than on
            // each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentTextAttrChanged);
        }
        // Mask 0x6 covers a new VM or a full invalidate. Example: after a text edit the flags are
        // 0x1, and 0x1 & 0x6 is 0. The adapter and click command are then not rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            com.taltaro.lib_common.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setRecyclerViewAdapter(this.recyclerView, vmBindAdapter);
            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSend, vmBtnSendMsg, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.msgEdit
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

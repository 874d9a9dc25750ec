/*
 * Binds the live activity layout to a LiveVM. Views are located once into a 30-slot array, and the
 * three observable strings coverUrl, textBtn and hotNum are watched through registration slots 0
 * to 2. The VM's click commands are attached to six views. Every change only sets bits in
 * mDirtyFlags under the instance lock and asks for a rebind; executeBindings later takes and
 * clears those bits and redraws only the views whose bits are set. The btnRight text is two-way:
 * the inverse listener pushes the view's edits into Vm.textBtn, and changes to textBtn are written
 * back to the view.
 */
package com.taltaro.module_question.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltaro.module_question.BR;
import com.taltaro.module_question.R;

public class ActivityLiveBindingImpl extends ActivityLiveBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 9 to 29 are views reached only by
     * id, with no bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.layout_video, 12);
        sViewsWithIds.put(R.id.live_video, 13);
        sViewsWithIds.put(R.id.rl_cover, 14);
        sViewsWithIds.put(R.id.image_video_play, 15);
        sViewsWithIds.put(R.id.video_cover, 16);
        sViewsWithIds.put(R.id.ctl_top, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.viewpager, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.layout_xuanfu, 21);
        sViewsWithIds.put(R.id.img_xuanfu, 22);
        sViewsWithIds.put(R.id.recommend_small, 23);
        sViewsWithIds.put(R.id.cl_small, 24);
        sViewsWithIds.put(R.id.small_iv_cover, 25);
        sViewsWithIds.put(R.id.small_tv_title, 26);
        sViewsWithIds.put(R.id.small_tv_goods_title, 27);
        sViewsWithIds.put(R.id.small_tv_btnLeft, 28);
        sViewsWithIds.put(R.id.small_tv_btnRight, 29);
    }
    /**
     * Root view in slot 0, kept here only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 view with no field in the parent class; executeBindings gives it the connectService
     * click command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // Inverse Binding Event Handlers
    // writes the text of btnRight back into Vm.textBtn
    private androidx.databinding.InverseBindingListener btnRightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mVm at the moment of the change, so a later setVm is picked up without
            // re-attaching the listener. It does nothing while the VM or its textBtn is null.
            // Setting textBtn raises flag 0x2, which leads back to setText on btnRight in the next
            // pass.
            java.lang.String btnRightText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnRight);
            com.taltaro.module_question.ui.live.LiveVM Vm = mVm;
            if (Vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmTextBtn = Vm.textBtn;
                if (vmTextBtn != null) {
                    vmTextBtn.set(btnRightText);
                }
            }
        }
    };

    /**
     * Receives the array filled by mapBindings: slots 0 to 8 are the views tied to expressions,
     * and slots 9 to 29 come from sViewsWithIds.
     */
    private ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the updateRegistration indices 0 to 2
        // and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.taltaro.lib_common.view.SkinSlidingTabLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.taltaro.video_player.widget.VideoPlayerView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.taltaro.lib_common.view.MediumBoldTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Clears the tags of the expression-bound views (slots 0 to 8) once mapBindings has found
        // them.
        this.btnRight.setTag(null);
        this.btnShare.setTag(null);
        this.hotNum.setTag(null);
        this.imageVideoCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.share.setTag(null);
        this.textRemind.setTag(null);
        this.textShare1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, so the first pass binds
        // everything, including the text watcher.
        invalidateAll();
    }

    public ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count, one more than the highest index 29 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask executeBindings tests (0x1f, 0x19, 0x18, 0x1a,
                // 0x1c and 0x10). A full invalidation therefore refreshes all views and
                // re-attaches the btnRight watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Looks only at this binding's own flags; any nonzero bit means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.taltaro.module_question.ui.live.LiveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.taltaro.module_question.ui.live.LiveVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x8 is part of masks 0x19, 0x18, 0x1a and 0x1c. A new VM therefore re-reads and
            // re-registers all three fields and re-attaches every click command; only the watcher,
            // gated by 0x10 alone, is left as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for coverUrl,
        // 1 for textBtn, 2 for hotNum. Returning true asks for a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTextBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHotNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCoverUrl(androidx.databinding.ObservableField<java.lang.String> VmCoverUrl, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; any other property id
        // is ignored and returns false. The next two handlers follow the same rule with bits 0x2
        // and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextBtn(androidx.databinding.ObservableField<java.lang.String> VmTextBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHotNum(androidx.databinding.ObservableField<java.lang.String> VmHotNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while views are
            // being set then raises new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTextBtnGet = null;
        java.lang.String vmCoverUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmHotNum = null;
        androidx.databinding.ObservableField<java.lang.String> vmTextBtn = null;
        java.lang.String vmHotNumGet = null;
        int vmHotNumViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmCoverUrl = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand<android.view.View> vmShareLive = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand<android.view.View> vmConnectService = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand<android.view.View> vmClickBottomBtn = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand<android.view.View> vmShareBtn = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand<android.view.View> vmAddRemind = null;
        com.taltaro.module_question.ui.live.LiveVM Vm = mVm;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand<android.view.View> vmShareBtn1 = null;

        // Example: hotNum.set(...) raises only 0x4, so of the masks below only 0x1c matches, and
        // only hotNum's text and visibility are refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a coverUrl change, a new VM or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                if (Vm != null) {
                    // read Vm.coverUrl
                    vmCoverUrl = Vm.coverUrl;
                }
                // Called even when vmCoverUrl is null, so slot 0 always follows the current VM's
                // field rather than an old one.
                updateRegistration(0, vmCoverUrl);


                if (vmCoverUrl != null) {
                    // read Vm.coverUrl.get()
                    vmCoverUrlGet = vmCoverUrl.get();
                }
            }
            // Commands are plain fields, not observables. They are read again only when the VM is
            // replaced (0x8) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                if (Vm != null) {
                    // read Vm.shareLive
                    vmShareLive = Vm.shareLive;
                    // read Vm.connectService
                    vmConnectService = Vm.connectService;
                    // read Vm.clickBottomBtn
                    vmClickBottomBtn = Vm.clickBottomBtn;
                    // read Vm.shareBtn
                    vmShareBtn = Vm.shareBtn;
                    // read Vm.addRemind
                    vmAddRemind = Vm.addRemind;
                    // read Vm.shareBtn1
                    vmShareBtn1 = Vm.shareBtn1;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (Vm != null) {
                    // read Vm.textBtn
                    vmTextBtn = Vm.textBtn;
                }
                // Same registration rule for textBtn on slot 1; its value, possibly null, goes to
                // btnRight.
                updateRegistration(1, vmTextBtn);


                if (vmTextBtn != null) {
                    // read Vm.textBtn.get()
                    vmTextBtnGet = vmTextBtn.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (Vm != null) {
                    // read Vm.hotNum
                    vmHotNum = Vm.hotNum;
                }
                // Slot 2 follows hotNum; the same value sets the text and decides whether hotNum
                // is shown.
                updateRegistration(2, vmHotNum);


                if (vmHotNum != null) {
                    // read Vm.hotNum.get()
                    vmHotNumGet = vmHotNum.get();
                }
                // read CommonUtil.isNotEmptyStr(Vm.hotNum.get())
                boolean vmHotNumBooleanIsNotEmptyStrVmHotNumGetJavaLangObjectNull = false;

                // A null VM or field leaves vmHotNumGet null. The view is VISIBLE only when
                // CommonUtil.isNotEmptyStr returns true for the value, and GONE otherwise, so no
                // space is kept for it.
                vmHotNumBooleanIsNotEmptyStrVmHotNumGetJavaLangObjectNull = com.taltaro.lib_common.utils.CommonUtil.isNotEmptyStr(vmHotNumGet);
            if((dirtyFlags & 0x1cL) != 0) {
                if(vmHotNumBooleanIsNotEmptyStrVmHotNumGetJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read CommonUtil.isNotEmptyStr(Vm.hotNum.get()) ? View.VISIBLE : View.GONE
                vmHotNumViewVISIBLEViewGONE = ((vmHotNumBooleanIsNotEmptyStrVmHotNumGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRight, vmTextBtnGet);
        }
        // The watcher is attached only on a full invalidation, because the listener reads mVm
        // itself when the text changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnRight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnRightandroidTextAttrChanged);
        }
        // Six views receive their commands; btnRight runs clickBottomBtn while its text is also
        // two-way bound. With a null VM, all six commands are passed as null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRight, vmClickBottomBtn, false);
            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnShare, vmShareBtn, false);
            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, vmConnectService, false);
            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.share, vmShareLive, false);
            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textRemind, vmAddRemind, false);
            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textShare1, vmShareBtn1, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotNum, vmHotNumGet);
            this.hotNum.setVisibility(vmHotNumViewVISIBLEViewGONE);
        }
        // The cover image is loaded from coverUrl with both drawable arguments null.
        if ((dirtyFlags & 0x19L) != 0) {

            com.taltaro.lib_common.mvvm.binding.viewadapter.image.ViewAdapter.setImageViewUrl(this.imageVideoCover, vmCoverUrlGet, false, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.coverUrl
        flag 1 (0x2L): Vm.textBtn
        flag 2 (0x4L): Vm.hotNum
        flag 3 (0x8L): Vm
        flag 4 (0x10L): null
        flag 5 (0x20L): CommonUtil.isNotEmptyStr(Vm.hotNum.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): CommonUtil.isNotEmptyStr(Vm.hotNum.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds the feedback screen to a FeedBackVM. Two RecyclerViews get adapters from vm.bindAdapter
 * and vm.bindImagesAdapter, an EditText is two-way bound to vm.content, and a TextView runs
 * vm.postFeedBack on click. Text the user enters flows back through an InverseBindingListener into
 * vm.content. That change then marks a dirty bit, and the value is pushed back to the EditText on
 * the next pass. The included action bar is invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package com.taltaro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltaro.module_mine.BR;
import com.taltaro.module_mine.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 4 the tagged views, 5 the included action bar, and 6 to
        // 8 the views found by id below.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"actionbar_default"},
                new int[] {5},
                new int[] {com.taltaro.lib_common.R.layout.actionbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_my_feedback, 6);
        sViewsWithIds.put(R.id.tv_my_feedback, 7);
        sViewsWithIds.put(R.id.view_red_spot_title, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // vm.content is updated when the text of mboundView2 changes
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String enteredText = TextViewBindingAdapter.getTextString(ActivityFeedBackBindingImpl.this.mboundView2);
            com.taltaro.module_mine.ui.feed_back.FeedBackVM vm = ActivityFeedBackBindingImpl.this.mVm;
            if (vm != null && vm.content != null) {
                vm.content.set(enteredText);
            }
        }
    };

    public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 is the action bar and 1 is vm.content. The RelativeLayout
        // and two TextViews at slots 6 to 8 go to the base class.
        super(bindingComponent, root, 2
            , (com.taltaro.lib_common.databinding.ActionbarDefaultBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This first full rebind is also the pass that attaches the EditText's text watcher,
        // because only bit 0x8 selects it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which is part of every mask in executeBindings and is the
                // only bit that installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.taltaro.module_mine.ui.feed_back.FeedBackVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.taltaro.module_mine.ui.feed_back.FeedBackVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Since 0x4 & 0xc and 0x4 & 0xe are both nonzero, the adapters, the click command and
            // the text are all reread. Because 0x4 & 0x8 is zero, the watcher is not installed
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar(fieldId, 0x1L);
            case 1 :
                // Field 1 is the vm.content observable registered in executeBindings.
                return onChangeVmContent(fieldId, 0x2L);
        }
        return false;
    }
    private boolean onChangeActionBar(int fieldId, long flag) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all changes count, which is what ObservableField.set reports.
     */
    private boolean onChangeVmContent(int fieldId, long flag) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so edits arriving during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltaro.module_mine.ui.feed_back.FeedBackVM vm = mVm;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand vmbindAdapter = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand vmbindImagesAdapter = null;
        com.taltaro.lib_common.mvvm.binding.command.BindingCommand vmpostFeedBack = null;
        androidx.databinding.ObservableField<java.lang.String> vmcontent = null;
        java.lang.String vmcontentGet = null;
        // The adapters and the post command are plain fields, read only on vm changes or full
        // rebinds.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    vmbindAdapter = vm.bindAdapter;
                    vmbindImagesAdapter = vm.bindImagesAdapter;
                    vmpostFeedBack = vm.postFeedBack;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    vmcontent = vm.content;
                }
                // Points field 1 at the current vm.content, dropping the listener from a previous
                // vm's field, or entirely when there is none.
                updateRegistration(1, vmcontent);
                if (vmcontent != null) {
                    vmcontentGet = vmcontent.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.taltaro.lib_common.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setRecyclerViewAdapter(this.mboundView1, vmbindAdapter);
        }
        // For example, typing sets vm.content, which sets bit 0x2. Since 0x2 & 0xe is nonzero, the
        // text is pushed back, and TextViewBindingAdapter.setText leaves the view alone when the
        // text already matches.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmcontentGet);
        }
        // Runs only on a full rebind: setVm does not set 0x8, so the watcher is attached once and
        // serves later vms as well.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.taltaro.lib_common.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setRecyclerViewAdapter(this.mboundView3, vmbindImagesAdapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.taltaro.lib_common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, vmpostFeedBack, false);
        }
        // Runs the action bar's pending bindings last.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): vm.content
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Concrete coupon binding whose only bound view is the root RecyclerView. setVm sets dirty bit 0x1
 * and invalidateAll sets bit 0x2, and both request a rebind. On the scheduled pass,
 * executeBindings clears the flags and, if either bit was set, passes vm.bindAdapter (null when vm
 * is null) to ViewAdapter.setRecyclerViewAdapter. The flag word is guarded by this object's
 * monitor, so a setter on another thread and a rebind pass cannot lose each other's updates.
 */
package com.taltaro.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_mine.BR;

public class FragmentCouponUnuseBindingImpl extends FragmentCouponUnuseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;

	@NonNull
	private final androidx.recyclerview.widget.RecyclerView mboundView0;

	public FragmentCouponUnuseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 1 is the number of view slots to collect: only the root at index 0, with no includes and
		// no id'd views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private FragmentCouponUnuseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 local fields, so there are no observables to register listeners on.
		super(bindingComponent, root, 0
			);
		this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
		// Clearing the tag removes the layout marker from the root; setRootTag then ties this
		// binding to the root so it can be found from the view later.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Forces a first pass that pushes the current vm, initially null, into the RecyclerView.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the catch-all bit; executeBindings tests the 0x3 mask, so the adapter is
				// reapplied even when vm did not change.
				mDirtyFlags = 0x2L;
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
		// Any id other than vm returns false, telling the caller the variable does not belong to
		// this layout.
		if (BR.vm == variableId) {
			setVm((com.taltaro.module_mine.ui.coupon.CouponUnuseVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(@Nullable com.taltaro.module_mine.ui.coupon.CouponUnuseVM Vm) {
		this.mVm = Vm;
		synchronized(this) {
			// The field is stored before the bit is set, so a pass that sees the bit also sees the
			// new vm.
			mDirtyFlags |= 0x1L;
		}
		// notifyPropertyChanged informs observers of this binding; requestRebind only schedules
		// executeBindings and does not run it now.
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing under the lock means a setVm that arrives during this pass sets
			// a fresh bit and triggers another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// vm.bindAdapter
		com.taltaro.lib_common.mvvm.binding.command.BindingCommand<androidx.recyclerview.widget.RecyclerView> vmBindAdapter = null;
		// vm
		com.taltaro.module_mine.ui.coupon.CouponUnuseVM vm = mVm;

		// Example: after setVm alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the adapter is
		// read and applied; with 0 nothing is touched.
		if ((dirtyFlags & 0x3L) != 0) {



				if (vm != null) {
					// read vm.bindAdapter
					vmBindAdapter = vm.bindAdapter;
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// When vm is null, vmBindAdapter stays null and that null is what is passed on.
			com.taltaro.lib_common.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setRecyclerViewAdapter(this.mboundView0, vmBindAdapter);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): vm
		flag 1 (0x2L): null
	flag mapping end*/
}

/*
 * Abstract binding for the fragment_coupon_unuse layout. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, and the object returned is
 * the concrete subclass, which supplies setVm and the rebind logic. The view model set through
 * setVm is kept in mVm and read back through getVm; it is the only bindable state declared here.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.coupon.CouponUnuseVM;

public abstract class FragmentCouponUnuseBinding extends ViewDataBinding {
	/**
	 * The subclass's setVm writes this field, and its executeBindings reads it to find the
	 * RecyclerView adapter command.
	 */
	@Bindable
	protected CouponUnuseVM mVm;

	protected FragmentCouponUnuseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setVm(@Nullable CouponUnuseVM vm);

	@Nullable
	public CouponUnuseVM getVm() {
		return mVm;
	}

	@NonNull
	public static FragmentCouponUnuseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
			boolean attachToParent) {
		// The default component means binding adapters registered through
		// DataBindingUtil.setDefaultComponent are used; root supplies layout params and receives
		// the view only when attachToParent is true.
		return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentCouponUnuseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
			boolean attachToParent, @Nullable Object component) {
		return (FragmentCouponUnuseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_unuse,
				root, attachToParent, component);
	}

	@NonNull
	public static FragmentCouponUnuseBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentCouponUnuseBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With no parent, the returned root has no parent layout params and the caller must add it
		// to a hierarchy itself.
		return (FragmentCouponUnuseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_unuse,
				null, false, component);
	}

	@NonNull
	@MainThread
	public static FragmentCouponUnuseBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@MainThread
	@Deprecated
	public static FragmentCouponUnuseBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id tells the data binding mapper which binding class to build for view; the
		// cast relies on the mapper returning this type for fragment_coupon_unuse.
		return (FragmentCouponUnuseBinding)bind(component, view, R.layout.fragment_coupon_unuse);
	}
}

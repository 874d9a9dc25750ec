/*
 * Abstract binding for the fragment_da_yi_record layout that exposes five id'd views as public
 * final fields: a SmartRefreshLayout, a LoadMoreRecyclerView, a LinearLayout, an ImageView and a
 * TextView. The constructor fills each field once from the views the subclass has mapped, so the
 * references never change afterwards. Every static inflate and bind overload ends in
 * inflateInternal or bind with R.layout.fragment_da_yi_record, and the shorter forms use
 * DataBindingUtil's default component. No binding variables are declared.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.module_mine.R;

public abstract class FragmentDaYiRecordBinding extends ViewDataBinding {
	@NonNull
	public final TextView idText;
	@NonNull
	public final ImageView ivCover;
	@NonNull
	public final LinearLayout layoutEmpty;
	@NonNull
	public final LoadMoreRecyclerView recyclerView;
	@NonNull
	public final SmartRefreshLayout refreshLayout;

	/**
	 * _localFieldCount is the number of observable slots the subclass needs; the view arguments
	 * must already be the mapped instances because the fields are final.
	 */
	protected FragmentDaYiRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView idText,
			ImageView ivCover, LinearLayout layoutEmpty, LoadMoreRecyclerView recyclerView,
			SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.idText = idText;
		this.ivCover = ivCover;
		this.layoutEmpty = layoutEmpty;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}

	@NonNull
	public static FragmentDaYiRecordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
			boolean attachToParent) {
		return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentDaYiRecordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
			boolean attachToParent, @Nullable Object component) {
		// With attachToParent false, root only supplies layout params and the caller adds the
		// returned root later; with true, the inflated view is already added to root.
		return (FragmentDaYiRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_da_yi_record,
				root, attachToParent, component);
	}

	@NonNull
	public static FragmentDaYiRecordBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentDaYiRecordBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent is given, so the returned root has no parent layout params.
		return (FragmentDaYiRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_da_yi_record,
				null, false, component);
	}

	@NonNull
	@MainThread
	public static FragmentDaYiRecordBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@MainThread
	@Deprecated
	public static FragmentDaYiRecordBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id selects which binding class is built for view; the cast assumes view was
		// inflated from fragment_da_yi_record.
		return (FragmentDaYiRecordBinding)bind(component, view, R.layout.fragment_da_yi_record);
	}
}

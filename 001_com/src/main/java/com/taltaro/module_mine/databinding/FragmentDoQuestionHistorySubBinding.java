/*
 * Abstract binding for fragment_do_question_history_sub that exposes six id'd views as public
 * final fields: an EpoxyRecyclerView, a RecyclerView, two LinearLayouts, an ImageView and a
 * MediumTextView. The constructor assigns each field from the views the subclass has mapped, so
 * the references stay fixed for the life of the binding. Every static inflate and bind overload
 * ends in inflateInternal or bind with R.layout.fragment_do_question_history_sub, and the shorter
 * forms use DataBindingUtil's default component. No binding variables are declared.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltaro.lib_common_player.MediumTextView;
import com.taltaro.module_mine.R;

public abstract class FragmentDoQuestionHistorySubBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivSelectAllState;
	@NonNull
	public final LinearLayout layoutBottom;
	@NonNull
	public final LinearLayout llSelectAll;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final MediumTextView tvDelete;
	@NonNull
	public final EpoxyRecyclerView typeRecyclerview;

	/**
	 * The argument order is the field order, not the layout's slot order; the subclass does that
	 * reordering with its casts.
	 */
	protected FragmentDoQuestionHistorySubBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView ivSelectAllState, LinearLayout layoutBottom, LinearLayout llSelectAll,
			RecyclerView recyclerView, MediumTextView tvDelete, EpoxyRecyclerView typeRecyclerview) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivSelectAllState = ivSelectAllState;
		this.layoutBottom = layoutBottom;
		this.llSelectAll = llSelectAll;
		this.recyclerView = recyclerView;
		this.tvDelete = tvDelete;
		this.typeRecyclerview = typeRecyclerview;
	}

	@NonNull
	public static FragmentDoQuestionHistorySubBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup root, boolean attachToParent) {
		// root supplies layout params and receives the view only when attachToParent is true.
		return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentDoQuestionHistorySubBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
		return (FragmentDoQuestionHistorySubBinding)ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_do_question_history_sub, root, attachToParent, component);
	}

	@NonNull
	public static FragmentDoQuestionHistorySubBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentDoQuestionHistorySubBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With no parent, the returned root has no parent layout params, so the caller must attach
		// it.
		return (FragmentDoQuestionHistorySubBinding)ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_do_question_history_sub, null, false, component);
	}

	@NonNull
	@MainThread
	public static FragmentDoQuestionHistorySubBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@MainThread
	@Deprecated
	public static FragmentDoQuestionHistorySubBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The layout id selects the binding class built for view; the cast assumes view came from
		// fragment_do_question_history_sub.
		return (FragmentDoQuestionHistorySubBinding)bind(component, view, R.layout.fragment_do_question_history_sub);
	}
}

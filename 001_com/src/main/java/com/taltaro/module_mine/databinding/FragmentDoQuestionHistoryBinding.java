/*
 * Abstract binding for fragment_do_question_history. The included action bar is exposed as its own
 * ActionbarDefaultMenuBinding, and the other id'd views are public final fields: a
 * SkinSlidingTabLayout, a ViewPager, a LinearLayout, a SkinCompatView and a plain View. Because
 * actionBar is a binding rather than a view, callers reach its views through it, and the subclass
 * forwards lifecycle, invalidation and pending-binding checks to it. The static factories end in
 * inflateInternal or bind with R.layout.fragment_do_question_history, and the shorter forms use
 * DataBindingUtil's default component.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_mine.R;

import skin.support.widget.SkinCompatView;

public abstract class FragmentDoQuestionHistoryBinding extends ViewDataBinding {
	/**
	 * Child binding for the included actionbar_default_menu layout; it keeps its own dirty state,
	 * which the subclass folds into this binding's checks.
	 */
	@NonNull
	public final ActionbarDefaultMenuBinding actionBar;
	@NonNull
	public final SkinSlidingTabLayout ctlTop;
	@NonNull
	public final LinearLayout ivMenu;
	@NonNull
	public final SkinCompatView viewPlaceholder;
	@NonNull
	public final View viewTabBg;
	@NonNull
	public final ViewPager vpContainer;

	/**
	 * The subclass passes 1 for _localFieldCount, reserving one slot so it can watch actionBar for
	 * changes.
	 */
	protected FragmentDoQuestionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ActionbarDefaultMenuBinding actionBar, SkinSlidingTabLayout ctlTop, LinearLayout ivMenu,
			SkinCompatView viewPlaceholder, View viewTabBg, ViewPager vpContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionBar = actionBar;
		this.ctlTop = ctlTop;
		this.ivMenu = ivMenu;
		this.viewPlaceholder = viewPlaceholder;
		this.viewTabBg = viewTabBg;
		this.vpContainer = vpContainer;
	}

	@NonNull
	public static FragmentDoQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup root, boolean attachToParent) {
		return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentDoQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
		// root supplies layout params for the inflated view and receives it only when
		// attachToParent is true.
		return (FragmentDoQuestionHistoryBinding)ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_do_question_history, root, attachToParent, component);
	}

	@NonNull
	public static FragmentDoQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentDoQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With no parent, the root has no parent layout params until the caller adds it somewhere.
		return (FragmentDoQuestionHistoryBinding)ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_do_question_history, null, false, component);
	}

	@NonNull
	@MainThread
	public static FragmentDoQuestionHistoryBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@MainThread
	@Deprecated
	public static FragmentDoQuestionHistoryBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast assumes view was inflated from fragment_do_question_history, so the mapper
		// builds this binding type for it.
		return (FragmentDoQuestionHistoryBinding)bind(component, view, R.layout.fragment_do_question_history);
	}
}

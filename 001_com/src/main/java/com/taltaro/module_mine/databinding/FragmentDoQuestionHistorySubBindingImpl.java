/*
 * Concrete binding with no variables. It maps the sub layout's views into 7 slots, with slot 0 the
 * ConstraintLayout root and slots 1 to 6 the id'd views, and passes them to the base constructor
 * in field order. Dirty tracking uses a single bit, set by invalidateAll and cleared by
 * executeBindings, which updates no views.
 */
package com.taltaro.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_mine.R;

public class FragmentDoQuestionHistorySubBindingImpl extends FragmentDoQuestionHistorySubBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Slot numbers must match the bindings[] casts below; for example, tv_delete is slot 6,
		// which is cast to MediumTextView.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.typeRecyclerview, 1);
		sViewsWithIds.put(R.id.recyclerView, 2);
		sViewsWithIds.put(R.id.layout_bottom, 3);
		sViewsWithIds.put(R.id.ll_select_all, 4);
		sViewsWithIds.put(R.id.iv_select_all_state, 5);
		sViewsWithIds.put(R.id.tv_delete, 6);
	}

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public FragmentDoQuestionHistorySubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 7 slots: the root plus six id'd views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private FragmentDoQuestionHistorySubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[5]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.LinearLayout) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (com.taltaro.lib_common_player.MediumTextView) bindings[6]
			, (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets the single dirty bit, so hasPendingBindings is true until the first pass runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// Accepts any id and stores nothing.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flag is all a pass does; hasPendingBindings returns false after it.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}

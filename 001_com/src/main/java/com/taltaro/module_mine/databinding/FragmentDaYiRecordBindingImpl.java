/*
 * Concrete record binding with no variables and no expressions: it maps views and keeps the
 * dirty-flag bookkeeping the base class expects. The static table gives each id'd view a slot,
 * mapBindings fills a 6-element array whose slot 0 is the RelativeLayout root, and the constructor
 * passes slots 1 to 5 to the base fields. executeBindings only clears flags, so a rebind pass
 * changes no view.
 */
package com.taltaro.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_mine.R;

public class FragmentDaYiRecordBindingImpl extends FragmentDaYiRecordBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Slot numbers must match the casts in the private constructor; for example,
		// R.id.recyclerView maps to 2, which is cast to LoadMoreRecyclerView.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.refreshLayout, 1);
		sViewsWithIds.put(R.id.recyclerView, 2);
		sViewsWithIds.put(R.id.layout_empty, 3);
		sViewsWithIds.put(R.id.iv_cover, 4);
		sViewsWithIds.put(R.id.id_text, 5);
	}

	@NonNull
	private final android.widget.RelativeLayout mboundView0;

	public FragmentDaYiRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 6 slots: the root plus five id'd views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private FragmentDaYiRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[5]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.LinearLayout) bindings[3]
			, (com.taltaro.lib_common.view.LoadMoreRecyclerView) bindings[2]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only bit 0x1 exists; hasPendingBindings reports true until the next
				// executeBindings clears it.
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
		// Returns true for any id, although no variable is stored.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}

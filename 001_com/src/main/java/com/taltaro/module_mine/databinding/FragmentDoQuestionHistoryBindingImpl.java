/*
 * Concrete binding that holds no variables but embeds the actionbar_default_menu binding and keeps
 * it in step with this one. sIncludes tells mapBindings to bind the include found under root slot
 * 0 into slot 1, and sViewsWithIds places the other id'd views in slots 2 to 6, giving 7 slots in
 * all. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each delegate to
 * actionBar as well, and onFieldChange sets bit 0x1 when the child reports a full change.
 */
package com.taltaro.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_mine.BR;
import com.taltaro.module_mine.R;

public class FragmentDoQuestionHistoryBindingImpl extends FragmentDoQuestionHistoryBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// setIncludes(0, ...) means the include sits inside the view at index 0, is bound into
		// index 1, and uses lib_common's actionbar_default_menu layout.
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		sIncludes.setIncludes(0
			, new String[] {"actionbar_default_menu"}
			, new int[] {1}
			, new int[] {com.taltaro.lib_common.R.layout.actionbar_default_menu});
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.view_tab_bg, 2);
		sViewsWithIds.put(R.id.ctl_top, 3);
		sViewsWithIds.put(R.id.view_placeholder, 4);
		sViewsWithIds.put(R.id.vp_container, 5);
		sViewsWithIds.put(R.id.iv_menu, 6);
	}
	@androidx.annotation.NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	public FragmentDoQuestionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private FragmentDoQuestionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 1 local field: index 0 is the actionBar child, which is why onFieldChange handles
		// localFieldId 0.
		super(bindingComponent, root, 1
			, (com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding) bindings[1]
			, (com.taltaro.lib_common.view.SkinSlidingTabLayout) bindings[3]
			, (android.widget.LinearLayout) bindings[6]
			, (skin.support.widget.SkinCompatView) bindings[4]
			, (android.view.View) bindings[2]
			, (androidx.viewpager.widget.ViewPager) bindings[5]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Marks actionBar as contained in this binding, so a rebind the child requests goes
		// through this binding.
		setContainedBinding(this.actionBar);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The child is invalidated too, so one invalidateAll refreshes both, and
				// requestRebind schedules a single pass.
				mDirtyFlags = 0x2L;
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
		// Pending work in the child counts as pending here, so a caller flushing this binding also
		// flushes the action bar.
		if (actionBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Nothing is stored; true is returned for any id.
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarding ties any LiveData bindings in the included layout to the same owner.
		actionBar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeActionBar((com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeActionBar(com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding ActionBar, int fieldId) {
		// Only a whole-binding change (BR._all) sets bit 0x1; any other field id returns false and
		// schedules nothing.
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
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// The child's bindings run in this same pass, right after the flags here are cleared.
		executeBindingsOn(actionBar);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): actionBar
		flag 1 (0x2L): null
	flag mapping end*/
}

/*
 * Shows the ended-entries page: it observes the end list in the view model owned by its parent
 * fragment and the teacher record in the activity's view model, and passes both into its adapter.
 * Because the manager fragment creates that view model for itself, this page sees the same data
 * the manager's polling loop fetches.
 */
package com.taltaro.lib_common.teacher_dayi.manager;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentTeacherDayiEndBinding;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.teacher_dayi.profile.TeacherProfileViewModel;
import com.taltaro.lib_common.utils.ListUtil;

import java.util.Collections;

public class TeacherDayiEndFragment extends BaseVMFragment<FragmentTeacherDayiEndBinding, BaseViewModel<TeacherDayiEndFragment>> {

    private TeacherDayiManagerViewModel parentVm;
    private TeacherProfileViewModel activityVm;

    private final TeacherDayiEndAdapter adapter = new TeacherDayiEndAdapter();

    @Override
    protected String analyticsName() {
        return this.getClass().getName();
    }

    @Override
    public void initParam(Bundle bundle) {
        // getParentFragment is used as the owner, so this page must be hosted as a child of the
        // fragment that owns TeacherDayiManagerViewModel, or it gets a separate empty instance.
        parentVm = ViewModelProviders.of(getParentFragment()).get(TeacherDayiManagerViewModel.class);
        parentVm.endData.observe(this, list -> {
            // An empty result shows the empty layout and clears the adapter's old rows.
            if (ListUtil.isNullOrEmpty(list)) {
                binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                adapter.setData(Collections.emptyList());
            } else {
                binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                adapter.setData(list);
            }
        });

        // Scoped to the activity, so every fragment in that activity that asks for this view model
        // reads the same teacher record.
        activityVm = ViewModelProviders.of(getActivity()).get(TeacherProfileViewModel.class);
        // The record only reaches the adapter through this observer, so rows tapped before it
        // emits launch the chat screen with a null teacher.
        activityVm.teacherInfoBean.observe(this, adapter::setTeacherInfo);
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_teacher_dayi_end;
    }

    @Override
    public void handleView() {
        // The adapter is created with the fragment, but it is attached here, after the binding
        // exists.
        binding.body.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.body.setAdapter(adapter);
    }

    public static TeacherDayiEndFragment instance() {
        return new TeacherDayiEndFragment();
    }

    @Override
    protected BaseViewModel bindViewModel() {
        return null;
    }
}

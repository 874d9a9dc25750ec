/*
 * Shows the waiting list held by the parent fragment's TeacherDayiManagerViewModel in a vertical
 * list and swaps in an empty layout when that list has no rows. Teacher info from the
 * activity-scoped TeacherProfileViewModel is handed to the same adapter, and
 * fetchTeacherBaseInfo(false) starts that load once the observers are in place. The observers are
 * registered in initParam and the adapter is attached to the RecyclerView in handleView, so both
 * observers write into one adapter instance.
 */
package com.taltaro.lib_common.teacher_dayi.manager;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentTeacherDayiWaitBinding;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.teacher_dayi.profile.TeacherProfileViewModel;
import com.taltaro.lib_common.utils.ListUtil;

import java.util.ArrayList;

public class TeacherDayiWaitFragment extends BaseVMFragment<FragmentTeacherDayiWaitBinding, BaseViewModel<TeacherDayiWaitFragment>> {

    /**
     * Created with the fragment so that both observers and handleView share this one instance,
     * whichever runs first.
     */
    private final TeacherDayiWaitAdapter adapter = new TeacherDayiWaitAdapter();
    private TeacherDayiManagerViewModel parentVm;
    private TeacherProfileViewModel vm;

    @Override
    protected String analyticsName() {
        return getClass().getName();
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        // Scoped to the parent fragment, so this fragment reads the same waitData instance the
        // parent holds; it needs to be hosted inside another fragment.
        parentVm = ViewModelProviders.of(getParentFragment()).get(TeacherDayiManagerViewModel.class);
        parentVm.waitData.observe(this, list -> {
            // An empty or null list shows the empty layout and clears the rows the adapter held
            // before.
            if (ListUtil.isNullOrEmpty(list)) {
                binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                adapter.setData(new ArrayList<>());
            } else {
                binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                adapter.setData(list);
            }
        });
        // Scoped to the activity, so the teacher info is shared with any other screen in the same
        // activity that asks for this view model.
        vm = ViewModelProviders.of(getActivity()).get(TeacherProfileViewModel.class);
        // Each new teacher info value goes to the adapter, which keeps it alongside the rows set
        // by the waitData observer.
        vm.teacherInfoBean.observe(this, adapter::setTeacherInfo);
        vm.fetchTeacherBaseInfo(false);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_teacher_dayi_wait;
    }

    @Override
    public void handleView() {
        binding.body.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.body.setAdapter(adapter);
    }

    @Override
    protected BaseViewModel bindViewModel() {
        return null;
    }

    public static TeacherDayiWaitFragment instance() {
        return new TeacherDayiWaitFragment();
    }
}

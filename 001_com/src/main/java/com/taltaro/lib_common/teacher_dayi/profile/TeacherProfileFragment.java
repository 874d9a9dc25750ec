/*
 * Shows the teacher profile as a pull-to-refresh RecyclerView whose single header model is created
 * in onCreate and handed to the adapter in handleView. Data comes from an activity-scoped
 * TeacherProfileViewModel: each teacherBaseBean update is written into the header model and
 * followed by notifyItemChanged, while finishedLoad ends the refresh. A fetch starts from a pull,
 * from the app-wide refreshTeacherDayi event (forced) or from a changeAccount value of 3 (using
 * cached data when present). Scroll state changes go to an optional callback except while a
 * refresh is running.
 */
package com.taltaro.lib_common.teacher_dayi.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentTeacherDayiProfileBinding;
import com.taltaro.lib_common.function.RecyclerViewScroll;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherBaseBean;
import com.taltaro.lib_common.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherProfileFragment extends BaseVMFragment<FragmentTeacherDayiProfileBinding, BaseViewModel<TeacherProfileFragment>> {

    private final TeacherProfileAdapter adapter = new TeacherProfileAdapter();
    private final List<TeacherProfileModel> models = new ArrayList<>();
    private TeacherProfileViewModel vm;
    private RecyclerViewScroll scroll;
    /**
     * Set by a pull and cleared by stopRefresh; while true, scroll states are not forwarded.
     */
    private boolean isOnRefreshing = false;

    @Override
    protected String analyticsName() {
        return getClass().getName();
    }


    @Override
    protected BaseViewModel<TeacherProfileFragment> bindViewModel() {
        // Returns null; this fragment reads its data from the vm obtained in initParam instead.
        return null;
    }

    @Override
    public void initParam(Bundle bundle) {
        // Scoped to the activity, so other fragments of the same activity share this instance and
        // its cached data.
        vm = ViewModelProviders.of(getActivity()).get(TeacherProfileViewModel.class);
        GlobalInit.getAppVM().refreshTeacherDayi.observe(this, aBoolean -> vm.fetchTeacherBaseInfo(true));
        vm.teacherBaseBean.observe(this, new Observer<TeacherBaseBean>() {
            @Override
            public void onChanged(TeacherBaseBean teacherBaseBean) {
                // The header is found by type, and the update is dropped if it is absent; since
                // the adapter's list holds the same model object, setting the field and notifying
                // that index is enough.
                int idx = ListUtil.findFirstIndex(models, bean -> bean.type == TeacherProfileModel.TYPE_HEADER);
                if (idx > -1) {
                    models.get(idx).teacherBaseBean = teacherBaseBean;
                    adapter.notifyItemChanged(idx);
                }
            }
        });

        vm.finishedLoad.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The view model posts this after both success and error, so the spinner stops in
                // either case.
                stopRefresh();
            }
        });

        GlobalInit.getAppVM().changeAccount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The adapter's switch-account button posts 1, which does not reach this branch;
                // only 3 triggers a non-forced fetch, skipped when data is already cached.
                if (integer == 3) {
                    vm.fetchTeacherBaseInfo(false);
                }
            }
        });
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_teacher_dayi_profile;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TeacherProfileModel m1 = new TeacherProfileModel();
        m1.type = TeacherProfileModel.TYPE_HEADER;
        models.add(m1);
    }

    @Override
    public void handleView() {
        binding.body.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.body.setAdapter(adapter);
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isOnRefreshing = true;
                vm.fetchTeacherBaseInfo(true);
            }
        });

        binding.body.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (scroll != null && !isOnRefreshing) {
                    scroll.onScroll(newState);
                }
            }
        });
        adapter.setData(models);
    }


    public void setOnRVScrollListener(RecyclerViewScroll scroll) {
        this.scroll = scroll;
    }


    //实例化方法，传入回调
    public static TeacherProfileFragment instance(RecyclerViewScroll scroll) {
        // The callback is set on the instance directly; a fragment built without it has a null
        // scroll, which the check in the scroll listener tolerates.
        TeacherProfileFragment fragment = new TeacherProfileFragment();
        fragment.setOnRVScrollListener(scroll);
        return fragment;
    }

    private void stopRefresh() {
        isOnRefreshing = false;
        binding.srl.finishRefresh();
    }
}

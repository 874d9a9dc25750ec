/*
 * Hosts a list of recommended products. The factory parcels the bound product list into arguments,
 * initParam unpacks it, and bindViewModel hands it to a new LiveRecommendVM bound to the layout.
 */
package com.taltaro.module_question.ui.live;

import android.os.Bundle;
import android.os.Parcelable;

import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.FragmentLiveRecommendBinding;
import com.taltaro.module_question.entity.LiveVideoDetailsEntity;

import java.util.ArrayList;
import java.util.List;

public class LiveRecommendFragment extends BaseFragment<FragmentLiveRecommendBinding, LiveRecommendVM> {

    private ArrayList<LiveVideoDetailsEntity.ProductBindsBean> data;

    public static LiveRecommendFragment instance(List<LiveVideoDetailsEntity.ProductBindsBean> data) {
        LiveRecommendFragment instance = new LiveRecommendFragment();
        // A null or empty list sets no arguments, so data stays null and LiveRecommendVM's
        // constructor starts with an empty list.
        if (data != null && data.size() > 0) {
            Bundle bundle = new Bundle();
            // The cast requires the caller's list to actually be an ArrayList.
            bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) data);
            instance.setArguments(bundle);
        }
        return instance;
    }

    @Override
    protected String analyticsName() {
        return getClass().getName();
    }

    @Override
    public void initParam(Bundle params) {
        if (params != null) {
            data = params.getParcelableArrayList("data");
        }
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_live_recommend;
    }

    @Override
    public LiveRecommendVM bindViewModel(FragmentLiveRecommendBinding binding) {
        // The view model is built directly with the list rather than through ViewModelProviders,
        // so it receives its data at construction.
        LiveRecommendVM viewModel = new LiveRecommendVM(data);
        binding.setVm(viewModel);
        return viewModel;
    }
}

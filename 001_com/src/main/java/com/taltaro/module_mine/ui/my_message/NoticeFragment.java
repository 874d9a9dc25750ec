/*
 * Notification tab: it inflates fragment_notice, creates a NoticeVM and sets it on the binding as
 * vm. analyticsName reports the fully qualified class name, and initParam reads nothing from the
 * bundle.
 */
package com.taltaro.module_mine.ui.my_message;

import android.os.Bundle;

import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.FragmentNoticeBinding;

public class NoticeFragment extends BaseFragment<FragmentNoticeBinding, NoticeVM> {

    /**
     * The factory passes no arguments, which matches initParam ignoring its bundle.
     */
    public static NoticeFragment instance() {
        return new NoticeFragment();
    }

    @Override
    protected String analyticsName() {
        return getClass().getName();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_notice;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {

    }

    @Override
    public NoticeVM bindViewModel(FragmentNoticeBinding binding) {
        NoticeVM viewModel = new NoticeVM();
        binding.setVm(viewModel);
        return viewModel;
    }
}

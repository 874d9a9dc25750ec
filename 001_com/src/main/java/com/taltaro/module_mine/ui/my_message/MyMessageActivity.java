/*
 * Builds a three-tab "my messages" screen. The constructor creates the tab fragments up front, and
 * handleView hands them to the tab strip together with a title array in the same order, so the
 * first fragment sits under the first title. bindViewModel creates the view model and attaches it
 * to the layout binding. getPageTrackData tags the page for analytics with a fixed page constant.
 */
package com.taltaro.module_mine.ui.my_message;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityMyMessageBinding;

import java.util.ArrayList;

public class MyMessageActivity extends BaseActivity<ActivityMyMessageBinding, MyMessageVM> implements PageTrack {
    public static final String TYPE_FRAGMENT_THUMB = "点赞";
    public static final String TYPE_FRAGMENT_REPLY = "回复";

    /**
     * Tab fragments in display order; this order must match the title array passed in handleView.
     */
    ArrayList<Fragment> fragments;

    /**
     * Fragments are created when the activity object is constructed, so the list is full before
     * handleView wires the pager. The third tab reuses ReplyFragment, given the thumb type
     * constant.
     */
    public MyMessageActivity() {
        fragments = new ArrayList<>();
        fragments.add(NoticeFragment.instance());
        fragments.add(new UnreadMessageFragment());
        fragments.add(ReplyFragment.instance(TYPE_FRAGMENT_THUMB));
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4009;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_message;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public MyMessageVM bindViewModel(ActivityMyMessageBinding binding) {
        MyMessageVM vm = new MyMessageVM();
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("我的消息");
        binding.actionBar.back.setOnClickListener(v -> finish());
        // Titles are notice, reply and likes. The third title reuses TYPE_FRAGMENT_THUMB, so the
        // tab label and the argument passed to its ReplyFragment are one value.
        binding.stl.setViewPager(binding.viewPage, new String[]{"通知", "回复", TYPE_FRAGMENT_THUMB}, this, fragments);
    }
}

/*
 * Hosts three child pages in a tab strip over a view pager, and runs a polling loop that refreshes
 * their shared view model every 20 seconds. refreshData drops any pending request message and
 * posts a new one; RepeatRequestHandler then may call fetchData and reschedules itself, so one
 * chain of messages runs at a time. The loop is restarted by pull-to-refresh, by becoming visible,
 * by an app-wide refresh signal and by an account change of type 3, and it stops when hidden or
 * destroyed. Other observers fill the schedule panel with morning and afternoon slots and set
 * badges on the first two tabs.
 */
package com.taltaro.lib_common.teacher_dayi.manager;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentTeacherDayiManagerBinding;
import com.taltaro.lib_common.function.RecyclerViewScroll;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.teacher_dayi.entity.TimeSlotBean;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import static com.taltaro.lib_common.teacher_dayi.manager.TeacherDayiManagerViewModel.*;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TeacherDayiManagerFragment extends BaseVMFragment<FragmentTeacherDayiManagerBinding, BaseViewModel<TeacherDayiManagerFragment>> {

    /**
     * 1000 × 20 = 20000 ms, so a new request is scheduled 20 seconds after each one is handled.
     */
    private static final int REPEAT_INTERVAL_TIME = 1000 * 20;

    /**
     * Order matters: the indexes must match PAGE_WAIT, PAGE_NOW and PAGE_END, which are also used
     * for titles, badges and the page switch.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final String[] titles = new String[3];
    private RepeatRequestHandler handler;

    /**
     * Updated from the view model, but the handler keeps its own copy taken when it was built.
     */
    private Boolean loadDataFinished = true;//数据加载是否完成

    private RecyclerViewScroll scroll;//List滑动监听

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding drops the pending message, which ends the polling chain until refreshData posts a
        // new one.
        if (hidden) {
            Timber.d("生命周期：用户不可见");
            handler.removeMessages(WHAT_REQUEST);
        } else {
            Timber.d( "生命周期：用户可见");
            refreshData();
        }
    }

    @Override
    protected String analyticsName() {
        return this.getClass().getName();
    }

    @Override
    public void initParam(Bundle bundle) {
        // Added in tab order so that index 0, 1 and 2 line up with the PAGE constants used for the
        // titles.
        fragments.add(TeacherDayiWaitFragment.instance());
        fragments.add(TeacherDayiNowFragment.instance());
        fragments.add(TeacherDayiEndFragment.instance());

        titles[PAGE_WAIT] = "待接通";
        titles[PAGE_NOW] = "进行中";
        titles[PAGE_END] = "已结束";

        GlobalInit.getAppVM().refreshTeacherDayi.observe(this, b -> {
            refreshData();
        });

        // Owned by this fragment, and the end-list child page reads this same instance through
        // getParentFragment.
        TeacherDayiManagerViewModel vm = ViewModelProviders.of(this).get(TeacherDayiManagerViewModel.class);
        // The flag is passed as its current value, and the handler stores it in a final primitive
        // field.
        handler = new RepeatRequestHandler(vm, loadDataFinished);

        vm.loadDataFinished.observe(this, b -> {
            loadDataFinished = b;
            // Stops the pull-to-refresh spinner only once the view model reports that loading has
            // finished.
            if (b) binding.srl.finishRefresh();
        });

        vm.workData.observe(this, workBean -> {
            if (workBean == null) return;
            // An empty or null slot list shows the no-schedule text and hides both period columns
            // instead of building slot views.
            if (ListUtil.isNullOrEmpty(workBean.getTimeList())) {
                binding.tvRecentTime.setText("您最近都没有排班哦");
                binding.llMorning.setVisibility(View.GONE);
                binding.llAfternoon.setVisibility(View.GONE);
            } else {
                binding.tvRecentTime.setText(workBean.getDayTime());
                binding.tvRecentTime.setText(workBean.getDayTime());
                addPaibanTimeView(workBean.getTimeList());
            }
        });

        // The recent-schedule block is shown only when the view model reports that there is no
        // current schedule.
        vm.currentHasPaiban.observe(this, has -> binding.llRecentPaiban.setVisibility(has ? View.GONE : View.VISIBLE));

        vm.waitNum.observe(this, num -> setUnReadMsg(PAGE_WAIT, num));

        vm.nowNum.observe(this, num -> setUnReadMsg(PAGE_NOW, num));

        GlobalInit.getAppVM().changeAccount.observe(this, type -> {
            if (type == 3) refreshData();
        });

        GlobalInit.getAppVM().teacherDayiManagerCurrentPage.observe(this, p -> {
            // Lets code elsewhere in the app pick the visible tab by page index.
            binding.viewpager.setCurrentItem(p);
        });
    }

    private void refreshData() {
        // Removing before sending keeps two polling chains from running side by side.
        handler.removeMessages(WHAT_REQUEST);
        handler.sendEmptyMessage(WHAT_REQUEST);
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_teacher_dayi_manager;
    }

    @Override
    public void handleView() {
        ViewGroup.LayoutParams lp = binding.viewStatus.getLayoutParams();
        // Status-bar height plus 10 dp, so the content begins below the status bar.
        lp.height = ScreenUtils.getStatusBarHeight(requireContext()) + ScreenUtils.dip2px(10f);
        binding.viewStatus.setLayoutParams(lp);

        // The child fragment manager is used so that the pages become children of this fragment,
        // which their getParentFragment lookup relies on.
        binding.stlTop.setViewPager(binding.viewpager, false, titles, getChildFragmentManager(), fragments);

        binding.srl.setOnRefreshListener(refreshLayout -> refreshData());

        binding.tvGoPaiban.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                Routerfit.register(RouterApi.class).launchTeacherPaibanActivity();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every message, so the 20-second reschedule cannot fire after the fragment is
        // gone.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    //设置排班时间
    private void addPaibanTimeView(List<TimeSlotBean> list) {
        // Both columns are emptied first so that repeated updates replace the slots instead of
        // adding to them.
        binding.llMorningTime.removeAllViews();
        binding.llAfternoonTime.removeAllViews();

        if (list == null) {
            return;
        }

        int morningTimeCount = 0, afternoonTimeCount = 0;
        for (TimeSlotBean s : list) {
            // A fresh layout params object is made for each slot, so a margin set for one slot
            // does not carry over to the next.
            final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (s.getPeriod() == MORNING) {
                // Only slots after the first in a column get a 12 dp top margin; with three
                // morning slots, the first has none and the second and third have 12 dp each.
                if (morningTimeCount > 0) {
                    lp.setMargins(0, ScreenUtils.dip2px(12f), 0, 0);
                }
                binding.llMorningTime.addView(buildTimeTextView(binding.llMorningTime.getContext(), String.format("%s - %s", s.getStart(), s.getEnd())), lp);
                morningTimeCount++;
            } else if (s.getPeriod() == AFTERNOON) {
                if (afternoonTimeCount > 0) {
                    lp.setMargins(0, ScreenUtils.dip2px(12f), 0, 0);
                }
                binding.llAfternoonTime.addView(buildTimeTextView(binding.llMorningTime.getContext(), String.format("%s - %s", s.getStart(), s.getEnd())), lp);
                afternoonTimeCount++;
            }
        }
        binding.llMorning.setVisibility(morningTimeCount == 0 ? View.GONE : View.VISIBLE);
        binding.llAfternoon.setVisibility(afternoonTimeCount == 0 ? View.GONE : View.VISIBLE);

        // When only one column has slots, that column is centred instead of start-aligned.
        binding.llMorning.setGravity(afternoonTimeCount == 0 ? Gravity.CENTER : Gravity.START);
        binding.llAfternoon.setGravity(morningTimeCount == 0 ? Gravity.CENTER : Gravity.START);

        // With no morning column, the afternoon label and its slot list lose their start margin
        // and sit flush.
        if (morningTimeCount == 0) {
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) binding.tvAfternoon.getLayoutParams();
            lp1.setMarginStart(0);
            binding.tvAfternoon.setLayoutParams(lp1);

            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) binding.llAfternoonTime.getLayoutParams();
            lp2.setMarginStart(0);
            binding.llAfternoonTime.setLayoutParams(lp2);
        }

        // This is the mirror case: with no afternoon column, the morning label and its slots lose
        // their start margin.
        if (afternoonTimeCount == 0) {
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) binding.tvMorning.getLayoutParams();
            lp1.setMarginStart(0);
            binding.tvMorning.setLayoutParams(lp1);

            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) binding.llMorningTime.getLayoutParams();
            lp2.setMarginStart(0);
            binding.llMorningTime.setLayoutParams(lp2);
        }
    }

    /**
     * Builds a 14 sp bold text view in the black text colour for one time range.
     */
    private TextView buildTimeTextView(Context context, String text) {
        TextView tvTime = new TextView(context);
        tvTime.setTextColor(App.getSafeColor(R.color.nTextColorBlack));
        tvTime.setTextSize(14f);
        tvTime.setTypeface(Typeface.DEFAULT_BOLD);
        tvTime.setText(text);
        return tvTime;
    }

    private void setUnReadMsg(int index, int num) {
        // A count of zero or below hides the tab badge, and a positive count shows it.
        if (num > 0) {
            binding.stlTop.showMsg(index, num);
            binding.stlTop.setMsgMargin(index, 0, 10);
        } else {
            binding.stlTop.hideMsg(index);
        }
    }

    public void setOnRVScrollListener(RecyclerViewScroll listener) {
        scroll = listener;
    }

    /**
     * The scroll listener is stored before the fragment is returned, so it is set before any
     * lifecycle call.
     */
    public static TeacherDayiManagerFragment instance(RecyclerViewScroll listener) {
        TeacherDayiManagerFragment fragment = new TeacherDayiManagerFragment();
        fragment.setOnRVScrollListener(listener);
        return fragment;
    }

    @Override
    protected BaseViewModel bindViewModel() {
        return null;
    }

    public static final int PAGE_WAIT = 0;
    public static final int PAGE_NOW = 1;
    public static final int PAGE_END = 2;

    /**
     * These are compared against TimeSlotBean.getPeriod to choose the column for each slot.
     */
    public static final int MORNING = 1;
    public static final int AFTERNOON = 2;

    private static final int WHAT_REQUEST = 1000;

    /**
     * Static, so it holds only the view model and a flag, not the fragment.
     */
    public static class RepeatRequestHandler extends Handler {
        private final TeacherDayiManagerViewModel vm;
        private final boolean loadDataFinished;

        public RepeatRequestHandler(TeacherDayiManagerViewModel viewModel, Boolean finished) {
            vm = viewModel;
            loadDataFinished = finished;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT_REQUEST) {
                // Whether fetchData runs depends on the flag value given to the constructor; the
                // rescheduling below happens in either case.
                if (loadDataFinished) {
                    vm.fetchData();
                }
                // Posts the next request, which keeps the loop going until the messages are
                // removed.
                sendEmptyMessageDelayed(WHAT_REQUEST, REPEAT_INTERVAL_TIME);
            }
        }
    }
}

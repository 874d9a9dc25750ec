/*
 * Shows the user's full course list in a pull-to-refresh RecyclerView whose rows come from
 * CourseMainAllVM. The optional list given to instance() travels through the fragment arguments
 * into the view model. Pulling down asks the view model to refetch. The view model calls back
 * refreshDataFinish and hidePlaceholder when results or errors arrive. Scroll state changes are
 * forwarded to an outside RecyclerViewScroll, except while a refresh is running.
 */
package com.taltaro.module_course.ui.couse_homepage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.taltaro.lib_common.function.RecyclerViewScroll;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentCourseMainAllBinding;

import java.util.ArrayList;

import timber.log.Timber;

/*
 * 所有课程列表
 * */
public class CourseMainAllFragment extends BaseFragment<FragmentCourseMainAllBinding, CourseMainAllVM> {
    /**
     * Receives list scroll states; when null, scrolling is simply not reported.
     */
    private RecyclerViewScroll scroll;
    private ArrayList<CourseAllData> data;
    /**
     * True from the start of a pull-to-refresh until refreshDataFinish, and it blocks scroll
     * forwarding in between.
     */
    private boolean isOnRefreshing = false;

    public static CourseMainAllFragment instance(RecyclerViewScroll scroll, ArrayList<CourseAllData> data) {
        CourseMainAllFragment courseMainAllFragment = new CourseMainAllFragment();
        courseMainAllFragment.setOnRVScrollListener(scroll);
        // Without data no arguments bundle is set at all.
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            courseMainAllFragment.setArguments(bundle);
        }
        return courseMainAllFragment;
    }

    @Override
    protected String analyticsName() {
        return getClass().getName();
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        try {
            // Reads back the list stored under "data" by instance(). A missing entry leaves data
            // null, and a failure such as a null bundle is only logged.
            data = (ArrayList<CourseAllData>) savedInstanceState.getSerializable("data");
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_course_main_all;
    }

    @Override
    public CourseMainAllVM bindViewModel(FragmentCourseMainAllBinding bindingUtils) {
        // Hands the list to the view model, which uses it to merge courses under industry names;
        // null turns that merge off.
        CourseMainAllVM courseAllVM = new CourseMainAllVM(data);
        bindingUtils.setVm(courseAllVM);
        return courseAllVM;
    }

    @Override
    public void onVisible() {
        SensorsSdk.track("profession_page_view",
                new MapBuilder<String, Object>()
                        .put("page_id", PageData.PAGE_2001.pageCode)
                        .put("profession_id", 0)
                        .get());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only pull-to-refresh is used; load more is disabled, which is why onLoadMore is empty.
        binding.srl.setEnableLoadMore(false);
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isOnRefreshing = true;
                binding.getVm().fetchDatas(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scroll == null || isOnRefreshing) return;
                scroll.onScroll(newState);
            }
        });
    }

    /**
     * The view model calls this with true after fresh data is shown, and with false on error or
     * stop. Clearing the flag lets scroll forwarding resume, and a failure such as a missing
     * binding is only logged.
     */
    void refreshDataFinish(boolean b) {
        isOnRefreshing = false;
        try {
            binding.srl.finishRefresh(b);
        } catch (Exception e) {
            Timber.e(e, "我的课程页报错");
        }
    }

    public void setOnRVScrollListener(RecyclerViewScroll scroll) {
        this.scroll = scroll;
    }

    void hidePlaceholder() {
        binding.imagePlaceholder.setVisibility(View.GONE);
    }
}

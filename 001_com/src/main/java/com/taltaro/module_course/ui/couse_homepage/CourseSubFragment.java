/*
 * Shows one course list page for a given type, profession and industry, backed by a CourseSubVM.
 * instance stores the ids and type in the argument bundle, initParam copies them into fields, and
 * bindViewModel builds the view model from those fields. Pull-to-refresh asks the view model to
 * refetch, and refreshData ends the spinner. While a refresh runs, scroll states are not forwarded
 * to the outer RecyclerViewScroll. Both tracking paths report the industry id when it is positive,
 * otherwise the profession id.
 */
package com.taltaro.module_course.ui.couse_homepage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.taltaro.lib_common.function.RecyclerViewScroll;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentCourseSubBinding;

import java.util.HashMap;

public class CourseSubFragment extends BaseFragment<FragmentCourseSubBinding, CourseSubVM> {

    /**
     * Set when a pull starts and cleared in refreshData; while it is true, scroll states are not
     * passed to scroll.
     */
    private boolean isOnRefreshing;
    private String type;
    private int professionId;
    /**
     * This listener is not in the argument bundle, so a fragment rebuilt through the empty
     * constructor has it null, which is why the scroll callback checks for null.
     */
    private RecyclerViewScroll scroll;
    private int industryId;

    public CourseSubFragment(){}

    /**
     * instance also keeps the type in the arguments, so an instance rebuilt by the system through
     * the empty constructor reads it back in initParam.
     */
    public CourseSubFragment(String type) {
        this.isOnRefreshing = false;
        this.type = type;
    }

    @Override
    protected String analyticsName() {
        // Appending the type gives each tab its own analytics name.
        return getClass().getName() + this.type;
    }

    public static final String KEY_PROFESSION_ID = "key_profession_id";
    public static final String KEY_INDUSTRY_ID = "key_industry_id";
    public static final String KEY_TYPE = "key_type";

    public static CourseSubFragment instance(int professionId, int industryId, String type, RecyclerViewScroll scroll) {
        CourseSubFragment subFragment = new CourseSubFragment(type);
        subFragment.setOnRVScrollListener(scroll);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PROFESSION_ID, professionId);
        bundle.putInt(KEY_INDUSTRY_ID, industryId);
        bundle.putString(KEY_TYPE, type);
        subFragment.setArguments(bundle);
        return subFragment;
    }


    @Override
    public void initParam(Bundle extras) {
        // Bundle.getInt yields 0 for an absent key, and an industry id of 0 makes both tracking
        // paths fall back to the profession id.
        professionId = extras.getInt(KEY_PROFESSION_ID);
        industryId = extras.getInt(KEY_INDUSTRY_ID);
        type = extras.getString(KEY_TYPE);
    }

    @Override
    public int layoutId(Bundle extras) {
        return R.layout.fragment_course_sub;
    }

    @Override
    public CourseSubVM bindViewModel(FragmentCourseSubBinding binding) {
        CourseSubVM courseSubVM = new CourseSubVM(professionId, industryId, type);
        binding.setVm(courseSubVM);
        return courseSubVM;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        // Only refresh is used: load more is disabled and onLoadMore does nothing.
        binding.srl.setEnableLoadMore(false);
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isOnRefreshing = true;
                binding.getVm().fetchDatas(true);
            }
        });

        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (scroll != null && !isOnRefreshing) {
                    scroll.onScroll(newState);
                }
            }
        });
    }

    @Override
    public void onVisible() {
        SensorsSdk.track("profession_page_view", new MapBuilder<String, Object>()
                .put("page_id", PageData.PAGE_2001.pageCode)
                .put("profession_id", industryId > 0? industryId : professionId)
                .put("attach", new MapBuilder<String, Object>().put("type", industryId > 0 ? 1: 0).get())
                .get());
    }

    /**
     * Passes the view model's outcome to the refresh layout and re-enables scroll forwarding.
     */
    void refreshData(boolean success) {
        isOnRefreshing = false;
        binding.srl.finishRefresh(success);
    }

    void hidePlaceholder() {
        binding.imagePlaceholder.setVisibility(View.GONE);
    }

    public void setOnRVScrollListener(RecyclerViewScroll scroll) {
        this.scroll = scroll;
    }

    /**
     * Uses the same industry-over-profession rule as onVisible, but under the separate keys
     * industry_id and profession_id.
     */
    public HashMap<String, Object> getTrackClickExtra() {
        if (industryId > 0) {
           return new MapBuilder<String, Object>().put("industry_id", industryId).getHashMap();
        } else {
           return new MapBuilder<String, Object>().put("profession_id", professionId).getHashMap();
        }
    }
}

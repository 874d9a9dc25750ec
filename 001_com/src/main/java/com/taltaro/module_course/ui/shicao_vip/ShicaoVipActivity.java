/*
 * Hosts a two-page screen made of ShicaoVipFragment pages inside a ViewPager, with a title bar
 * that marks the active page. The launching intent supplies the starting tab and the course id.
 * handleView builds the pager and wires both title taps and swipes to switchTitleTab. viewCreated
 * then calls query, which fetches recommendation data for the course id and hands the same
 * response to both pages, tagged 0 and 1. currentTab is shared between the title styling and the
 * extras sent with each title-tap tracking event.
 */
package com.taltaro.module_course.ui.shicao_vip;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.ShicaoRecommendRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityShicaoVipBinding;
import com.taltaro.module_course.ui.couse_homepage.CourseApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ShicaoVipActivity extends BaseVMActivity<ActivityShicaoVipBinding, BaseViewModel<ShicaoVipActivity>> implements PageTrack {

    /**
     * Starting tab, read from the intent extra "tab" with a default of 0; handleView uses it to
     * choose the first page shown.
     */
    private int tab = 0;
    /**
     * The tab last passed to switchTitleTab, reported as title_type in click tracking.
     */
    private int currentTab = 0;
    /**
     * Course id from the intent, defaulting to 0. It is sent with the recommendation request and
     * passed to both pages.
     */
    private int courseId = 0;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        tab = intent.getIntExtra("tab", 0);
        courseId = intent.getIntExtra("courseId", 0);
        Timber.d("tab:%s  courseId:%s", tab, courseId);
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_2008;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_shicao_vip;
    }
    /**
     * Created when the field is declared and handed to the pager. After a restore the pager may
     * show restored instances instead, so query() looks the pages up through the adapter.
     */
    private ShicaoVipFragment recommendFragment = new ShicaoVipFragment();
    private ShicaoVipFragment studyFragment = new ShicaoVipFragment();

    @Override
    public void handleView() {
        // Without an inflated binding there are no views to wire.
        if (null == binding) {
            return;
        }

        binding.back.setOnClickListener(view -> onBackPressed());

        fragmentList.add(recommendFragment);
        fragmentList.add(studyFragment);

        // Both fragments must already be in fragmentList at this point, because the adapter is
        // built from that list here.
        binding.viewPager.setAdapter(new ShicaoVipViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title bar in step when the user swipes between pages.
                switchTitleTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page 0 is set first and then replaced by the starting tab at the end of this method.
        binding.viewPager.setCurrentItem(0);
        binding.textChoose.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Tracking runs before switchTitleTab, so title_type carries the tab shown before
                // the tap. Tapping this title while on the second page sends title_type 1.
                SensorsSdk.trackClick("选课", getTrackClickExtra());
                switchTitleTab(0);
                binding.viewPager.setCurrentItem(0);
            }
        });
        binding.textStudy.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("学习", getTrackClickExtra());
                switchTitleTab(1);
                binding.viewPager.setCurrentItem(1);
            }
        });
        // 选择开始展示的tab
        switchTitleTab(tab);
        // ViewPager clamps an out-of-range index, while switchTitleTab highlights neither title
        // for values other than 0 or 1.
        binding.viewPager.setCurrentItem(tab);
    }

    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void viewCreated() {
        super.viewCreated();
        if (null == binding) {
            return;
        }
        // query depends on the pager adapter that handleView attaches, because pageFragment reads
        // it.
        query();
    }

    @Override
    public BaseViewModel<ShicaoVipActivity> bindViewModel(ActivityShicaoVipBinding binding) {
        return null;
    }

    public void query() {
        App.getRetrofit(CourseApi.class)
                .getShicaoRecommend(courseId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ShicaoRecommendRep>() {
                    @Override
                    public void onNext(ShicaoRecommendRep o) {
                        // A null response leaves both pages unchanged.
                        if (null == o) {
                            return;
                        }
                        // Both pages receive the same response and course id; only the last
                        // argument differs, matching each page's position.
                        pageFragment(0).setData(o, courseId, 0);
                        pageFragment(1).setData(o, courseId, 1);
                    }
                });
    }

    /**
     * Wraps instantiateItem in the startUpdate and finishUpdate calls that the PagerAdapter
     * contract places around page changes, then casts the result. The adapter must therefore
     * return ShicaoVipFragment instances at positions 0 and 1.
     */
    private ShicaoVipFragment pageFragment(int position) {
        PagerAdapter adapter = binding.viewPager.getAdapter();
        adapter.startUpdate(binding.viewPager);
        Object page = adapter.instantiateItem(binding.viewPager, position);
        adapter.finishUpdate(binding.viewPager);
        return (ShicaoVipFragment) page;
    }

    /**
     * Lets outside code change pages. The title styling is applied first, and onPageSelected
     * applies it again when the page actually changes.
     */
    public void switchTab(int index) {
        switchTitleTab(index);
        binding.viewPager.setCurrentItem(index);
    }

    /**
     * Resets both titles and indicators to the inactive look, then highlights only the given tab.
     * For example, 1 makes the second title bold with its indicator visible. Any value other than
     * 0 or 1 leaves both titles inactive but is still stored in currentTab.
     */
    private void switchTitleTab(int tab) {
        currentTab = tab;

        binding.textChoose.setTextColor(App.getSafeColor(R.color.textHint));
        binding.textStudy.setTextColor(App.getSafeColor(R.color.textHint));

        binding.textChoose.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.textStudy.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        binding.viewChoose.setVisibility(View.INVISIBLE);
        binding.viewStudy.setVisibility(View.INVISIBLE);

        if (tab == 0) {
            binding.textChoose.setTextColor(App.getSafeColor(R.color.textTitleBar));
            binding.textChoose.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.viewChoose.setVisibility(View.VISIBLE);
        } else if (tab == 1) {
            binding.textStudy.setTextColor(App.getSafeColor(R.color.textTitleBar));
            binding.textStudy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.viewStudy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds click properties from a fixed subject value plus the given key name and content.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String keyName, String keyContent) {
        return new MapBuilder<String, Object>()
                .put("subject", "实操首页")
                .put("key_name", keyName)
                .put("key_content", keyContent)
                ;
    }

    /**
     * Uses the one text as both key_name and key_content.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String content) {
        return getDefaultKeyClick(content, content);
    }

    /**
     * Carries the course id and the current tab, sent with each title-tap tracking event.
     */
    public HashMap<String, Object> getTrackClickExtra() {
        return new MapBuilder<String, Object>()
                .put("course_id", courseId)
                .put("title_type", currentTab)
                .getHashMap()
                ;
    }
}

/*
 * Hosts the two-tab Q&A page, with a package tab and a course tab over a pager that the user
 * cannot swipe. handleView closes the page once a package purchase is reported, wires the back
 * button and requests the profession data. Only after that response does initView show the tabs
 * and set the pager adapter. switchTab then applies the tab requested in the intent. switchTab is
 * the one place that styles the tab labels and moves the pager; tab clicks, page changes and the
 * initial load all reach it.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.databinding.ActivityDayiPackageBinding;
import com.taltaro.lib_common.entity.dayi.DaYiProfessionRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;

/**
 * describe 答疑商城-首页
 **/
public class DayiPackageActivity extends BaseVMActivity<ActivityDayiPackageBinding, BaseViewModel<DayiPackageActivity>> {


    /**
     * Tab indexes are also the pager page positions.
     */
    public static final int TAB_PACKAGE = 0;
    public static final int TAB_COURSE = 1;

    /**
     * Set once from the intent and used only for the first switch after loading; tab clicks do not
     * update it.
     */
    private int currentTab = TAB_PACKAGE;

    @Override
    public BaseViewModel<DayiPackageActivity> bindViewModel(ActivityDayiPackageBinding binding) {
        return null;
    }

    @Override
    public void initParam(Intent i, Bundle b) {
        // Falls back to the package tab when the extra is absent.
        currentTab = i.getIntExtra("tab", TAB_PACKAGE);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_dayi_package;
    }

    @Override
    public void handleView() {
        // The observer follows this activity's lifecycle; a true value finishes the page and false
        // is ignored.
        GlobalInit.getAppVM().buyDayiServicePackage.observe(this, v -> {
            if (v) finish();
        });

        binding.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });
        querySolutionProfession();
    }

    // 获取主营项目接口 -> 初始化view
    public void querySolutionProfession() {
        App.getRetrofit(HttpCommonApi.class).querySolutionProfession()
                .compose(RxUtils.httpResponseTransformer(DaYiProfessionRep.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<DaYiProfessionRep>() {
                    @Override
                    public void onNext(DaYiProfessionRep rep) {
                        initView(rep);
                        // Runs after initView so the pager has its adapter before the current item
                        // is set.
                        switchTab(currentTab);
                    }
                });
    }

    private void initView(DaYiProfessionRep rep) {
        // A null response leaves the tabs hidden and the pager without an adapter.
        if (rep == null) return;

        binding.tabDaYiCenter.setVisibility(View.VISIBLE);
        binding.tabDaYiMine.setVisibility(View.VISIBLE);

        binding.tabDaYiCenter.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                switchTab(TAB_PACKAGE);
            }
        });

        binding.tabDaYiMine.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                switchTab(TAB_COURSE);
            }
        });

        binding.viewPager.setUserInputEnabled(false); // 禁止用户滑动切换
        binding.viewPager.setAdapter(new DaYiPackageViewPagerAdapter(this, rep));
        // Keeps the tab styling in step with the page being shown.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                switchTab(position);
            }
        });
    }

    public void switchTab(int position) {
        // Only 0 selects the package tab; any other value, such as 1 or an unknown number from the
        // intent, selects the course tab.
        if (position == 0) {
            binding.textDaYiCenter.enableMediumBold(true);
            binding.textDaYiMine.enableMediumBold(false);
            binding.textDaYiCenter.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
            binding.textDaYiMine.setTextColor(App.getSafeColor(R.color.nTextColorGrey));
            binding.viewDaYiCenter.setVisibility(View.VISIBLE);
            binding.viewDaYiMine.setVisibility(View.INVISIBLE);
            binding.viewPager.setCurrentItem(0);

        } else {
            binding.textDaYiCenter.enableMediumBold(false);
            binding.textDaYiMine.enableMediumBold(true);
            binding.textDaYiCenter.setTextColor(App.getSafeColor(R.color.nTextColorGrey));
            binding.textDaYiMine.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
            binding.viewDaYiCenter.setVisibility(View.INVISIBLE);
            binding.viewDaYiMine.setVisibility(View.VISIBLE);
            binding.viewPager.setCurrentItem(1);
        }
        // Redraws both labels so the changed weight and color show at once.
        binding.textDaYiCenter.invalidate();
        binding.textDaYiMine.invalidate();
    }

}

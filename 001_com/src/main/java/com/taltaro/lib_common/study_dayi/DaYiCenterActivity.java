/*
 * Shows a screen with two tabs, TAB_CENTER and TAB_MINE, whose pages live in a ViewPager2 built
 * from a server response. initParam reads the starting tab from the "tab" intent extra. handleView
 * wires the back and ask buttons, then fires querySolutionProfession. When data arrives, initView
 * builds the pager, shows the ask button and both tab headers, and switchTab selects the tab read
 * earlier. Every tab change, whether from a header click or from the pager's page callback, goes
 * through switchTab, which restyles both headers and moves the pager.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.databinding.ActivityDaYiCenterBinding;
import com.taltaro.lib_common.entity.dayi.DaYiProfessionRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;

public class DaYiCenterActivity extends BaseVMActivity<ActivityDaYiCenterBinding, BaseViewModel<DaYiCenterActivity>> implements PageTrack {
    public static final int TAB_CENTER = 0;
    public static final int TAB_MINE = 1;
    /**
     * Starting tab. Any int from the "tab" extra is accepted, and switchTab treats every value
     * other than TAB_CENTER as TAB_MINE.
     */
    private int currentTab = TAB_CENTER;
    private boolean initView = false;

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.activity_da_yi_center;
    }

    @Override
    public BaseViewModel<DaYiCenterActivity> bindViewModel(ActivityDaYiCenterBinding binding) {
        return null;
    }

    @Override
    public void initParam(Intent intent, Bundle bundle) {
        if (intent == null) {
            return;
        }
        // Falls back to TAB_CENTER when the extra is absent.
        currentTab = intent.getIntExtra("tab", TAB_CENTER);
    }

    @Override
    public void handleView() {
        binding.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });
        binding.layoutAsk.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Reports the click under this page's track data before opening the ask screen
                // with -1 ids and empty strings.
                SensorsSdk.trackClick("立即提问", "立即提问", getPageTrackData());
                Routerfit.register(RouterApi.class).launchDaYiAskActivity(-1, -1,"", "", "");
            }
        });
        // Runs after the button listeners are set. The tab headers and the pager are configured
        // only when this request answers.
        querySolutionProfession();
    }

    /**
     * Restyles both headers in one pass. The chosen header gets medium bold, blue text and a
     * visible indicator. The other gets grey text and an INVISIBLE indicator, which keeps its
     * layout space. For example, switchTab(1) and switchTab(5) both take the else branch and move
     * the pager to index 1.
     */
    public void switchTab(int tabId) {
        if (tabId == TAB_CENTER) {
            binding.textDaYiCenter.enableMediumBold(true);
            binding.textDaYiMine.enableMediumBold(false);
            binding.textDaYiCenter.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
            binding.textDaYiMine.setTextColor(App.getSafeColor(R.color.nTextColorGrey));
            binding.viewDaYiCenter.setVisibility(View.VISIBLE);
            binding.viewDaYiMine.setVisibility(View.INVISIBLE);
            binding.viewPager.setCurrentItem(TAB_CENTER);
        } else {
            binding.textDaYiCenter.enableMediumBold(false);
            binding.textDaYiMine.enableMediumBold(true);
            binding.textDaYiCenter.setTextColor(App.getSafeColor(R.color.nTextColorGrey));
            binding.textDaYiMine.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
            binding.viewDaYiCenter.setVisibility(View.INVISIBLE);
            binding.viewDaYiMine.setVisibility(View.VISIBLE);
            binding.viewPager.setCurrentItem(TAB_MINE);
        }
        binding.textDaYiCenter.invalidate();
        binding.textDaYiMine.invalidate();
    }

    /**
     * Requests the profession data through Retrofit. The auto-dispose converter ties the
     * subscription to this activity, so the result is dropped once the activity is gone.
     */
    public void querySolutionProfession() {
        App.getRetrofit(HttpCommonApi.class).querySolutionProfession()
                .compose(RxUtils.httpResponseTransformer(DaYiProfessionRep.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<DaYiProfessionRep>() {
                    @Override
                    public void onNext(DaYiProfessionRep data) {
                        // initView must run first so the pager has its adapter before switchTab
                        // sets the current item. On a null response initView returns early, but
                        // switchTab still restyles the headers.
                        initView(data);
                        switchTab(currentTab);
                    }
                });
    }

    /**
     * A null response leaves the headers, the ask button and the pager in their layout state, with
     * no click listeners on the tabs.
     */
    private void initView(DaYiProfessionRep rep) {
        if (rep == null) {
            return;
        }
        initView = true;
        binding.layoutAsk.setVisibility(View.VISIBLE);
        binding.tabDaYiCenter.setVisibility(View.VISIBLE);
        binding.tabDaYiMine.setVisibility(View.VISIBLE);
        binding.tabDaYiCenter.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                switchTab(TAB_CENTER);
            }
        });
        binding.tabDaYiMine.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                switchTab(TAB_MINE);
            }
        });
        // Swiping is disabled, so pages change only through the header clicks and switchTab.
        binding.viewPager.setUserInputEnabled(false);
        // The adapter receives the whole response, and the page contents depend on it.
        binding.viewPager.setAdapter(new DaYiCenterViewPagerAdapter(this, rep));
        // Routes page selections back through switchTab so the header styling always matches the
        // page shown.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                switchTab(position);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public PageData getPageTrackData() {
        // Fixed page id, used both for the ask-click tracking above and for anything reading this
        // PageTrack.
        return PageData.PAGE_8007;
    }
}

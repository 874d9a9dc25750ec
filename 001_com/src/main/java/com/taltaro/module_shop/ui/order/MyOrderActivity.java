/*
 * Hosts three MyOrderFragment tabs in a view pager and picks popups to show from the intent
 * extras. initData reads the extras at creation and again in onNewIntent, which then rebuilds the
 * tabs through handleView. The starting tab sets the side effects: tab 0 runs the refund pact
 * check, other tabs show the score popup on each resume, and tab 2 runs handlePopup. handlePopup
 * either shows a popup built from the passed data or polls the order status before fetching
 * after-pay service info. delOrder passes a deletion to every tab, and the fragments read and set
 * isRequestNameAuth here.
 */
package com.taltaro.module_shop.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.dialog.RefundPactSignUtils;
import com.taltaro.lib_common.dialog.ScorePopupUtils;
import com.taltaro.lib_common.entity.OrderAfterPayKeFuRep;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.study_popup.StudyOrderPopup;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.view.OrderKeFuPopup;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.databinding.ActivityMyOrder1Binding;
import com.taltaro.module_shop.http.ShopApi;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseVMActivity<ActivityMyOrder1Binding, BaseViewModel<MyOrderActivity>> implements PageTrack {
    // 0 全部 1 未支付 2 已激活
    private int initFragment = 0;
    /**
     * Used by handlePopup to poll the order status and fetch service info when no data extra was
     * passed.
     */
    private String productIds;
    private String tradePno;
    /**
     * When present, this replaces the network lookup in handlePopup.
     */
    private OrderAfterPayKeFuRep data;
    /**
     * Counts status retries; handlePopup resets it to 0 before each polling run, so each run gets
     * one retry.
     */
    private int queryCount = 0;
    /**
     * Holds the current tab fragments in tab order; delOrder walks it, and handleView clears and
     * refills it.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Shared by all tabs so that only the first qualifying order response calls
     * NameAuthUtil.request.
     */
    public boolean isRequestNameAuth = false;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_order_1;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4008;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // Extras come from getIntent(); the intent parameter is not read here.
        initData(getIntent());
    }

    private void initData(Intent intent) {
        if (intent == null) {
            return;
        }
        // Defaults to 0 when the extra is absent; it also goes to setCurrentTab, so it should be
        // 0, 1 or 2 to match the three tabs.
        initFragment = intent.getIntExtra("fragment", 0);
        productIds = intent.getStringExtra("productIds");
        tradePno = intent.getStringExtra("tradePno");
        data = (OrderAfterPayKeFuRep) intent.getSerializableExtra("data");

        // Also runs on each onNewIntent that targets tab 0, not only on first launch.
        if (initFragment == 0) {
            // 打开了我的订单
            RefundPactSignUtils.needSign(this, null, 0);
        }
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.actionBar.title.setText("我的订单");

        // Clearing matters because onNewIntent calls handleView again; without it the list would
        // keep old fragments and delOrder would still reach them.
        fragmentList.clear();
        // Tab order and type argument differ: tab 0 gets an empty type, tab 1 gets "2", tab 2 gets
        // "1"; the labels below follow tab order.
        MyOrderFragment myOrderFragment1 = new MyOrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "");
        myOrderFragment1.setArguments(bundle1);

        MyOrderFragment myOrderFragment2 = new MyOrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        myOrderFragment2.setArguments(bundle2);

        MyOrderFragment myOrderFragment3 = new MyOrderFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "1");
        myOrderFragment3.setArguments(bundle3);

        fragmentList.add(myOrderFragment1);
        fragmentList.add(myOrderFragment2);
        fragmentList.add(myOrderFragment3);
        String[] strings = new String[]{
                "全部", "未支付", "已激活",
        };

        // Labels and fragments are paired by index, so both arrays must keep the same order and
        // length.
        binding.tabLayout.setViewPager(binding.viewPager, strings, this, fragmentList);
        // For example, an extra of fragment=2 opens the third tab.
        binding.tabLayout.setCurrentTab(initFragment);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // position indexes strings directly, so this depends on there being exactly three
                // tabs.
                SensorsSdk.trackClick(strings[position]);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Because handleView runs again from onNewIntent, a new intent can show these popups
        // again.
        handlePopup();
    }

    /**
     * One deletion is applied to every tab so that no tab's list keeps the removed order.
     */
    public void delOrder(String tradePno) {
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof MyOrderFragment) {
                MyOrderFragment myOrderFragment = (MyOrderFragment) fragment;
                myOrderFragment.delData(tradePno);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, whenever the activity was opened on tab 1 or
        // 2.
        if (initFragment != 0) {
            // 进入的其他页面，这里打开评分弹窗
            ScorePopupUtils.getScoreAlert(3, getSupportFragmentManager());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData(intent);
        handleView();
    }

    private void handlePopup() {
        // Only the third tab (initFragment 2) gets purchase popups.
        if (initFragment != 2) {
            return;
        }
        // Passed data takes precedence: courseSymbols 2 shows StudyOrderPopup; otherwise
        // OrderKeFuPopup shows only if urlList has entries.
        if (data != null) {
            if (data.getCourseSymbols() == 2) {
                StudyOrderPopup.Data dialogData = new StudyOrderPopup.Data();
                dialogData.tip = data.getTips();
                dialogData.url = data.getSkipUrl();
                StudyOrderPopup.show(this, dialogData);
                return;
            }
            if (data.getUrlList() == null || data.getUrlList().isEmpty()) {
                return;
            }

            OrderKeFuPopup orderKeFuPopup = new OrderKeFuPopup();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            orderKeFuPopup.setArguments(bundle);
            // Not cancelable, so a back press or an outside tap does not dismiss it.
            orderKeFuPopup.setCancelable(false);
            orderKeFuPopup.show(getSupportFragmentManager(), "");
            return;
        }
        // With no passed data, the status poll and service lookup need tradePno and productIds;
        // CommonUtil.isEmptyStr flagging them ends the flow.
        if (CommonUtil.isEmptyStr(tradePno, productIds)) {
            return;
        }
        // Reset so this polling run gets its own single retry.
        queryCount = 0;
        queryOrderStatus(() -> {
            // The callback can run after the 500 ms retry delay, so the activity may already be
            // closing; in that case nothing is fetched or shown.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            Timber.d("检测订单状态 成功");
            // Builds the same popup as the data path, but from the fetched response; a null
            // response or an empty urlList shows nothing.
            App.getRetrofit(HttpCommonApi.class)
                    .queryAfterPayKeFu(productIds, null)
                    .compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(MyOrderActivity.this))
                    .subscribe(new CommonObserver<OrderAfterPayKeFuRep>() {
                        @Override
                        public void onNext(OrderAfterPayKeFuRep dataT) {
                            if (dataT == null) {
                                return;
                            }
                            if (dataT.getUrlList() == null || dataT.getUrlList().isEmpty()) {
                                return;
                            }

                            OrderKeFuPopup orderKeFuPopup = new OrderKeFuPopup();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", dataT);
                            orderKeFuPopup.setArguments(bundle);
                            orderKeFuPopup.setCancelable(false);
                            orderKeFuPopup.show(getSupportFragmentManager(), "");
                        }
                    });
        });
    }

    /**
     * Polls the order status at most twice and calls callback only when a response reports status
     * 1.
     */
    private void queryOrderStatus(VoidCallback callback) {
        App.getRetrofit(ShopApi.class).queryOrderStatus(tradePno)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(MyOrderActivity.this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object object) {
                        // status is read from an untyped map response; only 1 counts as success.
                        int status = DataUtil.castInt(DataUtil.castMap(object).get("status"));
                        // Because of short-circuit, queryCount++ runs only when status is not 1.
                        // Trace: first call, 0 < 1, so it retries after 500 ms and queryCount
                        // becomes 1; second call, 1 < 1 fails, so a second non-1 status ends
                        // polling without the callback.
                        if (status != 1 && queryCount++ < 1) {
                            // 重试
                            new Handler().postDelayed(() -> {
                                queryOrderStatus(callback);
                            }, 500);
                            return;
                        }
                        // A success from either attempt hands control to the callback.
                        if (status == 1) {
                            if (callback != null) {
                                callback.done();
                            }
                        }
                    }
                });
    }

    @Override
    public BaseViewModel<MyOrderActivity> bindViewModel(ActivityMyOrder1Binding binding) {
        return null;
    }
}

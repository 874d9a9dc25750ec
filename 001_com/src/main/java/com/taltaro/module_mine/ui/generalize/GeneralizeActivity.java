/*
 * Shows the promotion account screen: balance figures, a list of promotable items, and a rotating
 * banner of other users' earnings. viewCreated starts two independent requests. query feeds
 * handleData, which fills the labels, wires the withdraw, record and detail buttons, and refills
 * the list shared with GeneralizeAdapter. queryCarousel appends banner entries and, on its first
 * success, starts a Timer that ticks every 3 s off the UI thread and shows the next entry.
 * onResume and onPause gate those ticks through timerRunning, and onDestroy cancels the Timer.
 */
package com.taltaro.module_mine.ui.generalize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.ActivityGeneralizeBinding;
import com.taltaro.module_mine.entity.GeneralizeAccountInfoRep;
import com.taltaro.module_mine.entity.GeneralizeCarouselRep;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 推广有赏
 */
public class GeneralizeActivity extends BaseVMActivity<ActivityGeneralizeBinding, BaseViewModel<GeneralizeActivity>> implements PageTrack {

    /**
     * These paths are appended to CommonConstant.HOST_API to form page URLs; URL_KE_FU is opened
     * from the account-question entry.
     */
    public static String URL_RULE = "/public/wxpub/page/return_cash/popularize_rule.html";
    public static String URL_KE_FU = "/public/wxpub/page/return_cash/kefu.html";

    /**
     * The same list instance is handed to GeneralizeAdapter in handleView, so it is only cleared
     * and refilled in place, never replaced.
     */
    private List<GeneralizeAccountInfoRep.GeneralizeBean> dataList = new ArrayList<>();

    /**
     * Grows with each carousel response, because new entries are appended rather than replacing
     * old ones.
     */
    private List<GeneralizeCarouselRep.CarouselBean> carouselList = new ArrayList<>();

    private Timer timer;//轮播滚动计时
    /**
     * Read on the Timer thread at every tick. onResume sets it and onPause clears it, so ticks
     * that arrive while the screen is hidden do nothing.
     */
    private boolean timerRunning = false;//计时器是否开始
    private int currentIndex = 0;//当前轮播的位置
    /**
     * Prevents overlapping carousel requests: once the index runs past the list, every tick calls
     * queryCarousel until a response arrives.
     */
    private boolean isQuerying = false;//是否正在请求轮播数据

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_generalize;
    }

    @Override
    public BaseViewModel<GeneralizeActivity> bindViewModel(ActivityGeneralizeBinding binding) {
        return null;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4011;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the background ticks once the screen is gone, so nothing more is posted to this
        // activity.
        if (timer != null) timer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        timerRunning = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        timerRunning = false;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.actionBar.title.setText("推广有赏");

        binding.actionBar.textMenu.setText("推广记录");
        binding.actionBar.textMenu.setTextColor(App.getSafeColor(R.color.textColorGeneralizeMenu));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new GeneralizeAdapter(dataList, GeneralizeActivity.this));

        binding.layoutQuestion.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                SensorsSdk.trackClick("账户问题");
                // The account-question page is the API host joined with URL_KE_FU and shown in the
                // router's web view.
                String url = CommonConstant.HOST_API + URL_KE_FU;
                Routerfit.register(RouterApi.class).launchWebView(url);
            }
        });
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        // The two requests run independently, and either may finish first.
        query();
        queryCarousel();
    }

    public void query() {
        // The loading indicator is dismissed on both success and error. autoDisposeConverter ties
        // the subscription to this activity's lifecycle.
        showLoading();
        App.getRetrofit(UserApi.class)
                .generalizeAccountInfo()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<GeneralizeAccountInfoRep>() {
                    @Override
                    public void onNext(GeneralizeAccountInfoRep rep) {
                        dismissLoading();
                        handleData(rep);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    public void handleData(GeneralizeAccountInfoRep rep) {
        if (rep == null) return;

        // Balance and total withdrawn are formatted by CommonUtil.getPriceText2 and then suffixed
        // with 元.
        binding.textBalance.setText(String.format("%s元", CommonUtil.getPriceText2(rep.getAccountBalance())));
        binding.textBalanceTakeOut.setText(String.format("%s元", CommonUtil.getPriceText2(rep.getTxTotalCash())));

        binding.textPrice.setText(CommonUtil.getPriceText2(rep.getTxCash()));
        // Withdrawal is enabled when the withdrawable amount is positive or the list is non-empty.
        // For example, txCash 0 with an empty list gives a grey price, the plain button shape, and
        // a toast on tap instead of the cash screen.
        boolean isCanTx = rep.getTxCash() > 0 || (rep.getGeneralizeList() != null && !rep.getGeneralizeList().isEmpty());
        binding.textPrice.setTextColor(App.getSafeColor(isCanTx ? R.color.textColorGeneralizePrice : R.color.textColorGeneralizePriceGrey));
        binding.textTakeOutBtn.setBackgroundResource(isCanTx ? R.drawable.selector_generalize_take_out_btn : R.drawable.shape_generalize_take_out_btn);
        // Listeners are set again on every handleData call so they capture the latest rep. As a
        // result, the record menu only responds after the first successful query.
        binding.textTakeOutBtn.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (isCanTx) {
                    SensorsSdk.trackClick("立即提现");
                    Routerfit.register(RouterApi.class).launchGeneralizeCashActivity(rep.getTxCash(), rep.getAccountBalance(), rep.getTxDesc(), new ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, Object data) {
                            // A successful withdrawal reloads the account so that the balances and
                            // the list reflect it.
                            if (resultCode == Activity.RESULT_OK) {
                                //更新数据
                                query();
                            }
                        }
                    });
                } else {
                    com.taltaro.lib_core.toast.T.show("您暂未有可推广的课程，如有疑问点击下方“账户问题”联系工作人员");
                }
            }
        });

        binding.actionBar.textMenu.setOnClickListener(v -> {
            SensorsSdk.trackClick("推广记录");
            Routerfit.register(RouterApi.class).launchGeneralizeRecordActivity();
        });

        binding.textPriceDetail.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                SensorsSdk.trackClick("奖金详情");
                Routerfit.register(RouterApi.class).launchGeneralizeCashRecordActivity(0);
            }
        });


        // Clearing first stops repeated queries after a withdrawal from duplicating rows. The
        // empty-state text shows whenever nothing remains.
        dataList.clear();
        if (rep.getGeneralizeList() != null) {
            dataList.addAll(rep.getGeneralizeList());
        }

        binding.textCourseNone.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void queryCarousel() {
        if (isQuerying) return;
        isQuerying = true;
        App.getRetrofit(UserApi.class)
                .generalizeCarousel()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<GeneralizeCarouselRep>() {
                    @Override
                    public void onNext(GeneralizeCarouselRep rep) {
                        // A null list leaves everything unchanged. The first non-null response
                        // starts the Timer; later ones only extend the list that the running Timer
                        // reads.
                        if (rep.getCarouselList() != null) {
                            carouselList.addAll(rep.getCarouselList());
                            if (timer == null) {
                                startCarousel();
                            }
                        }
                        // The flag is cleared on both paths so that a later tick can ask again.
                        isQuerying = false;
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        isQuerying = false;
                    }
                });
    }

    private void startCarousel() {
        // Any earlier Timer is cancelled first so that only one schedule drives the banner.
        if (timer != null) timer.cancel();
        timer = new Timer();
        // Fires at once and then every 3000 ms on the Timer's own thread. All view work is moved
        // to the UI thread through runOnUiThread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!timerRunning) return;
                runOnUiThread(() -> {
                    // When ListUtil.isCheckOver flags currentIndex against carouselList, the tick
                    // only requests more entries and shows nothing.
                    if (ListUtil.isCheckOver(carouselList, currentIndex)) {
                        queryCarousel();
                        return;
                    }
                    GeneralizeCarouselRep.CarouselBean bean = carouselList.get(currentIndex);
                    // The banner slides out toward the top, then 300 ms later gets the new text
                    // and slides in from the bottom. The visibility checks stop each animation
                    // from replaying when the banner is already in that state.
                    if (binding.layoutTop.getVisibility() != View.INVISIBLE) {
                        binding.layoutTop.setVisibility(View.INVISIBLE);
                        binding.layoutTop.setAnimation(AnimationUtils.loadAnimation(GeneralizeActivity.this, R.anim.silde_to_top));
                    }
                    // new Handler() binds to the main looper because this code already runs on the
                    // UI thread. bean is captured before currentIndex is incremented, so the
                    // delayed text shows the entry chosen on this tick.
                    new Handler().postDelayed(() -> {
                        binding.textCarousel.setText(String.format("恭喜%s  邀请 %s位好友购课，赚得学费  %s元",
                                DataUtil.castString(bean.getNickname()),
                                bean.getSuccessNum(),
                                CommonUtil.getPriceText(bean.getTotalCash())));
                        if (binding.layoutTop.getVisibility() != View.VISIBLE) {
                            binding.layoutTop.setVisibility(View.VISIBLE);
                            binding.layoutTop.setAnimation(AnimationUtils.loadAnimation(GeneralizeActivity.this, R.anim.silde_from_bottom));
                        }
                    }, 300);
                    currentIndex++;
                });
            }
        }, 0, 3000);
    }

    /**
     * Builds tracking properties with subject fixed to 推广有赏 plus the given key name and content.
     * The one-argument overload uses the name as the content too.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String key_name, String key_content) {
        return new MapBuilder<String, Object>()
                .put("subject", "推广有赏")
                .put("key_name", key_name)
                .put("key_content", key_content);
    }

    public MapBuilder<String, Object> getDefaultKeyClick(String key_name) {
        return getDefaultKeyClick(key_name, key_name);
    }
}

/*
 * Shows a product's trial content as tabbed pages and builds a bottom action bar whose buttons
 * depend on how the product is sold. The product detail arrives through the launch intent as an
 * IntentMap key. query fetches trial info for its product id, initFragment turns each audition
 * entry into a tab page, and refreshBottomLayout then settles on one bottom-bar mode by trying its
 * builders in priority order. Clicks lead to direct purchase, the buy popup, adding to the cart,
 * free activation or a share-to-claim flow, and some of these rebuild the bar after changing the
 * shared shopDetailRep. A one-second Timer drives the coupon countdown; it is cancelled on each
 * rebuild of that mode and in onDestroy.
 */
package com.taltaro.module_course.ui.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.ShopDetailRep;
import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.service.WXShareService;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.IntentMap;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityShopTrialBinding;
import com.taltaro.module_course.databinding.ItemShopDetailBottomButtonBinding;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.course.CourseCrackShare;
import com.taltaro.module_course.http.course.CourseShareActiveResult;
import com.taltaro.module_course.http.request.course.CourseShareActiveReq;
import com.taltaro.module_course.http.request.shop.AddShopCarRep;
import com.taltaro.module_course.http.request.shop.SharePreOrderReq;
import com.taltaro.module_course.http.request.shop.ShopTrialRep;
import com.taltaro.module_course.http.request.shop.ShoppingReq;
import com.taltaro.module_course.ui.crack.ShareCrackActivePopupWindow;
import com.taltaro.module_course.ui.crack.ShareCrackSelectAddressPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * Acts as its own PageTrack, ShopBuyOperate and WXShareService. The overridden buy,
 * activeShareProduct, submitAddShopCart, getWXApi and clearCourseCrackShare are the entry points
 * those roles require.
 */
public class ShopTrialActivity extends BaseVMActivity<ActivityShopTrialBinding, BaseViewModel<ShopTrialActivity>> implements PageTrack, ShopBuyOperate, WXShareService {

    /**
     * Created and registered in initParam with the configured app id, and handed out through
     * getWXApi.
     */
    public IWXAPI api;

    /**
     * Trial pages handed to the tab layout. initFragment clears and refills this list on every
     * call, so a repeated query does not stack old pages.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Product detail resolved from the launch intent or from restored state. Most methods read it
     * and return early or skip when it is null. The share-claim flow mutates it before rebuilding
     * the bottom bar.
     */
    private ShopDetailRep shopDetailRep;
    /**
     * Latest trial info from query; initFragment reads its audition list.
     */
    private ShopTrialRep shopTrialRep;
    /**
     * Created lazily by the first showBuyPopup call and reused afterwards.
     */
    private BuyPopup buyPopup;
    /**
     * Share state passed into ShopDataHandler.handleActivityShare and replaced by the value its
     * callback delivers. clearCourseCrackShare resets it.
     */
    private CourseCrackShare crackShare;

    protected FragmentManager fragmentManager;

    /**
     * The "data" extra carries an IntentMap key, not the product itself, so it is resolved through
     * IntentMap.get. When the extra is missing or empty, shopDetailRep stays null and query later
     * does nothing, leaving the page with no tabs and no bottom bar.
     */
    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();

        // The WeChat open SDK handle is registered here, before getWXApi can hand it to share
        // code.
        api = WXAPIFactory.createWXAPI(this, CommonConstant.WEIXIN_APP_ID, true);
        api.registerApp(CommonConstant.WEIXIN_APP_ID);

        String data = intent.getStringExtra("data");
        if (CommonUtil.isNotEmptyStr(data)) {
            shopDetailRep = (ShopDetailRep) IntentMap.get(data);
        }
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_shop_trial;
    }

    @Override
    public void handleView() {
        binding.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        // Starts the trial request. Its result fills the tabs and the bottom bar asynchronously.
        query();

        // The cart badge follows the app-wide cart count LiveData, so counts posted by
        // addShoppingRedVew or from elsewhere update it. Visibility is decided on the raw value
        // before clamping. The text is clamped to 0..99, so a count of 150 shows as 99.
        GlobalInit.getAppVM().shopCarNum.observe(this, integer -> {
            binding.bottomViewShopping.setVisibility(integer == 0 ? View.GONE : View.VISIBLE);

            if (integer < 0) {
                integer = 0;
            }

            if (integer > 99) {
                integer = 99;
            }

            binding.bottomViewShopping.setText(String.valueOf(integer));
        });
    }

    /**
     * Reads the saved IntentMap key back and re-issues the trial request, so the tabs and bottom
     * bar are rebuilt for the restored product.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            String data = savedInstanceState.getString("data");
            if (CommonUtil.isNotEmptyStr(data)) {
                shopDetailRep = (ShopDetailRep) IntentMap.get(data);
                query();
            }
        }
    }

    /**
     * Stores the IntentMap key returned for shopDetailRep rather than the object itself. Nothing
     * is saved when the detail is null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null) {
            if (shopDetailRep != null) {
                outState.putSerializable("data", IntentMap.set(shopDetailRep));
            }
        }
    }

    /**
     * Fetches trial info for the product id through the shared HTTP response transformer; the
     * subscription is tied to this activity's lifecycle. A null or empty audition list shows the
     * no-data layout and stops there, so neither tabs nor the bottom bar are built. Otherwise the
     * no-data layout is hidden, the tabs are built and then the bottom bar.
     */
    private void query() {
        if (shopDetailRep == null) {
            return;
        }

        App.getRetrofit(ApiInterface.class).getShopTrialInfo(shopDetailRep.getProductId())
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ShopTrialRep>() {
                    @Override
                    public void onNext(ShopTrialRep data) {
                        shopTrialRep = data;

                        if (shopTrialRep.getAuditionContent() == null || shopTrialRep.getAuditionContent().isEmpty()) {
                            binding.layoutNoData.setVisibility(View.VISIBLE);
                            return;
                        }

                        binding.layoutNoData.setVisibility(View.GONE);

                        initFragment();

                        if (shopDetailRep != null) {
                            refreshBottomLayout();
                        }
                    }
                });
    }

    /**
     * Builds one ShopTrialFragment per non-null audition entry. Each is titled with the entry's
     * subject name and receives a serializable Data, holding that entry and the product id, under
     * "data". Null entries are skipped for both lists, so titles and pages stay paired by index:
     * entries [A, null, B] yield two tabs, A and B. With no usable entry the pager is left
     * unbound.
     */
    private void initFragment() {
        if (shopDetailRep == null) {
            return;
        }

        if (shopTrialRep == null) {
            return;
        }

        if (shopTrialRep.getAuditionContent() == null) {
            return;
        }

        ArrayList<ShopTrialRep.AuditionContent> auditionContent = shopTrialRep.getAuditionContent();

        ArrayList<String> tabs = new ArrayList<>();

        this.fragmentList.clear();
        for (ShopTrialRep.AuditionContent content : auditionContent) {
            if (content == null) {
                continue;
            }

            tabs.add(content.getSubjectName());

            ShopTrialFragment fragConsultTrial = new ShopTrialFragment();
            ShopTrialFragment.Data fragData = new ShopTrialFragment.Data();
            fragData.audition = content;
            fragData.productId = shopDetailRep.getProductId();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", fragData);
            fragConsultTrial.setArguments(bundle);
            fragmentList.add(fragConsultTrial);
        }

        if (this.fragmentList.size() != tabs.size()) {
            return;
        }

        if (this.fragmentList.isEmpty()) {
            return;
        }

        // Binds the tab titles and pages together, then selects the first tab.
        binding.tabLayout.setViewPager(binding.viewPager, tabs.toArray(new String[]{}), this, fragmentList);

        binding.tabLayout.setCurrentTab(0);
    }

    /**
     * Resets the bar to a base state: support entry shown, cart entry and coupon tip hidden,
     * right-side buttons removed. Each builder is then tried in turn, and the first that returns
     * true owns the bar. The order is free activation, member product, points exchange, timed
     * coupon, share activity, and finally plain buy with cart. The method runs again after the
     * coupon expires and after a share claim, so removeAllViews keeps buttons from piling up.
     */
    public void refreshBottomLayout() {
        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.layoutBottomKefu.setVisibility(View.VISIBLE);
        binding.layoutBottomShopping.setVisibility(View.GONE);
        // Hiding the tip here matters on a rebuild: when the countdown ends, the tip would
        // otherwise stay on screen showing its last time.
        binding.layoutCouponTip.setVisibility(View.GONE);
        binding.layoutBottomRight.removeAllViews();

        binding.layoutBottomKefu.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("客服", "商品详情", getTrackClickExtra());

                // Opens the support page with fixed numeric arguments and the product's subject
                // id, passing the product id as extra data.
                KeFuPage.launch(33, 29, -1, -1, shopDetailRep.getSubjectId(), new MapBuilder()
                        .put("product_id", shopDetailRep.getProductId())
                        .get(), false);
            }
        });
        binding.layoutBottomShopping.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Most clicks in this activity begin with this check and do nothing further when
                // it returns false.
                if (!CommonUtil.checkBingWeiXinAndPhone()) {
                    return;
                }

                SensorsSdk.trackClick(binding.textBottomShopping, "购物车", getTrackClickExtra());

                // Hides the badge locally only. The shared cart count is unchanged, so the next
                // posted count shows the badge again.
                clearShoppingRedVew();

                Routerfit.register(RouterApi.class).launchShoppingCartActivity(null);
            }
        });

        if (buildBtnFree()) {
            return;
        }

        if (buildSubShiCao()) {
            return;
        }

        if (buildIntegral()) {
            return;
        }

        if (buildGeneralizeCoupon()) {
            return;
        }

        if (buildActivityShare()) {
            return;
        }

        buildBuy();
    }

    /**
     * Applies when a price entry is marked free (isFree == 1), and adds one button that activates
     * the course with that entry's code. The response is handled as raw JSON rather than through
     * the shared transformer. errcode 0 with a non-empty data.body shows a success dialog whose
     * confirm posts refreshPayPage and opens the order list. Any other errcode shows errmsg.
     * Loading is dismissed on both the success and the error path.
     */
    private boolean buildBtnFree() {
        if (shopDetailRep.getSpecifications() == null) {
            return false;
        }

        // ListUtil.find picks the first matching price entry. Without one, refreshBottomLayout
        // falls through to the next mode.
        ShopDetailRep.Specifications.Price price = ListUtil.find(shopDetailRep.getSpecifications().getPriceList(), data -> data.getIsFree() == 1);
        if (price == null) {
            return false;
        }

        ItemShopDetailBottomButtonBinding bottom = ShopDataHandler.createBottom(this, binding.layoutBottomRight, "立即免费开通", R.drawable.shape_bottom_btn_red, 125, 14);
        bottom.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) {
                    return;
                }

                // An empty code stops before showLoading, so no loading indicator is left on
                // screen.
                if (CommonUtil.isEmptyStr(price.getCode())) {
                    com.taltaro.lib_core.toast.T.show("无效的激活码");
                    return;
                }

                showLoading();

                // Threads are set explicitly because this call bypasses
                // RxUtils.httpResponseTransformer. Results arrive on the main thread, where the
                // dialog can be shown.
                App.getRetrofit(HttpCommonApi.class).activeCourse(price.getCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxUtils.autoDisposeConverter(ShopTrialActivity.this))
                        .subscribe(new DefaultObserver<JsonObject>() {
                            @Override
                            public void onNext(JsonObject jsonObject) {
                                dismissLoading();

                                if (jsonObject.get("errcode").getAsInt() == 0) {
                                    JsonObject data = jsonObject.get("data").getAsJsonObject();
                                    if (data != null) {
                                        String productName = data.get("body").getAsString();
                                        if (!TextUtils.isEmpty(productName)) {
                                            new MyAlertDialog(ShopTrialActivity.this)
                                                    .setTitle("激活成功！")
                                                    .setMessage("恭喜您成功激活《" + productName + "》。")
                                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            GlobalInit.getAppVM().refreshPayPage.postValue(true);

                                                            // Posts the app-wide refreshPayPage flag, then opens
                                                            // the order list through the router with the fixed
                                                            // argument 2.
                                                            Routerfit.register(RouterApi.class).launchMyOrder(2);
                                                        }
                                                    })
                                                    .show();
                                        }
                                    }
                                } else {
                                    com.taltaro.lib_core.toast.T.show(DataUtil.getStrValue(() -> jsonObject.get("errmsg").getAsString()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissLoading();

                                Timber.e(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
        // Index 0 inserts the button at the start of the right-hand container, so buttons added
        // later in a builder appear before earlier ones.
        binding.layoutBottomRight.addView(bottom.getRoot(), 0);

        return true;
    }

    /**
     * Applies whenever member configuration is present. A buy button is added first and then a
     * member button, both at index 0, so the member button comes first in the row. The member
     * button opens the detail page of the member product id, not this product.
     */
    private boolean buildSubShiCao() {
        if (shopDetailRep.getMemberConfs() == null) {
            return false;
        }

        ItemShopDetailBottomButtonBinding bottom = ShopDataHandler.createBottom(this, binding.layoutBottomRight, "立即购买", R.drawable.shape_bottom_btn_red, 100, 14);
        bottom.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) {
                    return;
                }

                SensorsSdk.trackClick("立即购买", DataUtil.castString(shopDetailRep.getProductName()), getTrackClickExtra());

                buyOperate();
            }
        });
        binding.layoutBottomRight.addView(bottom.getRoot(), 0);

        // castString gives a text value for the member name, which is inserted into the member
        // button's label.
        String name = DataUtil.castString(shopDetailRep.getMemberConfs().getMemberName());

        bottom = ShopDataHandler.createBottom(this, binding.layoutBottomRight, String.format("开通%s会员", name), R.drawable.shape_bottom_btn_shicao, 100, 14);
        bottom.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) {
                    return;
                }

                SensorsSdk.trackClick("开通实操会员", DataUtil.castString(shopDetailRep.getProductName()), getTrackClickExtra());

                Routerfit.register(RouterApi.class).launchShopDetail1Activity(shopDetailRep.getMemberConfs().getProductId());
            }
        });
        binding.layoutBottomRight.addView(bottom.getRoot(), 0);

        return true;
    }

    /**
     * Applies when a price entry carries an integral-exchange value; the found index is only
     * tested against -1. The single button opens the buy popup in OPERATE_BUY mode instead of
     * buying directly, so the user picks a specification there.
     */
    private boolean buildIntegral() {
        if (shopDetailRep.getSpecifications() == null) {
            return false;
        }

        if (shopDetailRep.getSpecifications().getPriceList() == null) {
            return false;
        }

        int i = ListUtil.findFirstIndex(shopDetailRep.getSpecifications().getPriceList(), data -> data.getIntegralExchange() != null);
        if (i == -1) {
            return false;
        }

        ItemShopDetailBottomButtonBinding bottom = ShopDataHandler.createBottom(this, binding.layoutBottomRight, "兑换", R.drawable.shape_bottom_btn_orange, 125, 14);
        bottom.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) {
                    return;
                }

                SensorsSdk.trackClick("兑换", DataUtil.castString(shopDetailRep.getProductName()), getTrackClickExtra());

                showBuyPopup(BuyPopup.OPERATE_BUY);
            }
        });
        binding.layoutBottomRight.addView(bottom.getRoot(), 0);

        return true;
    }

    /**
     * Remaining countdown seconds, decremented on the main thread by each timer tick.
     */
    private int secondCoupon;
    /**
     * Timer that drives the coupon countdown. A new build cancels the previous one, so at most one
     * is active.
     */
    private Timer timberCoupon;

    /**
     * Applies when there is at least one price entry and a coupon with remaining seconds above
     * zero. The label shows the first entry's price minus the coupon amount: a price of 100 and
     * coupons of 30 give getPriceText(70). It also starts a per-second countdown in the coupon
     * tip.
     */
    private boolean buildGeneralizeCoupon() {
        if (shopDetailRep.getSpecifications() == null) {
            return false;
        }

        if (shopDetailRep.getSpecifications().getPriceList() == null || shopDetailRep.getSpecifications().getPriceList().isEmpty()) {
            return false;
        }

        if (shopDetailRep.getGeneralizeCoupon() == null) {
            return false;
        }

        // A coupon with zero or fewer seconds counts as expired. The countdown sets seconds to 0
        // so that the rebuild passes over this mode.
        if (shopDetailRep.getGeneralizeCoupon().getSecond() <= 0) {
            return false;
        }

        int price = shopDetailRep.getSpecifications().getPriceList().get(0).getPrice();

        int coupon_amt = price - shopDetailRep.getGeneralizeCoupon().getCoupons();

        ItemShopDetailBottomButtonBinding bottom = ShopDataHandler.createBottom(this, binding.layoutBottomRight, String.format("券后购买\n￥%s", CommonUtil.getPriceText(coupon_amt)), R.drawable.shape_bottom_btn_red, 125, 12);
        bottom.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) {
                    return;
                }

                SensorsSdk.trackClick("券后购买", DataUtil.castString(shopDetailRep.getProductName()), getTrackClickExtra());

                buyOperate();
            }
        });
        binding.layoutBottomRight.addView(bottom.getRoot(), 0);

        secondCoupon = shopDetailRep.getGeneralizeCoupon().getSecond();

        String coupon = CommonUtil.getPriceText(shopDetailRep.getGeneralizeCoupon().getCoupons());

        TextView textView = binding.textCoupon;

        // Cancels the countdown from an earlier build, so two timers never decrement secondCoupon
        // together.
        if (timberCoupon != null) {
            timberCoupon.cancel();
        }

        timberCoupon = new Timer();
        // Timer tasks run on a background thread, so each tick hops to the UI thread before
        // touching views or fields. The first run has no delay and later runs come every 1000 ms.
        // Starting from 3 seconds, the ticks show 3, 2 and 1, and at the fourth tick, about 3 s
        // in, the counter is 0 and the bar is rebuilt.
        timberCoupon.schedule(new TimerTask() {
                                  @Override
                                  public void run() {
                                      runOnUiThread(() -> {
                                          // A tick posted before onDestroy cancelled the timer can
                                          // still run; this check keeps it from touching destroyed
                                          // views.
                                          if (isDestroyed()) {
                                              return;
                                          }

                                          // When the counter hits zero, the stored seconds are set
                                          // to 0 and the bar is rebuilt. On that rebuild this
                                          // builder skips the expired coupon, so another mode is
                                          // shown and no new timer is scheduled.
                                          if (secondCoupon == 0) {
                                              timberCoupon.cancel();
                                              timberCoupon = null;
                                              shopDetailRep.getGeneralizeCoupon().setSecond(0);

                                              refreshBottomLayout();
                                              return;
                                          }

                                          binding.layoutCouponTip.setVisibility(View.VISIBLE);

                                          // Formatting happens before the decrement. If it throws,
                                          // the counter is left unchanged and the next tick
                                          // retries with the same value.
                                          try {
                                              String hms = TimeUtil.getHMSBySecond(secondCoupon);
                                              SpannableStringBuilder style = CommonUtil.getSpannableForColorText(String.format("%s元优惠券未使用，%s后失效", coupon, hms), hms, App.getSafeColor(R.color.textColorGeneralizeTime));
                                              textView.setText(style);

                                              secondCoupon--;
                                          } catch (Exception e) {
                                              Timber.e(e);
                                          }
                                      });
                                  }
                              },
                0, 1000);

        return true;
    }

    /**
     * Applies when share-activity status exists, a price entry exists and isShareGive is 1. With
     * isDrawCourse 1 it shows a keep-sharing button and a buy-alone button carrying the first
     * entry's price. Otherwise the share button's label is built from the target and shared
     * counts. Both branches add the share button first, so the buy-alone button comes first in the
     * row.
     */
    private boolean buildActivityShare() {
        if (shopDetailRep.getActivityShareStatus() == null) {
            return false;
        }

        // getSpecifications() is null-checked here as well.
        if (shopDetailRep.getSpecifications() == null || shopDetailRep.getSpecifications().getPriceList() == null || shopDetailRep.getSpecifications().getPriceList().isEmpty()) {
            return false;
        }

        // Only the first price entry feeds the buy-alone label.
        ShopDetailRep.Specifications.Price price = shopDetailRep.getSpecifications().getPriceList().get(0);

        if (shopDetailRep.getActivityShareStatus().getIsShareGive() != 1) {
            return false;
        }

        if (shopDetailRep.getActivityShareStatus().getIsDrawCourse() == 1) {
            ItemShopDetailBottomButtonBinding bottom = ShopDataHandler.createBottom(this, binding.layoutBottomRight, "继续分享\n得更多奖品", R.drawable.shape_bottom_btn_red, 125, 12);
            bottom.text.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SensorsSdk.trackClick("去分享", DataUtil.getStrValue(() -> String.format("%s_继续分享 得更多奖品", shopDetailRep.getProductId())), getTrackClickExtra());

                    // The current crackShare is passed in and replaced with whatever value the
                    // callback delivers.
                    ShopDataHandler.handleActivityShare(ShopTrialActivity.this, crackShare, DataUtil.castString(shopDetailRep.getActivityShareStatus().getProductId()), shopDetailRep.getProductId(), shopDetailRep.getActivityShareStatus().getRankUrl(), _courseCrackShare -> crackShare = _courseCrackShare);
                }
            });
            binding.layoutBottomRight.addView(bottom.getRoot(), 0);

            // 单独购买
            ItemShopDetailBottomButtonBinding bottom1 = ShopDataHandler.createBottom(this, binding.layoutBottomRight, String.format("￥%s\n单独购买", CommonUtil.getPriceText(price.getPrice())), R.drawable.shape_bottom_btn_orange, 70, 12);
            bottom1.text.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (!CommonUtil.checkBingWeiXinAndPhone()) {
                        return;
                    }

                    SensorsSdk.trackClick("单独购买", DataUtil.castString(shopDetailRep.getProductName()), getTrackClickExtra());

                    buyOperate();
                }
            });
            binding.layoutBottomRight.addView(bottom1.getRoot(), 0);

            return true;
        }

        // Example: with target 3, shared 1 and isShare 1, the label gets a second line showing 1.
        // Once the shared count reaches 3 or more, the whole label is replaced by the shared-count
        // and claim text.
        String text = String.format("分享%s人免费领取", shopDetailRep.getActivityShareStatus().getShareTargetNum());
        if (shopDetailRep.getActivityShareStatus().getIsShare() == 1) {
            text += String.format("\n（已成功分享%s人）", shopDetailRep.getActivityShareStatus().getShareUserNum());
        }
        if (shopDetailRep.getActivityShareStatus().getShareUserNum() >= shopDetailRep.getActivityShareStatus().getShareTargetNum()) {
            text = String.format("已成功分享%s人", shopDetailRep.getActivityShareStatus().getShareUserNum()) + "\n点击立即领取";
        }
        // Copied to an effectively final local so the click listener can capture it; the analytics
        // content uses it with newlines removed.
        String finalText = text;

        ItemShopDetailBottomButtonBinding bottom = ShopDataHandler.createBottom(this, binding.layoutBottomRight, finalText, R.drawable.shape_bottom_btn_red, 125, 12);
        bottom.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) {
                    return;
                }

                SensorsSdk.trackClick("去分享", DataUtil.getStrValue(() -> String.format("%s_%s", shopDetailRep.getProductId(), finalText.replace("\n", ""))), getTrackClickExtra());

                // Below the target, the click continues sharing. At or above it, the click claims:
                // a default product, requested with the flag true, is claimed directly; otherwise
                // the buy popup opens in share mode so a specification can be chosen.
                if (shopDetailRep.getActivityShareStatus().getShareUserNum() < shopDetailRep.getActivityShareStatus().getShareTargetNum()) {
                    ShopDataHandler.handleActivityShare(ShopTrialActivity.this, crackShare, DataUtil.castString(shopDetailRep.getActivityShareStatus().getProductId()), shopDetailRep.getProductId(), shopDetailRep.getActivityShareStatus().getRankUrl(), _courseCrackShare -> crackShare = _courseCrackShare);
                } else {
                    ShopInfo product = ShopDataHandler.getDefaultShop(shopDetailRep, true);
                    if (product != null) {
                        activeShareProduct(product);
                    } else {
                        showBuyPopup(BuyPopup.OPERATE_SHARE);
                    }
                }
            }
        });
        binding.layoutBottomRight.addView(bottom.getRoot(), 0);

        // 单独购买
        ItemShopDetailBottomButtonBinding bottom1 = ShopDataHandler.createBottom(this, binding.layoutBottomRight, String.format("￥%s\n单独购买", CommonUtil.getPriceText(price.getPrice())), R.drawable.shape_bottom_btn_orange, 70, 12);
        bottom1.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) {
                    return;
                }

                SensorsSdk.trackClick("单独购买", DataUtil.castString(shopDetailRep.getProductName()), getTrackClickExtra());

                buyOperate();
            }
        });
        binding.layoutBottomRight.addView(bottom1.getRoot(), 0);

        return true;
    }

    /**
     * Fallback mode: shows the cart entry and adds buy, then add-to-cart, so the cart button comes
     * first. Both prefer the default product and fall back to the popup.
     */
    private void buildBuy() {
        binding.layoutBottomShopping.setVisibility(View.VISIBLE);

        ItemShopDetailBottomButtonBinding bottom = ShopDataHandler.createBottom(this, binding.layoutBottomRight, "立即购买", R.drawable.shape_bottom_btn_red, 100, 14);
        bottom.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) {
                    return;
                }

                SensorsSdk.trackClick("立即购买", DataUtil.castString(shopDetailRep.getProductName()), getTrackClickExtra());

                buyOperate();
            }
        });
        binding.layoutBottomRight.addView(bottom.getRoot(), 0);

        ItemShopDetailBottomButtonBinding bottom1 = ShopDataHandler.createBottom(this, binding.layoutBottomRight, "加入购物车", R.drawable.shape_bottom_btn_orange, 100, 14);
        bottom1.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) {
                    return;
                }

                SensorsSdk.trackClick("加入购物车", DataUtil.castString(shopDetailRep.getProductName()), getTrackClickExtra());

                // 加入购物车
                addCartOperate();
            }
        });
        binding.layoutBottomRight.addView(bottom1.getRoot(), 0);
    }

    /**
     * Posting to the app-wide LiveData lets the observer set up in handleView redraw the badge.
     */
    private void addShoppingRedVew(int count) {
        GlobalInit.getAppVM().shopCarNum.postValue(count);
    }

    private void clearShoppingRedVew() {
        binding.bottomViewShopping.setVisibility(View.GONE);
    }

    /**
     * Goes straight to order confirmation when ShopDataHandler yields a default product, requested
     * with the flag false. Otherwise the popup lets the user choose a specification.
     */
    private void buyOperate() {
        ShopInfo product = ShopDataHandler.getDefaultShop(shopDetailRep, false);
        if (product != null) {
            buy(product, null);
            return;
        }

        showBuyPopup(BuyPopup.OPERATE_BUY);
    }

    /**
     * Does nothing when there are no specifications. The popup's arguments are set only when it is
     * created: product id, specifications, the first cover image or an empty string, the name, and
     * the classes when course info exists. Later calls change only its operate mode, so it keeps
     * the data from its first showing.
     */
    public void showBuyPopup(int operate) {
        if (shopDetailRep.getSpecifications() == null) {
            return;
        }

        if (buyPopup == null) {
            buyPopup = new BuyPopup();
            BuyPopup.Data data = new BuyPopup.Data();
            data.operate = operate;
            data.productId = shopDetailRep.getProductId();
            data.specifications = shopDetailRep.getSpecifications();
            data.imgUrl = (shopDetailRep.getCoverUrl() == null || shopDetailRep.getCoverUrl().isEmpty()) ? "" : shopDetailRep.getCoverUrl().get(0);
            data.name = shopDetailRep.getProductName();
            if (shopDetailRep.getCourseInfo() != null) {
                data.classes = shopDetailRep.getCourseInfo().getClasses();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            buyPopup.setArguments(bundle);
        } else {
            buyPopup.setOperate(operate);
        }
        buyPopup.show(fragmentManager, "");
    }

    /**
     * Wraps the single product in a list and opens order confirmation with extra parameters. A
     * non-empty coupon id goes in as exchangeConfid and excludes the member keys. Without it,
     * member configuration adds this product id and the member product id and name. With neither,
     * the map is empty. buyOperate always passes null here.
     */
    @Override
    public void buy(ShopInfo product, String generalizeCoupon) {
        if (product == null) {
            return;
        }

        ArrayList<ShopInfo> list = new ArrayList<>();
        list.add(product);

        MapBuilder builder = new MapBuilder<>();

        if (CommonUtil.isNotEmptyStr(generalizeCoupon)) {
            builder.put("exchangeConfid", generalizeCoupon);
        } else if (shopDetailRep.getMemberConfs() != null) {
            builder.put("currentShicaoProductId", shopDetailRep.getProductId());
            builder.put("shicaoProductId", shopDetailRep.getMemberConfs().getProductId());
            builder.put("shicaoProductName", shopDetailRep.getMemberConfs().getMemberName());
        }

        Routerfit.register(RouterApi.class).launchShopOrderConfirmExtra(list, builder.getHashMap());
    }

    /**
     * Claims a share reward in two requests. The sharePreOrder response is read as a map. If
     * is_mail is 1, loading is dismissed and the address popup opens with the product. Otherwise
     * shareActive runs while loading stays up. On success it shows the claim popup and, one second
     * later, posts refreshShopDetail, clears the directory flag and the share status, and rebuilds
     * the bar.
     */
    @Override
    public void activeShareProduct(ShopInfo product) {
        if (product == null) {
            return;
        }

        ArrayList<ShopInfo> list = new ArrayList<>();
        list.add(product);

        SharePreOrderReq req = new SharePreOrderReq();
        req.setProducts(list);

        showLoading();

        App.getRetrofit(ApiInterface.class).sharePreOrder(req)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(ShopTrialActivity.this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        int isMail = DataUtil.castInt(DataUtil.castMap(data).get("is_mail"));

                        // 需要收集地址
                        if (isMail == 1) {
                            dismissLoading();

                            ShareCrackSelectAddressPopup popup = new ShareCrackSelectAddressPopup();
                            Bundle bundle = new Bundle();

                            ShareCrackSelectAddressPopup.Data data1 = new ShareCrackSelectAddressPopup.Data();
                            data1.imgUrl = shopDetailRep.getActivityShareStatus().getWxPopupUrl();
                            data1.shopInfo = product;
                            bundle.putSerializable("data", data1);
                            popup.setArguments(bundle);
                            popup.show(getSupportFragmentManager(), "");
                        } else {
                            Timber.d("领取操作");

                            CourseShareActiveReq req1 = new CourseShareActiveReq();
                            req1.products = new ArrayList<>();
                            req1.products.add(product);
                            req1.productId = product.getProductId();

                            App.getRetrofit(ApiInterface.class).shareActive(req1)
                                    .compose(RxUtils.httpResponseTransformer())
                                    .subscribe(new CommonObserver<CourseShareActiveResult>() {
                                        @Override
                                        public void onNext(CourseShareActiveResult data) {
                                            new ShareCrackActivePopupWindow(ShopTrialActivity.this,
                                                    2,
                                                    shopDetailRep.getActivityShareStatus().getIsShareRank(),
                                                    shopDetailRep.getActivityShareStatus().getRankUrl(),
                                                    shopDetailRep.getActivityShareStatus().getProductId(),
                                                    shopDetailRep.getProductId(),
                                                    DataUtil.castInt(shopDetailRep.getActivityShareStatus().getCourseId()),
                                                    shopDetailRep.getActivityShareStatus().getWxPopupUrl()
                                            ).show();

                                            // 继续查询商品详情
                                            new Handler().postDelayed(() -> {
                                                // The one-second delay can outlive the activity, so
                                                // the rebuild is skipped once it is finishing or
                                                // destroyed.
                                                if (isDestroyed() || isFinishing()) {
                                                    return;
                                                }

                                                GlobalInit.getAppVM().refreshShopDetail.postValue(true);
                                                // Clearing the share status is what makes the
                                                // rebuilt bar skip the share mode and fall to a
                                                // later one. Without it, the same share button would
                                                // come back.
                                                shopDetailRep.setIsHaveDir(0);
                                                shopDetailRep.setActivityShareStatus(null);
                                                refreshBottomLayout();
                                            }, 1000);
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            // RxJava delivers either onError or onComplete, never
                                            // both, so calling onComplete here sends the error
                                            // through the same loading dismissal.
                                            super.onError(e);
                                            com.taltaro.lib_core.toast.T.show("领取失败");
                                            onComplete();
                                        }

                                        @Override
                                        public void onComplete() {
                                            super.onComplete();
                                            dismissLoading();
                                        }
                                    });
                        }
                    }

                    // A pre-order failure dismisses loading here. On success, loading is dismissed
                    // in the address branch or by the inner request's completion.
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    /**
     * With a default product, builds a cart request from its spec id, product id and user
     * selection and submits it. Otherwise the popup opens in cart mode.
     */
    private void addCartOperate() {
        ShopInfo product = ShopDataHandler.getDefaultShop(shopDetailRep, false);
        if (product != null) {
            ShoppingReq req = new ShoppingReq();
            req.setSpecId(product.getSpecId());
            req.setProductId(product.getProductId());
            req.setUserSelect(product.getUserSelect());
            submitAddShopCart(req);
            return;
        }

        showBuyPopup(BuyPopup.OPERATE_CART);
    }

    /**
     * Uses the transformer typed for AddShopCarRep. On success the returned productTotal becomes
     * the new badge count through the shared LiveData. Loading is dismissed on both success and
     * error.
     */
    @Override
    public void submitAddShopCart(ShoppingReq req) {
        if (req == null) {
            return;
        }

        showLoading();

        App.getRetrofit(ApiInterface.class).addShoppingCart1(req)
                .compose(RxUtils.httpResponseTransformer(AddShopCarRep.class))
                .as(RxUtils.autoDisposeConverter(ShopTrialActivity.this))
                .subscribe(new CommonObserver<AddShopCarRep>() {
                    @Override
                    public void onNext(AddShopCarRep data) {
                        dismissLoading();

                        com.taltaro.lib_core.toast.T.show("加入购物车成功");

                        addShoppingRedVew(data.productTotal);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    /**
     * Returns the SDK handle created in initParam, or null before initParam has run.
     */
    @Override
    public IWXAPI getWXApi() {
        return api;
    }

    /**
     * Drops the stored share state, so the next share click passes null to the share handler.
     */
    @Override
    public void clearCourseCrackShare() {
        crackShare = null;
    }

    // 添加统一的上报参数
    public MapBuilder<String, Object> getDefaultKeyClick(String key_name, String key_content) {
        // Each product field is read through a supplier passed to DataUtil.getStrValue. The major
        // is the name of the profession matched to the product's subject id.
        return new MapBuilder<String, Object>()
                .put("subject", "商品详情试听页")
                .put("product_major", DataUtil.getStrValue(() -> ProfessionUtils.getProfessionIdBySubjectId(shopDetailRep.getSubjectId()).getName()))
                .put("product_subject", DataUtil.getStrValue(() -> shopDetailRep.getSubjectName()))
                .put("product_name", DataUtil.getStrValue(() -> shopDetailRep.getProductName()))
                .put("key_name", key_name)
                .put("key_content", key_content);
    }

    /**
     * Uses the key name as both name and content.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String key_name) {
        return getDefaultKeyClick(key_name, key_name);
    }

    /**
     * Extra properties sent with every trackClick call in this activity: only the product id, as a
     * string.
     */
    public HashMap<String, Object> getTrackClickExtra() {
        return new MapBuilder<String, Object>()
                .put("product_id", DataUtil.getStrValue(() -> shopDetailRep.getProductId()))
                .getHashMap();
    }

    /**
     * Exposes the current detail, including any changes made by the share-claim flow.
     */
    public ShopDetailRep getShopDetailRep() {
        return shopDetailRep;
    }

    /**
     * No view model is supplied; this activity sends its requests itself.
     */
    @Override
    public BaseViewModel<ShopTrialActivity> bindViewModel(ActivityShopTrialBinding binding) {
        return null;
    }

    /**
     * Fixed page identifier reported for page tracking.
     */
    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_3006;
    }

    /**
     * Cancels the coupon timer so its background thread stops posting ticks once the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (timberCoupon != null) {
            timberCoupon.cancel();
            timberCoupon = null;
        }
        super.onDestroy();
    }
}

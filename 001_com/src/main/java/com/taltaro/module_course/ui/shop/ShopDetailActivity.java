/*
 * Shows a product detail screen: initParam reads the productId extra and registers the IWXAPI
 * handle, and handleView wires the action bar, the tab headers and app-wide LiveData observers
 * before calling queryDetail. Each non-null detail response replaces shopDetailRep and drives a
 * rebuild in a fixed order: initBanner fills the header pager, initFragment picks the tab
 * fragments, then refreshCoupon, refresh and refreshBottomLayout fill the coupon strip, title,
 * price, tab arguments and action buttons, and queryComment loads the comment count. Tab fragments
 * live in fragmentList and selectTab switches them with hide/show transactions tagged by
 * FragmentType name. The bottom bar tries its builders in priority order and keeps the first that
 * returns true; purchase, cart and share actions end in network calls, popups or the
 * ShopBuyOperate methods.
 */
package com.taltaro.module_course.ui.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.BannerVideoEntity;
import com.taltaro.lib_common.entity.ShopDetailRep;
import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.lib_common.function.VoidCallback;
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
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageStack;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityShopDetailBinding;
import com.taltaro.module_course.databinding.ItemShopDetailBottomButtonBinding;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.course.CourseCrackShare;
import com.taltaro.module_course.http.course.CourseShareActiveResult;
import com.taltaro.module_course.http.course.ShopCommentRep;
import com.taltaro.module_course.http.request.course.CourseShareActiveReq;
import com.taltaro.module_course.http.request.shop.AddShopCarRep;
import com.taltaro.module_course.http.request.shop.SharePreOrderReq;
import com.taltaro.module_course.http.request.shop.ShoppingReq;
import com.taltaro.module_course.ui.banner.AliBannerVideoPlayerCore;
import com.taltaro.module_course.ui.banner.BannerImageFragment;
import com.taltaro.module_course.ui.banner.BannerVideoFragment;
import com.taltaro.module_course.ui.banner.BannerViewPagerAdapter;
import com.taltaro.module_course.ui.banner.OnActivityFinishListener;
import com.taltaro.module_course.ui.crack.ShareCrackActivePopupWindow;
import com.taltaro.module_course.ui.crack.ShareCrackSelectAddressPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 *
 * @Description 商品详情页
 */
public class ShopDetailActivity extends BaseVMActivity<ActivityShopDetailBinding, BaseViewModel<ShopDetailActivity>> implements WXShareService, PageTrack, ShopBuyOperate {

    /**
     * Built once from CommonConstant.HOST_API when the class loads; the action bar's text menu
     * opens it in a web view through liveActivity.
     */
    public static final String HELP_URL = CommonConstant.HOST_API + "/public/wxpub/page/help.html";
    /**
     * Notified from finish() just before super.finish(); set from outside through
     * setOnActivityFinishListener, and null means no callback runs.
     */
    private OnActivityFinishListener finishListener;
    /**
     * Product id taken from the productId extra; used for the detail and comment queries, the buy
     * popup data, the service page extras and every tracking extra map. It stays null if the extra
     * is absent.
     */
    private String id;
    /**
     * Created lazily by showCatalogPopup and reused while it exists; refresh() sets it to null so
     * the next open builds a popup from the latest course info.
     */
    private DetailCatalogPopup catalogPopup;
    protected FragmentManager fragmentManager;
    /**
     * Tab fragments for the current product, rebuilt by initFragment on every detail response.
     * findFragment searches only this list, so a fragment that the FragmentManager still holds but
     * that is no longer listed cannot be selected.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private boolean isInitBanner = false;
    private boolean isLiveActivity = false;
    private boolean isReportCatalog = false;//是否上报过目录点击
    private boolean isReport = false;//是否已上报
    /**
     * Built on the first showBuyPopup call with the specifications of that moment; later calls
     * only change its operate, and refresh() does not reset it.
     */
    private BuyPopup buyPopup;
    public IWXAPI api;
    /**
     * Share info returned by ShopDataHandler.handleActivityShare and handed back on the next share
     * click, so repeated shares can reuse it; clearCourseCrackShare resets it to null.
     */
    private CourseCrackShare crackShare;
    /**
     * Course and teacher choice shown by the catalog tab. While null, choosing the catalog tab
     * opens the picker popup instead of switching; it is set by handleSelectCatalogData or by the
     * popup's submit callback and cleared at the start of refresh().
     */
    private DetailCatalogFragment.Data selectCatalogData;
    /**
     * Latest detail response, replaced on each successful queryDetail. Methods that read it
     * directly need queryDetail to have stored a response first.
     */
    private ShopDetailRep shopDetailRep;
    /**
     * Seconds left on the generalize coupon countdown; read and decremented only inside the timer
     * tick, which runs on the UI thread.
     */
    private int secondCoupon;

    /**
     * True from onSaveInstanceState until the next onResume; showCatalogPopup returns early while
     * it is set, because showing a DialogFragment after state is saved throws
     * IllegalStateException.
     */
    private boolean mStateSaved = false;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_shop_detail;
    }

    @Override
    public BaseViewModel<ShopDetailActivity> bindViewModel(ActivityShopDetailBinding binding) {
        return null;
    }

    @Override
    public PageData getPageTrackData() {
        // Identifies this screen to the tracking page stack; other screens read
        // PageStack.getLast() the same way this one does for its source_page_id.
        return PageData.PAGE_3002;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Set after super has saved state, marking the window in which dialog shows are refused
        // until onResume clears the flag.
        mStateSaved = true;
        outState.putBoolean("mStateSaved", mStateSaved);
    }

    @Override
    public void initParam(Intent bundle, Bundle savedInstanceState) {
        // Cached so initFragment can look tab fragments up by tag; after recreation the restored
        // instances are found and reused instead of being added a second time.
        fragmentManager = getSupportFragmentManager();

        // The parameter named bundle is the launching Intent, so the product id comes from its
        // extras.
        id = bundle.getStringExtra("productId");

        // The third argument of createWXAPI enables signature checking; the handle is registered
        // with the same app id and handed out through getWXApi for WXShareService.
        api = WXAPIFactory.createWXAPI(this, CommonConstant.WEIXIN_APP_ID, true);
        //注册
        api.registerApp(CommonConstant.WEIXIN_APP_ID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dialog shows are allowed again once the activity is back in the foreground.
        mStateSaved = false;
    }

    @Override
    protected void onDestroy() {
        // Releases the banner video player before the activity goes away, so a video page does not
        // keep playing.
        AliBannerVideoPlayerCore.release();

        // Stops further countdown ticks; a tick already posted to the UI thread is dropped by the
        // isDestroyed check inside the tick.
        if (timberCoupon != null) {
            timberCoupon.cancel();
        }

        super.onDestroy();
    }

    @Override
    public void handleView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        binding.actionBar.back.setOnClickListener(v -> onBackPressed());

        binding.actionBar.title.setText("商品详情");
        binding.actionBar.textMenu.setText("帮助");
        //帮助
        binding.actionBar.textMenu.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("帮助");
                // liveActivity sets isLiveActivity and then runs the launch right away.
                liveActivity(() -> Routerfit.register(RouterApi.class).launchWebView(HELP_URL));
            }
        });

        // Banner area takes the full screen width at a 16:9 ratio; for a 1080 px wide screen the
        // height is 1080 * 9 / 16 = 607, with integer division dropping the .5.
        ViewGroup.LayoutParams params = binding.layoutBanner.getLayoutParams();
        int w = ScreenUtils.getScreenW();
        int h = w * 9 / 16;
        params.width = w;
        params.height = h;
        binding.layoutBanner.setLayoutParams(params);

        //介绍
        binding.layoutDetail.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // View500OnClickListener implements onMultiClick, the same hook that handles
                // repeated taps for every tab header.
                selectTab(FragmentType.DETAIL);
            }
        });

        //目录
        binding.layoutCatalog.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("目录", getTrackClickExtra());
                // The catalog header serves whichever of the catalog or trial fragment
                // initFragment created: isHaveDir 1 lists a catalog fragment, 3 lists a trial
                // fragment, and any other value hides the header.
                Fragment fragment = findFragment(FragmentType.CATALOG);
                if (fragment != null) {
                    selectTab(FragmentType.CATALOG);
                } else {
                    fragment = findFragment(FragmentType.TRIAL);
                    if (fragment != null) {
                        selectTab(FragmentType.TRIAL);
                    } else {
                        Timber.e("未找到对应fragment");
                        return;
                    }
                }

                // Reached only when one of the two fragments was found, since the else branch
                // returns after logging.
                if (!isReportCatalog) {
                    isReportCatalog = true;
                }
            }
        });

        //评论
        binding.layoutComment.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // This overload passes the header view itself along with the label and the product
                // extras.
                SensorsSdk.trackClick(binding.textComment, "评论", getTrackClickExtra());
                selectTab(FragmentType.COMMENT);
            }
        });

        // Starts the detail load here; the rest of the page is built when the response arrives,
        // not in handleView.
        queryDetail();

        //查看课程
        binding.imgTrial.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("免费试听", DataUtil.getStrValue(() -> shopDetailRep.getProductName())
                        , getTrackClickExtra());
                // IntentMap.set(shopDetailRep) hands the whole current detail response to the
                // trial screen.
                Routerfit.register(RouterApi.class).launchShopTrialActivity(IntentMap.set(shopDetailRep));
            }
        });

        //查看会员全部课程
        binding.imgHuiyuan.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("查看会员全部课程"
                        , DataUtil.getStrValue(() -> shopDetailRep.getProductName())
                        , getTrackClickExtra());
                // The chooser's result callback is empty, so nothing on this screen changes after
                // it returns.
                Routerfit.register(RouterApi.class).launchShicaoSubjectChooseActivity((code, result) -> {
                });
            }
        });

        // Any true value posted elsewhere refetches the detail and rebuilds the page; null and
        // false are ignored. Observing with this activity as owner stops delivery once it is
        // destroyed.
        GlobalInit.getAppVM().refreshShopDetail.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                queryDetail();
            }
        });
        // Cart count is clamped to 0..99 before display: 150 shows "99", and -3 becomes 0, which
        // hides the badge.
        GlobalInit.getAppVM().shopCarNum.observe(this, num -> {
            num = num < 0 ? 0 : num;
            num = num > 99 ? 99 : num;
            binding.bottomViewShopping.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
            binding.bottomViewShopping.setText(String.valueOf(num));
        });

        // A true value closes this screen; false leaves it open.
        GlobalInit.getAppVM().buyDayiServicePackage.observe(this, aBoolean -> {
            if (!aBoolean) return;
            finish();
        });

    }

    /**
     * Builds the banner list with an optional video first, used only when getVideoCoverStatus() is
     * 1 and the cover video URL is non-empty, followed by one image entry per cover URL. Each page
     * fragment receives the whole list and its own index. Any exception is logged and leaves the
     * pager as it was.
     */
    private void initBanner() {
        try {
            List<Fragment> fragments = new ArrayList<>();
            List<BannerVideoEntity> data = new ArrayList<>();
            // Placing the video entry first makes it position 0, ahead of the images.
            if (shopDetailRep.getVideoCoverStatus() == 1 && CommonUtil.isNotEmptyStr(shopDetailRep.getCoverVideoUrl())) {
                BannerVideoEntity banner = new BannerVideoEntity();
                banner.isVideo = true;
                banner.videoUrl = shopDetailRep.getCoverVideoUrl();
                banner.compressType = shopDetailRep.getCompressType();
                banner.subjectId = shopDetailRep.getSubjectId();
                banner.subjectName = shopDetailRep.getSubjectName();
                banner.productName = shopDetailRep.getProductName();
                // For the video entry, url holds the video's cover image while videoUrl holds the
                // stream.
                banner.url = shopDetailRep.getVideoCoverUrl();
                data.add(banner);
            }
            if (shopDetailRep.getCoverUrl() != null) {
                for (int i = 0, size = shopDetailRep.getCoverUrl().size(); i < size; i++) {
                    BannerVideoEntity banner = new BannerVideoEntity();
                    banner.isVideo = false;
                    banner.url = shopDetailRep.getCoverUrl().get(i);
                    banner.compressType = shopDetailRep.getCompressType();
                    data.add(banner);
                }
            }

            BannerVideoFragment bannerVideoFragment;
            BannerImageFragment bannerImageFragment;
            // Each page gets the full list plus its index; a video and two images give fragments
            // at positions 0, 1 and 2 that all share the same list.
            for (int i = 0, size = data.size(); i < size; i++) {
                if (data.get(i).isVideo) {
                    bannerVideoFragment = new BannerVideoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (ArrayList) data);
                    bundle.putInt("position", i);
                    // True only when there are pages besides the video, the one case where the
                    // indicator text is shown too.
                    bundle.putBoolean("isReLayoutSeekBar", size > 1 ? true : false);
                    bannerVideoFragment.setArguments(bundle);
                    fragments.add(bannerVideoFragment);
                } else {
                    bannerImageFragment = new BannerImageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (ArrayList) data);
                    bundle.putInt("position", i);
                    bannerImageFragment.setArguments(bundle);
                    fragments.add(bannerImageFragment);
                }
            }
            // A new adapter is installed on each call, so a repeated queryDetail replaces every
            // banner page.
            BannerViewPagerAdapter bannerViewPagerAdapter = new BannerViewPagerAdapter(getSupportFragmentManager(), fragments);
            binding.viewpage.setAdapter(bannerViewPagerAdapter);

            // Indicator reads current/total with a 1-based page number: three pages start at
            // "1/3", and selecting index 2 shows "3/3". A single page hides it.
            if (fragments.size() > 1) {
                binding.tvBannerIndicator.setVisibility(View.VISIBLE);
                binding.tvBannerIndicator.setText(String.format("%s/%s", 1, fragments.size()));
                binding.viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        binding.tvBannerIndicator.setText(String.format("%s/%s", position + 1, fragments.size()));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            } else {
                binding.tvBannerIndicator.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Fetches the detail for id, with the subscription disposed along with the activity lifecycle.
     * A null response is ignored and the previous state kept; otherwise the response is stored and
     * the page is rebuilt in order.
     */
    public void queryDetail() {
        App.getRetrofit(ApiInterface.class).getShopDetail(id)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ShopDetailRep>() {
                    @Override
                    public void onNext(ShopDetailRep res) {
                        if (res == null) return;

                        shopDetailRep = res;

                        // A non-empty third-party jump URL sends the user to a web view instead:
                        // this screen finishes without animation and none of the rebuild steps
                        // run.
                        if (CommonUtil.isNotEmptyStr(res.getAppJumpThirdUrl())) {
                            Routerfit.register(RouterApi.class).launchWebView(
                                    CommonUtil.getUrlByPath(res.getAppJumpThirdUrl()));
                            finish();
                            // Zero resources turn off the exit transition, so the switch to the
                            // web view shows no close animation.
                            overridePendingTransition(0, 0);
                            return;
                        }

                        // page_view is sent once per activity instance even though
                        // refreshShopDetail can rerun queryDetail. source_page_id is the page code
                        // of the last PageStack entry, or 0 when the stack is empty; a failure is
                        // only logged and does not stop the rebuild.
                        if (!isReport) {
                            isReport = true;
                            try {
                                SensorsSdk.track("page_view",
                                        new MapBuilder<String, Object>()
                                                .put("title", "商品详情")
                                                .put("product_id", DataUtil.getStrValue(() -> res.getProductId()))
                                                .put("is_purchased", 0)
                                                .put("attach", new MapBuilder()
                                                        .put("source_page_id", DataUtil.getIntValue(() -> {
                                                            PageData data = PageStack.getLast();
                                                            return data == null ? 0 : data.pageCode;
                                                        }))
                                                        .get())
                                                .get());
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }


                        // initFragment must come before refresh and queryComment, since both look
                        // the tab fragments up in fragmentList, which initFragment fills.
                        initBanner();

                        initFragment();

                        refreshCoupon();

                        refresh();

                        refreshBottomLayout();

                        // The comment count loads separately, after the comment fragment exists to
                        // receive its arguments.
                        queryComment();

                        trackProductPageView();
                    }
                });
    }

    /**
     * The single active coupon countdown timer; refreshBottomLayout, buildGeneralizeCoupon and
     * onDestroy cancel it before it is replaced or dropped.
     */
    private Timer timberCoupon;

    /**
     * Shows the first available coupon in the strip and hides the strip when there is none. With
     * exactly one coupon the button claims it directly; with several it opens a dialog with the
     * whole list, and the background and right padding (17 dp against 30 dp) differ between the
     * two.
     */
    private void refreshCoupon() {
        List<ShopDetailRep.AvailableCoupons> availableCouponsList = shopDetailRep.getAvailableCoupons();
        if (shopDetailRep == null || ListUtil.isNullOrEmpty(availableCouponsList)) {
            binding.clCoupon.setVisibility(View.GONE);
            return;
        }
        binding.clCoupon.setVisibility(View.VISIBLE);
        // Only the first coupon's fields are displayed, even when the list holds several.
        final ShopDetailRep.AvailableCoupons coupons = availableCouponsList.get(0);
        // An empty expandName falls back to a fixed label.
        binding.tvType.setText(TextUtils.isEmpty(coupons.expandName) ? "学习津贴" : coupons.expandName);
        // The amount is cast to an int before display, so any fraction the field carries is not
        // shown.
        binding.tvCouponMoney.setText(String.valueOf(DataUtil.castInt(coupons.coupons)));
        binding.tvCouponTitle.setText(coupons.cname);
        binding.tvRangeDesc.setText(coupons.couponsThreshold);
        binding.tvCouponAvailableTime.setText(CommonUtil.validityDate(coupons.useRange, true));
        if (availableCouponsList.size() == 1) {
            binding.clCoupon.setBackground(App.getSafeDrawable(R.mipmap.bg_shop_detail_coupon1));
            binding.tvCouponBtnGet.setPadding(ScreenUtils.dip2px(17), ScreenUtils.dip2px(0), ScreenUtils.dip2px(17), ScreenUtils.dip2px(0));
            binding.tvCouponBtnGet.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // On success the claimed tag appears, the text turns red and the button is
                    // disabled so the coupon cannot be claimed twice; a failed request leaves the
                    // button as it was.
                    obtainCoupon(coupons.cid, () -> {
                        binding.ivTagGet.setVisibility(View.VISIBLE);
                        binding.tvCouponBtnGet.setTextColor(App.getSafeColor(R.color.nTextColorRed2));
                        binding.tvCouponBtnGet.setEnabled(false);
                    });
                }
            });
        } else {
            binding.clCoupon.setBackground(App.getSafeDrawable(R.mipmap.bg_shop_detail_coupon2));
            binding.tvCouponBtnGet.setPadding(ScreenUtils.dip2px(17), ScreenUtils.dip2px(0), ScreenUtils.dip2px(30), ScreenUtils.dip2px(0));
            binding.tvCouponBtnGet.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    showCouponDialog(availableCouponsList);
                }
            });
        }

    }

    /**
     * Height is capped at 480 dp, so a long coupon list scrolls inside the popup.
     */
    private void showCouponDialog(List<ShopDetailRep.AvailableCoupons> list) {
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.maxHeight(ScreenUtils.dip2px(480))
                .asCustom(new ShopDetailCouponPopup(this, list)).show();
    }

    /**
     * success runs only from onNext, and a null success is skipped; errors are left to
     * CommonObserver's default handling.
     */
    void obtainCoupon(String cid, Runnable success) {
        App.getRetrofit(ApiInterface.class).obtainCoupon(cid)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (success != null) {
                            success.run();
                        }
                    }
                });
    }

    /**
     * Requests comments for id with the fixed argument 1, shows the total in the comment header as
     * "评论(n)", then passes the result to the comment fragment if one is listed.
     */
    public void queryComment() {
        App.getRetrofit(ApiInterface.class).getShopDetailComment(id, 1)
                .compose(RxUtils.httpResponseTransformer())
                .subscribeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ShopCommentRep>() {
                    @Override
                    public void onNext(ShopCommentRep res) {
                        if (res == null) return;
                        // 更新评论数量
                        binding.textComment.setText(String.format("评论(%s)", res.getTotal()));
                        // 更新fragment
                        Fragment fragment = findFragment(FragmentType.COMMENT);
                        if (fragment instanceof DetailCommentFragment) {
                            DetailCommentFragment commentFragment = (DetailCommentFragment) fragment;
                            DetailCommentFragment.Data data = new DetailCommentFragment.Data();
                            data.comment = res;
                            data.id = id;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", data);
                            // Arguments are replaced only while the fragment's state is not saved,
                            // because setArguments on a saved fragment throws
                            // IllegalStateException.
                            if (!commentFragment.isStateSaved()) {
                                commentFragment.setArguments(bundle);
                                commentFragment.refresh();
                            }
                        }
                    }
                });
    }

    /**
     * A null request is ignored. The loading indicator is dismissed on both success and error, and
     * on success the returned product total goes to addShoppingRedVew. The try block covers only
     * failures thrown while building the request chain.
     */
    @Override
    public void submitAddShopCart(ShoppingReq shoppingReq) {
        if (shoppingReq == null) return;
        showLoading();

        try {
            App.getRetrofit(ApiInterface.class).addShoppingCart1(shoppingReq)
                    .compose(RxUtils.httpResponseTransformer(AddShopCarRep.class))
                    .as(RxUtils.autoDisposeConverter(this))
                    .subscribe(new CommonObserver<AddShopCarRep>() {
                        @Override
                        public void onNext(AddShopCarRep res) {
                            dismissLoading();
                            // 加入购物车成功处理
                            addShoppingRedVew(res.productTotal);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            dismissLoading();
                        }
                    });
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    /**
     * Wraps the single product in a list for order confirmation. A non-empty exchangeConfid is
     * passed alone; otherwise the member product fields are added when member confs exist, so the
     * two kinds of extra are never sent together. A null product does nothing.
     */
    @Override
    public void buy(ShopInfo s, String exchangeConfid) {
        if (s == null) return;
        ArrayList<ShopInfo> list = new ArrayList<>();
        list.add(s);

        MapBuilder params = new MapBuilder();
        if (CommonUtil.isNotEmptyStr(exchangeConfid)) {
            params.put("exchangeConfid", exchangeConfid);
        } else {
            if (shopDetailRep.getMemberConfs() != null) {
                params.put("currentShicaoProductId", shopDetailRep.getProductId());
                params.put("shicaoProductId", shopDetailRep.getMemberConfs().getProductId());
                params.put("shicaoProductName", shopDetailRep.getMemberConfs().getMemberName());
            }
        }

        // The order screen opens through liveActivity, with the builder's map passed as extras.
        liveActivity(() -> Routerfit.register(RouterApi.class).launchShopOrderConfirmExtra(list, params.getHashMap()));
    }

    //  初始化fragment
    private void initFragment() {
        // All three headers are hidden first and then only the chosen layout's headers are shown:
        // isHaveDir 1 gives detail, catalog and comment; 3 gives detail, trial and comment, with
        // the trial fragment on the catalog header; any other value gives detail and comment. Each
        // fragment is looked up by its type-name tag, so instances restored by the FragmentManager
        // are reused.
        binding.layoutDetail.setVisibility(View.GONE);
        binding.layoutCatalog.setVisibility(View.GONE);
        binding.layoutComment.setVisibility(View.GONE);


        // Clearing makes a later response replace the tab set; fragments from the old set stay in
        // the FragmentManager, and selectTab hides them because it hides every tab-type fragment
        // it finds there.
        fragmentList.clear();
        if (shopDetailRep.getIsHaveDir() == 1) {
            Fragment catalog = fragmentManager.findFragmentByTag(FragmentType.CATALOG.name());
            Fragment comment = fragmentManager.findFragmentByTag(FragmentType.COMMENT.name());
            Fragment detail = fragmentManager.findFragmentByTag(FragmentType.DETAIL.name());
            fragmentList.add(detail == null ? new DetailFragment() : detail);
            fragmentList.add(catalog == null ? new DetailCatalogFragment() : catalog);
            fragmentList.add(comment == null ? new DetailCommentFragment() : comment);

            binding.layoutDetail.setVisibility(View.VISIBLE);
            binding.layoutCatalog.setVisibility(View.VISIBLE);
            binding.layoutComment.setVisibility(View.VISIBLE);

        } else if (shopDetailRep.getIsHaveDir() == 3) {
            Fragment trial = fragmentManager.findFragmentByTag(FragmentType.TRIAL.name());
            Fragment comment = fragmentManager.findFragmentByTag(FragmentType.COMMENT.name());
            Fragment detail = fragmentManager.findFragmentByTag(FragmentType.DETAIL.name());
            fragmentList.add(detail == null ? new DetailFragment() : detail);
            fragmentList.add(trial == null ? new DetailTrialFragment() : trial);
            fragmentList.add(comment == null ? new DetailCommentFragment() : comment);

            binding.layoutDetail.setVisibility(View.VISIBLE);
            binding.layoutCatalog.setVisibility(View.VISIBLE);
            binding.layoutComment.setVisibility(View.VISIBLE);
        } else {
            Fragment comment = fragmentManager.findFragmentByTag(FragmentType.COMMENT.name());
            Fragment detail = fragmentManager.findFragmentByTag(FragmentType.DETAIL.name());
            fragmentList.add(detail == null ? new DetailFragment() : detail);
            fragmentList.add(comment == null ? new DetailCommentFragment() : comment);

            binding.layoutDetail.setVisibility(View.VISIBLE);
            binding.layoutComment.setVisibility(View.VISIBLE);
        }

        // Every rebuild resets the view to the detail tab.
        selectTab(FragmentType.DETAIL);
    }

    /**
     * Clears the cached catalog popup and selection, fills title, price, learner count and member
     * image, works out the preset catalog selection and trial label, then pushes fresh arguments
     * to each tab fragment that is listed.
     */
    public void refresh() {
        catalogPopup = null;
        selectCatalogData = null;
        binding.coordinatorLayout.setVisibility(View.VISIBLE);
        binding.textTitle.setText(DataUtil.castString(shopDetailRep.getProductName()));
        String priceDesc = getPriceDesc(DataUtil.getValue(() -> shopDetailRep.getSpecifications().getPriceList())
                , shopDetailRep.getDefaultPriceId());
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(priceDesc);
        // Shrinks only the first yen sign to 80% of the text size: for "￥10-20" only the leading
        // sign is scaled and the digits keep full size.
        int _index = style.toString().indexOf("￥");
        if (_index != -1) {
            style.setSpan(new RelativeSizeSpan(0.8f), _index, _index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        binding.textPrice.setText(style);
        // The learner count is cast to an int and formatted by CommonUtil.getOverTenThousandText2
        // before being placed in the text.
        binding.textStatistics.setText(String.format("最近%s人学过", CommonUtil.getOverTenThousandText2(DataUtil.castInt(shopDetailRep.getStatistics()))));
        //是否是实操会员课程
        binding.imgHuiyuan.setVisibility(DataUtil.castInt(shopDetailRep.getMemberMainPowerId()) > 0 ? View.VISIBLE : View.GONE);

        // 处理是否有多老师
        handleSelectCatalogData();
        //处理是否有试听课
        handleTryListener();

        // Each fragment gets a new Bundle, and the update is skipped while its state is saved,
        // because setArguments then throws.
        Fragment fragment = findFragment(FragmentType.DETAIL);
        if (fragment instanceof DetailFragment) {
            DetailFragment detailFragment = (DetailFragment) fragment;
            Bundle bundle = new Bundle();
            bundle.putString("productId", shopDetailRep.getProductId());
            bundle.putString("data", shopDetailRep.getDescription());
            bundle.putInt("isDescWeb", shopDetailRep.getIsDescWeb());
            bundle.putInt("isUseGlide", shopDetailRep.getIsUseGlide());
            bundle.putString("compress", shopDetailRep.getDetailCompressType());
            bundle.putString("activityCovers", shopDetailRep.getOperatingActivityCovers());
            bundle.putString("activityUrls", shopDetailRep.getOperatingActivityUrl());
            bundle.putString("activityData", shopDetailRep.getOperatingActivity());
            bundle.putSerializable("activityContent", (ArrayList) shopDetailRep.getActivityContent());
            bundle.putString("showNotice", shopDetailRep.getShowNotice());
            bundle.putString("noticeTitle", shopDetailRep.getNoticeTitle());
            bundle.putString("purchaseNotice", shopDetailRep.getPurchaseNotice());
            bundle.putString("purchaseDetailJsonUrl", shopDetailRep.getPurchaseDetailJsonUrl());
            if (!detailFragment.isStateSaved()) {
                detailFragment.setArguments(bundle);
                detailFragment.refresh();
            }
        }

        fragment = findFragment(FragmentType.CATALOG);
        // The catalog fragment is updated only when handleSelectCatalogData found a single course
        // and teacher; otherwise it keeps its old arguments and its tab opens the picker.
        if (fragment instanceof DetailCatalogFragment && selectCatalogData != null) {
            DetailCatalogFragment catalogFragment = (DetailCatalogFragment) fragment;
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", selectCatalogData);
            if (!catalogFragment.isStateSaved()) {
                catalogFragment.setArguments(bundle);
                catalogFragment.refresh();
            }
        }

        fragment = findFragment(FragmentType.TRIAL);
        // The trial fragment is updated only when the response carries classes info.
        if (fragment instanceof DetailTrialFragment && shopDetailRep.getClassesInfo() != null) {
            DetailTrialFragment trialFragment = (DetailTrialFragment) fragment;
            Bundle bundle = new Bundle();
            DetailTrialFragment.Data data = new DetailTrialFragment.Data();
            data.classesInfoList = shopDetailRep.getClassesInfo();
            bundle.putSerializable("data", data);
            if (!trialFragment.isStateSaved()) {
                trialFragment.setArguments(bundle);
                trialFragment.refresh();
            }
        }
    }

    /**
     * Cancels any countdown, resets the bottom bar to its base state with the service entry shown
     * and the cart entry and coupon tip hidden, clears the right-hand buttons, then tries the
     * builders in priority order. Only buildBuy shows the cart entry, and only
     * buildGeneralizeCoupon can restart the timer.
     */
    public void refreshBottomLayout() {
        if (timberCoupon != null) {
            timberCoupon.cancel();
            timberCoupon = null;
        }
        binding.layoutBottom.setVisibility(View.VISIBLE);
        binding.layoutBottomKefu.setVisibility(View.VISIBLE);
        binding.layoutBottomShopping.setVisibility(View.GONE);
        binding.layoutCouponTip.setVisibility(View.GONE);

        binding.layoutBottomRight.removeAllViews();
        binding.imgVipFree.setVisibility(View.GONE);

        binding.layoutBottomKefu.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("客服", "商品详情", getTrackClickExtra());
                // The service page gets the product's subject id and an extra map holding
                // product_id.
                liveActivity(() -> KeFuPage.launch(33, 28, -1, -1,
                        shopDetailRep.getSubjectId(), new MapBuilder()
                                .put("product_id", id).get(), false));
            }
        });

        binding.layoutBottomShopping.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // As most bottom actions do, this returns early when
                // CommonUtil.checkBingWeiXinAndPhone() is false.
                if (!CommonUtil.checkBingWeiXinAndPhone()) return;
                liveActivity(() -> {
                    SensorsSdk.trackClick(binding.textBottomShopping, "购物车", getTrackClickExtra());
                    Routerfit.register(RouterApi.class).launchShoppingCartActivity(null);
                });
            }
        });

        // The first builder that returns true wins: a product with a free price and member confs
        // gets only the free button, and buildBuy runs only when all five return false.
        if (buildBtnFree()) return;
        if (buildSubShiCao()) return;
        if (buildIntegral()) return;
        if (buildGeneralizeCoupon()) return;
        if (buildActivityShare()) return;
        buildBuy();
    }

    // 切换tab
    private Fragment selectTab(FragmentType type) {
        // Returns the fragment that was shown, or null when the type has no listed fragment or
        // when the catalog tab is chosen with no selection, in which case the picker opens
        // instead. The trial image is set before that check, so it is visible only while the trial
        // tab is chosen.
        Fragment fragment = findFragment(type);
        if (fragment == null) return null;

        if (fragmentList.indexOf(fragment) == -1) return null;

        binding.imgTrial.setVisibility(type == FragmentType.TRIAL ? View.VISIBLE : View.GONE);

        // Header colors and fragments stay unchanged here; the picker's submit callback stores a
        // selection and calls selectTab again, which then passes this check.
        if (type == FragmentType.CATALOG && selectCatalogData == null) {
            showCatalogPopup(false);
            return null;
        }

        // All headers are reset before one is highlighted; CATALOG and TRIAL both light the
        // catalog header.
        int colorNormal = App.getSafeColor(R.color.textTitleMenu);
        binding.textDetail.setTextColor(colorNormal);
        binding.textCatalog.setTextColor(colorNormal);
        binding.textComment.setTextColor(colorNormal);

        binding.viewDetail.setVisibility(View.INVISIBLE);
        binding.viewCatalog.setVisibility(View.INVISIBLE);
        binding.viewComment.setVisibility(View.INVISIBLE);

        int colorSelect = App.getSafeColor(R.color.color1Blue);
        switch (type) {
            case DETAIL:
                binding.textDetail.setTextColor(colorSelect);
                binding.viewDetail.setVisibility(View.VISIBLE);
                break;
            case CATALOG:
            case TRIAL:
                binding.textCatalog.setTextColor(colorSelect);
                binding.viewCatalog.setVisibility(View.VISIBLE);
                break;
            case COMMENT:
                binding.textComment.setTextColor(colorSelect);
                binding.viewComment.setVisibility(View.VISIBLE);
                break;
        }

        // Every added tab fragment is hidden and the target is added under its type name if
        // needed. The tag lets initFragment find it again after recreation.
        // commitAllowingStateLoss allows the switch even after state has been saved.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //隐藏所有fragment
        for (Fragment f : fragmentManager.getFragments()) {
            // Only tab-type fragments are hidden; the banner pages share this FragmentManager
            // through the pager adapter and must stay visible.
            if (getFragmentType(f) != null) {
                transaction.hide(f);
            }
        }
        // A fragment is added only once; adding one that is already added throws
        // IllegalStateException.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fragment, fragment, type.name());
        }

        //显示需要展示的fragment
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();

        return fragment;
    }

    /**
     * Returns the first fragment in fragmentList whose class matches the type, so only the current
     * tab set is searched; a null type returns null, and callers treat a null result as no such
     * tab.
     */
    private Fragment findFragment(FragmentType type) {
        if (type == null) {
            return null;
        }
        return ListUtil.find(fragmentList, e -> {
            if (type == FragmentType.DETAIL) {
                return e instanceof DetailFragment;
            } else if (type == FragmentType.CATALOG) {
                return e instanceof DetailCatalogFragment;
            } else if (type == FragmentType.COMMENT) {
                return e instanceof DetailCommentFragment;
            } else if (type == FragmentType.TRIAL) {
                return e instanceof DetailTrialFragment;
            }
            return false;
        });
    }

    /**
     * Maps a fragment back to its tab type by class; any other fragment, such as a banner page,
     * gives null.
     */
    private FragmentType getFragmentType(Fragment fragment) {
        if (fragment instanceof DetailFragment) {
            return FragmentType.DETAIL;
        } else if (fragment instanceof DetailCatalogFragment) {
            return FragmentType.CATALOG;
        } else if (fragment instanceof DetailCommentFragment) {
            return FragmentType.COMMENT;
        } else if (fragment instanceof DetailTrialFragment) {
            return FragmentType.TRIAL;
        }
        return null;
    }

    // 处理是否有多老师, 若不是多老师，则 目录点击按钮落在此处
    private void handleSelectCatalogData() {
        // A selection is preset only when course info and options exist, there is exactly one
        // course, and that course has exactly one teacher, with the switch hidden. One course with
        // two teachers, or two courses, leaves selectCatalogData null, so the catalog tab opens
        // the picker.
        if (shopDetailRep == null) return;
        if (shopDetailRep.getCourseInfo() == null) return;
        if (shopDetailRep.getCourseInfo().getCourse() == null) return;
        if (shopDetailRep.getCourseInfo().getOptions() == null) return;
        if (shopDetailRep.getCourseInfo().getCourse().isEmpty()) return;
        if (shopDetailRep.getCourseInfo().getCourse().size() > 1) return;
        ShopDetailRep.CourseInfo.Course course = shopDetailRep.getCourseInfo().getCourse().get(0);
        if (course.getTeachers() == null || course.getTeachers().size() != 1) return;

        selectCatalogData = new DetailCatalogFragment.Data();
        selectCatalogData.isShowSwitch = false;
        // The teacher id is the single teacher entry cast to an int.
        selectCatalogData.teacherId = DataUtil.castInt(course.getTeachers().get(0));
        selectCatalogData.course = course;
    }

    private void handleTryListener() {
        // isHaveDir 3 always shows the free-trial label. Otherwise, when course info or its course
        // list is missing, the label keeps its previous visibility; when both exist it is hidden
        // unless some option of some dir class has isFree 1, and the scan stops at the first such
        // option.
        if (shopDetailRep == null) return;
        if (shopDetailRep.getIsHaveDir() == 3) {
            binding.textTryListener.setVisibility(View.VISIBLE);
            return;
        }
        if (shopDetailRep.getCourseInfo() == null) return;
        if (shopDetailRep.getCourseInfo().getCourse() == null) return;
        binding.textTryListener.setVisibility(View.GONE);
        for (ShopDetailRep.CourseInfo.Course course : shopDetailRep.getCourseInfo().getCourse()) {
            if (course.getDirClasses() == null) continue;
            for (ShopDetailRep.CourseInfo.Course.DirClasses dirClasses : course.getDirClasses()) {
                if (dirClasses.getOptions() == null) continue;
                for (ShopDetailRep.CourseInfo.Course.DirClasses.Options option : dirClasses.getOptions()) {
                    if (option.getIsFree() == 1) {
                        binding.textTryListener.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        }
    }

    // 立即免费开通
    private boolean buildBtnFree() {
        // Uses the first price with isFree 1 and adds one button that activates the course through
        // that price's code; returns true exactly when such a price exists.
        if (shopDetailRep.getSpecifications() == null) return false;
        ShopDetailRep.Specifications.Price _price = ListUtil.find(
                shopDetailRep.getSpecifications().getPriceList(), e -> e.getIsFree() == 1);
        if (_price != null) {
            ItemShopDetailBottomButtonBinding binding = ShopDataHandler.createBottom(this, this.binding.layoutBottomRight
                    , "立即免费开通", R.drawable.shape_bottom_btn_red, 125, 14);
            binding.text.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (!CommonUtil.checkBingWeiXinAndPhone()) return;

                    // An empty code shows a toast and sends no request.
                    if (CommonUtil.isEmptyStr(_price.getCode())) {
                        T.show("无效的激活码");
                        return;
                    }

                    // 激活课程
                    showLoading();

                    // This call uses HttpCommonApi with a raw JsonObject and no response
                    // transformer, so errcode is checked here: 0 means success, and any other
                    // value shows errmsg as a toast.
                    App.getRetrofit(HttpCommonApi.class).activeCourse(_price.getCode())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(RxUtils.autoDisposeConverter(ShopDetailActivity.this))
                            .subscribe(new DefaultObserver<JsonObject>() {
                                @Override
                                public void onNext(JsonObject response) {
                                    dismissLoading();
                                    if (response.get("errcode").getAsInt() == 0) {
                                        JsonObject data = response.get("data") != null && response.get("data").isJsonObject()
                                                ? response.getAsJsonObject("data") : null;
                                        // The success dialog appears only when data is an object
                                        // whose body is a non-empty string; otherwise success
                                        // passes with no dialog.
                                        if (data != null) {
                                            String courseName = data.get("body") != null && data.get("body").isJsonPrimitive()
                                                    ? data.get("body").getAsString() : null;
                                            if (!TextUtils.isEmpty(courseName)) {
                                                new MyAlertDialog(ShopDetailActivity.this)
                                                        .setTitle("激活成功！")
                                                        .setMessage("恭喜您成功激活《"+courseName+"》。")
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // Confirming posts true to refreshPayPage for the
                                                                // pay screens, then opens the order list with
                                                                // argument 2.
                                                                GlobalInit.getAppVM().refreshPayPage.postValue(true);
                                                                liveActivity(() -> Routerfit.register(RouterApi.class).launchMyOrder(2));
                                                            }
                                                        })
                                                        .show();
                                            }
                                        }
                                    } else {
                                        String msg = DataUtil.getStrValue(() -> response.get("errmsg").getAsString());
                                        T.show(msg);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Network errors dismiss loading and are only logged, with no
                                    // toast.
                                    dismissLoading();
                                    Timber.e(e);
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            });
            this.binding.layoutBottomRight.addView(binding.getRoot(), 0);
            return true;
        }
        return false;
    }

    // 开通实操会员
    private boolean buildSubShiCao() {
        // With member confs the member badge is shown and two buttons are added, each at index 0,
        // so the one added later sits first: the member button ends up left of the buy button.
        if (shopDetailRep.getMemberConfs() == null) return false;
        binding.imgVipFree.setVisibility(View.VISIBLE);
        ItemShopDetailBottomButtonBinding binding = ShopDataHandler.createBottom(this, this.binding.layoutBottomRight
                , "立即购买", R.drawable.shape_bottom_btn_red, 100, 14);
        binding.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) return;

                SensorsSdk.trackClick("立即购买", DataUtil.castString(shopDetailRep.getProductName())
                        , getTrackClickExtra());
                buyOperate();
            }
        });
        this.binding.layoutBottomRight.addView(binding.getRoot(), 0);

        String text = DataUtil.castString(shopDetailRep.getMemberConfs().getMemberName());
        binding = ShopDataHandler.createBottom(this, this.binding.layoutBottomRight
                , String.format("开通%s会员", text), R.drawable.shape_bottom_btn_shicao, 100, 14);
        binding.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) return;

                SensorsSdk.trackClick("开通实操会员", DataUtil.castString(shopDetailRep.getProductName())
                        , getTrackClickExtra());
                // Opens the detail screen of the member product from member confs.
                liveActivity(() -> Routerfit.register(RouterApi.class).launchShopDetail1Activity(shopDetailRep.getMemberConfs().getProductId()));
            }
        });
        this.binding.layoutBottomRight.addView(binding.getRoot(), 0);
        return true;
    }

    // 积分兑换
    private boolean buildIntegral() {
        // Shown when any price carries integral exchange data; its single button opens the buy
        // popup in OPERATE_BUY mode.
        if (shopDetailRep.getSpecifications() == null) return false;
        if (shopDetailRep.getSpecifications().getPriceList() == null) return false;
        if (ListUtil.findFirstIndex(shopDetailRep.getSpecifications().getPriceList(), f -> f.getIntegralExchange() != null) == -1)
            return false;
        ItemShopDetailBottomButtonBinding binding = ShopDataHandler.createBottom(this, this.binding.layoutBottomRight
                , "兑换", R.drawable.shape_bottom_btn_orange, 125, 14);
        binding.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) return;

                SensorsSdk.trackClick("兑换", DataUtil.castString(shopDetailRep.getProductName())
                        , getTrackClickExtra());
                showBuyPopup(BuyPopup.OPERATE_BUY);
            }
        });
        this.binding.layoutBottomRight.addView(binding.getRoot(), 0);
        return true;
    }

    // 券后购买
    private boolean buildGeneralizeCoupon() {
        // Needs a non-empty price list and a generalize coupon. The button price is the first
        // price minus the coupon amount: a price of 199 and a coupon of 50 give 149 before
        // getPriceText formats it.
        if (shopDetailRep.getSpecifications() == null) return false;
        if (shopDetailRep.getSpecifications().getPriceList() == null
                || shopDetailRep.getSpecifications().getPriceList().isEmpty()) return false;

        if (shopDetailRep.getGeneralizeCoupon() == null) {
            return false;
        }
        int _endPrice = shopDetailRep.getSpecifications().getPriceList().get(0).getPrice()
                - shopDetailRep.getGeneralizeCoupon().getCoupons();

        ItemShopDetailBottomButtonBinding binding = ShopDataHandler.createBottom(this, this.binding.layoutBottomRight
                , String.format("券后购买\n￥%s", CommonUtil.getPriceText(_endPrice)), R.drawable.shape_bottom_btn_red, 125, 12);
        binding.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) return;

                SensorsSdk.trackClick("券后购买", DataUtil.castString(shopDetailRep.getProductName())
                        , getTrackClickExtra());
                buyOperate();
            }
        });
        this.binding.layoutBottomRight.addView(binding.getRoot(), 0);

        // A countdown of 0 starts no timer and shows no tip, yet the method still returns true, so
        // the coupon button remains.
        secondCoupon = shopDetailRep.getGeneralizeCoupon().getSecond();
        String couponText = CommonUtil.getPriceText(shopDetailRep.getGeneralizeCoupon().getCoupons());
        TextView textView = this.binding.textCoupon;
        if (timberCoupon != null) timberCoupon.cancel();
        if (secondCoupon == 0) return true;
        // The timer is kept in a final local so each tick can check that it is still the current
        // timer.
        final Timer timer = new Timer();
        timberCoupon = timer;
        // Ticks start at once and then every 1000 ms on the timer's own thread; each one posts its
        // work to the UI thread.
        timberCoupon.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    // The timer thread can outlive the screen; a tick that arrives after
                    // destruction, or from a timer that has been replaced, must not touch the binding.
                    if (isDestroyed() || timberCoupon != timer) return;
                    // At zero the timer is cancelled and the coupon's seconds are set to 0 before
                    // refreshBottomLayout, so the rebuild keeps the coupon button without
                    // restarting a timer. Starting from 3, the first three ticks show 3, 2 and 1,
                    // and the fourth tick rebuilds.
                    if (secondCoupon == 0) {
                        timberCoupon.cancel();
                        timberCoupon = null;
                        shopDetailRep.getGeneralizeCoupon().setSecond(0);
                        refreshBottomLayout();
                        return;
                    }
                    ShopDetailActivity.this.binding.layoutCouponTip.setVisibility(View.VISIBLE);
                    try {
                        // getHMSBySecond gives the remaining time, and that same string is the
                        // part colored in the tip.
                        String s = TimeUtil.getHMSBySecond(secondCoupon);
                        SpannableStringBuilder style = CommonUtil.getSpannableForColorText(
                                String.format("%s元优惠券未使用，%s后失效", couponText, s), s
                                , App.getSafeColor(R.color.textColorGeneralizeTime));
                        textView.setText(style);
                        secondCoupon = secondCoupon - 1;
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                });
            }
        }, 0, 1000);

        return true;
    }

    // 活动分享
    private boolean buildActivityShare() {
        // Needs share status, a non-empty price list and isShareGive 1, otherwise returns false.
        // Both variants add a share button and a standalone buy button priced from the first
        // price, and the buy button, added second, sits first.
        if (shopDetailRep.getActivityShareStatus() == null) return false;
        if (shopDetailRep.getSpecifications() == null || shopDetailRep.getSpecifications().getPriceList() == null || shopDetailRep.getSpecifications().getPriceList().isEmpty()) {
            return false;
        }
        ShopDetailRep.Specifications.Price price = shopDetailRep.getSpecifications().getPriceList().get(0);

        if (shopDetailRep.getActivityShareStatus().getIsShareGive() != 1) {
            return false;
        }
        // isDrawCourse 1 means the reward was already drawn: the share button asks to keep
        // sharing, and its click goes straight to the share flow.
        if (shopDetailRep.getActivityShareStatus().getIsDrawCourse() == 1) {
            ItemShopDetailBottomButtonBinding binding = ShopDataHandler.createBottom(this, this.binding.layoutBottomRight
                    , "继续分享\n得更多奖品", R.drawable.shape_bottom_btn_red, 125, 12);
            binding.text.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SensorsSdk.trackClick("去分享", DataUtil.getStrValue(() -> String.format("%s_继续分享 得更多奖品", shopDetailRep.getProductId()))
                            , getTrackClickExtra());
                    // The cached share info is passed in, and whatever the handler returns
                    // replaces it for the next click.
                    ShopDataHandler.handleActivityShare(ShopDetailActivity.this, crackShare
                            , DataUtil.castString(shopDetailRep.getActivityShareStatus().getProductId())
                            , shopDetailRep.getProductId()
                            , shopDetailRep.getActivityShareStatus().getRankUrl(), shareInfo -> {
                                crackShare = shareInfo;
                            });
                }
            });
            this.binding.layoutBottomRight.addView(binding.getRoot(), 0);

            binding = ShopDataHandler.createBottom(this, this.binding.layoutBottomRight
                    , String.format("￥%s\n单独购买", CommonUtil.getPriceText(price.getPrice()))
                    , R.drawable.shape_bottom_btn_orange, 70, 12);
            binding.text.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (!CommonUtil.checkBingWeiXinAndPhone()) return;
                    SensorsSdk.trackClick("单独购买", DataUtil.castString(shopDetailRep.getProductName())
                            , getTrackClickExtra());
                    buyOperate();
                }
            });
            this.binding.layoutBottomRight.addView(binding.getRoot(), 0);

            return true;
        } else {
            // With a target of 3, 1 shared and isShare 1 the text is "分享3人免费领取\n（已成功分享1人）"; once 3
            // have shared it becomes "已成功分享3人\n点击立即领取".
            String text = String.format("分享%s人免费领取", shopDetailRep.getActivityShareStatus().getShareTargetNum());
            if (shopDetailRep.getActivityShareStatus().getIsShare() == 1) {
                text += String.format("\n（已成功分享%s人）", shopDetailRep.getActivityShareStatus().getShareUserNum());
            }
            if (shopDetailRep.getActivityShareStatus().getShareUserNum()
                    >= shopDetailRep.getActivityShareStatus().getShareTargetNum()) {
                text = String.format("已成功分享%s人", shopDetailRep.getActivityShareStatus()
                        .getShareUserNum()) + "\n点击立即领取";
            }

            ItemShopDetailBottomButtonBinding binding = ShopDataHandler.createBottom(this, this.binding.layoutBottomRight
                    , text, R.drawable.shape_bottom_btn_red, 125, 12);
            // An effectively final copy, since text is reassigned above and the lambda cannot
            // capture it.
            String finalText = text;
            binding.text.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (!CommonUtil.checkBingWeiXinAndPhone()) return;

                    // The tracked label drops the line break, giving product id, underscore and
                    // the one-line text.
                    SensorsSdk.trackClick("去分享", DataUtil.getStrValue(() -> String.format("%s_%s"
                                    , shopDetailRep.getProductId()
                                    , finalText.replace("\n", "")))
                            , getTrackClickExtra());

                    // Below the target the click shares again; once the target is reached it
                    // claims: a default product goes straight to activeShareProduct, otherwise the
                    // buy popup opens in OPERATE_SHARE mode to choose one.
                    if (shopDetailRep.getActivityShareStatus().getShareUserNum()
                            < shopDetailRep.getActivityShareStatus().getShareTargetNum()) {
                        ShopDataHandler.handleActivityShare(ShopDetailActivity.this, crackShare
                                , DataUtil.castString(shopDetailRep.getActivityShareStatus().getProductId())
                                , shopDetailRep.getProductId()
                                , shopDetailRep.getActivityShareStatus().getRankUrl(), shareInfo -> {
                                    crackShare = shareInfo;
                                });
                    } else {
                        //领取
                        ShopInfo shopInfo = ShopDataHandler.getDefaultShop(shopDetailRep, true);
                        if (shopInfo != null) {
                            activeShareProduct(shopInfo);
                        } else {
                            showBuyPopup(BuyPopup.OPERATE_SHARE);
                        }
                    }
                }
            });
            this.binding.layoutBottomRight.addView(binding.getRoot(), 0);

            binding = ShopDataHandler.createBottom(this, this.binding.layoutBottomRight
                    , String.format("￥%s\n单独购买", CommonUtil.getPriceText(price.getPrice()))
                    , R.drawable.shape_bottom_btn_orange, 70, 12);
            binding.text.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (!CommonUtil.checkBingWeiXinAndPhone()) return;

                    SensorsSdk.trackClick("单独购买", DataUtil.castString(shopDetailRep.getProductName())
                            , getTrackClickExtra());
                    buyOperate();
                }
            });
            this.binding.layoutBottomRight.addView(binding.getRoot(), 0);
            return true;
        }
    }

    @Override
    public void activeShareProduct(ShopInfo shopInfo) {
        // A null product does nothing. The pre-order response decides the path: is_mail 1 opens
        // the address popup with the product, any other value claims at once through shareActive.
        if (shopInfo == null) return;
        ArrayList<ShopInfo> products = new ArrayList<>();
        products.add(shopInfo);
        SharePreOrderReq preOrderReq = new SharePreOrderReq();
        preOrderReq.setProducts(products);

        showLoading();

        App.getRetrofit(ApiInterface.class).sharePreOrder(preOrderReq)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(ShopDetailActivity.this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object object) {

                        int isMail = DataUtil.castInt(DataUtil.castMap(object).get("is_mail"));

                        if (isMail == 1) {
                            // Loading is dismissed here because the address popup continues the
                            // flow and no further request is made from this screen.
                            dismissLoading();
                            ShareCrackSelectAddressPopup addressPopup = new ShareCrackSelectAddressPopup();
                            Bundle bundle = new Bundle();
                            ShareCrackSelectAddressPopup.Data data = new ShareCrackSelectAddressPopup.Data();
                            data.imgUrl = shopDetailRep.getActivityShareStatus().getWxPopupUrl();
                            data.shopInfo = shopInfo;
                            bundle.putSerializable("data", data);
                            addressPopup.setArguments(bundle);
                            addressPopup.show(getSupportFragmentManager(), "");
                        } else {
                            Timber.d("领取操作");
                            CourseShareActiveReq courseShareActiveReq = new CourseShareActiveReq();
                            courseShareActiveReq.products = new ArrayList<>();
                            courseShareActiveReq.products.add(shopInfo);
                            courseShareActiveReq.productId = shopInfo.getProductId();
                            App.getRetrofit(ApiInterface.class).shareActive(courseShareActiveReq)
                                    .compose(RxUtils.httpResponseTransformer())
                                    .subscribe(new CommonObserver<CourseShareActiveResult>() {
                                        @Override
                                        public void onNext(CourseShareActiveResult res) {
                                            ShareCrackActivePopupWindow window = new ShareCrackActivePopupWindow(ShopDetailActivity.this
                                                    , 2, shopDetailRep.getActivityShareStatus().getIsShareRank()
                                                    , shopDetailRep.getActivityShareStatus().getRankUrl()
                                                    , shopDetailRep.getActivityShareStatus().getProductId()
                                                    , shopDetailRep.getProductId()
                                                    , DataUtil.castInt(shopDetailRep.getActivityShareStatus().getCourseId())
                                                    , shopDetailRep.getActivityShareStatus().getWxPopupUrl());
                                            window.show();
                                            // After 1000 ms the page is rebuilt as a product with
                                            // no directory and no share activity: isHaveDir 0
                                            // makes initFragment take the detail and comment
                                            // branch, and the null share status makes
                                            // buildActivityShare return false. A destroyed or
                                            // finishing activity skips it.
                                            new Handler().postDelayed(() -> {
                                                if (isDestroyed() || isFinishing()) return;
                                                shopDetailRep.setIsHaveDir(0);
                                                shopDetailRep.setActivityShareStatus(null);
                                                initFragment();
                                                refresh();
                                                refreshBottomLayout();
                                            }, 1000);
                                        }

                                        @Override
                                        protected void onError(ApiException e) {
                                            super.onError(e);
                                            T.show("领取失败");
                                            // Calling onComplete from the error path routes the
                                            // dismissal of loading through a single method.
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

                    @Override
                    protected void onError(ApiException e) {
                        // A pre-order error only dismisses loading after the default error
                        // handling.
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }


    // 两个按钮
    private void buildBuy() {
        // The default layout shows the cart entry and adds buy then cart, each at index 0, so the
        // cart button ends up first.
        binding.layoutBottomShopping.setVisibility(View.VISIBLE);

        ItemShopDetailBottomButtonBinding binding = ShopDataHandler.createBottom(this, this.binding.layoutBottomRight
                , "立即购买", R.drawable.shape_bottom_btn_red, 100, 14);
        binding.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) return;

                SensorsSdk.trackClick("立即购买", DataUtil.castString(shopDetailRep.getProductName())
                        , getTrackClickExtra());
                buyOperate();
            }
        });
        this.binding.layoutBottomRight.addView(binding.getRoot(), 0);

        binding = ShopDataHandler.createBottom(this, this.binding.layoutBottomRight
                , "加入购物车", R.drawable.shape_bottom_btn_orange, 100, 14);
        binding.text.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!CommonUtil.checkBingWeiXinAndPhone()) return;

                SensorsSdk.trackClick("加入购物车", DataUtil.castString(shopDetailRep.getProductName())
                        , getTrackClickExtra());
                addCartOperate();
            }
        });
        this.binding.layoutBottomRight.addView(binding.getRoot(), 0);
    }

    private void buyOperate() {
        // A default product from ShopDataHandler is bought directly with no exchange id; when
        // there is none, the buy popup opens so a specification can be chosen.
        ShopInfo shopInfo = ShopDataHandler.getDefaultShop(shopDetailRep, false);
        if (shopInfo != null) {
            buy(shopInfo, null);
        } else {
            showBuyPopup(BuyPopup.OPERATE_BUY);
        }
    }

    private void addCartOperate() {
        // A default product becomes a cart request carrying its spec id, product id and user
        // choice; otherwise the buy popup opens in cart mode.
        ShopInfo shopInfo = ShopDataHandler.getDefaultShop(shopDetailRep, false);
        if (shopInfo != null) {
            ShoppingReq shoppingReq = new ShoppingReq();
            shoppingReq.setSpecId(shopInfo.getSpecId());
            shoppingReq.setProductId(shopInfo.getProductId());
            shoppingReq.setUserSelect(shopInfo.getUserSelect());
            submitAddShopCart(shoppingReq);
        } else {
            showBuyPopup(BuyPopup.OPERATE_CART);
        }
    }

    public void showCatalogPopup(boolean showTrial) {
        // The popup is built once with the current course info; its submit callback stores the
        // choice, switches to the catalog tab, gives that fragment the new arguments and collapses
        // the app bar.
        if (catalogPopup == null) {
            catalogPopup = new DetailCatalogPopup();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", shopDetailRep.getCourseInfo());
            catalogPopup.setArguments(bundle);
            catalogPopup.setSubmitCallback(data -> {
                selectCatalogData = data;
                // selectTab now passes its catalog check because selectCatalogData was just set.
                Fragment fragment = selectTab(FragmentType.CATALOG);
                if (fragment instanceof DetailCatalogFragment) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("data", selectCatalogData);
                    fragment.setArguments(bundle1);
                    ((DetailCatalogFragment) fragment).refresh();
                }
                binding.appBarLayout.setExpanded(false);
            });
        }
        // The guards run after creation, so a refused show keeps the built popup for a later
        // attempt; an already added popup is not shown twice.
        if (isFinishing() || isDestroyed()) return;
        if (mStateSaved) return;
        if (catalogPopup.isAdded()) {
            return;
        }

        catalogPopup.show(fragmentManager, "");

        // The class view is requested only after show, so the popup is already in the
        // FragmentManager.
        if (showTrial) {
            catalogPopup.showClass();
        }
    }

    public void showBuyPopup(int operate) {
        // Does nothing without specifications. Only the first call fills the popup's data,
        // including the first cover URL as image or an empty string when there is none; later
        // calls just switch the operate mode.
        if (shopDetailRep.getSpecifications() == null) return;
        if (buyPopup == null) {
            buyPopup = new BuyPopup();
            BuyPopup.Data data = new BuyPopup.Data();
            data.operate = operate;
            data.productId = id;
            data.specifications = shopDetailRep.getSpecifications();
            data.imgUrl = (shopDetailRep.getCoverUrl() != null && !shopDetailRep.getCoverUrl().isEmpty())
                    ? shopDetailRep.getCoverUrl().get(0) : "";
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

    @Override
    public IWXAPI getWXApi() {
        // Returns the handle created and registered in initParam.
        return api;
    }

    @Override
    public void clearCourseCrackShare() {
        // Makes the next share click start without cached share info.
        crackShare = null;
    }


    /**
     * 处理加入购物车后商品数量显示 逻辑
     */
    private void addShoppingRedVew(int productNum) {
        // Compares the new cart total with the current LiveData value: an unchanged total means
        // the product was already in the cart, so a current 5 and a response of 5 show the
        // already-added toast, while any change shows success.
        MutableLiveData<Integer> num = GlobalInit.getAppVM().shopCarNum;
        if (num != null && num.getValue() != null) {
            if (num.getValue() == productNum) {
                T.show("该商品已加入购物车");
            } else {
                T.show("加入购物车成功");
            }
        } else {
            T.show("加入购物车成功");
        }
        // postValue delivers the new total later on the main thread, where the shopCarNum observer
        // clamps and shows it.
        num.postValue(productNum);
    }

    public void liveActivity(VoidCallback runnable) {
        // Sets the flag and runs the callback at once on the calling thread; a null callback only
        // sets the flag.
        isLiveActivity = true;
        if (runnable != null) runnable.done();
    }

    /**
     * Returns "" for an empty or null list. A positive default price id with integral exchange
     * gives that price's first exchange as integral text; otherwise the list is scanned for its
     * lowest and highest price.
     */
    private String getPriceDesc(List<ShopDetailRep.Specifications.Price> list, int priceId) {
        if (list == null || list.isEmpty()) return "";

        if (priceId > 0) {
            int index = ListUtil.findFirstIndex(list, e -> e.getId() == priceId);
            if (index != -1) {
                // 有积分兑换
                ShopDetailRep.Specifications.Price p = list.get(index);
                if (p.getIntegralExchange() != null) {
                    ShopDetailRep.Specifications.Price.IntegralExchange.ExchangeInfo e =
                            ListUtil.first(p.getIntegralExchange().getExchangeInfo());
                    if (e != null) {
                        return getIntegralPrice(e);
                    }
                }
            }
        }

        // The -1 sentinels are replaced by the first price, so a single price makes low and high
        // equal.
        int high = -1;
        int low = -1;
        boolean isFree = false;
        for (ShopDetailRep.Specifications.Price p : list) {
            int price = DataUtil.castInt(p.getPrice());

            if (low == -1) low = price;
            if (high == -1) high = price;

            if (price < low) {
                low = price;
            }

            if (price > high) {
                high = price;
            }

            // Once a free price is found the block is skipped for the rest of the loop, so any
            // free entry makes the whole text free: prices 0 (free) and 99 give "免费".
            if (!isFree) {
                if (p.getIsFree() == 1) {
                    isFree = true;
                    continue;
                }
                isFree = false;
            }
        }

        if (isFree) {
            return "免费";
        }

        // Equal bounds show one price, or the free label when it is 0; prices 99 and 199 give
        // "￥99-199" after getPriceText formatting.
        if (low == high) {
            if (low == 0) {
                return "免费";
            }
            return String.format("￥%s", CommonUtil.getPriceText(low));
        } else {
            return String.format("￥%s-%s", CommonUtil.getPriceText(low), CommonUtil.getPriceText(high));
        }
    }

    /**
     * Integral comes first and money second, joined by "+" only when both are positive: 100
     * integral and money 5 give "100积分+5元" after the money passes through getPriceText. Both zero,
     * or a null argument, give "".
     */
    public static String getIntegralPrice(ShopDetailRep.Specifications.Price.IntegralExchange.ExchangeInfo integralExchange) {
        if (integralExchange == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (integralExchange.getIntegral() > 0) {
            sb.append(integralExchange.getIntegral());
            sb.append("积分");
        }
        if (integralExchange.getMoney() > 0) {
            if (sb.length() > 0) {
                sb.append("+");
            }
            sb.append(CommonUtil.getPriceText(integralExchange.getMoney()));
            sb.append("元");
        }
        return sb.toString();
    }

    public MapBuilder<String, Object> getDefaultKeyClick(String keyName, String keyString) {
        // Each product field is read through DataUtil.getStrValue, and product_major is the name
        // of the profession found for the product's subject id.
        return new MapBuilder<String, Object>()
                .put("subject", "商品详情")
                .put("product_major", DataUtil.getStrValue(() ->
                        ProfessionUtils.getProfessionIdBySubjectId(shopDetailRep.getSubjectId()).getName()))
                .put("product_subject", DataUtil.getStrValue(() -> shopDetailRep.getSubjectName()))
                .put("product_name", DataUtil.getStrValue(() -> shopDetailRep.getProductName()))
                .put("key_name", keyName)
                .put("key_content", keyString);
    }

    public MapBuilder<String, Object> getDefaultKeyClick(String keyName) {
        // Uses the key name as the key content too.
        return getDefaultKeyClick(keyName, keyName);
    }

    public HashMap<String, Object> getTrackClickExtra() {
        // A new map is built on each call, holding only product_id.
        return new MapBuilder<String, Object>()
                .put("product_id", id)
                .getHashMap();
    }

    public void trackProductPageView() {
    }

    @Override
    public void finish() {
        // Also reached from the third-party jump in queryDetail and from the buyDayiServicePackage
        // observer, so the listener hears about those exits too.
        Timber.d("生命周期：Activity->finish");

        // The listener runs before super.finish(), while the activity is still intact.
        if (finishListener != null) {
            finishListener.onFinish();
        }
        super.finish();
    }

    public void setViewPagePosition(int index) {
        try {
            // Exceptions from the pager are logged, so an index with no page does not crash the
            // caller.
            binding.viewpage.setCurrentItem(index);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void setOnActivityFinishListener(OnActivityFinishListener l) {
        this.finishListener = l;
    }

    public ShopDetailRep getShopDetailRep() {
        // Null until the first detail response arrives.
        return shopDetailRep;
    }

    /**
     * Names double as fragment tags in selectTab and initFragment; CATALOG and TRIAL share the
     * catalog header.
     */
    public enum FragmentType {
        DETAIL,
        CATALOG,
        COMMENT,
        TRIAL,
        ;
    }
}

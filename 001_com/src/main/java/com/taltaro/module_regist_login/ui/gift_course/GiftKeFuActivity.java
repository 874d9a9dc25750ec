/*
 * Shows a screen after a successful activation that fetches support contact details and offers
 * either a mini-program jump or a QR code with a copyable ID. handleView registers the IWXAPI,
 * wires the back and skip buttons, then calls query. query's response flows into queryAfterView,
 * which picks one of two layouts and, for the image branch, hands a chosen entry to showWeixin.
 * The back arrow, the skip link and the system back key all end in onBackPressed, which routes to
 * the main activity before finishing this screen.
 */
package com.taltaro.module_regist_login.ui.gift_course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.kefu.CourseKeFu;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.databinding.ActivityGiftKeFuBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GiftKeFuActivity extends BaseVMActivity<ActivityGiftKeFuBinding, BaseViewModel<GiftKeFuActivity>> implements PageTrack {

    /**
     * Created and registered in handleView before query runs; the mini-program click handler later
     * reads it.
     */
    private IWXAPI api;

    /**
     * Set to -1 when the intent has no "professionId" extra; query sends any value of zero or
     * below as null.
     */
    private int professionId;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_gift_ke_fu;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        professionId = intent.getIntExtra("professionId", -1);
    }

    @Override
    public void handleView() {
        api = WXAPIFactory.createWXAPI(this, CommonConstant.WEIXIN_APP_ID, true);
        api.registerApp(CommonConstant.WEIXIN_APP_ID);

        binding.actionBar.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });
        binding.actionBar.title.setText("激活成功");

        binding.textSkip.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Skip differs from the back arrow only by recording a tracking click before
                // onBackPressed.
                SensorsSdk.trackClick("立即看课", getPageTrackData());
                onBackPressed();
            }
        });

        query();
    }

    private void query() {
        // With professionId 12 the third argument is "12"; with the default -1 it is null. Only
        // onNext is overridden, so a failed request goes to CommonObserver's own handling.
        // autoDisposeConverter binds the subscription to this activity.
        App.getRetrofit(HttpCommonApi.class)
                .getCourseKufuInfo("qqkefu", null, professionId > 0 ? String.valueOf(professionId) : null, String.valueOf(16))
                .compose(RxUtils.httpResponseTransformer())
                .subscribeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<CourseKeFu>() {
                    @Override
                    public void onNext(CourseKeFu data) {
                        queryAfterView(data);
                    }
                });
    }

    private void queryAfterView(CourseKeFu data) {
        // A null payload leaves the screen untouched, including the skip link.
        if (null == data)
            return;

        binding.textSkip.setVisibility(View.VISIBLE);
        binding.layoutKefu.setVisibility(View.VISIBLE);
        // The mini-program branch runs only when both appid and pagepath are non-empty; any other
        // response takes the QR branch.
        if (CommonUtil.isNotEmptyStr(data.getAppid())
                && CommonUtil.isNotEmptyStr(data.getPagepath())) {
            binding.layoutProgram.setVisibility(View.VISIBLE);
            binding.layoutWx.setVisibility(View.GONE);

            binding.textWxProgramBtn.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SensorsSdk.trackClick("立即领取", getPageTrackData());
                    // The click uses the appid and pagepath captured from this response.
                    CommonUtil.skipWeiXinProgram(api, data.getAppid(), data.getPagepath());
                }
            });
        } else {
            binding.layoutWx.setVisibility(View.VISIBLE);
            binding.layoutProgram.setVisibility(View.GONE);

            // With a null or empty image list the QR layout is shown, but no image is loaded and
            // no handler is wired.
            if (null == data.getImages())
                return;

            int index = 0;
            if (!data.getImages().isEmpty()) {
                // Math.random() lies in [0,1), so with 3 images the product lies in [0,3) and
                // floor yields 0, 1 or 2, never 3.
                index = (int) Math.floor(Math.random() * data.getImages().size());
            } else {
                return;
            }

            final CourseKeFu.ImagesBean imagesBean = data.getImages().get(index);
            // An entry with an empty wx_num is skipped outright; no other entry is tried.
            if (CommonUtil.isNotEmptyStr(imagesBean.getWx_num())) {
                showWeixin(imagesBean);
            }
        }
    }

    /**
     * Loads the QR image and offers two routes to copy the ID and open the app: the button and a
     * long press on the image. Only the button press is tracked.
     */
    private void showWeixin(final CourseKeFu.ImagesBean imagesBean) {
        Glide.with(App.getApp())
                .load(CommonUtil.getImageUrl(imagesBean.getUrl()))
                .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))
                .into(binding.imgQrCode);

        binding.textQrBtn.setOnClickListener(view -> {
            SensorsSdk.trackClick("点击复制微信号", getPageTrackData());
            CommonUtil.copy(this, imagesBean.getWx_num(), "微信号已复制，粘贴可加好友");
            CommonUtil.launchWeixin(this);
        });
        binding.imgQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtil.copy(GiftKeFuActivity.this, imagesBean.getWx_num(), "微信号已复制，粘贴可加好友");
                CommonUtil.launchWeixin(GiftKeFuActivity.this);
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    @Override
    public BaseViewModel<GiftKeFuActivity> bindViewModel(ActivityGiftKeFuBinding binding) {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Every exit path lands here, so the main activity is always opened with these fixed
        // arguments before this screen closes.
        Routerfit.register(RouterApi.class).skipMainActivity(1, 0, true);
        finish();
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4068;
    }
}

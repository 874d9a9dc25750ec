/*
 * Shows a study-card poster for one share id and lets the user send it to WeChat as an image.
 * initParam reads the id and a type label from the launching Intent and registers the WeChat API.
 * handleView then calls query, which fetches the poster URL, and loadImage downloads the image
 * with Glide off the main thread and shows it. The share button is wired and revealed only after a
 * non-null Drawable arrives, so showShareWeiXin and shareWeiXin always work on a loaded image. The
 * type label is passed unchanged to every click-tracking event.
 */
package com.taltaro.lib_common.share_card;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.databinding.ActivityShareCardBinding;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.SharePopupWindow;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.Future;

import timber.log.Timber;

public class ShareCardActivity extends BaseVMActivity<ActivityShareCardBinding, BaseViewModel<ShareCardActivity>> implements PageTrack {

    /**
     * Id of the card to fetch; stays 0 when the Intent has no "shareId" extra, because the field's
     * current value is the default.
     */
    private int shareId;
    /**
     * Label from the "type" extra, forwarded with each tracking event; it is null when the extra
     * is absent.
     */
    private String typeStr;

    /**
     * Created and registered in initParam; shareWeiXin sends through it, so initParam must run
     * before any share.
     */
    private IWXAPI api;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        shareId = intent.getIntExtra("shareId", shareId);
        typeStr = intent.getStringExtra("type");
        api = WXAPIFactory.createWXAPI(this, CommonConstant.WEIXIN_APP_ID, true);
        api.registerApp(CommonConstant.WEIXIN_APP_ID);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_share_card;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        binding.actionBar.title.setText("海报分享");

        // The fetch starts as soon as the views exist; the share button is only made visible once
        // the image has loaded.
        query(shareId);
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_5069;
    }

    /**
     * Reads the "share_img" URL from the response map. A null response or an empty URL ends here,
     * leaving the page with no image and no share button. autoDisposeConverter ties the
     * subscription to this activity's lifecycle.
     */
    private void query(int id) {
        App.getRetrofit(HttpCommonApi.class)
                .getUserStudyCardImg(id)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object obj) {
                        if (obj == null) return;
                        Map<String, Object> map = DataUtil.castMap(obj);
                        final String imgUrl = DataUtil.castString(map.get("share_img"));
                        if (CommonUtil.isEmptyStr(imgUrl)) return;

                        loadImage(imgUrl);
                    }
                });
    }

    private void loadImage(String url) {
        // Glide's submit() returns a Future; map(Future::get) blocks on it on a new thread, so the
        // download does not stall the main thread, and the Drawable is then handed back to the
        // main thread.
        Observable.just(Glide.with(this).load(CommonUtil.getImageUrl(url)).submit())
                .subscribeOn(Schedulers.newThread())
                .map(Future::get)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<Drawable>() {
                    @Override
                    public void onNext(Drawable drawable) {
                        // The download can finish after the user has left the page, so view work
                        // is skipped then.
                        if (isDestroyed() || isFinishing()) return;
                        if (drawable == null) return;

                        Glide.with(ShareCardActivity.this).load(drawable).into(binding.imageView);
                        // The listener captures this Drawable, so a share sends the same image
                        // that is shown.
                        binding.imgBtn.setOnClickListener(new View500OnClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                SensorsSdk.trackClick("立即分享专属海报", DataUtil.castString(typeStr));
                                showShareWeiXin(drawable);
                            }
                        });

                        // Shows the share button half a second after the image is bound. The
                        // activity state is checked again because the page may close during the
                        // delay.
                        new Handler().postDelayed(() -> {
                            if (isDestroyed() || isFinishing()) return;
                            binding.imgBtn.setVisibility(View.VISIBLE);
                        }, 500);
                    }
                });
    }

    /**
     * Each share target logs its own event and calls shareWeiXin with scene 0 or 1, the SDK's chat
     * and timeline values; dismissing the sheet logs a cancel event.
     */
    private void showShareWeiXin(final Drawable drawable) {
        final SharePopupWindow popupWindow = new SharePopupWindow(this);
        popupWindow.show();
        popupWindow.getWeixin().setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("专属海报微信分享", DataUtil.castString(typeStr));
                shareWeiXin(0, drawable);
            }
        });

        popupWindow.getWeixinPyq().setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("专属海报朋友圈分享", DataUtil.castString(typeStr));
                shareWeiXin(1, drawable);
            }
        });
        popupWindow.setCancelListener(() -> SensorsSdk.trackClick("专属海报分享取消", DataUtil.castString(typeStr)));
    }

    /**
     * Converts the Drawable to a Bitmap and turns it into bytes through CommonUtil.Bitmap2Bytes
     * with the argument 500. It then wraps the bytes in an image message for the given scene. Any
     * exception is logged and the share does nothing.
     */
    private void shareWeiXin(int scene, Drawable drawable) {
        // 设置图片分享
        try {
            WXImageObject imageObject = new WXImageObject();
            byte[] bytes = CommonUtil.Bitmap2Bytes(CommonUtil.drawableToBitmap(drawable), 500);
            imageObject.imageData = bytes;
            WXMediaMessage mediaMessage = new WXMediaMessage(imageObject);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = mediaMessage;
            req.transaction = "";
            req.scene = scene;
            api.sendReq(req);
        } catch (Exception e) {
            Timber.e(e, "分享微信失败");
        }
    }

    /**
     * This page keeps its state in fields and the binding, so no view model is supplied.
     */
    @Override
    public BaseViewModel<ShareCardActivity> bindViewModel(ActivityShareCardBinding binding) {
        return null;
    }
}

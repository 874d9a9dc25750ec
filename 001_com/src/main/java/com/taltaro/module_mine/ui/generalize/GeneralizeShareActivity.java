/*
 * Shows a course's promotion share card: it fetches share data for courseId and renders a title,
 * an HTML description in a display-only WebView and a share image. The user can send that image to
 * WeChat as a chat or timeline message. viewCreated starts query, whose result fills rep and, once
 * the image download finishes, drawable; shareWx needs both and does nothing or shows a toast
 * until they exist. Vertical swipes on the card or the WebView slide the card up or back down, and
 * currentStatus makes each direction run only from the opposite state.
 */
package com.taltaro.module_mine.ui.generalize;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.ActivityGeneralizeShareBinding;
import com.taltaro.module_mine.entity.GeneralizeShareRep;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Future;

import timber.log.Timber;

public class GeneralizeShareActivity
        extends BaseVMActivity<ActivityGeneralizeShareBinding, BaseViewModel<GeneralizeShareActivity>>
        implements PageTrack {

    /**
     * Created and registered with the app id in initParam; shareWx sends through it.
     */
    private IWXAPI api;

    /**
     * Is 0 when the intent carries no courseId; it goes to both the share query and the rule page
     * URL.
     */
    private int courseId;
    /**
     * Null until query succeeds; shareWx returns early while it is null.
     */
    private GeneralizeShareRep rep;

    @Override
    public void initParam(Intent intent, Bundle bundle) {
        this.courseId = intent.getIntExtra("courseId", 0);

        this.api = WXAPIFactory.createWXAPI(this, CommonConstant.WEIXIN_APP_ID, true);
        this.api.registerApp(CommonConstant.WEIXIN_APP_ID);
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.activity_generalize_share;
    }

    @Override
    public BaseViewModel<GeneralizeShareActivity> bindViewModel(ActivityGeneralizeShareBinding binding) {
        // No view model is bound; this page calls the API directly in query.
        return null;
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        query(courseId);
    }

    @Override
    public void handleView() {
        // 初始化 ActionBar
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.actionBar.title.setText("推广退学费");
        // 推广规则
        binding.actionBar.textMenu.setText("推广规则");
        binding.actionBar.textMenu.setTextColor(App.getSafeColor(R.color.textColorGeneralizeMenu));
        binding.actionBar.textMenu.setOnClickListener(v -> {
            // Builds the rule page address from the API host plus the rule path, appends
            // course_id, then opens it in the in-app web view through the router.
            String url = CommonUtil.addParamsForUrl(CommonConstant.HOST_API + GeneralizeActivity.URL_RULE,
                    "course_id",
                    String.valueOf(courseId));
            Routerfit.register(RouterApi.class).launchWebView(url);
        });

        // 初始化 WebView
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // Fixes text zoom at 100 percent so the HTML description is laid out at its own sizes.
        binding.webView.getSettings().setTextZoom(100);
        // 禁用 WebView 交互
        binding.webView.setEnabled(false);
        binding.webView.setScrollContainer(false);
        binding.webView.setVerticalScrollBarEnabled(false);

        binding.layoutShareWx.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                SensorsSdk.trackClick("分享给好友");
                shareWx(0);
            }
        });
        binding.layoutShareWxPyq.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                shareWx(1);
                SensorsSdk.trackClick("分享到朋友圈");
            }
        });

        // Each call makes its own listener, so the card and the WebView track their own touch
        // start points.
        setOnTouch(binding.layoutCard);
        setOnTouch(binding.webView);
    }

    private void setOnTouch(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            private float startX, startY;
            private float offsetX, offsetY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only down and up are read, and moves in between are ignored; returning true
                // keeps every event for this listener.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //按下时的位置，赋值给起始X、Y坐标
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    // 松手时的位置，赋值给移动后的X、Y坐标
                    case MotionEvent.ACTION_UP:
                        offsetX = event.getX() - startX;
                        offsetY = event.getY() - startY;
                        // Offsets are in pixels, and only vertical distance counts, with a
                        // 10-pixel dead zone. Example: down at y 500 and up at y 480 gives -20,
                        // which slides up; up at y 505 gives 5, and nothing happens.
                        if (offsetY < -10) {
                            try {
                                touchSlideUp();
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        } else if (offsetY > 10) {
                            try {
                                touchSlideDown();
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }

    private enum Status {
        up,
        down
    }

    /**
     * Starts down, matching the card's resting translation of 0 and the full-size image.
     */
    private Status currentStatus = Status.down;

    private void touchSlideUp() {
        // Guards against repeated up swipes restarting the animation; only a card resting down
        // moves.
        if (currentStatus != Status.down) {
            return;
        }
        Timber.d("向上滑动");
        // Starting from the current translation keeps the motion continuous even if an earlier
        // animation is still running.
        final float currentY = binding.layoutCard.getTranslationY();
        // Slides the card 320 dp upward while the share image shrinks to half size, all three
        // animations running together over 300 ms.
        final float toY = -ScreenUtils.dip2px(320f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(binding.layoutCard, "translationY", currentY, toY);
        translationY.setDuration(300);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.imgShare, "scaleX", 1.0f, 0.5f);
        scaleX.setDuration(300);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.imgShare, "scaleY", 1.0f, 0.5f);
        scaleY.setDuration(300);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationY, scaleX, scaleY);
        animatorSet.start();

        // Set as soon as the animation starts, not when it ends, so an opposite swipe can reverse
        // it midway.
        currentStatus = Status.up;
    }

    private void touchSlideDown() {
        if (currentStatus != Status.up) {
            return;
        }
        Timber.d("向下滑动");

        final float currentY = binding.layoutCard.getTranslationY();
        // Returns the card to its resting position and the image to full size.
        final float toY = 0f;

        ObjectAnimator translationY = ObjectAnimator.ofFloat(binding.layoutCard, "translationY", currentY, toY);
        translationY.setDuration(300);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.imgShare, "scaleX", 0.5f, 1.0f);
        scaleX.setDuration(300);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.imgShare, "scaleY", 0.5f, 1.0f);
        scaleY.setDuration(300);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationY, scaleX, scaleY);
        animatorSet.start();

        currentStatus = Status.down;
    }

    /**
     * 请求网络数据
     */
    public void query(int courseId) {
        // Both onNext and onError dismiss this loading state.
        showLoading();
        // The second argument, 1, is passed as is. The call is tied to this activity's lifecycle
        // through the auto-dispose converter, so results stop arriving once it is disposed.
        App.getRetrofit(UserApi.class)
                .generalizeShare(courseId, 1)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<GeneralizeShareRep>() {
                    @Override
                    public void onNext(GeneralizeShareRep rep) {
                        dismissLoading();
                        // An empty response leaves the previous rep and the screen unchanged; only
                        // the loader goes away.
                        if (rep == null) {
                            return;
                        }
                        GeneralizeShareActivity.this.rep = rep;
                        // 刷新界面
                        binding.textTitle.setText(DataUtil.castString(GeneralizeShareActivity.this.rep.getShareNewTitle()));
                        // A current timestamp serves as the base URL, and the description HTML is
                        // loaded as UTF-8 text with no history URL.
                        binding.webView.loadDataWithBaseURL(
                                String.valueOf(TimeUtil.getTimestamp()),
                                DataUtil.castString(GeneralizeShareActivity.this.rep.getShareDesc()),
                                "text/html",
                                "utf-8",
                                null);
                        try {
                            // Glide's submit returns a Future at once; the blocking get runs on a
                            // new thread, and the drawable is handed back on the main thread.
                            Observable.just(Glide.with(GeneralizeShareActivity.this)
                                    .load(CommonUtil.getImageUrl(GeneralizeShareActivity.this.rep.getShareImg()))
                                    .submit())
                                    .subscribeOn(Schedulers.newThread())
                                    .map(Future::get)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new CommonObserver<Drawable>() {
                                        @Override
                                        public void onNext(Drawable drawable) {
                                            // The download may finish after the activity is
                                            // destroyed, so views are only touched while it is
                                            // alive.
                                            if (drawable == null || isDestroyed()) {
                                                return;
                                            }
                                            Glide.with(GeneralizeShareActivity.this).load(drawable)
                                                    .into(binding.imgShare);
                                            // Cached for shareWx, which refuses to share until
                                            // this is set.
                                            GeneralizeShareActivity.this.drawable = drawable;
                                        }
                                    });
                        } catch (Exception e) {
                            Timber.e(e, "显示图片异常");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    /**
     * Set only after the share image loads; shareWx shows a waiting toast while it is null.
     */
    private Drawable drawable;

    /**
     * 分享微信
     *
     * @param scene 0 会话；1 朋友圈
     */
    private void shareWx(int scene) {
        if (rep == null) {
            return;
        }
        // Both the response and the image are required: with no response the click does nothing,
        // and with no image it shows a toast.
        if (drawable == null) {
            T.show("分享图片获取中");
            return;
        }
        try {
            WXImageObject imageObject = new WXImageObject();
            // The drawable is turned into a bitmap and then into bytes, with 500 passed to the
            // conversion, to fill the image message.
            imageObject.imageData = CommonUtil.Bitmap2Bytes(CommonUtil.drawableToBitmap(drawable), 500);
            WXMediaMessage mediaMessage = new WXMediaMessage(imageObject);
            mediaMessage.title = rep.getShareTitle();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = mediaMessage;
            // The transaction string is empty; scene chooses between chat and timeline.
            req.transaction = "";
            req.scene = scene;
            // Any failure while building or sending is logged, and the click is otherwise dropped.
            api.sendReq(req);
        } catch (Exception e) {
            Timber.e(e, "分享微信失败");
        }
    }

    // ============================ Sensor ============================

    /**
     * 分享好友（推广有赏）按钮
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String keyName, String keyContent) {
        // Every event carries the same fixed subject, plus the given key name and content.
        return new MapBuilder<String, Object>()
                .put("subject", "分享好友（推广有赏）")
                .put("key_name", keyName)
                .put("key_content", keyContent);
    }

    public MapBuilder<String, Object> getDefaultKeyClick(String key) {
        return getDefaultKeyClick(key, key);
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4035;
    }
}

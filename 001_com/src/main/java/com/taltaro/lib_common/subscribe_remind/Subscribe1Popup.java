/*
 * Lets the user turn push notifications for one course or power item on or off in two channels,
 * app and WX, using two switches. show() passes Data through the argument bundle. initView loads
 * the cover, sets the switches from openApp and openWx, then attaches listeners that call the
 * subscribe or cancel endpoints and update Data on success. Turning WX on instead jumps to a mini
 * program and sets skipWx; onStart, which runs when the user comes back, then re-queries the
 * server and refreshes both switches. Each write request sends power_id only when powerId is
 * positive.
 */
package com.taltaro.lib_common.subscribe_remind;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.databinding.PopupSubscribe1Binding;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.service.WXShareService;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;

import java.io.Serializable;

import timber.log.Timber;

/**
 * 有两个可订阅的课程使用这一个弹框
 */
public class Subscribe1Popup extends MyDialogFragment {

    /**
     * These values are sent as the "type" field of the cancel request and checked in its success
     * handler.
     */
    public static final int TYPE_APP = 1;
    public static final int TYPE_WX = 2;

    /**
     * Returns the shown instance, or null when data is null or showing throws. Unlike RemindPopup,
     * there is no guard against a second copy.
     */
    public static Subscribe1Popup show(SuperBaseActivity activity, Data data) {

        if (data == null) return null;

        try {
            Subscribe1Popup subscribePopup = new Subscribe1Popup();

            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            subscribePopup.setArguments(bundle);
            subscribePopup.setCancelable(false);
            subscribePopup.show(activity.getSupportFragmentManager(), "");

            return subscribePopup;
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Same placement as the other popups, but 269 dp tall.
     */
    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        layoutParams.width = ScreenUtils.dip2px(343);
        layoutParams.height = ScreenUtils.dip2px(269);
        layoutParams.y = ScreenUtils.dip2px(50);
        layoutParams.dimAmount = 0.4f;
        layoutParams.windowAnimations = R.style.popWindow_anim_style; //动画
    }

    private PopupSubscribe1Binding binding;

    private Data data;

    /**
     * Set when the WX switch hands off to the mini program, and consumed on the next onStart.
     */
    private boolean skipWx = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && data == null) {
            data = (Data) getArguments().getSerializable("data");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.d("Subscribe1Popup onStart");
        // Only a return from the WX jump triggers a refresh. The flag is cleared on every start,
        // so later starts do not query again.
        if (skipWx) {
            query();
        }
        skipWx = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_subscribe_1, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.imgClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
            }
        });

        if (data == null) return;

        if (getContext() != null) {
            Glide.with(getContext()).load(CommonUtil.getImageUrl(data.coverUrl)).placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)).into(binding.imgCover);
        }

        // Switch states are set before the listeners are attached, so this first setChecked call
        // sends no requests.
        refreshStatus();

        binding.switchPushApp.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Timber.d("switchPushApp %s", isChecked);

            if (isChecked) {
                // This guard matters because refreshStatus also fires this listener through
                // setChecked. After a query returns app_subscribe=1, the switch turns on, but
                // openApp is already 1, so no duplicate subscribe call is made.
                if (data.openApp != 1) { //未开启的状态才调用接口
                    openSubscribe();
                }
            } else {
                // 关闭App
                if (data.openApp == 1) { //开启的状态才调用接口
                    closeSubscribe(TYPE_APP);
                }
            }
        });
        binding.switchPushWx.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Timber.d("switchPushWx %s", isChecked);
            if (isChecked) {
                Context context = getContext();
                // The jump needs the hosting context to implement WXShareService. Otherwise the
                // switch turns on without any request or tracking. openWx is not set here; it is
                // learned from the server in query() after the user returns.
                if (context instanceof WXShareService) {
                    CommonUtil.skipWeiXinProgram(((WXShareService) context).getWXApi(), data.appId, data.wxProgramPage);
                    skipWx = true;
                    SensorsSdk.trackClick("开启微信公众号推送", getContentStr(), PageData.PAGE_2003);
                }
            } else {
                // 关闭微信
                if (data.openWx != 1) return; //开启的状态才调用接口
                closeSubscribe(TYPE_WX);
            }
        });
    }

    /**
     * Treats 1 as enabled and any other value as disabled.
     */
    private void refreshStatus() {
        if (data == null) return;
        binding.switchPushApp.setChecked(data.openApp == 1);
        binding.switchPushWx.setChecked(data.openWx == 1);
    }

    /**
     * Runs only when hosted in a BaseVMActivity, which supplies the loading indicator; otherwise
     * nothing is fetched. A non-positive powerId is sent as null.
     */
    private void query() {
        if (data == null) return;
        Context context = getContext();
        if (context instanceof BaseVMActivity) {
            BaseVMActivity activity = (BaseVMActivity) context;
            activity.showLoading();
            App.getRetrofit(HttpCommonApi.class).queryCourseSubscribe(data.courseId, data.powerId <= 0 ? null : data.powerId)
                    .compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(this))
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            try {
                                activity.dismissLoading();
                                // Reads app_subscribe and wx_subscribe from the response map,
                                // stores them in Data and pushes them to the switches. Any parse
                                // failure is logged, and the switches keep their state.
                                data.openApp = DataUtil.castInt(DataUtil.castMap(o).get("app_subscribe"));
                                data.openWx = DataUtil.castInt(DataUtil.castMap(o).get("wx_subscribe"));
                                refreshStatus();
                            } catch (Exception e) {
                                Timber.d(e);
                            }
                        }

                        @Override
                        protected void onError(ApiException exception) {
                            try {
                                // Hides the loading indicator before the base handler runs, so an
                                // error still clears it.
                                activity.dismissLoading();
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                            super.onError(exception);
                        }
                    });
        }
    }


    // 开启App
    private void openSubscribe() {
        // Turns on app push only, and openApp becomes 1 only on success. If the request fails,
        // openApp keeps its old value while the switch stays on.
        MapBuilder<String, Object> params = new MapBuilder<String, Object>().put("course_id", data.courseId);
        if (data.powerId > 0) {
            params.put("power_id", data.powerId);
        }
        App.getRetrofit(HttpCommonApi.class).updateCourseSubscribe(params.get())
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        data.openApp = 1;
                        SensorsSdk.trackClick("开启APP通知推送弹窗", getContentStr(), PageData.PAGE_2003);
                    }
                });
    }

    // 关闭App或微信推送
    private void closeSubscribe(int type) {
        // Example: courseId=7, powerId=3, type=TYPE_WX sends course_id=7, type=2 and power_id=3.
        // On success, openWx becomes 0.
        MapBuilder<String, Object> params = new MapBuilder<String, Object>().put("course_id", data.courseId).put("type", type);
        if (data.powerId > 0) {
            params.put("power_id", data.powerId);
        }
        App.getRetrofit(HttpCommonApi.class).cancelCourseSubscribe(params.get())
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (type == TYPE_APP) {
                            data.openApp = 0;
                            SensorsSdk.trackClick("关闭APP通知推送弹窗", getContentStr(), PageData.PAGE_2003);
                        } else if (type == TYPE_WX){
                            data.openWx = 0;
                            SensorsSdk.trackClick("关闭微信公众号推送", getContentStr(), PageData.PAGE_2003);
                        }
                    }
                });
    }

    /**
     * Builds the tracking label, preferring powerId. powerId=3 gives "power_3"; powerId=0 with
     * courseId=7 gives "course_7"; null data gives an empty string.
     */
    private String getContentStr() {
        String contentStr = "";
        try {
            if (data != null) {
                contentStr = data.powerId > 0 ? "power_" + data.powerId : "course_" + data.courseId;
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return contentStr;
    }

    /**
     * openApp and openWx use 1 for enabled. appId and wxProgramPage are passed to
     * skipWeiXinProgram when WX push is turned on.
     */
    public static class Data implements Serializable {
        public String coverUrl;
        public int courseId;
        public int powerId;

        public int openApp;
        public int openWx;

        public String appId;
        public String wxProgramPage;
    }
}

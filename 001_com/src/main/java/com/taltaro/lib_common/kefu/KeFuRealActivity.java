/*
 * Shows a contact screen for customer service. It reads subject, profession, source and
 * description from the launching intent, asks the server for contact details, and renders one of
 * two panels. When the reply has both a mini-program app id and a page path, the mini-program
 * panel is shown, and its button jumps there through the WeChat API registered in handleView.
 * Otherwise the plain panel shows one randomly chosen QR image, with actions that copy its account
 * number and open WeChat. getSourceDesc turns the source id into a tracking label and is shared
 * with KeFuTeacherActivity.
 */
package com.taltaro.lib_common.kefu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.databinding.ActivityKefuRealBinding;
import com.taltaro.lib_common.entity.kefu.CourseKeFu;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class KeFuRealActivity
        extends BaseVMActivity<ActivityKefuRealBinding, BaseViewModel<KeFuRealActivity>>
        implements PageTrack {

    /**
     * -1 from getIntExtra marks an id that was not passed, and query sends null for it.
     */
    private int subjectId;
    private int professionId;
    private int source; // 客服渠道来源

    /**
     * Used only when the server reply has no description of its own.
     */
    private String desc; //客服描述

    /**
     * Set in handleView before query is called, so the mini-program click handler built from any
     * reply finds it set.
     */
    private IWXAPI api;

    @Override public void initParam(Intent intent, Bundle savedInstanceState) {
        subjectId = intent.getIntExtra("subjectId", -1);
        professionId = intent.getIntExtra("professionId", -1);
        source = intent.getIntExtra("source", -1);
        desc = intent.getStringExtra("desc");
        // Covers both a missing extra and an empty one.
        if (CommonUtil.isEmptyStr(desc)) {
            desc = "添加客服微信\n课程咨询  售后服务";
        }
    }

    @Override public BaseViewModel<KeFuRealActivity> bindViewModel(
            ActivityKefuRealBinding binding) {
        return null;
    }

    @Override public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_kefu_real;
    }

    @Override public void handleView() {
        // 微信
        api = WXAPIFactory.createWXAPI(this, CommonConstant.WEIXIN_APP_ID, true);
        // 注册到微信
        api.registerApp(CommonConstant.WEIXIN_APP_ID);

        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.actionBar.title.setText("联系客服");

        // Runs last, after the WeChat API field is set, because reply handling may wire a button
        // that uses it.
        query();
    }

    public void query() {
        // This local api is the HTTP interface and shadows the WeChat field of the same name.
        HttpCommonApi api = App.getRetrofit(HttpCommonApi.class);
        // Each -1 id becomes null. For example, subjectId 12, professionId -1 and source 3 send
        // "12", null and "3".
        api.getCourseKufuInfo("qqkefu",
                subjectId == -1 ? null : String.valueOf(subjectId),
                professionId == -1 ? null : String.valueOf(professionId),
                source != -1 ? String.valueOf(source) : null)
           .compose(RxUtils.httpResponseTransformer())
           .subscribeOn(AndroidSchedulers.mainThread())
           .as(RxUtils.autoDisposeConverter(this))
           .subscribe(new CommonObserver<CourseKeFu>() {
               // Only onNext is overridden, so failures go to whatever CommonObserver does by
               // default.
               @Override public void onNext(CourseKeFu data) {
                   queryAfterView(data);
               }

           });
    }

    /**
     * Chooses the panel from the reply and fills it. A null reply leaves the screen untouched.
     */
    private void queryAfterView(CourseKeFu data) {
        if (data == null) {
            return;
        }
        // Both app id and page path are required. If either is empty, the code falls through to
        // the QR panel.
        if (CommonUtil.isNotEmptyStr(data.getAppid()) && CommonUtil.isNotEmptyStr(data.getPagepath())) {
            binding.layoutMainWxProgram.setVisibility(View.VISIBLE);
            binding.layoutMainKefu.setVisibility(View.GONE);
            // Each server text falls back to a fixed default when it is empty.
            binding.textWxProgramDesc.setText(
                    CommonUtil.isEmptyStr(data.getDesc()) ? "添加老师微信 享受专属服务" : data.getDesc());
            binding.textWxProgramDesc1.setText(
                    CommonUtil.isEmptyStr(data.getLabel1()) ? "·课程咨询" : data.getLabel1());
            binding.textWxProgramDesc2.setText(
                    CommonUtil.isEmptyStr(data.getLabel2()) ? "·售后服务" : data.getLabel2());
            binding.textWxProgramBtn.setText(
                    CommonUtil.isEmptyStr(data.getBtnTitle()) ? "点击添加老师" : data.getBtnTitle());
            binding.textWxProgramBtn.setOnClickListener(new View500OnClickListener() {
                @Override public void onMultiClick(View v) {
                    // The listener captures this reply, so the jump uses its app id and path.
                    CommonUtil.skipWeiXinProgram(api, data.getAppid(), data.getPagepath());
                }
            });
            // Skips all image handling once the mini-program panel is chosen.
            return;
        } else {
            binding.layoutMainWxProgram.setVisibility(View.GONE);
            binding.layoutMainKefu.setVisibility(View.VISIBLE);
        }

        // With a null or empty image list, the plain panel stays visible, but no QR is shown and
        // textDesc is not set.
        if (data.getImages() == null) {
            return;
        }

        if (!data.getImages().isEmpty()) {
            // Math.random is in [0,1), so the index runs from 0 to size-1. For example, size 3 and
            // random 0.7 give floor(2.1) = 2.
            int index = (int) Math.floor(Math.random() * data.getImages().size());
            CourseKeFu.ImagesBean imagesBean = data.getImages().get(index);
            // An entry without an account number shows no QR, but the description below is still
            // filled.
            if (CommonUtil.isNotEmptyStr(imagesBean.getWx_num())) {
                showWeixin(imagesBean);
            }

            // The server description takes priority over the intent value or the built-in default.
            if (CommonUtil.isNotEmptyStr(data.getDesc())) {
                binding.textDesc.setText(data.getDesc());
            } else {
                binding.textDesc.setText(desc);
            }
        }
    }

    /**
     * Reveals the copy button and QR image, loads the image, and wires the tip toggle, the copy
     * button and the long press on the QR. Every action uses the account number of the entry
     * passed in.
     */
    private void showWeixin(CourseKeFu.ImagesBean imagesBean) {
        binding.imgBtn.setVisibility(View.VISIBLE);
        binding.imgQrCode.setVisibility(View.VISIBLE);

        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(imagesBean.getUrl())).into(binding.imgQrCode);

        final View.OnClickListener clickListener = v -> {
            // The arrow is chosen after the toggle, so it points up exactly when the tip is open.
            binding.layoutTip.setVisibility(binding.layoutTip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            binding.imgTip.setImageResource(
                    binding.layoutTip.getVisibility() == View.VISIBLE ? R.mipmap.kefu_arrow_up : R.mipmap.kefu_arrow_down);
        };

        binding.textTip.setOnClickListener(clickListener);
        binding.imgTip.setOnClickListener(clickListener);

        binding.imgBtn.setOnClickListener(v -> {
            // The click is tracked before copying, with the source label taken from getSourceDesc.
            SensorsSdk.trackClick("点击复制微信号", "联系客服", getTrackClickExtra(source));
            CommonUtil.copy(KeFuRealActivity.this, imagesBean.getWx_num(), "微信号已复制，粘贴可加好友");
            CommonUtil.launchWeixin(KeFuRealActivity.this);
        });

        binding.imgQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                // A long press on the QR copies and opens WeChat like the button does, but it is
                // not tracked.
                CommonUtil.copy(KeFuRealActivity.this, imagesBean.getWx_num(), "微信号已复制，粘贴可加好友");
                CommonUtil.launchWeixin(KeFuRealActivity.this);
                return false;
            }
        });
    }

    @Override public PageData getPageTrackData() {
        return PageData.PAGE_4018_1;
    }

    /**
     * Builds the tracking extras, which hold one key, source_name.
     */
    public HashMap<String, Object> getTrackClickExtra(int source) {
        MapBuilder<String, Object> builder = new MapBuilder<>();
        builder.put("source_name", getSourceDesc(source));
        return builder.getHashMap();
    }

    /**
     * Static, so KeFuTeacherActivity reports the same labels. Ids 1 to 13, 15 and 16 have labels
     * of their own, while 14, -1 and any other value get the default label.
     */
    public static String getSourceDesc(int source) {
        String desc = "";
        switch (source) {
            case 1:
                desc = "商城页客服";
                break;
            case 2:
                desc = "商品详情页客服";
                break;
            case 3:
                desc = "我的页客服";
                break;
            case 4:
                desc = "视频播放页客服";
                break;
            case 5:
                desc = "我的订单页咨询客服";
                break;
            case 6:
                desc = "订单详情物流客服";
                break;
            case 7:
                desc = "我的课程页客服";
                break;
            case 8:
                desc = "直播页客服";
                break;
            case 9:
                desc = "课程详情页客服";
                break;
            case 10:
                desc = "视频播放页立即联系老师客服";
                break;
            case 11:
                desc = "班级页客服";
                break;
            case 12:
                desc = "VIP押题未开通客服";
                break;
            case 13:
                desc = "智能题库未开通客服";
                break;
            case 15:
                desc = "资料专区客服";
                break;
            case 16:
                desc = "新用户领课后客服";
                break;
            default:
                desc = "默认客服";
                break;
        }
        return desc;
    }
}

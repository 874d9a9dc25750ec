/*
 * Shows a "contact teacher" screen with the same fetch-and-render flow as KeFuRealActivity. It
 * reads ids and texts from the intent, queries contact info, then shows either a mini-program
 * panel or a QR panel. It differs in title, default text and page tracking id, and in an optional
 * desc1 extra that reshapes the mini-program panel. Click tracking reuses
 * KeFuRealActivity.getSourceDesc, so both screens report the same source labels.
 */
package com.taltaro.lib_common.kefu;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.databinding.ActivityKefuTeacherBinding;
import com.taltaro.lib_common.entity.kefu.CourseKeFu;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class KeFuTeacherActivity
        extends BaseVMActivity<ActivityKefuTeacherBinding, BaseViewModel<KeFuTeacherActivity>>
        implements PageTrack {

    /**
     * An id of -1 means it was absent from the intent, and query then sends null.
     */
    private int subjectId;
    private int professionId;
    private int source;
    /**
     * Shown under the QR only when the server reply lacks a description.
     */
    private String desc; //客服描述
    /**
     * May be null. If set, it replaces both label lines in the mini-program panel with this single
     * text.
     */
    private String desc1;

    /**
     * Set in handleView before query is called, so the mini-program button handler can rely on it.
     */
    private IWXAPI api;

    @Override public void initParam(Intent intent, Bundle savedInstanceState) {
        subjectId = intent.getIntExtra("subjectId", -1);
        professionId = intent.getIntExtra("professionId", -1);
        source = intent.getIntExtra("source", -1);
        desc = intent.getStringExtra("desc");
        desc1 = intent.getStringExtra("desc1");
        // Both a missing and an empty extra get the built-in teacher text.
        if (CommonUtil.isEmptyStr(desc)) {
            desc = "添加老师微信\n领取课程配套讲义";
        }
    }

    @Override public BaseViewModel<KeFuTeacherActivity> bindViewModel(
            ActivityKefuTeacherBinding binding) {
        return null;
    }

    @Override public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_kefu_teacher;
    }

    @Override public void handleView() {

        // 微信
        api = WXAPIFactory.createWXAPI(this, CommonConstant.WEIXIN_APP_ID, true);
        // 注册到微信
        api.registerApp(CommonConstant.WEIXIN_APP_ID);

        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.actionBar.title.setText("联系老师");

        // Called after the WeChat API is registered, because the reply handler may bind a button
        // that uses it.
        query();
    }

    public void query() {
        HttpCommonApi api = App.getRetrofit(HttpCommonApi.class);
        // Each -1 becomes null. For example, source 2 with no subject or profession sends null,
        // null and "2".
        api.getCourseKufuInfo("qqkefu",
                subjectId == -1 ? null : String.valueOf(subjectId),
                professionId == -1 ? null : String.valueOf(professionId),
                source != -1 ? String.valueOf(source) : null)
           .compose(RxUtils.httpResponseTransformer())
           .subscribeOn(AndroidSchedulers.mainThread())
           .as(RxUtils.autoDisposeConverter(this))
           .subscribe(new CommonObserver<CourseKeFu>() {
               @Override public void onNext(CourseKeFu data) {
                   queryAfterView(data);
               }

           });
    }

    /**
     * Picks the panel from the reply and fills it. A null reply leaves the layout as inflated.
     */
    private void queryAfterView(CourseKeFu data) {
        if (data == null) {
            return;
        }
        // Needs both app id and page path. If either is empty, the QR path below is used instead.
        if (CommonUtil.isNotEmptyStr(data.getAppid()) && CommonUtil.isNotEmptyStr(data.getPagepath())) {
            binding.layoutMainWxProgram.setVisibility(View.VISIBLE);
            binding.layoutMainKefu.setVisibility(View.GONE);
            binding.textWxProgramDesc.setText(
                    CommonUtil.isEmptyStr(data.getDesc()) ? "添加老师微信 享受专属服务" : data.getDesc());
            binding.textWxProgramBtn.setText(
                    CommonUtil.isEmptyStr(data.getBtnTitle()) ? "点击添加老师" : data.getBtnTitle());

            // The margin change only applies when these params support margins, and it needs
            // setLayoutParams to take effect.
            ViewGroup.LayoutParams layoutParams = binding.textWxProgramDesc2.getLayoutParams();
            // No desc1 means two label lines: the first is shown, and the second sits 16dp lower
            // at 16sp. Each label falls back to a fixed text when empty.
            if (CommonUtil.isEmptyStr(desc1)) {
                binding.textWxProgramDesc1.setVisibility(View.VISIBLE);

                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = ScreenUtils.dip2px(16);
                    binding.textWxProgramDesc2.setLayoutParams(layoutParams);
                }
                binding.textWxProgramDesc2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

                binding.textWxProgramDesc1.setText(
                        CommonUtil.isEmptyStr(data.getLabel1()) ? "·课程咨询" : data.getLabel1());
                binding.textWxProgramDesc2.setText(
                        CommonUtil.isEmptyStr(data.getLabel2()) ? "·售后服务" : data.getLabel2());
            } else {
                binding.textWxProgramDesc1.setVisibility(View.GONE);
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = ScreenUtils.dip2px(46);
                    binding.textWxProgramDesc2.setLayoutParams(layoutParams);
                }
                binding.textWxProgramDesc2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                binding.textWxProgramDesc2.setText(desc1);
            }
            binding.textWxProgramBtn.setOnClickListener(new View500OnClickListener() {
                @Override public void onMultiClick(View v) {
                    // The jump uses the app id and path of the reply captured here.
                    CommonUtil.skipWeiXinProgram(api, data.getAppid(), data.getPagepath());
                }
            });
            // Ends handling, so images are ignored when the mini-program panel is used.
            return;
        } else {
            binding.layoutMainWxProgram.setVisibility(View.GONE);
            binding.layoutMainKefu.setVisibility(View.VISIBLE);
        }

        // A null or empty list keeps the plain panel visible, with no QR and textDesc untouched.
        if (data.getImages() == null) {
            return;
        }

        if (!data.getImages().isEmpty()) {
            // The index is floor(random × size), which is always in range. For example, size 4 and
            // random 0.3 give floor(1.2) = 1.
            int index = (int) Math.floor(Math.random() * data.getImages().size());
            CourseKeFu.ImagesBean imagesBean = data.getImages().get(index);
            // An entry without an account number gets no QR, but the description is still set.
            if (CommonUtil.isNotEmptyStr(imagesBean.getWx_num())) {
                showWeixin(imagesBean);
            }

            // The server description wins over the intent text or its default.
            if (CommonUtil.isNotEmptyStr(data.getDesc())) {
                binding.textDesc.setText(data.getDesc());
            } else {
                binding.textDesc.setText(desc);
            }
        }
    }

    /**
     * Makes the copy button and QR visible, loads the image, and wires the tip toggle and the copy
     * actions. All of them use this entry's account number.
     */
    private void showWeixin(CourseKeFu.ImagesBean imagesBean) {
        binding.imgBtn.setVisibility(View.VISIBLE);
        binding.imgQrCode.setVisibility(View.VISIBLE);

        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(imagesBean.getUrl())).into(binding.imgQrCode);

        final View.OnClickListener clickListener = v -> {
            // Toggles the tip first, so the arrow read afterwards matches the new state.
            binding.layoutTip.setVisibility(binding.layoutTip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            binding.imgTip.setImageResource(
                    binding.layoutTip.getVisibility() == View.VISIBLE ? R.mipmap.kefu_arrow_up : R.mipmap.kefu_arrow_down);
        };

        binding.textTip.setOnClickListener(clickListener);
        binding.imgTip.setOnClickListener(clickListener);

        binding.imgBtn.setOnClickListener(v -> {
            // Tracked under this screen's own name, with the source label from the shared mapping.
            SensorsSdk.trackClick("点击复制微信号", "联系老师", getTrackClickExtra(source));
            CommonUtil.copy(KeFuTeacherActivity.this, imagesBean.getWx_num(), "微信号已复制，粘贴可加好友");
            CommonUtil.launchWeixin(KeFuTeacherActivity.this);
        });

        binding.imgQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                // The long press repeats the button's copy-and-open action without tracking.
                CommonUtil.copy(KeFuTeacherActivity.this, imagesBean.getWx_num(), "微信号已复制，粘贴可加好友");
                CommonUtil.launchWeixin(KeFuTeacherActivity.this);
                return false;
            }
        });
    }

    @Override public PageData getPageTrackData() {
        return PageData.PAGE_4018_2;
    }

    /**
     * Builds the one-key tracking extras, using KeFuRealActivity's static mapping so both screens
     * report identical source labels.
     */
    public HashMap<String, Object> getTrackClickExtra(int source) {
        MapBuilder<String, Object> builder = new MapBuilder<>();
        builder.put("source_name", KeFuRealActivity.getSourceDesc(source));
        return builder.getHashMap();
    }
}

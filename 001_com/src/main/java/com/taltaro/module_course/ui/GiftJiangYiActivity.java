/*
 * Handout-claim screen: it reads optional profession and subject ids, shows a background and a
 * cover chosen by profession and scaled to screen width, then fetches contact data and shows
 * either a mini-program button or one randomly picked QQ or WeChat contact. initParam stores the
 * ids; handleView registers the WeChat API, wires the back and feedback links and calls
 * queryImageCover, which lays out the images and calls query. showQQ and showWeixin are reached
 * only from query's result.
 */
package com.taltaro.module_course.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.kefu.CourseKeFu;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityGiftJiangYiBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Describe :领取讲义页面
 */
public class GiftJiangYiActivity extends BaseActivity<ActivityGiftJiangYiBinding, BaseViewModel<GiftJiangYiActivity>>
        implements PageTrack {
    /**
     * Created and registered in handleView before queryImageCover starts the request, so it exists
     * by the time the mini-program button can be tapped.
     */
    private IWXAPI api;

    private int professionId;//专业 id ，为 -1 时不传
    private int subjectId;//科目 id ，为 -1 时不传

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.activity_gift_jiang_yi;
    }

    @Override
    public void initParam(Intent intent, Bundle bundle) {
        // A missing extra gives -1; queryImageCover then uses the default cover and query sends an
        // empty string for that id.
        professionId = intent.getIntExtra("professionId", -1);
        subjectId = intent.getIntExtra("subjectId", -1);
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_2007;
    }

    @Override
    public void handleView() {
        api = WXAPIFactory.createWXAPI(this, CommonConstant.WEIXIN_APP_ID, true);
        // 将该app注册到微信
        api.registerApp(CommonConstant.WEIXIN_APP_ID);

        binding.actionBar.back.setOnClickListener(view -> onBackPressed());
        binding.actionBar.title.setText("领取讲义");
        //领取反馈
        binding.textFeed.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://tb.53kf.com/code/app/YOUR_53KF_ID/1?device=android");
                    intent.setData(content_url);
                    startActivity(intent);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
        // Runs last, after the listeners are set; it also starts the network request through
        // query.
        queryImageCover();
    }

    //获取图片数据
    public void queryImageCover() {
        String url;
        //默认
        String defV = "/public/zl_wxpub/img/kefu/kefu_bg/app_handout_cj.png";
        // Picks a cover path by profession id; for example 6 selects the _zj image, while -1 or
        // any unlisted id keeps the default, which is the same path as case 4.
        switch (professionId) {
            case 4:
                defV = "/public/zl_wxpub/img/kefu/kefu_bg/app_handout_cj.png";
                break;
            case 6:
                defV = "/public/zl_wxpub/img/kefu/kefu_bg/app_handout_zj.png";
                break;
            case 7:
                defV = "/public/zl_wxpub/img/kefu/kefu_bg/app_handout_zk.png";
                break;
            case 21:
                defV = "/public/zl_wxpub/img/kefu/kefu_bg/app_handout_sc.png";
                break;
            case 22:
                defV = "/public/zl_wxpub/img/kefu/kefu_bg/app_handout_sw.png";
                break;
            case 23:
                defV = "/public/zl_wxpub/img/kefu/kefu_bg/app_handout_gk.png";
                break;
        }
        url = defV;

        binding.scrollView.setBackgroundColor(App.getSafeColor(R.color.backgroundKeFuJiangYi));

        //背景底图
        Glide.with(this)
                .load(CommonUtil.getImageUrl("/public/zl_wxpub/img/kefu/kefu_bg/app_bg_handout.png"))
                .into(binding.imgBg);

        //重新设置底图位置
        ViewGroup.LayoutParams layoutParamsCover = binding.imgCover.getLayoutParams();
        // Resizing happens only for margin-capable params; otherwise the cover keeps its size and
        // position from the layout file.
        if (layoutParamsCover instanceof ViewGroup.MarginLayoutParams) {
            //父容器宽度为：屏幕宽度
            //以 375 * 247 dp 为参考
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParamsCover;
            //设置高度， ：适配屏幕后的高度，
            layoutParamsCover.height = ScreenUtils.dip2px(247) * ScreenUtils.getScreenW() / ScreenUtils.dip2px(375);
            Timber.d("重新设置高度 %s", layoutParamsCover.height);
            //外边距， 适配屏幕后的外边距
            int top = ScreenUtils.dip2px(129) * ScreenUtils.getScreenW() / ScreenUtils.dip2px(375);
            Timber.d("重新设置上外边距 %s", top);
            marginLayoutParams.topMargin = top;
            // Reassigning the params is what makes the view lay itself out again with the new
            // height and margin.
            binding.imgCover.setLayoutParams(layoutParamsCover);
        }

        //图片
        Glide.with(this)
                .load(CommonUtil.getImageUrl(url))
                .into(binding.imgCover);

        binding.scrollView.setVisibility(View.VISIBLE);
        binding.textFeed.setVisibility(View.VISIBLE);
        //请求客服信息
        query();
    }

    /**
     * Fetches contact data for the current ids, each -1 sent as an empty string; the other two
     * literal arguments go unchanged, and the result drives onNext.
     */
    public void query() {
        App.getRetrofit(HttpCommonApi.class).getCourseKufuInfo("qqkefu", this.subjectId == -1 ? "" : String.valueOf(this.subjectId), this.professionId == -1 ? "" : String.valueOf(this.professionId), String.valueOf(12))
                .compose(RxUtils.httpResponseTransformer())
                .subscribeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<CourseKeFu>() {
                    @Override
                    public void onNext(CourseKeFu courseKeFu) {
                        // A null result leaves the page as it is: no margin change and no button
                        // wired.
                        if (null == courseKeFu) return;

                        ViewGroup.LayoutParams layoutParams = binding.imgCode.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            //父容器宽度为：屏幕宽度
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            //外边距， 适配屏幕后的外边距
                            int top = ScreenUtils.dip2px(34) * ScreenUtils.getScreenW() / ScreenUtils.dip2px(375);
                            Timber.d("重新设置上外边距 %s", top);
                            marginLayoutParams.topMargin = top;
                            binding.imgCode.setLayoutParams(marginLayoutParams);
                        }

                        //有微信小程序，优先显示微信小程序 信息
                        if (CommonUtil.isNotEmptyStr(courseKeFu.getAppid()) && CommonUtil.isNotEmptyStr(courseKeFu.getPagepath())) {
                            // Mini-program branch, taken only when both appid and pagepath are
                            // non-empty: the image button hides, the text button shows and the
                            // code area shows the local avatar.
                            binding.imgBtn.setVisibility(View.GONE);
                            binding.textWxProgramBtn.setVisibility(View.VISIBLE);
                            Glide.with(App.getApp())
                                    .load(App.getSafeDrawable(R.mipmap.kefu_avatar))
                                    .into(binding.imgCode);
                            // Falls back to a fixed label when the server gives no button title.
                            binding.textWxProgramBtn.setText(CommonUtil.isEmptyStr(courseKeFu.getBtnTitle()) ? "点击添加老师" : courseKeFu.getBtnTitle());
                            // Tapping records the click event and opens the mini program through
                            // the api registered in handleView.
                            binding.textWxProgramBtn.setOnClickListener(view -> {
                                SensorsSdk.trackClick("点击复制微信号", "点击复制微信号", getPageTrackData());
                                CommonUtil.skipWeiXinProgram(api, courseKeFu.getAppid(), courseKeFu.getPagepath());
                            });

                        } else {
                            // Contact-card branch: the image button shows and the text button
                            // hides; nothing further happens when the image list is empty.
                            binding.imgBtn.setVisibility(View.VISIBLE);
                            binding.textWxProgramBtn.setVisibility(View.GONE);
                            //随机抽取一个老师
                            if (!courseKeFu.getImages().isEmpty()) {
                                // Picks a uniform index from 0 to size - 1: with 3 images,
                                // Math.random() of 0.7 gives floor(2.1) = 2.
                                int random = (int) Math.floor(Math.random() * courseKeFu.getImages().size());
                                CourseKeFu.ImagesBean chooseBean = courseKeFu.getImages().get(random);
                                Glide.with(GiftJiangYiActivity.this)
                                        .load(CommonUtil.getImageUrl("/public/zl_wxpub/img/kefu/kefu_bg/app_bg_alert.png"))
                                        .into(binding.imgBtn);
                                // An empty WeChat number means the entry is treated as a QQ
                                // contact; any non-empty one shows the WeChat card.
                                if (CommonUtil.isEmptyStr(chooseBean.getWx_num())) {
                                    //qq
                                    showQQ(chooseBean);
                                } else {
                                    //微信
                                    showWeixin(chooseBean);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Shows the chosen contact image and sends both a tap on the image button and a long press on
     * the code image to CommonUtil.launchQQ with the entry's Android skip url.
     */
    private void showQQ(CourseKeFu.ImagesBean chooseBean) {
        String url = chooseBean.getUrl();
        Glide.with(App.getApp())
                .load(CommonUtil.getImageUrl(url))
                .into(binding.imgCode);
        //点击发消息
        String QQ = chooseBean.getAndroid_skip_url();
        binding.imgBtn.setOnClickListener(view -> {
            //跳转 QQ
            CommonUtil.launchQQ(this, QQ);
        });
        binding.imgCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtil.launchQQ(GiftJiangYiActivity.this, QQ);
                return false;
            }
        });
    }

    /**
     * Shows the chosen image; a tap on the image button or a long press on the code image records
     * the click event, copies the WeChat number with a confirmation message and then opens WeChat.
     */
    private void showWeixin(CourseKeFu.ImagesBean chooseBean) {
        String url = chooseBean.getUrl();
        Glide.with(App.getApp())
                .load(CommonUtil.getImageUrl(url))
                .into(binding.imgCode);
        //点击按钮，自动复制微信号跳转到微信
        binding.imgBtn.setOnClickListener(view -> {
            SensorsSdk.trackClick("点击复制微信号", "点击复制微信号", getPageTrackData());
            //复制微信号，跳转到微信
            CommonUtil.copy(this, chooseBean.getWx_num(), "微信号已复制，粘贴可加好友");
            //跳转微信
            CommonUtil.launchWeixin(this);
        });
        binding.imgCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SensorsSdk.trackClick("点击复制微信号", "点击复制微信号", getPageTrackData());
                //复制微信号，跳转到微信
                CommonUtil.copy(GiftJiangYiActivity.this, chooseBean.getWx_num(), "微信号已复制，粘贴可加好友");
                //跳转微信
                CommonUtil.launchWeixin(GiftJiangYiActivity.this);
                return false;
            }
        });
    }

    @Override
    public BaseViewModel<GiftJiangYiActivity> bindViewModel(ActivityGiftJiangYiBinding binding) {
        // No view model is supplied; the page works on the binding and direct API calls alone.
        return null;
    }
}

/*
 * Shows one customer-service contact (a QR image, a WeChat ID or a WeChat mini-program entry) so
 * the user can reach a teacher about unfreezing a course. handleView reads the optional productIds
 * and courseIds extras. With neither it calls queryDefaultKefu; otherwise it asks for the matching
 * contacts and falls back to queryDefaultKefu when the reply has no entries. handelResult fills
 * the description, tip, image and button from the chosen entry, and the button's action is
 * replaced once Glide reports the image ready. Every request is bound to this activity through
 * autoDisposeConverter, and the api field set in handleView is used later by the mini-program
 * button.
 */
package com.taltaro.module_course.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.OrderAfterPayKeFuRep;
import com.taltaro.lib_common.entity.kefu.CourseKeFu;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityKefuJdBinding;

import java.util.Map;

import timber.log.Timber;

/**
 * 解冻课程
 * 传入 productIds / courseIds 时，查询对应的课程客服并展示第一个；
 * 查询不到或未传入时，展示默认客服
 */
public class KefuJDActivity extends BaseVMActivity<ActivityKefuJdBinding, BaseViewModel<KefuJDActivity>> {
    /**
     * WeChat OpenAPI handle, created and registered in handleView; only the mini-program button
     * set up in queryDefaultKefu reads it, so handleView must run before that click can happen.
     */
    private IWXAPI api;
    /**
     * Left empty; the extras are read from getIntent() inside handleView instead.
     */
    @Override
    public void initParam(Intent intent, Bundle extras) {

    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_kefu_jd;
    }

    @Override
    public BaseViewModel<KefuJDActivity> bindViewModel(ActivityKefuJdBinding binding) {
        // Returns null because no view model is used here; every request is made directly from
        // this activity.
        return null;
    }

    @Override
    public void handleView() {
        // The handle is registered with the same app id right after creation, before any
        // mini-program launch can use it.
        api = WXAPIFactory.createWXAPI(KefuJDActivity.this, CommonConstant.WEIXIN_APP_ID, true);
        api.registerApp(CommonConstant.WEIXIN_APP_ID);
        binding.actionBar.back.setOnClickListener(v -> finish());
        binding.actionBar.title.setText("解冻课程");
        // Without an intent neither query runs, so the page keeps only the back button and title.
        if(getIntent() == null){
            return;
        }
        String productIds = getIntent().getStringExtra("productIds");
        String courseIds = getIntent().getStringExtra("courseIds");
        //1. 未传入商品和课程，查询默认客服.
        if(CommonUtil.isEmptyStr(productIds) && CommonUtil.isEmptyStr(courseIds)){
            queryDefaultKefu();
            return;
        }
        //2. 查询商品/课程对应的客服
        App.getRetrofit(HttpCommonApi.class).queryAfterPayKeFu( CommonUtil.isEmptyStr(productIds) ? null : productIds,  CommonUtil.isEmptyStr(courseIds) ? null : courseIds)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(KefuJDActivity.this))
                .subscribe(new CommonObserver<OrderAfterPayKeFuRep>(){
                    @Override
                    public void onNext(OrderAfterPayKeFuRep rep) {
                        // An empty reply goes to the default contact, because handelResult would
                        // just return and leave the page without an image or button action.
                        if(rep == null || rep.getUrlList() == null || rep.getUrlList().isEmpty()){
                            //查询默认客服
                            queryDefaultKefu();
                            return;
                        }
                        handelResult(rep, false);
                    }
                });
    }



    /**
     * Requests the full contact list and passes it with isDefault true, so a random entry is shown
     * rather than the first.
     */
    private void queryAllKefu(){
        App.getRetrofit(HttpCommonApi.class).queryAfterPayKeFuAll()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(KefuJDActivity.this))
                .subscribe(new CommonObserver<OrderAfterPayKeFuRep>(){
                    @Override
                    public void onNext(OrderAfterPayKeFuRep rep) {
                        handelResult(rep, true);
                    }
                });
    }

    /**
     * 处理结果
     * @param rep
     * @param isDefault true:随机选一个客服， false:取第一个客服
     */
    private void handelResult(OrderAfterPayKeFuRep rep, boolean isDefault){
        if(rep == null){
            return;
        }

        if(rep.getUrlList() == null || rep.getUrlList().isEmpty()){
            return;
        }
        // Picks a random index for the default list, otherwise the first entry; e.g. size 3 and
        // Math.random() 0.72 give floor(2.16) = 2, and since random is below 1 the index stays
        // below size.
        int index = isDefault ? (int)Math.floor(Math.random() * rep.getUrlList().size()) : 0;
        OrderAfterPayKeFuRep.ListBean bean = rep.getUrlList().get(index);
        if(bean == null){
            return;
        }
        // Tips is a JSON string: commas in topTxt become line breaks, so "a,b" shows on two lines,
        // and a blank bottomTxt falls back to the default tip text. Any parse error is only
        // logged, so the text views keep their old text while the image and button are still set
        // up.
        if(CommonUtil.isNotEmptyStr(rep.getTips())){
            try{
                Map<String, Object> mapTips = GsonUtil.toMap(rep.getTips());
                String desc = DataUtil.castString(mapTips.get("topTxt"));
                desc = desc.replaceAll(",", "\n");
                if(CommonUtil.isNotEmptyStr(desc)) {
                    binding.textDesc.setText(desc);
                }
                String tip = DataUtil.castString(mapTips.get("bottomTxt"));
                binding.textTip.setText(CommonUtil.isEmptyStr(tip) ? "扫码添加老师进学习群" : tip);
            }catch (Exception e){
                Timber.e(e);
            }
        }
        // A WeChat ID needs no image, so its copy-and-open action is ready at once.
        if(CommonUtil.isNotEmptyStr(bean.getWxNum())){//如果是微信客服,直接点击复制微信
            binding.textBtn.setText("点击复制微信号");
            binding.textBtn.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    //复制微信号并跳转微信
                    if(CommonUtil.isNotEmptyStr(bean.getWxNum())){
                        CommonUtil.copy(KefuJDActivity.this, bean.getWxNum(), "复制微信号成功");
                        CommonUtil.launchWeixin(KefuJDActivity.this);
                    }
                }
            });
        }else{//微信二维码（图片加载完成后才能保存到相册并前往微信）
            // Until the QR image has loaded there is no bitmap to save, so a click only shows the
            // save-failed toast; onResourceReady swaps in the real action.
            binding.textBtn.setText("保存并前往微信扫码");
            binding.textBtn.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    T.show("保存到相册失败，您可以尝试截屏。");
                }
            });
        }

        // The listener always returns false, so Glide still puts the image into imgQrCode itself;
        // the listener only adds the click action.
        Glide.with(KefuJDActivity.this)
                .load(CommonUtil.getImageUrl(bean.getUrl()))
                .placeholder(App.getSafeDrawable(com.taltaro.lib_common.R.drawable.bg_default_cover))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // If the activity is gone the button keeps its earlier listener and
                        // nothing is posted.
                        if(isDestroyed()){
                            return false;
                        }
                        if (isFinishing()) {
                            return false;
                        }
                        // The listener is set on the main thread, and both checks are repeated
                        // because the activity may finish between posting and running.
                        runOnUiThread(() -> {
                            if (isDestroyed()) {
                                return;
                            }
                            if (isFinishing()) {
                                return;
                            }
                            // Replaces the earlier button listener and keeps the loaded drawable,
                            // which is turned into a bitmap and saved only when clicked.
                            binding.textBtn.setOnClickListener(new ViewOnClickListener() {
                                @Override
                                public void onMultiClick(View v) {
                                    if(isDestroyed()){
                                        return;
                                    }
                                    if (isFinishing()) {
                                        return;
                                    }
                                    // The WeChat ID is checked again so an entry that has one
                                    // keeps its copy behaviour after its image loads.
                                    if(CommonUtil.isNotEmptyStr(bean.getWxNum())){//复制微信号
                                        CommonUtil.copy(KefuJDActivity.this, bean.getWxNum(), "复制微信号成功");
                                        CommonUtil.launchWeixin(KefuJDActivity.this);
                                    }else{//二维码
                                        // WeChat opens only when the save succeeds; on failure the
                                        // user is told to take a screenshot instead.
                                        if(FileUtil.saveImageToGallery(KefuJDActivity.this, CommonUtil.drawableToBitmap(resource))){
                                            CommonUtil.launchWeixin(KefuJDActivity.this);
                                        }else{
                                            T.show("保存到相册失败，您可以尝试截屏。");
                                        }
                                    }
                                }
                            });
                        });
                        return false;
                    }
                })
                .into(binding.imgQrCode);
    }

    /**
     * Asks with fixed arguments for the default contact; a reply with both appid and pagepath
     * becomes a mini-program button, otherwise a random image entry is shown.
     */
    private void queryDefaultKefu() {
        App.getRetrofit(HttpCommonApi.class)
                .getCourseKufuInfo("qqkefu", null, "4",  null)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(KefuJDActivity.this))
                .subscribe(new CommonObserver<CourseKeFu>() {
                    @Override
                    public void onNext(CourseKeFu data) {
                        if(data == null){
                            return;
                        }
                        // Mini-program mode shows the local avatar, hides the tip with INVISIBLE
                        // so its space stays in the layout, and opens the mini-program through api
                        // on click.
                        if(CommonUtil.isNotEmptyStr(data.getAppid()) && CommonUtil.isNotEmptyStr(data.getPagepath())){
                            binding.textBtn.setText("点击添加老师");
                            binding.textTip.setVisibility(View.INVISIBLE);
                            binding.imgQrCode.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            Glide.with(App.getApp()).load(App.getSafeDrawable(R.mipmap.kefu_avatar)).into(binding.imgQrCode);
                            //添加默认动作
                            binding.textBtn.setOnClickListener(new View500OnClickListener() {
                                @Override
                                public void onMultiClick(View v) {
                                    CommonUtil.skipWeiXinProgram(api, data.getAppid(), data.getPagepath());
                                }
                            });
                            if(CommonUtil.isNotEmptyStr(data.getDesc())){
                                binding.textDesc.setText(data.getDesc());
                            }
                            // Returning here keeps the image entries from overwriting the
                            // mini-program setup.
                            return;
                        }
                        if (!data.getImages().isEmpty()) {
                            // Random pick as in handelResult, e.g. 4 images and random 0.3 give
                            // floor(1.2) = 1.
                            int index = (int)Math.floor(Math.random() * data.getImages().size());
                            CourseKeFu.ImagesBean bean = data.getImages().get(index);
                            binding.textTip.setVisibility(View.VISIBLE);
                            // An entry without a WeChat number is shown as a QQ contact, otherwise
                            // as a WeChat contact; the tip is made visible again in both cases.
                            if (CommonUtil.isEmptyStr(bean.getWx_num())){//如果不存在微信号
                                showQQ(bean);
                            } else {
                                showWeixin(bean);
                            }
                            if(CommonUtil.isNotEmptyStr(data.getDesc())){
                                binding.textDesc.setText(data.getDesc());
                            }
                        }
                    }
                });
    }

    /**
     * Both the button click and a long press on the image open QQ with the entry's Android skip
     * URL.
     */
    private void showQQ(CourseKeFu.ImagesBean bean) {
        if (bean == null) {
            return;
        }
        binding.textBtn.setText("立即咨询");
        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(bean.getUrl())).into(binding.imgQrCode);
        binding.textBtn.setOnClickListener(v -> {
            CommonUtil.launchQQ(KefuJDActivity.this, bean.getAndroid_skip_url());
        });

        binding.imgQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtil.launchQQ(KefuJDActivity.this, bean.getAndroid_skip_url());
                // Returning false leaves the long press unconsumed, so the view may still handle
                // it further.
                return false;
            }
        });
    }

    /**
     * Both the button click and a long press on the image copy the entry's WeChat number and then
     * open WeChat.
     */
    private void showWeixin(CourseKeFu.ImagesBean bean) {
        if (bean == null) {
            return;
        }
        binding.textBtn.setText("点击复制微信号");
        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(bean.getUrl())).into(binding.imgQrCode);
        binding.textBtn.setOnClickListener(v -> {
            CommonUtil.copy(KefuJDActivity.this, bean.getWx_num(), "微信号已复制，粘贴可加好友");
            CommonUtil.launchWeixin(KefuJDActivity.this);
        });

        binding.imgQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtil.copy(KefuJDActivity.this, bean.getWx_num(), "微信号已复制，粘贴可加好友");
                CommonUtil.launchWeixin(KefuJDActivity.this);
                return false;
            }
        });
    }
}

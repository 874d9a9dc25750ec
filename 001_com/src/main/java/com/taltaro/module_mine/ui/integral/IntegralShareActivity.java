/*
 * Lets the user page through invite posters and share the current one to WeChat as an image.
 * viewCreated calls query(-1) to fetch the list of poster ids, which becomes one
 * IntegralShareModel per id with its page view inflated up front. Each later query(id) fetches one
 * poster's text and image URL, which handleData stores on the matching model and loads into a
 * Drawable. Posters are fetched lazily: the second one after the id list arrives, and the next one
 * whenever an inner page is selected. The field current tracks the selected page and is what
 * shareWx and the header title read.
 */
package com.taltaro.module_mine.ui.integral;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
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
import com.taltaro.module_mine.databinding.ActivityIntegralShareBinding;
import com.taltaro.module_mine.entity.IntegralShareRep;
import com.taltaro.module_mine.utils.GalleryTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 积分，分享页面
 */
public class IntegralShareActivity extends BaseVMActivity<ActivityIntegralShareBinding, BaseViewModel<IntegralShareActivity>> implements PageTrack {

    private List<IntegralShareModel> dataList = new ArrayList<>();
    /**
     * Created and registered in initParam, so it is ready before any share click reaches shareWx.
     */
    private IWXAPI api;

    // 当前位置
    private int current;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // The WeChat SDK expects the app to be registered with its app id before sendReq is used.
        api = WXAPIFactory.createWXAPI(this, CommonConstant.WEIXIN_APP_ID, true);
        api.registerApp(CommonConstant.WEIXIN_APP_ID);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_integral_share;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4058;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.actionBar.title.setText("邀请好友");

        binding.viewPager.setPageTransformer(true, new GalleryTransformer());
        // The adapter shares dataList by reference, so models added in query show up once query
        // calls notifyDataSetChanged.
        binding.viewPager.setAdapter(new IntegralShareAdapter(this, dataList));
        binding.viewPager.setPageMargin(ScreenUtils.dip2px(10));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored first so that a share tapped right after a swipe targets the new page.
                current = position;

                // 修改标题和描述
                if(!ListUtil.isCheckOver(dataList, position)){
                    IntegralShareModel model = dataList.get(position);
                    // A poster that has not arrived yet leaves the previous title and description
                    // on screen until query fills them in.
                    if(model.poster!=null){
                        binding.textTitle.setText(model.poster.getWxTitle());
                        binding.textDesc.setText(model.poster.getWxDesc());
                    }
                }

                // Prefetch runs only for inner pages: page 0 needs none because the id-list
                // response already requests index 1, and the last page has no next one. With five
                // posters, selecting index 2 fetches index 3's poster if it is still missing.
                if(position == 0){
                    return;
                }else if(position >= dataList.size() - 1){
                    return;
                }else{
                    // 预加载下一张图片
                    if(dataList.get(position+1).poster==null){
                        query(dataList.get(position+1).id);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 分享微信
        binding.layoutShareWx.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("微信");
                shareWx(SendMessageToWX.Req.WXSceneSession);
            }
        });

        // 分享朋友圈
        binding.layoutShareWxPyq.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("朋友圈");
                shareWx(SendMessageToWX.Req.WXSceneTimeline);
            }
        });
    }

    @Override
    public BaseViewModel<IntegralShareActivity> bindViewModel(ActivityIntegralShareBinding binding) {
        return null;
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        showLoading();
        // A negative id selects the request without a poster id, which returns the id list.
        query(-1);
    }

    /**
     * 查询数据
     * @param id 海报id，小于0时获取id集合
     */
    private void query(int id){
        (id<0 ? App.getRetrofit(UserApi.class)
                    .getIntegralShare("app")
                : App.getRetrofit(UserApi.class)
                    .getIntegralShare("app", String.valueOf(id)))
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<IntegralShareRep>() {
                    // Loading is dismissed on each response and on error, so the indicator shown
                    // in viewCreated closes whether the first request succeeds or fails.
                    @Override
                    public void onNext(IntegralShareRep rep) {
                        dismissLoading();
                        if(rep==null){
                            return;
                        }

                        Timber.d(rep.getIdList().toString());

                        // id集合，刚进来的，才获取
                        if(id < 0){
                            // Only the first request rebuilds the list; each id string becomes an
                            // int through DataUtil.castInt, and its poster view is inflated
                            // without a parent so the pager adapter can add it later.
                            dataList.clear();
                            for(String idString : rep.getIdList()){
                                IntegralShareModel model = new IntegralShareModel();
                                model.id = DataUtil.castInt(idString);
                                model.binding = DataBindingUtil.inflate(LayoutInflater.from(IntegralShareActivity.this), R.layout.item_integral_share_img, null, false);
                                dataList.add(model);
                            }
                        }

                        // poster数据
                        if(rep.getPoster()==null){
                            // A response without a poster ends here, before the pager is notified
                            // and before the second poster is requested.
                            return;
                        }
                        // 同时修改头部的标题和描述
                        if(dataList!=null && !ListUtil.isCheckOver(dataList, current)){
                            IntegralShareModel model = dataList.get(current);
                            // The header only follows a poster that belongs to the page now shown,
                            // so a prefetched neighbour's text does not replace it.
                            if(model.id == DataUtil.castInt(rep.getPoster().getId())){
                                binding.textTitle.setText(rep.getPoster().getWxTitle());
                                binding.textDesc.setText(rep.getPoster().getWxDesc());
                            }
                        }

                        handleData(rep);
                        binding.viewPager.getAdapter().notifyDataSetChanged();
                        Timber.d("数据渲染完毕");

                        // 第一次进来，请求poster信息
                        if(id < 0){
                            // The prefetch needs at least two ids; with one id nothing more is
                            // requested.
                            if(dataList.size()>1){
                                // 预加载第二张图片
                                query(dataList.get(1).id);
                            }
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
     * 分享微信
     */
    private void shareWx(int sceneSession){
        // Sharing needs a valid selected index, its poster text and its loaded Drawable; while the
        // image is still loading, the user sees a toast and nothing is sent.
        if(ListUtil.isCheckOver(dataList, current)){
            return;
        }
        if(dataList.get(current).poster==null){
            return;
        }
        if(dataList.get(current).drawable==null){
            T.show("分享图片获取中");
            return;
        }
        IntegralShareModel model = dataList.get(current);

        try{

            WXImageObject imageObject = new WXImageObject();
            // The Drawable cached by handleData is converted to a bitmap and then to bytes for the
            // WeChat image object; any failure in conversion or sending is only logged.
            imageObject.imageData = CommonUtil.Bitmap2Bytes(CommonUtil.drawableToBitmap(model.drawable), 500);
            WXMediaMessage msg = new WXMediaMessage(imageObject);
            msg.title = model.poster.getWxTitle();
            msg.description = model.poster.getWxDesc();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.transaction = "";
            // sceneSession is the WeChat target passed by the click handlers: a chat session or
            // the timeline.
            req.scene = sceneSession;
            api.sendReq(req);

        }catch (Exception e){
            Timber.e(e, "分享微信失败");
        }
    }

    /**
     * 逐个处理返回数据
     * @param rep
     */
    private void handleData(IntegralShareRep rep){
        if(rep==null){
            return;
        }
        if(rep.getPoster()==null){
            return;
        }

        try{

            // The poster is matched to its model by id; if none matches, the index is -1, the get
            // below throws, and the catch only logs it.
            int firstIndex = ListUtil.findFirstIndex(dataList, item -> item.id == DataUtil.castInt(rep.getPoster().getId()));

            dataList.get(firstIndex).poster = rep.getPoster();

            // 把url-string转成Drawable
            Observable.just(Glide.with(this).load(CommonUtil.getImageUrl(dataList.get(firstIndex).poster.getWxImg())).submit())
                    .subscribeOn(Schedulers.newThread())
                    .map(item-> item.get())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommonObserver<Drawable>() {
                        @Override
                        public void onNext(Drawable drawable) {
                            if(drawable==null){
                                return;
                            }
                            // Glide cannot load into a destroyed activity, so a late result that
                            // arrives after the screen closes is dropped.
                            if(isDestroyed()){
                                return;
                            }
                            Glide.with(IntegralShareActivity.this).load(drawable).into(dataList.get(firstIndex).binding.imgCover);
                            // Keeping the Drawable on the model is what later lets shareWx send
                            // this poster.
                            dataList.get(firstIndex).drawable = drawable;

                        }
                    });

        }catch (Exception e){
            Timber.e(e, "显示图片异常");
        }
    }

    /**
     * Builds click-tracking properties with the subject set to this page's invite title; the
     * one-argument overload below uses the key name as its content too.
     */
    public MapBuilder<String, Object> getDefaultKeyClick(String keyName, String keyContent){
        return new MapBuilder<String, Object>().put("subject", "邀请好友").put("key_name", keyName).put("key_content", keyContent);
    }

    public MapBuilder<String, Object> getDefaultKeyClick(String keyName){
        return getDefaultKeyClick(keyName, keyName);
    }
}

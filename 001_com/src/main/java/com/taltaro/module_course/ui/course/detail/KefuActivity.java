/*
 * Shows a customer-service contact page. With intent type 1, the default, it asks HttpCommonApi
 * for contact info keyed by optional subject and profession ids, picks one image entry at random
 * and shows the QQ layout, or the Weixin layout when the entry has a Weixin number. The reply's
 * desc, when not empty, replaces the header text. Any other type shows the QQ layout with a
 * bundled default image and the QQ field's initial value. The QQ field is read when a listener
 * fires, so showQQ overwriting it changes what later taps open.
 */
package com.taltaro.module_course.ui.course.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.entity.kefu.CourseKeFu;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityKefuBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

// 在线客服页
public class KefuActivity extends BaseActivity<ActivityKefuBinding, BaseViewModel> implements PageTrack {

    /**
     * Target handed to CommonUtil.launchQQ by the button and long-press listeners.
     */
    String QQ = "123456789";
    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_kefu;
    }

    @Override
    public void initParam(Intent intent, Bundle bundle) {

    }

    @Override
    public BaseViewModel bindViewModel(ActivityKefuBinding binding) {
        // No view model is used; the page works through binding alone.
        return null;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> finish());
        binding.actionBar.title.setText("联系客服");
        // Missing ids default to -1, which is sent as an empty string rather than as a number.
        int subjectId = getIntent().getIntExtra("subjectId", -1);
        int professionId = getIntent().getIntExtra("professionId", -1);
        // A missing type defaults to 1, the remote-lookup path.
        int type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            App.getRetrofit(HttpCommonApi.class)
                    .getCourseKufuInfo( "qqkefu",subjectId == -1 ? "" : String.valueOf(subjectId),
                            professionId != -1 ? String.valueOf(professionId) : "",null)
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .as(RxUtils.autoDisposeConverter(this))
                    .subscribe(new CommonObserver<CourseKeFu>() {
                        @Override
                        public void onNext(CourseKeFu entity) {
                            // With an empty image list nothing is shown or changed by this reply.
                            if (!entity.getImages().isEmpty()) {
                                // Picks a uniform index in [0, size); e.g. with 3 entries, a
                                // random value of 0.7 gives floor(2.1) = 2.
                                int index = (int) Math.floor( Math.random() * entity.getImages().size() );
                                CourseKeFu.ImagesBean imagesBean = entity.getImages().get(index);
                                // An entry without a Weixin number is shown through the QQ layout.
                                if (CommonUtil.isEmptyStr(imagesBean.getWx_num())) {
                                    showQQ(imagesBean);
                                } else {
                                    showWeixin(imagesBean);
                                }
                                if (CommonUtil.isNotEmptyStr(entity.getDesc())) {
                                    binding.tvTitle.setText(entity.getDesc());
                                }
                            }
                        }
                    });
        } else {
            // Fallback path: a bundled image, and the QQ field keeps its initial value.
            binding.layoutQq.setVisibility(View.VISIBLE);
            Glide.with(App.getApp())
                    .load(R.mipmap.kefu_default)
                    .into(binding.qrcode);
            binding.button.setOnClickListener(v -> {
                CommonUtil.launchQQ(this, QQ);
            });
            binding.qrcode.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    CommonUtil.launchQQ(KefuActivity.this, QQ);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });

        }
    }

    private void showQQ(CourseKeFu.ImagesBean imagesBean) {
        binding.layoutQq.setVisibility(View.VISIBLE);
        Glide.with(App.getApp())
                .load(CommonUtil.getImageUrl(imagesBean.getUrl()))
                .into(binding.qrcode);
        // Replaces the QQ target with the entry's Android jump value, which both listeners below
        // read when they fire.
        QQ = imagesBean.getAndroid_skip_url();
        binding.button.setOnClickListener(v -> {
            CommonUtil.launchQQ(this, QQ);
        });
        binding.qrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtil.launchQQ(KefuActivity.this, QQ);
                return false;
            }
        });
    }

    private void showWeixin(CourseKeFu.ImagesBean imagesBean) {
        binding.scrollView.setVisibility(View.VISIBLE);
        Glide.with(App.getApp())
                .load(CommonUtil.getImageUrl(imagesBean.getUrl()))
                .into(binding.qrcode1);
        // Tapping the tip text or its arrow toggles the tip panel and sets the arrow image from
        // the panel's new visibility.
        binding.textTip.setOnClickListener((View.OnClickListener) (v -> {
            binding.layoutTip.setVisibility(binding.layoutTip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            binding.imgTip.setImageResource(binding.layoutTip.getVisibility() == View.VISIBLE ? R.mipmap.un_zhank : R.mipmap.zhank);
        }));
        binding.imgTip.setOnClickListener(v -> {
            binding.layoutTip.setVisibility(binding.layoutTip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            binding.imgTip.setImageResource(binding.layoutTip.getVisibility() == View.VISIBLE ? R.mipmap.un_zhank : R.mipmap.zhank);
        });
        // Copies the entry's Weixin number with the given hint text and then opens Weixin; the
        // long press on the QR code below does the same.
        binding.button1.setOnClickListener(v -> {
            CommonUtil.copy(this, imagesBean.getWx_num(), "微信号已复制，粘贴可加好友");
            CommonUtil.launchWeixin(this);
        });
        binding.qrcode1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtil.copy(KefuActivity.this, imagesBean.getWx_num(), "微信号已复制，粘贴可加好友");
                CommonUtil.launchWeixin(KefuActivity.this);
                return false;
            }
        });
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4018;
    }
}

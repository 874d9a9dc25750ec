/*
 * Fetches the list of group images for the profession passed in and shows one of them, chosen at
 * random, as either a QQ card or a Weixin card. viewCreated sends the request. onNext picks an
 * image and passes it to showQQ when its Weixin number is empty, and to showWeixin otherwise. Each
 * show method reveals its own layout, loads the image with Glide and sets click and long-press
 * handlers: the QQ card opens a deep link through launchQQ, and the Weixin card copies the number
 * and opens Weixin. The auto-dispose converter ties the request to this activity's lifecycle.
 */
package com.taltaro.module_question.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityGetKefuGroupBinding;
import com.taltaro.module_question.entity.KeFuGroupRep;

public class GetKeFuGroupActivity extends BaseVMActivity<ActivityGetKefuGroupBinding, BaseViewModel<GetKeFuGroupActivity>> {

    /**
     * Profession ID sent to the API; it stays 0 when the launching intent has no "professionId"
     * extra.
     */
    private int professionId;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        professionId = intent.getIntExtra("professionId", 0);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_get_kefu_group;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("领取考点资料");
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        // Each of the three lines passes a full sentence, a substring of it, a 1.2f factor and the
        // title color to the shared span helper.
        binding.text1.setText(CommonUtil.getSpannableForBigText(
                "没有备考资料?", "备考资料", 1.2f, loadColor(R.color.textTitle), false));
        binding.text2.setText(CommonUtil.getSpannableForBigText(
                "立即加群，领取电子讲义", "电子讲义", 1.2f, loadColor(R.color.textTitle), false));
        binding.text3.setText(CommonUtil.getSpannableForBigText(
                "还有免费的答疑服务!", "答疑服务", 1.2f, loadColor(R.color.textTitle), false));
    }

    @Override
    public BaseViewModel<GetKeFuGroupActivity> bindViewModel(ActivityGetKefuGroupBinding binding) {
        // No view model backs this screen; the request is made directly in viewCreated.
        return null;
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        // Only onNext is overridden here, so any other outcome of the request is left to
        // CommonObserver.
        App.getRetrofit(QuestionApi.class).getKeFuGroup(professionId)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<KeFuGroupRep>() {
                    @Override
                    public void onNext(KeFuGroupRep entity) {
                        // With an empty list neither show method runs, so neither card is
                        // revealed.
                        if (!entity.getImages().isEmpty()) {
                            // pick one of the group images at random
                            int r = (int) Math.floor(Math.random() * entity.getImages().size());
                            // Math.random() is in [0, 1), so the floored product is always a valid
                            // index from 0 to size - 1; with three images, 0.9 gives 2.7 and
                            // therefore index 2.
                            KeFuGroupRep.Image image = entity.getImages().get(r);
                            // The Weixin number alone decides the card type: an empty number means
                            // QQ, anything else means Weixin.
                            if (CommonUtil.isEmptyStr(image.getWxNum())) {
                                showQQ(image);
                            } else {
                                showWeixin(image);
                            }
                        }
                    }
                });
    }

    private void showQQ(KeFuGroupRep.Image image) {
        binding.scrollViewQq.setVisibility(View.VISIBLE);
        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(image.getUrl())).into(binding.qrcode);
        // The key is read once so that the long press and the button open the same group.
        final String k = image.getAndroidSkipUrl();
        binding.qrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                launchQQ(k);
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        binding.button.setOnClickListener(v -> {
            launchQQ(k);
        });
    }

    private void showWeixin(KeFuGroupRep.Image imagesBean) {
        binding.layoutWx.setVisibility(View.VISIBLE);
        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(imagesBean.getUrl())).into(binding.qrcode1);
        View.OnClickListener onClickListener = v -> {
            // The tip layout is toggled first, and the arrow icon is then chosen from the new
            // visibility, so the icon matches the state just set.
            binding.layoutTip.setVisibility(binding.layoutTip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            binding.imgTip.setImageResource(binding.layoutTip.getVisibility() == View.VISIBLE ? R.mipmap.un_zhank : R.mipmap.zhank);
        };
        binding.textTip.setOnClickListener(onClickListener);
        binding.imgTip.setOnClickListener(onClickListener);
        // The button and a long press on the QR code do the same thing: copy the Weixin number
        // with a toast text, then open Weixin.
        binding.button1.setOnClickListener(v -> {
            CommonUtil.copy(this, imagesBean.getWxNum(), "微信号已复制，粘贴可加好友");
            CommonUtil.launchWeixin(this);
        });
        binding.qrcode1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtil.copy(GetKeFuGroupActivity.this, imagesBean.getWxNum(), "微信号已复制，粘贴可加好友");
                CommonUtil.launchWeixin(GetKeFuGroupActivity.this);
                return false;
            }
        });
    }

    private void launchQQ(String k) {
        Intent intent = new Intent();
        // The key is appended unescaped to the end of an already percent-encoded query string.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + k));
        try {
            // startActivity throws when no installed app handles this scheme; the catch turns that
            // into a toast instead of a crash.
            startActivity(intent);
        } catch (Exception e) {
            T.show("未安装手Q或安装的版本不支持");
        }
    }
}

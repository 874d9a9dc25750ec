/*
 * Centered popup that offers two ways in: buy the membership-style product (lessProductId), or buy
 * the course alone (productId). onCreate binds the layout and themes it through handleUI. It then
 * fills three tip lines with lessProductName and a buy-percent label, and wires the close,
 * member-buy and single-buy buttons. Each buy button logs a click event with the course name,
 * navigates and dismisses. Only the member-buy path goes through VideoPlayActivity.liveActivity
 * when the host is that activity.
 */
package com.taltaro.module_course.ui.shicao;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.core.widget.Drawables2JavaKt;
import com.taltaro.lib_common.entity.LessProductColorConfBean;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.DialogBuyShicaoSingleVipBinding;
import com.taltaro.module_course.ui.video_play.VideoPlayActivity;

import java.util.List;

import timber.log.Timber;

/**
 * 会员购买弹出层
 * 此弹出层，要么引导课程单独购买，要么引导专属会员购买
 */
public class BuyShicaoSingleVipDialog extends CenterPopupView {

    /**
     * Null until onCreate binds the view; handleUI and all text setting depend on it.
     */
    private DialogBuyShicaoSingleVipBinding binding;
    private final Activity hostActivity;
    private final BuyShicaoData data;

    public BuyShicaoSingleVipDialog(Activity activity,
                                    BuyShicaoData data) {
        super(activity);
        this.hostActivity = activity;
        this.data = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_buy_shicao_single_vip;
    }

    @Override
    protected int getMaxWidth() {
        return ScreenUtils.dip2px(303f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // On a failed bind the popup shows with layout defaults and no working buttons.
        if (binding == null) return;
        handleUI();

        binding.ivClose.setOnClickListener(view -> dismiss());
        // The texts are set after handleUI, which only changes colors, so the themed tvTips1 color
        // is kept. With lessProductName "X" the three lines read "X专享", "该课程仅对X开放" and
        // "购买X后，即可免费学习该课程". A null name is formatted as "null".
        binding.tvTips1.setText(String.format("%s专享", data.getLessProductName()));
        binding.tvTips2.setText(String.format("该课程仅对%s开放", data.getLessProductName()));
        binding.tvTips3.setText(String.format("购买%s后，即可免费学习该课程", data.getLessProductName()));
        // "%%" writes a literal percent sign, so a buyPercent of "35" shows "35%用户购买".
        binding.tvBuyPercent.setText(String.format("%s%%用户购买", data.getBuyPercent()));
        binding.vipBuy.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                SensorsSdk.trackClick("立即购买会员_可单独购买", data.getCourseName());
                // For a VideoPlayActivity host the launch is wrapped in a callback given to
                // liveActivity; other hosts launch at once. Either way the target is
                // lessProductId.
                if (hostActivity instanceof VideoPlayActivity) {
                    ((VideoPlayActivity) hostActivity).liveActivity(() -> {
                        Routerfit.register(RouterApi.class)
                                .launchShopDetail1Activity(data.getLessProductId());
                    });
                } else {
                    Routerfit.register(RouterApi.class)
                            .launchShopDetail1Activity(data.getLessProductId());
                }
                dismiss();
            }
        });
        // The single-buy path always launches productId directly, even inside VideoPlayActivity,
        // and uses its own tracking label.
        binding.singleBuy.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                SensorsSdk.trackClick("单独购买_可会员解锁", data.getCourseName());
                Routerfit.register(RouterApi.class)
                        .launchShopDetail1Activity(data.getProductId());
                dismiss();
            }
        });
    }


    private void handleUI() {
        try {

            if (binding == null) return;
            if (data == null) return;
            LessProductColorConfBean colorConf = data.getColorConfig();
            if (colorConf == null) return;

            // 判断当前是否是深色模式
            boolean isNightThemImmediate = CommonUtil.isNightThemImmediate();

            // 弹窗引导图
            String topImgUrl = isNightThemImmediate ? colorConf.getDialogTopImgDark() : colorConf.getDialogTopImg();
            Glide.with(App.getApp())
                    .load(CommonUtil.getImageUrl(topImgUrl))
                    .error(R.drawable.image_buy_shicao_single)
                    .into(binding.cover);

            // 主标题文本颜色
            String titleColor = isNightThemImmediate ? colorConf.getDialogTitleDark() : colorConf.getDialogTitle();
            // Fallbacks here differ from the single-purchase dialog: a dark #262626 title and a
            // #FFEE9E button text.
            int colorInt = CommonUtil.parseSafeColor(titleColor, "#262626");
            binding.tvTips1.setTextColor(colorInt);

            // 字体颜色
            String buttonTextColor = isNightThemImmediate ? colorConf.getDialogBtnColorDark() : colorConf.getDialogBtnColor();
            int buttonColorInt = CommonUtil.parseSafeColor(buttonTextColor, "#FFEE9E");
            binding.tvVipBuy.setTextColor(buttonColorInt);
            // The percent label reuses the raw button color string with "99" passed as its alpha,
            // so it shows a translucent version of the button text color. If that fails, #99FFEE9E
            // is the fallback color with alpha 0x99, about 60% opacity.
            String buyPercentTextColor = CommonUtil.setColorAlpha(buttonTextColor, "99");
            binding.tvBuyPercent.setTextColor(CommonUtil.parseSafeColor(buyPercentTextColor, "#99FFEE9E"));

            // 按钮背景，因为是渐变色，所以需要用drawable
            List<String> btnBgColor = isNightThemImmediate ? colorConf.getDialogBtnBgDark() : colorConf.getDialogBtnBg();
            // Only vipBuy gets the gradient; singleBuy keeps its layout background. Bad entries
            // fall back to #262626, and a null list ends in the catch.
            binding.vipBuy.setBackground(Drawables2JavaKt.drawableGradientLeft2Right(
                    ScreenUtils.dip2px(24f),
                    ListUtil.map(btnBgColor, t -> CommonUtil.parseSafeColor(t, "#262626"))
                            .toArray(new Integer[btnBgColor.size()])
            ));

        } catch (Exception e) {
            // Any theming failure is only logged; the texts and click handlers set afterwards in
            // onCreate still apply.
            Timber.e(e);
        }
    }

}

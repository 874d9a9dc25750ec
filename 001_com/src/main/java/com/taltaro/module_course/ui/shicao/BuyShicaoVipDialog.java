/*
 * Centered popup that only promotes the membership-style product needed to unlock a course.
 * onCreate binds the layout and themes it through handleUI from the data's color config. It then
 * writes three tip lines and a buy-percent label from the data, and wires a close button and one
 * member-buy button. That button logs a click with the course name, opens the shop detail for
 * lessProductId and dismisses. When the host is VideoPlayActivity, the launch is passed to its
 * liveActivity as a callback.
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
import com.taltaro.module_course.databinding.DialogBuyShicaoVipBinding;
import com.taltaro.module_course.ui.video_play.VideoPlayActivity;

import java.util.List;

import timber.log.Timber;

/**
 * 会员专属购买弹出层
 * 此弹出层引导专属会员购买
 */
public class BuyShicaoVipDialog extends CenterPopupView {

    /**
     * Bound in onCreate; a null value means the layout could not be bound and the popup stays
     * unconfigured.
     */
    private DialogBuyShicaoVipBinding binding;
    private final Activity hostActivity;
    private final BuyShicaoData data;

    public BuyShicaoVipDialog(Activity activity,
                              BuyShicaoData data) {
        super(activity);
        this.hostActivity = activity;
        this.data = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_buy_shicao_vip;
    }

    @Override
    protected int getMaxWidth() {
        // Same 303dp width cap as the sibling purchase dialogs.
        return ScreenUtils.dip2px(303f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Stops before handleUI and the listeners, leaving the popup's buttons without handlers.
        if (binding == null) return;
        handleUI();

        binding.ivClose.setOnClickListener(view -> dismiss());
        // All three tips interpolate lessProductName, so one name drives the whole message. The
        // buy-percent label turns "%%" into a literal "%".
        binding.tvTips1.setText(String.format("%s专享", data.getLessProductName()));
        binding.tvTips2.setText(String.format("该课程仅对%s开放", data.getLessProductName()));
        binding.tvTips3.setText(String.format("购买%s后，即可免费学习该课程", data.getLessProductName()));
        binding.tvBuyPercent.setText(String.format("%s%%用户购买", data.getBuyPercent()));
        binding.vipBuy.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                SensorsSdk.trackClick("立即购买会员_会员专属", data.getCourseName());
                // Navigation target is always lessProductId here; productId is never opened by
                // this dialog.
                if (hostActivity instanceof VideoPlayActivity) {
                    ((VideoPlayActivity) hostActivity).liveActivity(() -> {
                        Routerfit.register(RouterApi.class)
                                .launchShopDetail1Activity(data.getLessProductId());
                    });
                } else {
                    Routerfit.register(RouterApi.class)
                            .launchShopDetail1Activity(data.getLessProductId());
                }
                // Dismissal follows on both branches, whether the launch was immediate or handed
                // to the activity.
                dismiss();
            }
        });
    }


    private void handleUI() {
        try {

            if (binding == null) return;
            if (data == null) return;
            LessProductColorConfBean colorConf = data.getColorConfig();
            // With no color config the popup keeps the layout's colors and does not load a top
            // image.
            if (colorConf == null) return;

            // 判断当前是否是深色模式
            boolean isNightThemImmediate = CommonUtil.isNightThemImmediate();

            // 弹窗引导图
            String topImgUrl = isNightThemImmediate ? colorConf.getDialogTopImgDark() : colorConf.getDialogTopImg();
            // Uses the application context for the load and shows the bundled single-purchase
            // image on error.
            Glide.with(App.getApp())
                    .load(CommonUtil.getImageUrl(topImgUrl))
                    .error(R.drawable.image_buy_shicao_single)
                    .into(binding.cover);

            // 主标题文本颜色
            String titleColor = isNightThemImmediate ? colorConf.getDialogTitleDark() : colorConf.getDialogTitle();
            int colorInt = CommonUtil.parseSafeColor(titleColor, "#262626");
            binding.tvTips1.setTextColor(colorInt);

            // 字体颜色
            String buttonTextColor = isNightThemImmediate ? colorConf.getDialogBtnColorDark() : colorConf.getDialogBtnColor();
            int buttonColorInt = CommonUtil.parseSafeColor(buttonTextColor, "#FFEE9E");
            binding.tvVipBuy.setTextColor(buttonColorInt);
            // Builds the label color by passing the raw button color string and "99" as alpha to
            // setColorAlpha. If that result won't parse, #99FFEE9E applies, which is the default
            // button color at alpha 0x99.
            String buyPercentTextColor = CommonUtil.setColorAlpha(buttonTextColor, "99");
            binding.tvBuyPercent.setTextColor(CommonUtil.parseSafeColor(buyPercentTextColor, "#99FFEE9E"));

            // 按钮背景，因为是渐变色，所以需要用drawable
            List<String> btnBgColor = isNightThemImmediate ? colorConf.getDialogBtnBgDark() : colorConf.getDialogBtnBg();
            // Each background entry is parsed with a #262626 fallback and ordered left to right,
            // so three entries give a three-stop gradient. A null list throws and is caught below.
            binding.vipBuy.setBackground(Drawables2JavaKt.drawableGradientLeft2Right(
                    ScreenUtils.dip2px(24f),
                    ListUtil.map(btnBgColor, t -> CommonUtil.parseSafeColor(t, "#262626"))
                            .toArray(new Integer[btnBgColor.size()])
            ));

        } catch (Exception e) {
            Timber.e(e);
        }
    }

}

/*
 * Centered popup that invites the user to buy a single course. onCreate binds the inflated layout,
 * themes it from the data's color config through handleUI, then wires a close button and a buy
 * button. The buy button logs a click event with the course name, opens the shop detail screen for
 * productId and dismisses the popup. When the host is a VideoPlayActivity, the navigation is
 * handed to that activity's liveActivity as a callback instead of being launched directly.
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
import com.taltaro.module_course.databinding.DialogBuyShicaoSingleBinding;
import com.taltaro.module_course.ui.video_play.VideoPlayActivity;

import java.util.List;

import timber.log.Timber;

/**
 * 用于单独付款弹窗
 */
public class BuyShicaoSingleDialog extends CenterPopupView {

    /**
     * Null until onCreate binds the popup's view, and stays null if that bind fails.
     */
    private DialogBuyShicaoSingleBinding binding;
    private final Activity hostActivity;
    private final BuyShicaoData data;

    public BuyShicaoSingleDialog(Activity activity,
                                 BuyShicaoData data) {
        super(activity);
        this.hostActivity = activity;
        this.data = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_buy_shicao_single;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at 303dp, converted to pixels for the current screen.
        return ScreenUtils.dip2px(303f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // If binding fails, no theming and no click handlers are set, so even the close button
        // does nothing.
        if (binding == null) return;
        handleUI();

        binding.ivClose.setOnClickListener(view -> dismiss());
        // The click handler is a View500OnClickListener, so the buy logic goes in onMultiClick
        // rather than onClick.
        binding.tvGoBuy.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                SensorsSdk.trackClick("立即购买_单独购买", data.getCourseName());
                // Only this host type gets the wrapped launch; any other activity opens the shop
                // screen straight away.
                if (hostActivity instanceof VideoPlayActivity) {
                    ((VideoPlayActivity) hostActivity).liveActivity(() -> {
                        Routerfit.register(RouterApi.class)
                                .launchShopDetail1Activity(data.getProductId());
                    });
                } else {
                    Routerfit.register(RouterApi.class)
                            .launchShopDetail1Activity(data.getProductId());
                }
                // Runs on both branches, right after the launch has been requested or handed over.
                dismiss();
            }
        });
    }


    private void handleUI() {
        // Any exception while theming is logged and swallowed. Steps that finished before the
        // failure stay applied, and the rest keep the layout's values.
        try {

            if (binding == null) return;
            if (data == null) return;
            LessProductColorConfBean colorConf = data.getColorConfig();
            // Without a color config nothing below runs, so even the top image is not loaded.
            if (colorConf == null) return;

            // 判断当前是否是深色模式
            boolean isNightThemImmediate = CommonUtil.isNightThemImmediate();

            // 弹窗引导图
            String topImgUrl = isNightThemImmediate ? colorConf.getDialogTopImgDark() : colorConf.getDialogTopImg();
            // Loads through the application context rather than the host activity. If the load
            // fails, the bundled image_buy_shicao_single is shown.
            Glide.with(App.getApp())
                    .load(CommonUtil.getImageUrl(topImgUrl))
                    .error(R.drawable.image_buy_shicao_single)
                    .into(binding.cover);

            // 主标题文本颜色
            String titleColor = isNightThemImmediate ? colorConf.getDialogTitleDark() : colorConf.getDialogTitle();
            // An unparsable or missing title color falls back to #F8CEC2.
            int colorInt = CommonUtil.parseSafeColor(titleColor, "#F8CEC2");
            binding.tvTips1.setTextColor(colorInt);

            // 按钮文字颜色
            String buttonTextColor = isNightThemImmediate ? colorConf.getDialogBtnColorDark() : colorConf.getDialogBtnColor();
            int buttonColorInt = CommonUtil.parseSafeColor(buttonTextColor, "#FFFFFF");
            binding.tvGoBuy.setTextColor(buttonColorInt);

            // 按钮背景颜色，因为是渐变色，所以需要用drawable
            List<String> btnBgColor = isNightThemImmediate ? colorConf.getDialogBtnBgDark() : colorConf.getDialogBtnBg();
            // Each configured string becomes one gradient stop, and any bad entry is replaced with
            // #FF6046. For example, ["#FF8A00", "bad"] gives a two-stop left-to-right gradient
            // ending in #FF6046. A null list fails at btnBgColor.size() and lands in the catch
            // below.
            binding.tvGoBuy.setBackground(Drawables2JavaKt.drawableGradientLeft2Right(
                    ScreenUtils.dip2px(24f),
                    ListUtil.map(btnBgColor, t -> CommonUtil.parseSafeColor(t, "#FF6046"))
                            .toArray(new Integer[btnBgColor.size()])
            ));

        } catch (Exception e) {
            Timber.e(e);
        }
    }

}

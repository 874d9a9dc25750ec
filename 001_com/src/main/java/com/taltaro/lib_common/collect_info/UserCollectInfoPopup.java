/*
 * Shows a centred dialog that asks for real-name verification, in one of three layouts picked by
 * the type constant. showPopup() builds it through XPopup, with back presses and outside taps
 * ignored. onCreate() binds the layout and wires the close icon, and then initView() sets the
 * texts, images and buttons for currentType. Submit opens the verification web page for courseId
 * and then dismisses the dialog.
 */
package com.taltaro.lib_common.collect_info;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.databinding.PopupUserCollectInfoBinding;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

public class UserCollectInfoPopup extends CenterPopupView {
    /**
     * Any type other than these three leaves the layout as inflated with no submit listener, so
     * only the close icon acts.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_2_FORCE = 3;
    private PopupUserCollectInfoBinding binding;
    private int reduceDay;
    private int currentType;
    private int courseId;

    /**
     * reduceDay is shown only by TYPE_2; NameAuthUtil passes 0 for the other two types.
     */
    public static void showPopup(Context context, int courseId, int type, int reduceDay) {
        new XPopup.Builder(context)
                .maxWidth(ScreenUtils.dip2px(303f))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new UserCollectInfoPopup(context, courseId, type, reduceDay))
                .show();
    }

    public UserCollectInfoPopup(Context context, int courseId, int currentType, int reduceDay) {
        super(context);
        // Kept in fields because onCreate() and initView() read them later, once the popup view is
        // created.
        this.courseId = courseId;
        this.currentType = currentType;
        this.reduceDay = reduceDay;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_user_collect_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // With no binding, neither the close listener nor initView() is set up, since initView()
        // dereferences binding without a check.
        if (binding == null) return;
        binding.imgClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
        initView();
    }

    private void initView() {
        // TYPE_1 hides cancel, which leaves submit and the close icon as the only ways out.
        if (currentType == TYPE_1) {
            binding.textTitle1.setVisibility(VISIBLE);
            binding.textTitle1.setText("请先完成实名认证，再进行学习");
            binding.textTitle.setVisibility(GONE);
            binding.textDesc.setVisibility(GONE);
            binding.textCancel.setVisibility(GONE);
            Glide.with(getContext()).load(R.mipmap.popup_user_collect_info_1).into(binding.imgTopBg);
            binding.textSubmit.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    launchWebView();
                    dismiss();
                }
            });
        } else if (currentType == TYPE_2) {
            binding.textTitle1.setVisibility(GONE);
            binding.textTitle.setText("请先完成实名认证，再进行学习");
            binding.textTitle.setVisibility(VISIBLE);
            binding.textDesc.setVisibility(VISIBLE);
            binding.textCancel.setVisibility(VISIBLE);
            // For reduceDay 3 the message carries 3 in place of %s. The same 3 as text is passed
            // with 1.4f and the red colour to getSpannableForBigText.
            binding.textDesc.setText(CommonUtil.getSpannableForBigText(String.format("如果您未进行实名认证，%s天后您将不能再进行学习。", reduceDay), DataUtil.castString(reduceDay), 1.4f, App.getSafeColor(R.color.nTextColorRed), false));
            Glide.with(getContext()).load(R.mipmap.popup_user_collect_info_1).into(binding.imgTopBg);
            binding.textCancel.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    dismiss();
                }
            });
            binding.textSubmit.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    launchWebView();
                    dismiss();
                }
            });
        } else if (currentType == TYPE_2_FORCE) {
            // The forced variant also hides cancel and loads the second top image instead of the
            // first.
            binding.textTitle1.setVisibility(GONE);
            binding.textTitle.setText("您的学习权限已暂时关闭");
            binding.textTitle.setVisibility(VISIBLE);
            binding.textDesc.setVisibility(VISIBLE);
            binding.textCancel.setVisibility(GONE);
            binding.textDesc.setText("请进行实名认证，即可正常学习。");
            Glide.with(getContext()).load(R.mipmap.popup_user_collect_info_2).into(binding.imgTopBg);
            binding.textSubmit.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    launchWebView();
                    dismiss();
                }
            });
        }
    }

    /**
     * For courseId 12 the path ends in ?courseId=12, and it is then passed through
     * CommonUtil.getUrlByPath to the router.
     */
    private void launchWebView() {
        Routerfit.register(RouterApi.class).launchWebViewForNameAuth(
                CommonUtil.getUrlByPath(String.format("/public/wxpub/page/policy_agreement/policy_agreement.html?courseId=%s", courseId)), true);
    }
}

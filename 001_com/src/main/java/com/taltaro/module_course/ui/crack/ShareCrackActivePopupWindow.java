/*
 * Builds a fixed-size popup over an activity that shows a cover image and a text and button set
 * chosen from status and isRank. All branching happens once, in the constructor through initView,
 * so the content is fixed before show() is called. show() sizes and places the window, dims the
 * activity and registers a dismiss listener that undims it. The action buttons either route back
 * to the main screen or open the rank page, using the stored ids and rankUrl.
 */
package com.taltaro.module_course.ui.crack;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.PopupWindow;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.PopupShareCrackActiveBinding;

import timber.log.Timber;

/**
 * 拆课活动弹窗
 */
public class ShareCrackActivePopupWindow extends PopupWindow {
    /**
     * Only these two status values have a branch; any other status, including the field default 0,
     * keeps the layout's own text and only wires the close button.
     */
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;

    private Activity activity;
    private PopupShareCrackActiveBinding binding;

    private int status = 0;

    private String productId;
    private String giveProductId;
    private int isRank;
    private String rankUrl;
    private int courseId;
    private String popupImageUrl;

    public ShareCrackActivePopupWindow(Activity activity, int status, int isRank,
                                       String rankUrl,
                                       String productId, String giveProductId, int courseId, String popupImageUrl) {
        super(activity);
        this.activity = activity;
        this.status = status;
        this.productId = productId;
        this.giveProductId = giveProductId;
        this.isRank = isRank;
        this.rankUrl = rankUrl;
        this.courseId = courseId;
        this.popupImageUrl = popupImageUrl;

        // This must run last in the constructor because initView reads every field assigned above;
        // binding is created here so that show() can use it as the content view.
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_share_crack_active, null, false);
        binding.imgClose1.setOnClickListener(v -> dismiss());
        // The image URL goes through CommonUtil.getImageUrl, and bg_default_cover stays shown
        // until the load completes.
        Glide.with(activity).load(CommonUtil.getImageUrl(popupImageUrl)).placeholder(R.drawable.bg_default_cover).into(binding.img);

        if (status == STATUS_1) {
            binding.textCourse.setVisibility(View.GONE);
            binding.text.setText("到“我的课程”惊喜查看和学习。\n您可继续分享好课，得学习大礼");
            binding.textBtn.setText("去往我的课程");
            // The refresh flag is set before navigating, so the home page sees it when
            // skipMainActivity(1, 0, false) brings it forward.
            binding.textBtn.setOnClickListener(v -> {
                dismiss();
                // 刷新
                GlobalInit.getAppVM().refreshHomePage.setValue(true);
                // 返回首页
                Routerfit.register(RouterApi.class).skipMainActivity(1, 0, false);
            });
        }else if (status == STATUS_2) {
            // With ranking on, both buttons are visible: textBtn opens the rank page and
            // textCourse goes to the main screen.
            if (isRank == 1) {
                binding.textCourse.setVisibility(View.VISIBLE);
                binding.textCourse.setText("前往课程");
                binding.text.setText("您还可继续分享好课，提升影响力得学习大礼");
                binding.textBtn.setText("查看影响力");
                binding.textBtn.setOnClickListener(v -> {
                    try {
                        dismiss();
                        // The host activity is finished before routing. A non-empty rankUrl is
                        // opened as given in a web view; otherwise the native rank screen gets
                        // productId, giveProductId and courseId. Any exception during this is
                        // logged, not rethrown.
                        activity.finish();
                        if (CommonUtil.isNotEmptyStr(rankUrl)) {
                            Routerfit.register(RouterApi.class).launchWebView(rankUrl);
                        }else {
                            Routerfit.register(RouterApi.class).launchCrashRankActivity(productId,giveProductId,courseId);
                        }
                    }catch (Exception e) {
                        Timber.e(e);
                    }
                });
                // Unlike textBtn, this button neither dismisses the popup nor finishes the
                // activity before routing to the main screen.
                binding.textCourse.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // 返回首页
                        Routerfit.register(RouterApi.class).skipMainActivity(1,0,false);
                    }
                });
            }else {
                // Without ranking, only a thank-you text is shown, and the single button just
                // dismisses.
                binding.textBtn.setText("知道了");
                binding.textCourse.setVisibility(View.GONE);
                binding.text.setText("感谢您参加本次活动");
                binding.textBtn.setOnClickListener(v -> {
                    dismiss();
                });
            }
        }
    }

    /**
     * Display entry point; it must follow construction, because binding is created in initView.
     */
    public void show() {
        setFocusable(true);
        setContentView(binding.getRoot());
        setOutsideTouchable(true);
        // A transparent background drawable lets the layout's own background show, and setting one
        // together with outside-touchable lets a tap outside dismiss the window.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The size is fixed at 270 by 400 dp, converted to pixels, whatever the content height.
        setWidth(ScreenUtils.dip2px(270));
        setHeight(ScreenUtils.dip2px(400));

        setBackgroundAlpha(activity);

        showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);

        // The listener restores the activity's alpha on every dismiss path: the close icon, an
        // action button or an outside tap.
        setOnDismissListener(() -> resumeBackgroundAlpha(activity));
    }
}

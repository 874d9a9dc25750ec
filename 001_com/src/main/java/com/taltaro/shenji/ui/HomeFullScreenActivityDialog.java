/*
 * Full-screen popup that shows one promotional image described by a PopupBean. onCreate sizes the
 * image from the width and height in the bean's attach JSON and keeps it within the screen width.
 * It then places the close button below the image, or pinned to the bottom when space is short.
 * Tapping the image jumps to the target built from the bean's fields and sends an analytics event.
 * Both the image and the close button set the activity_2019_11 flag and dismiss. Dismissing always
 * advances the MainDialogAgent queue.
 */
package com.taltaro.shenji.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.update.CheckAppVersionEntity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.shenji.R;

import timber.log.Timber;

public class HomeFullScreenActivityDialog extends FullScreenPopupView {

    private final CheckAppVersionEntity.Celebration.PopupBean bean;
    private final MainDialogAgent dialogAgent;

    public HomeFullScreenActivityDialog(@NonNull Context context, CheckAppVersionEntity.Celebration.PopupBean bean, MainDialogAgent dialogAgent) {
        super(context);
        this.bean = bean;
        this.dialogAgent = dialogAgent;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_activity_2019_11;
    }

    @Override
    protected void onCreate() {

        ImageView btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(v -> {
            // Only the close button resets isShowingActivity. The image-click path below does not.
            CommonConstant.isShowingActivity = false;
            KVUtils.put("activity_2019_11", true);
            SensorsSdk.trackClick("APP弹窗广告关闭", bean == null ? null : bean.getName(), PageData.PAGE_8001, null);
            dismiss();
        });

        // With no bean, only the close button works, and the image stays empty.
        if (bean == null) {
            return;
        }

        ImageView imageView = findViewById(R.id.activity_image);

        try {
            if (CommonUtil.isNotEmptyStr(bean.getAttach())) {
                // The attach sizes are halved and then treated as dp. For example, width 1500 and
                // height 2000 give 750 by 1000. On a 360 dp-wide screen, w becomes 360 and h
                // becomes 1000*360/750 = 480. If the halved width is 0, the division below throws,
                // the catch logs it, and the layout keeps its defaults.
                int w = DataUtil.castInt(GsonUtil.getString(bean.getAttach(), "width")) / 2;
                int h = DataUtil.castInt(GsonUtil.getString(bean.getAttach(), "height")) / 2;

                Timber.d("成功获取弹窗图片尺寸 w:%s h:%s", w, h);

                // The screen limits are in dp because w and h are compared in dp and only
                // converted to pixels when applied.
                int maxWidth = ScreenUtils.px2dip(ScreenUtils.getScreenW());
                int maxHeight = ScreenUtils.px2dip(ScreenUtils.getScreenH());

                int originalW = w;
                if (w > maxWidth) {
                    w = maxWidth;
                }

                // keep the aspect ratio after limiting the width
                h = h * w / originalW;

                Timber.d("计算后图片尺寸 w:%s h:%s", w, h);

                if (w > 0 && h > 0) {
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    if (layoutParams instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) layoutParams;
                        rl.width = ScreenUtils.dip2px(w);
                        rl.height = ScreenUtils.dip2px(h);
                        rl.setMargins(0, 0, 0, 0);
                        imageView.setLayoutParams(rl);
                    }

                    ViewGroup.LayoutParams layoutParams2 = btn_cancel.getLayoutParams();
                    if (layoutParams2 instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams rl2 = (RelativeLayout.LayoutParams) layoutParams2;
                        // The close button stops hugging the image's top-right corner and is
                        // centered horizontally instead.
                        rl2.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
                        rl2.removeRule(RelativeLayout.ALIGN_TOP);
                        rl2.removeRule(RelativeLayout.ALIGN_RIGHT);
                        // If more than 150 dp of screen height is left beside the image, the
                        // button goes directly below it. For example, 640 - 480 = 160 puts it
                        // below. Otherwise the button is pinned to the parent's bottom, 100 dp up.
                        if (maxHeight - h > 150) {
                            rl2.setMargins(0, 0, 0, 0);
                            rl2.addRule(RelativeLayout.BELOW, R.id.activity_image);
                        } else {
                            rl2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
                            rl2.setMargins(0, 0, 0, ScreenUtils.dip2px(100f));
                        }
                        btn_cancel.setLayoutParams(rl2);
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        // The image loads even when sizing failed or attach was empty. A missing cover URL becomes
        // a string through castString.
        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(DataUtil.castString(bean.getCover_url()))).into(imageView);

        imageView.setOnClickListener(v -> {

            // Every jump field is converted with castInt or castString, so missing bean values
            // reach JumpUtil as converted defaults, not raw nulls.
            JumpUtil.jump(new JumpUtil.Params()
                    .setVipCourseId(DataUtil.castInt(bean.getVip_course_id()))
                    .setVipProfessionId(DataUtil.castInt(bean.getVip_profession_id()))
                    .setProductId(DataUtil.castString(bean.getProduct_id()))
                    .setLiveId(DataUtil.castInt(bean.getLive_id()))
                    .setJumpType(DataUtil.castInt(bean.getJump_type()))
                    .setSubjectId(DataUtil.castInt(bean.getSubject_id()))
                    .setProfessionId(DataUtil.castInt(bean.getProfession_id()))
                    .setKefu(DataUtil.castInt(bean.getKefu()))
                    .setPowerId(DataUtil.castInt(bean.getPower_id()))
                    .setPowerCourseId(DataUtil.castInt(bean.getPower_course_id()))
                    .setJumpExtend(bean.getJump_extend())
                    .setUrl(DataUtil.castString(bean.getUrl())));

            // This sets the same seen flag as the close button, so both paths record the popup as
            // handled.
            KVUtils.put("activity_2019_11", true);
            dismiss();

            SensorsSdk.track("entry_activity",
                    new MapBuilder<String, Object>()
                            .put("element_name", DataUtil.getStrValue(bean::getType_name))
                            .put("ads_name", DataUtil.getStrValue(bean::getName))
                            .put("attach", new MapBuilder<>()
                                    .put("subject_id", DataUtil.getIntValue(() -> DataUtil.castInt(bean.getSubject_id())))
                                    .put("profession_id", DataUtil.getIntValue(() -> DataUtil.castInt(bean.getProfession_id())))
                                    .get())
                            .get()
            );
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every way of closing goes through here, which releases the queue's isShowing flag and
        // shows the next queued dialog.
        dialogAgent.next();

    }

}

/*
 * Shows a full-size preview of a product cover with its subject names, and animates the image
 * between the on-screen rectangle passed in the extras and its own laid-out position. initParam
 * stores that rectangle, and handleView loads the image and text. A one-shot pre-draw listener
 * then measures the laid-out image and computes offsets and scale factors. The enter animation
 * runs from those values and fades a black background in, at most once per host activity.
 * exitAnimation plays the reverse with the same values when the image is tapped or the host
 * activity reports it is finishing, so it depends on the pre-draw pass having run first.
 */
package com.taltaro.module_course.ui.shop;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.entity.ShopDetailPreviewBean;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentShopDetailPreviewBinding;

import java.util.Set;

public class ShopDetailPreviewFragment extends BaseVMFragment<FragmentShopDetailPreviewBinding, BaseViewModel<ShopDetailPreviewFragment>> {

    /**
     * Milliseconds shared by the image and background animators so both finish together.
     */
    private static final long DURATION = 300;

    private ShopDetailPreviewBean data;
    /**
     * Source rectangle in screen pixels, read from the extras; a missing key reads as 0.
     */
    private int intentLeft;
    private int intentTop;
    private int intentWidth;
    private int intentHeight;
    /**
     * Offset from the image's laid-out position to the source position, set in onPreDraw; it is
     * the start of the enter translation and the end of the exit translation.
     */
    private int mLeftDelta;
    private int mTopDelta;
    /**
     * Source size divided by laid-out size, e.g. a 200 px wide source over a 1000 px wide image
     * gives 0.2.
     */
    private float mWidthScale;
    private float mHeightScale;

    /**
     * Kept as a field so the exit animation fades the same drawable instance that the enter
     * animation faded in.
     */
    private final ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);

    @Override
    protected String analyticsName() {
        return this.getClass().getName();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_shop_detail_preview;
    }

    @Override
    public void initParam(Bundle extras) {
        data = (ShopDetailPreviewBean) extras.getSerializable("data");
        intentLeft = extras.getInt("left");
        intentTop = extras.getInt("top");
        intentWidth = extras.getInt("width");
        intentHeight = extras.getInt("height");
    }

    @Override
    public void handleView() {
        initListener();
        // Installed before any animation runs, because both animators change this drawable's
        // alpha.
        binding.clRoot.setBackground(colorDrawable);

        if (data != null && data.price != null) {
            // 图片
            if (data.price.getSpecCoverUrl() != null && !data.price.getSpecCoverUrl().startsWith("http")) {
                // A cover path not starting with http is treated as relative and prefixed with the
                // image host. The bean is changed in place, so the prefixed value stays on it.
                data.price.setSpecCoverUrl("http://img.example" + data.price.getSpecCoverUrl());
            }
            Glide.with(this)
                    .load(CommonUtil.getImageUrl(data.price.getSpecCoverUrl()))
                    .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))
                    .into(binding.image);
            // 科目名称
            Set<String> keys = data.hashMap.keySet();
            // Joins the map's values in its iteration order with two spaces between them; index
            // stops a separator after the last value, e.g. A, B, C gives "A  B  C".
            StringBuilder stringBuilder = new StringBuilder();
            int index = 0;
            for (String key : keys) {
                stringBuilder.append(data.hashMap.get(key));
                if (index < keys.size() - 1) {
                    stringBuilder.append("  ");
                }
                index++;
            }
            binding.tvSubjectName.setText(stringBuilder.toString());
        }
        if (getActivity() instanceof ShopDetailPreviewActivity) {
            ShopDetailPreviewActivity activity = (ShopDetailPreviewActivity) getActivity();
            // Lets the host activity run the reverse animation when it finishes, not only when the
            // image is tapped.
            activity.setOnFinishListener(this::exitAnimation);
        }
    }

    private void initListener() {
        // 动画监听
        binding.image.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed at once so the measurement and the enter animation happen only on the
                // first draw pass.
                binding.image.getViewTreeObserver().removeOnPreDrawListener(this);

                int[] screenLocation = new int[2];
                binding.image.getLocationOnScreen(screenLocation);
                // Delta is source minus current position, e.g. a source at x 40 and an image laid
                // out at x 0 gives a translation of 40.
                mLeftDelta = intentLeft - screenLocation[0];
                mTopDelta = intentTop - screenLocation[1];

                // Scale factors to make the large version the same size as the thumbnail
                mWidthScale = (float) intentWidth / binding.image.getWidth();
                mHeightScale = (float) intentHeight / binding.image.getHeight();

                if (getActivity() instanceof ShopDetailPreviewActivity) {
                    ShopDetailPreviewActivity activity = (ShopDetailPreviewActivity) getActivity();
                    // The flag lives on the activity, so a recreated fragment view in the same
                    // activity does not replay the entry.
                    if (!activity.isImageAnimationExecuted) {
                        enterAnimation();
                        activity.isImageAnimationExecuted = true;
                    }
                }
                // Returning true lets this frame draw normally.
                return true;
            }
        });
        // 图片点击退出
        binding.image.setOnViewTapListener((view, x, y) -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // The exit animation starts first. The activity then finishes with a zero window
                // transition so only this animation is visible.
                exitAnimation();
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * 进场动画
     */
    public void enterAnimation() {
        // A top-left pivot makes scale and translation act from the same corner that
        // getLocationOnScreen reports, so the scaled image starts exactly over the source
        // rectangle.
        binding.image.setPivotX(0);
        binding.image.setPivotY(0);
        binding.image.setScaleX(mWidthScale);
        binding.image.setScaleY(mHeightScale);
        binding.image.setTranslationX(mLeftDelta);
        binding.image.setTranslationY(mTopDelta);
        // interpolator where the rate of change starts out quickly and then decelerates.
        TimeInterpolator sDecelerator = new DecelerateInterpolator();

        // The view animator starts on its own on the next frame and returns the image to identity
        // scale and zero translation.
        binding.image.animate().setDuration(DURATION).scaleX(1).scaleY(1).
                translationX(0).translationY(0).setInterpolator(sDecelerator);

        ObjectAnimator bgAnim = ObjectAnimator.ofInt(colorDrawable, "alpha", 0, 255);
        bgAnim.setDuration(DURATION);
        bgAnim.start();
    }

    /**
     * 退出动画
     */
    public void exitAnimation() {
        // interpolator where the rate of change starts out slowly and then accelerates.
        TimeInterpolator sInterpolator = new AccelerateInterpolator();

        // Shrinks and moves the image back toward the stored source geometry, accelerating toward
        // the end.
        binding.image.animate().setDuration(DURATION).scaleX(mWidthScale).scaleY(mHeightScale).
                translationX(mLeftDelta).translationY(mTopDelta).setInterpolator(sInterpolator);

        // With a single value the animator runs from the drawable's current alpha down to 0.
        ObjectAnimator bgAnim = ObjectAnimator.ofInt(colorDrawable, "alpha", 0);
        bgAnim.setDuration(DURATION);
        bgAnim.start();
    }

}

/*
 * Loads a picture from a URL into a centre-cropped ImageView with Glide, optionally rounding its
 * corners, and stacks a full-size plain View over it as a colour mask. Every overload ends in the
 * four-argument setNetSource. The mask starts hidden, and only the overload taking a mask colour
 * changes it, so the other overloads leave it as last set.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.MultiTransformation;
import android.graphics.Bitmap;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.base.App;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * A network picture with rounded corners and a mask over it; the mask darkens pictures in the
 * night theme (or uses the colour given).
 */
public class MaskImageView extends FrameLayout {
    private final ImageView imageView;
    private final View mask;

    public MaskImageView(Context context) {
        this(context, null);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the image, so the FrameLayout draws the mask on top of it.
        mask = new View(context);
        addView(mask, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mask.setVisibility(GONE);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setNetSource(String url, int radius) {
        setNetSource(url, radius, new CenterCrop(), RoundedCornersTransformation.CornerType.ALL);
    }

    public void setNetSource(String url, int radius, int maskColorRes) {
        // The picture is loaded before the mask is set. The colour is applied either way, but the
        // mask shows only when CommonUtil.isNightTheme() returns true.
        setNetSource(url, radius);
        mask.setBackgroundColor(App.getSafeColor(maskColorRes));
        mask.setVisibility(CommonUtil.isNightTheme() ? VISIBLE : GONE);
    }

    public void setNetSource(String url, int radius, CenterCrop centerCrop) {
        setNetSource(url, radius, centerCrop, RoundedCornersTransformation.CornerType.ALL);
    }

    public void setNetSource(String url, int radius, RoundedCornersTransformation.CornerType cornerType) {
        setNetSource(url, radius, new CenterCrop(), cornerType);
    }

    public void setNetSource(String url, int radius, CenterCrop centerCrop, RoundedCornersTransformation.CornerType cornerType) {
        // Crop runs before rounding, so the corners are cut from the final frame. A radius of 0 or
        // less skips rounding; for example, radius 8 with CornerType.ALL rounds all four corners
        // by 8.
        Transformation<Bitmap> t = radius > 0
                ? new MultiTransformation<>(centerCrop, new RoundedCornersTransformation(radius, 0, cornerType))
                : centerCrop;
        // The same drawable shows while loading and on failure, and Glide.with(imageView) ties the
        // request to that view.
        Glide.with(imageView).load(url).transform(t)
                .placeholder(R.drawable.bg_default_cover).error(R.drawable.bg_default_cover)
                .into(imageView);
    }
}

/*
 * Builds and caches Glide bitmap transformation chains that scale an image and then round some or
 * all of its corners, or crop it to a circle. Each static factory builds its MultiTransformation
 * on the first call, stores it in a static field, and returns that same instance on every later
 * call, so all callers asking for one chain share one object. Inside a chain the steps run in the
 * listed order: FitCenter or CenterCrop first, then RoundedCornersTransformation, so the corners
 * are rounded on the already scaled bitmap. Corner radii are written in dp, passed through
 * ScreenUtils.dip2px, and use a margin of 0.
 */
package com.taltaro.lib_common.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.taltaro.lib_core.utils.ScreenUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtils {


    /**
     * Cache slots for the factory methods below; each stays null until its factory is first called
     * and then keeps that chain for the life of the process.
     */
    private static MultiTransformation centerCropAllCorner4dp;
    private static MultiTransformation<Bitmap> centerCropTopCorner4dp;
    private static MultiTransformation<Bitmap> fitCenterAllCorner6dp;
    private static MultiTransformation<Bitmap> fitCenterAllCorner2dp;
    private static MultiTransformation topCorner8dp;

    private static MultiTransformation<Bitmap> centerCropAllCorner8dp;
    private static MultiTransformation fitCenterAllCorner5dp;
    private static MultiTransformation fitCenterAllCorner4dp;
    private static MultiTransformation fitCenterAllCorner3dp;
    private static MultiTransformation fitCenterAllCorner10dp;

    private static MultiTransformation fitCenterTopCorner5dp;
    private static MultiTransformation fitCenterLeftCorner5dp;

    private static MultiTransformation fitCenterTopCorner10dp;
    private static MultiTransformation fitCenterTopCorner3dp;
    private static MultiTransformation circleCrop;



    /**
     * Fits the image inside the target while keeping its aspect ratio, then rounds all four
     * corners by 5dp. Because the chain is cached, dip2px is evaluated only on the first call, and
     * that pixel radius is reused afterwards.
     */
    public static MultiTransformation createFitCenterAllCorner5dp() {
        if (fitCenterAllCorner5dp == null) {
            fitCenterAllCorner5dp = new MultiTransformation(
                    new FitCenter(),
                    new RoundedCornersTransformation(ScreenUtils.dip2px(5.0F), 0, RoundedCornersTransformation.CornerType.ALL)
            );
        }
        return fitCenterAllCorner5dp;
    }


    public static MultiTransformation createFitCenterAllCorner4dp() {
        if (fitCenterAllCorner4dp == null) {
            fitCenterAllCorner4dp = new MultiTransformation(
                    new FitCenter(),
                    new RoundedCornersTransformation(ScreenUtils.dip2px(4.0F), 0, RoundedCornersTransformation.CornerType.ALL)
            );
        }
        return fitCenterAllCorner4dp;
    }


    /**
     * CenterCrop makes the bitmap exactly the target size, so the 4dp rounded corners line up with
     * the target's edges; with FitCenter they sit on the scaled image, which may be smaller than
     * the target on one axis.
     */
    public static MultiTransformation createCenterCropAllCorner4dp() {
        if (centerCropAllCorner4dp == null) {
            centerCropAllCorner4dp = new MultiTransformation(new CenterCrop(),
                    new RoundedCornersTransformation(ScreenUtils.dip2px(4.0F), 0, RoundedCornersTransformation.CornerType.ALL));
        }
        return centerCropAllCorner4dp;
    }

    /**
     * Only the two top corners are rounded (CornerType.TOP); the bottom corners stay square.
     */
    public static MultiTransformation<Bitmap> createCenterCropTopCorner4dp() {
        if (centerCropTopCorner4dp == null) {
            centerCropTopCorner4dp = new MultiTransformation(new CenterCrop(),
                    new RoundedCornersTransformation(ScreenUtils.dip2px(4.0F), 0, RoundedCornersTransformation.CornerType.TOP));
        }
        return centerCropTopCorner4dp;
    }

    public static MultiTransformation<Bitmap> createFitCenterAllCorner6dp() {
        if (fitCenterAllCorner6dp == null) {
            fitCenterAllCorner6dp = new MultiTransformation(
                    new FitCenter(),
                    new RoundedCornersTransformation(ScreenUtils.dip2px(6.0F), 0, RoundedCornersTransformation.CornerType.ALL)
            );
        }
        return fitCenterAllCorner6dp;
    }

    /**
     * Cache for createBitmapCenterCropAllCorner4dp, which fills it with CenterCrop plus a 6dp
     * radius on all corners.
     */
    private static MultiTransformation<Bitmap> bitmapFitCenterAllCorner4dp;

    /**
     * Returns the cached chain that center-crops and then rounds all corners with a 6dp radius.
     */
    public static MultiTransformation<Bitmap> createBitmapCenterCropAllCorner4dp() {
        if (bitmapFitCenterAllCorner4dp == null) {
            bitmapFitCenterAllCorner4dp = new MultiTransformation(
                    new CenterCrop(),
                    new RoundedCornersTransformation(ScreenUtils.dip2px(6.0F), 0, RoundedCornersTransformation.CornerType.ALL)
            );
        }
        return bitmapFitCenterAllCorner4dp;
    }

    /**
     * Center-crops, then rounds all corners by 2dp; the chain is kept in the fitCenterAllCorner2dp
     * field.
     */
    public static MultiTransformation<Bitmap> createCenterCropAllCorner2dp() {
        if (fitCenterAllCorner2dp == null) {
            fitCenterAllCorner2dp = new MultiTransformation(
                    new CenterCrop(),
                    new RoundedCornersTransformation(ScreenUtils.dip2px(2.0F), 0, RoundedCornersTransformation.CornerType.ALL)
            );
        }
        return fitCenterAllCorner2dp;
    }

    public static MultiTransformation createFitCenterAllCorner3dp() {
        if (fitCenterAllCorner3dp == null) {
            fitCenterAllCorner3dp = new MultiTransformation(
                    new FitCenter(),
                    new RoundedCornersTransformation(ScreenUtils.dip2px(3.0F), 0, RoundedCornersTransformation.CornerType.ALL)
            );
        }
        return fitCenterAllCorner3dp;
    }


    /**
     * Center-crops, then rounds all corners by 8dp.
     */
    public static MultiTransformation<Bitmap> createCenterCropAllCorner8dp() {
        if (centerCropAllCorner8dp == null) {
            centerCropAllCorner8dp = new MultiTransformation(
                    new CenterCrop(),
                    new RoundedCornersTransformation(ScreenUtils.dip2px(8.0F), 0, RoundedCornersTransformation.CornerType.ALL)
            );
        }
        return centerCropAllCorner8dp;
    }

    /**
     * Fits the image, then rounds only the top two corners by 10dp.
     */
    public static MultiTransformation createFitCenterTopCorner10dp() {
        if (fitCenterTopCorner10dp == null) {
            fitCenterTopCorner10dp = new MultiTransformation(
                    new FitCenter(),
                    new RoundedCornersTransformation(ScreenUtils.dip2px(10.0F), 0, RoundedCornersTransformation.CornerType.TOP)
            );
        }
        return fitCenterTopCorner10dp;
    }



    /**
     * Fits the image, then rounds only the two left-hand corners, top-left and bottom-left, by
     * 5dp.
     */
    public static MultiTransformation createFitCenterLeftCorner5dp() {
        if (fitCenterLeftCorner5dp == null) {
            fitCenterLeftCorner5dp = new MultiTransformation(
                    new FitCenter(),
                    new RoundedCornersTransformation(ScreenUtils.dip2px(5.0F), 0, RoundedCornersTransformation.CornerType.LEFT)
            );
        }
        return fitCenterLeftCorner5dp;
    }

    /**
     * The scaling step here is CenterCrop, so the output fills the target size before all corners
     * are rounded by 10dp.
     */
    public static MultiTransformation createFitCenterAllCorner10dp() {
        if (fitCenterAllCorner10dp == null) {
            fitCenterAllCorner10dp = new MultiTransformation(
                    new CenterCrop(),
                    new RoundedCornersTransformation(ScreenUtils.dip2px(10.0F), 0, RoundedCornersTransformation.CornerType.ALL)
            );
        }
        return fitCenterAllCorner10dp;
    }



    /**
     * Fits the image, then rounds only the top two corners by 5dp.
     */
    public static MultiTransformation createFitCenterTopCorner5dp() {
        if (fitCenterTopCorner5dp == null) {
            fitCenterTopCorner5dp = new MultiTransformation(
                    new FitCenter(),
                    new RoundedCornersTransformation(ScreenUtils.dip2px(5.0F), 0, RoundedCornersTransformation.CornerType.TOP)
            );
        }
        return fitCenterTopCorner5dp;
    }



    /**
     * Fits the image, then rounds only the top two corners by 3dp.
     */
    public static MultiTransformation createFitCenterTopCorner3dp() {
        if (fitCenterTopCorner3dp == null) {
            fitCenterTopCorner3dp = new MultiTransformation(
                    new FitCenter(),
                    new RoundedCornersTransformation(ScreenUtils.dip2px(3.0F), 0, RoundedCornersTransformation.CornerType.TOP)
            );
        }
        return fitCenterTopCorner3dp;
    }

    /**
     * Contains no FitCenter or CenterCrop step, so this chain does not rescale the bitmap; it only
     * rounds its top two corners by 8dp.
     */
    public static MultiTransformation createTopCorner8dp() {
        if (topCorner8dp == null) {
            topCorner8dp = new MultiTransformation(
                     new RoundedCornersTransformation(ScreenUtils.dip2px(8.0F), 0, RoundedCornersTransformation.CornerType.TOP)
            );
        }
        return topCorner8dp;
    }


    /**
     * The single CircleCrop is wrapped in a MultiTransformation, giving the same return type as
     * the other factories; CircleCrop crops a centered square and clips it to a circle.
     */
    public static MultiTransformation createCircleCrop() {
        if (circleCrop == null) {
            circleCrop = new MultiTransformation(
                    new CircleCrop()
            );
        }
        return circleCrop;
    }


}

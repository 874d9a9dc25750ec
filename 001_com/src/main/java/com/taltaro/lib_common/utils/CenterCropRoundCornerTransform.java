/*
 * A Glide bitmap transformation that centre-crops to the target size and then rounds the corners
 * by a fixed pixel radius. equals, hashCode and updateDiskCacheKey all depend on the class ID and
 * the radius. Glide therefore treats two instances with the same radius as the same transform for
 * memory and disk caching.
 */
package com.taltaro.lib_common.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transform: centre-crop, then round the corners by the given pixels. */
public class CenterCropRoundCornerTransform extends BitmapTransformation {
    private static final String ID = "com.taltaro.lib_common.utils.CenterCropRoundCornerTransform";
    private final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so the rounding is cut into the final output size rather than into
        // the source bitmap's corners.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // ID plus the radius as text, for example radius 8 appends "8", gives each radius its own
        // disk cache key.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}

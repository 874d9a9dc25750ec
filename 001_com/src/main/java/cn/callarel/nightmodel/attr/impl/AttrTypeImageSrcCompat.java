/*
 * Replaces an ImageView's srcCompat image by resource name, and chooses how to load the new
 * drawable from the class of the image currently shown.
 */
package cn.callarel.nightmodel.attr.impl;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import cn.callarel.nightmodel.attr.AttrType;

public class AttrTypeImageSrcCompat extends AttrType {

    public AttrTypeImageSrcCompat() {
        super("srcCompat");
    }

    @Override
    public void apply(View view, String resName) {
        if (TextUtils.isEmpty(resName)) return;
        if (view instanceof ImageView) {
            Drawable drawable;
            ImageView imageView = (ImageView) view;
            // If the current drawable's class name contains "vector" (case-insensitive), the new
            // drawable is loaded through AppCompatResources by drawable id. Otherwise the
            // inherited lookup is used, and so is an ImageView that has no image yet.
            if (imageView.getDrawable() != null && imageView.getDrawable().getClass().getName().toLowerCase().contains("vector")) {
                // getIdentifier returns 0 when the app package has no drawable with this name.
                int vectorDrawableId = view.getResources().getIdentifier(resName, "drawable", view.getContext().getPackageName());
                drawable = AppCompatResources.getDrawable(view.getContext(), vectorDrawableId);
            } else {
                drawable = getDrawable(view.getContext(), resName);
            }
            // A null result from either path leaves the current image in place.
            if (null == drawable) {
                return;
            }
            imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public String getResourceName(String resName, Resources resources) {
        return getIntResourceName(resName, resources);
    }
}

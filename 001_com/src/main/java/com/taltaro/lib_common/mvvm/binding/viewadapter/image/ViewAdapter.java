package com.taltaro.lib_common.mvvm.binding.viewadapter.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taltaro.lib_common.utils.CommonUtil;

/** Binding adapters for images. */
public class ViewAdapter {

    /** Loads the address (relative paths go to the image host) with optional placeholder and error art. */
    @BindingAdapter(value = {"url", "isCircle", "placeholder", "error"}, requireAll = false)
    public static void setImageViewUrl(ImageView imageView, String url, boolean isCircle, Drawable placeholder, Drawable error) {
        // A null or empty url shows the placeholder without a Glide request; a null placeholder
        // clears the image.
        if (CommonUtil.isEmptyStr(url)) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        // isCircle is false when the attribute is not set, since requireAll is false.
        if (isCircle) options = options.circleCrop();
        Glide.with(imageView).load(CommonUtil.getImageUrl(url)).apply(options).into(imageView);
    }
}

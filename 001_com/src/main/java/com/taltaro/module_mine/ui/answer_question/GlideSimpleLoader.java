/*
 * Implements ImageWatcher.Loader by handing each uri straight to Glide with the given context and
 * loading it into the target view, with no placeholder, size or cache option set.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.images_watcher.ImageWatcher;

/**
 * Loads the pictures of the image watcher with Glide.
 */
public class GlideSimpleLoader implements ImageWatcher.Loader {
    @Override
    public void load(Context context, Uri uri, ImageView target) {
        Glide.with(context).load(uri).into(target);
    }
}

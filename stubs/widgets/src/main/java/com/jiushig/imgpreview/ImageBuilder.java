// Stand-in for imgpreview (com.jiushig.imgpreview): collects the pictures to preview and opens ImagePreviewActivity
// on them (manifest: <activity android:name="com.jiushig.imgpreview.ImagePreviewActivity"/>).
package com.jiushig.imgpreview;

import android.app.Activity;
import android.content.Intent;

public class ImageBuilder {
    private final Activity activity;
    private String[] urls = new String[0];
    private String currentUrl;
    private int model;
    private boolean landscape;
    private boolean paintWhiteBgForPng;

    public ImageBuilder(Activity activity) {
        this.activity = activity;
    }

    public ImageBuilder setUrls(String[] urls) {
        this.urls = urls == null ? new String[0] : urls;
        return this;
    }

    public ImageBuilder setUrls(String url) {
        return setUrls(new String[]{url});
    }

    /** The picture shown first; the first one when null or not among the urls. */
    public ImageBuilder setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
        return this;
    }

    /** Preview mode; 1 asks for a save button, which this stand-in does not offer. */
    public ImageBuilder setModel(int model) {
        this.model = model;
        return this;
    }

    public ImageBuilder setLandscape(boolean landscape) {
        this.landscape = landscape;
        return this;
    }

    /** Puts a white background behind the pictures, for transparent PNGs. */
    public ImageBuilder setPaintWhiteBgForPng(boolean paintWhiteBgForPng) {
        this.paintWhiteBgForPng = paintWhiteBgForPng;
        return this;
    }

    public void start() {
        if (activity == null || urls.length == 0) return;
        int index = 0;
        for (int i = 0; i < urls.length; i++) {
            if (urls[i] != null && urls[i].equals(currentUrl)) index = i;
        }
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.EXTRA_URLS, urls);
        intent.putExtra(ImagePreviewActivity.EXTRA_INDEX, index);
        intent.putExtra(ImagePreviewActivity.EXTRA_LANDSCAPE, landscape);
        intent.putExtra(ImagePreviewActivity.EXTRA_WHITE_BG, paintWhiteBgForPng);
        activity.startActivity(intent);
    }
}

/*
 * Container that inflates a layout holding a PhotoView and a mask view. getImageView hands out the
 * PhotoView so callers can load and configure it.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.taltaro.lib_common.R;

public class DarkSubsamplingScaleImageView extends RelativeLayout {
    private PhotoView imageView;
    private View maskView;

    private final Context context;

    public DarkSubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public DarkSubsamplingScaleImageView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Runs from both constructors after context is stored, so the views are found before any
     * getter can be called.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_mask_scale_image_view, this, true);
        imageView = view.findViewById(R.id.image);
        maskView = view.findViewById(R.id.view_mask);
    }

    public PhotoView getImageView() {
        return imageView;
    }
}

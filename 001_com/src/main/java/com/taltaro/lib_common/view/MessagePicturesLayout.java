package com.taltaro.lib_common.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.R;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.List;

/**
 * Up to nine thumbnails of a message in a three-column grid; a click hands the clicked view, all
 * thumbnails and the full-size addresses to the callback (to open a viewer).
 */
public class MessagePicturesLayout extends FlowLayout {
    public static final int MAX_DISPLAY_COUNT = 9;

    public interface Callback {
        void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> extraThumbnailsArray, List<Uri> imageUrls);
    }

    private Callback callback;

    public MessagePicturesLayout(Context context) {
        super(context);
    }

    public MessagePicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Shows thumbs; full are the pictures opened on a click (same order). */
    public void set(List<Uri> thumbs, List<Uri> full) {
        removeAllViews();
        // A null or empty list hides the whole layout.
        if (thumbs == null || thumbs.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Each slot is 84dp (80dp plus a 4dp gap), so three fit per row only when the width is 252
        // to 335dp.
        int size = ScreenUtils.dip2px(80);
        int gap = ScreenUtils.dip2px(4);
        SparseArray<ImageView> views = new SparseArray<>();
        // Pictures beyond nine are not shown, but the callback still gets the full address list.
        for (int i = 0; i < thumbs.size() && i < MAX_DISPLAY_COUNT; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            MarginLayoutParams lp = new MarginLayoutParams(size, size);
            lp.rightMargin = gap;
            lp.bottomMargin = gap;
            Glide.with(image).load(thumbs.get(i)).placeholder(R.drawable.bg_default_cover).into(image);
            // Keyed by index, matching the address list, so a viewer can find each picture's
            // thumbnail.
            views.put(i, image);
            image.setOnClickListener((View v) -> {
                // Without full the thumbnails themselves are opened. The array is shared by all
                // listeners and is complete once the loop ends.
                if (callback != null) callback.onThumbPictureClick((ImageView) v, views, full == null ? thumbs : full);
            });
            addView(image, lp);
        }
    }
}

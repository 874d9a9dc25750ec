package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.List;

/** A row of round avatars overlapping by the given space (dp). */
public class DiscussionAvatarView extends LinearLayout {
    private float spaceDp = 8;
    private DiscussionAvatarListener listener;

    /** An avatar from an address, or a local drawable when url is empty. */
    public static class AvatarRes {
        public String url;
        public int local;
    }

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSpace(float spaceDp) {
        this.spaceDp = spaceDp;
    }

    public void setListener(DiscussionAvatarListener listener) {
        this.listener = listener;
    }

    public void initDatas(List<AvatarRes> list) {
        // Every call rebuilds the row from scratch. A null list leaves the row empty and no
        // listener is called.
        removeAllViews();
        if (list == null) return;
        // Start and end fire around this synchronous rebuild, while Glide may still be loading the
        // pictures.
        if (listener != null) listener.onAnimationStart();
        // Avatars are squares the view's height. Before the first layout the height is 0, so 24dp
        // is used.
        int size = getHeight() > 0 ? getHeight() : ScreenUtils.dip2px(24);
        for (int i = 0; i < list.size(); i++) {
            AvatarRes res = list.get(i);
            ImageView image = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            // A negative margin pulls each avatar over its left neighbour. setSpace only affects
            // the next call.
            if (i > 0) lp.leftMargin = -ScreenUtils.dip2px(spaceDp);
            // A null or empty url falls back to the local drawable id.
            Object src = res.url != null && !res.url.isEmpty() ? res.url : (Object) res.local;
            Glide.with(image).load(src).apply(RequestOptions.circleCropTransform()).into(image);
            addView(image, lp);
        }
        if (listener != null) listener.onAnimationEnd();
    }
}

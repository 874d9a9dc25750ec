// Stand-in for SVGAPlayer (com.opensource.svgaplayer): an ImageView that would play an SVGA animation. With no
// decoded frames to show, stepping to a frame and playing reports onFinished() to the callback at once.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void stepToFrame(int frame, boolean andPlay) {
        // With andPlay false nothing happens here, where SVGAPlayer would show that frame.
        if (andPlay) {
            post(() -> {
                if (callback != null) callback.onFinished();
            });
        }
    }
}

package com.taltaro.lib_common.images_watcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/** Opens an ImageWatcher over the activity's content; the back key closes it first. */
public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher watcher;

    /**
     * There is one watcher per helper, reused across show calls.
     */
    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.watcher = new ImageWatcher(activity);
        this.watcher.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** Status bar colour while open; the viewer covers the content area only, so this is kept for callers. */
    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int res) {
        watcher.errorImageRes = res;
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener l) {
        watcher.longPressListener = l;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener l) {
        watcher.stateListener = l;
        return this;
    }

    /** Shows the pictures starting at the one whose thumbnail was clicked. */
    public void show(ImageView clicked, SparseArray<ImageView> thumbnails, List<Uri> uris) {
        // A null or empty list opens nothing.
        if (uris == null || uris.isEmpty()) return;
        int position = 0;
        // The position is the thumbnail's SparseArray key, not its index. With no match or no
        // thumbnails it opens at 0.
        if (thumbnails != null) {
            for (int i = 0; i < thumbnails.size(); i++) {
                if (thumbnails.valueAt(i) == clicked) {
                    position = thumbnails.keyAt(i);
                    break;
                }
            }
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The watcher is added only once, so a second show while it is open reuses the view.
        if (watcher.getParent() == null) {
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The position is clamped to the last picture; for example, key 5 with 3 uris opens index
        // 2.
        watcher.show(uris, Math.min(position, uris.size() - 1));
    }

    /** Closes the viewer if open; true when the back key was used for that. */
    public boolean handleBackPressed() {
        // Returns false when the viewer is not open, so the activity handles back itself.
        return watcher.close();
    }
}

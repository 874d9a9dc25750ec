/*
 * Shows a replaceable list of picture addresses in a ViewPager. Its adapter builds one ImageView
 * per page on demand and removes it when the page is dropped. show swaps in a new list and jumps
 * to a page; close detaches the whole viewer from its parent. The loader, placeholder and
 * long-press listener are read as each page is built, so they must be set before show for the
 * first pages to use them. The state listener is read by show and close.
 */
package com.taltaro.lib_common.images_watcher;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of a list of pictures, paged sideways on a black ground. A tap closes it, a
 * long press is reported. Pictures are loaded by the given Loader.
 */
public class ImageWatcher extends FrameLayout {
    /**
     * The actionTag values passed to OnStateChangedListener.onStateChanged: the first after show,
     * the second after close.
     */
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    public interface Loader {
        void load(Context context, Uri uri, ImageView target);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    private final ViewPager pager;
    private final List<Uri> uris = new ArrayList<>();
    Loader loader;
    int errorImageRes;
    OnPictureLongPressListener longPressListener;
    OnStateChangedListener stateListener;
    Runnable onClose;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // 0 means no placeholder. Otherwise the placeholder stays until the loader, if
                // any, puts the real picture into the view.
                if (errorImageRes != 0) image.setImageResource(errorImageRes);
                if (loader != null) loader.load(container.getContext(), uris.get(position), image);
                image.setOnClickListener(v -> close());
                // position is the page this view was built for. Since every page is rebuilt after
                // each show, it always matches the current list.
                image.setOnLongClickListener(v -> {
                    if (longPressListener != null) longPressListener.onPictureLongPress(image, uris.get(position), position);
                    // Returning true consumes the long press, so the click that closes the viewer
                    // does not also fire.
                    return true;
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so
                // pages from a previous list never stay on screen.
                return POSITION_NONE;
            }
        });
    }

    void show(List<Uri> list, int position) {
        uris.clear();
        uris.addAll(list);
        pager.getAdapter().notifyDataSetChanged();
        // false jumps straight to the page without the paging animation.
        pager.setCurrentItem(position, false);
        // An empty list gets no enter callback, because there is no picture to report.
        if (stateListener != null && !uris.isEmpty()) stateListener.onStateChanged(this, position, uris.get(position), STATE_ENTER_DISPLAYING);
    }

    /** Closes the viewer; false when it was not open. */
    public boolean close() {
        if (getParent() == null) return false;
        // The page is read before detaching. close leaves the list as it was, so the size check
        // only matters when the list was empty.
        int pos = pager.getCurrentItem();
        ((ViewGroup) getParent()).removeView(this);
        if (stateListener != null && pos < uris.size()) stateListener.onStateChanged(this, pos, uris.get(pos), STATE_EXIT_HIDING);
        return true;
    }
}

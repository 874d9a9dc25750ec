// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 of banner pages with slider indicators drawn
// over the bottom, optional auto play every interval ms (wrapping to the first page) and page taps reported to an
// OnPageClickListener. Indicator style numbers are accepted; every style is drawn as rounded bars.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Auto play here keeps running while the banner is touched. The library stops the loop when a
 * touch starts and resumes it when the finger lifts.
 */
public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout {
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private static final int GRAVITY_CENTER = 0;
    private static final int GRAVITY_START = 2;

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener onPageClickListener;
    private boolean autoPlay;
    private int interval = 3000;
    private int indicatorGravity = GRAVITY_CENTER;
    private int normalWidth, checkedWidth, indicatorHeight, sliderGap;
    private int normalColor = 0x88FFFFFF, checkedColor = 0xFFFFFFFF;
    private int marginLeft, marginTop, marginRight, marginBottom;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // From the last page this scrolls back across every page to the first. By default
                // the library loops on to the first page as if it followed the last.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = indicatorHeight = sliderGap = (int) (6 * dp);
        marginBottom = (int) (8 * dp);
        setWillNotDraw(false);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = onPageClickListener;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** ViewPager2 keeps its own page animation; the duration is accepted only. */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int indicatorStyle) {
        return this;
    }

    /** 0 centre, 2 start, 4 end. */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int sliderGap) {
        this.sliderGap = sliderGap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        return this;
    }

    public void create() {
        create(null);
    }

    public void create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter must come before create");
        adapter.setData(data);
        if (viewPager.getAdapter() != adapter) viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0, false);
        invalidate();
        startLoop();
    }

    public void startLoop() {
        stopLoop();
        if (autoPlay && adapter != null && adapter.getItemCount() > 1) {
            postDelayed(loopTask, interval);
        }
    }

    public void stopLoop() {
        removeCallbacks(loopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count <= 1) return;
        int current = viewPager.getCurrentItem();
        int total = normalWidth * (count - 1) + checkedWidth + sliderGap * (count - 1);
        float x;
        if (indicatorGravity == GRAVITY_CENTER) {
            x = (getWidth() - total) / 2f + marginLeft - marginRight;
        } else if (indicatorGravity == GRAVITY_START) {
            x = marginLeft;
        } else {
            x = getWidth() - marginRight - total;
        }
        float bottom = getHeight() - marginBottom;
        float top = bottom - indicatorHeight;
        float radius = indicatorHeight / 2f;
        for (int i = 0; i < count; i++) {
            int w = i == current ? checkedWidth : normalWidth;
            paint.setColor(i == current ? checkedColor : normalColor);
            canvas.drawRoundRect(new RectF(x, top, x + w, bottom), radius, radius, paint);
            x += w + sliderGap;
        }
    }
}

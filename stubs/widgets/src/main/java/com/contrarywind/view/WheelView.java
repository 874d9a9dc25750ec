// Stand-in for Android-PickerView's wheel (com.contrarywind): a vertical wheel of text items. Dragging scrolls it,
// releasing snaps to the nearest item, tapping a row above or below the centre moves to it; the item in the centre
// band is the current item and is reported to the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType {
        FILL, WRAP
    }

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private int itemsVisible = 7;
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    /** Drag distance in px on top of currentItem while a finger is down. */
    private float dragOffset;
    private int currentItem;
    private float lastY;
    private float downY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    /** Rows shown at once; an even count shows one more so the centre row stays in the middle. */
    public void setItemsVisibleCount(int visibleCount) {
        this.itemsVisible = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    /** In sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            // The size is converted as sp, so it follows the user's font scale; the library
            // multiplies it by the screen density only, so the same number gives a different size
            // whenever the font scale is not 1.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            requestLayout();
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int item) {
        int count = count();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(item, count - 1));
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Rows are drawn flat and evenly spaced here; the library bends them onto a curved wheel,
     * shrinking rows toward the top and bottom.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerTop = (getHeight() - h) / 2f;
        float scrollY = currentItem * h + dragOffset;
        int count = count();
        paint.setTextSize(textSize);
        if (count > 0) {
            int first = (int) Math.floor((scrollY - centerTop) / h) - 1;
            int last = (int) Math.ceil((scrollY - centerTop + getHeight()) / h) + 1;
            for (int i = first; i <= last; i++) {
                int index = i;
                if (cyclic) {
                    index = ((i % count) + count) % count;
                } else if (i < 0 || i >= count) {
                    continue;
                }
                float top = centerTop + i * h - scrollY;
                boolean center = Math.abs(top - centerTop) < h / 2f;
                paint.setColor(center ? textColorCenter : textColorOut);
                float baseline = top + h / 2f - (paint.descent() + paint.ascent()) / 2f;
                canvas.drawText(textOf(index), getWidth() / 2f, baseline, paint);
            }
        }
        paint.setColor(dividerColor);
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP && count > 0) {
            float textWidth = paint.measureText(textOf(currentItem));
            left = (getWidth() - textWidth) / 2f - textSize / 2f;
            right = (getWidth() + textWidth) / 2f + textSize / 2f;
        }
        canvas.drawLine(left, centerTop, right, centerTop, paint);
        canvas.drawLine(left, centerTop + h, right, centerTop + h, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                clampScroll();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float h = itemHeight();
                if (Math.abs(event.getY() - downY) < h / 4f) {
                    // A tap: move by the rows between the centre and the tapped row.
                    dragOffset += Math.round((event.getY() - getHeight() / 2f) / h) * h;
                    clampScroll();
                }
                // The wheel snaps at once, with no fling or animation; the library keeps scrolling
                // at the fling's speed, animates to the nearest item and reports the selection
                // only after that scroll ends.
                settle();
                break;
        }
        return true;
    }

    private void clampScroll() {
        if (!cyclic) {
            float h = itemHeight();
            float scrollY = Math.max(0, Math.min(currentItem * h + dragOffset, (count() - 1) * h));
            dragOffset = scrollY - currentItem * h;
        }
    }

    private void settle() {
        int count = count();
        int index = currentItem + Math.round(dragOffset / itemHeight());
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        boolean changed = index != currentItem;
        setCurrentItem(index);
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }
}

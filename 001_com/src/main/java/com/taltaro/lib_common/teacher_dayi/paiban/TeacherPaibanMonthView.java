/*
 * Draws each day cell of the duty calendar: a rounded blue square behind the selected day, a small
 * dot under days that have duty, and the day number in a colour for its state. onPreviewHook sets
 * the sizes and paint colours that the three draw callbacks then read. A day gets a dot when it
 * has a slot list and its leave number is not 3, so days with half-day leave still get one.
 */
package com.taltaro.lib_common.teacher_dayi.paiban;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;

public class TeacherPaibanMonthView extends MonthView {

    private float mSelectRadius;
    private float mSelectWidth;
    private final Paint mSpotPaint = new Paint();
    private float mSpotRadius;
    private float mSpotDy;

    public TeacherPaibanMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        super.onPreviewHook();
        mSelectRadius = ScreenUtils.dip2px(4f);
        mSelectWidth = ScreenUtils.dip2px(36f);
        mSelectedPaint.setColor(App.getSafeColor(R.color.nBgColorBlue));
        mSelectTextPaint.setColor(App.getSafeColor(R.color.nTextColorWhite));
        mSpotPaint.setAntiAlias(true);
        mSpotPaint.setStyle(Paint.Style.FILL);
        mSpotPaint.setTextAlign(Paint.Align.CENTER);
        mSpotRadius = ScreenUtils.dip2px(3f);
        // Puts the dot 7dp below the bottom of the selection square, which sits centred in the
        // cell: with a 56dp cell the square spans 10dp to 46dp, so the dot centre is at 53dp.
        mSpotDy = mSelectWidth + (mItemHeight - mSelectWidth) / 2 + ScreenUtils.dip2px(7f);
        mSpotPaint.setColor(App.getSafeColor(R.color.nIndicatorBlue2));
        mCurDayTextPaint.setColor(App.getSafeColor(R.color.nTextColorBlue));
        mSchemeTextPaint.setColor(App.getSafeColor(R.color.nTextColorBlack));
        mCurMonthTextPaint.setColor(App.getSafeColor(R.color.nTextColorBlack));
        mOtherMonthTextPaint.setColor(App.getSafeColor(R.color.nTextColorGrey2));
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Centres a square of side mSelectWidth in the cell, using the width for both sides so it
        // stays square whatever the cell's aspect ratio.
        RectF rectF = new RectF();
        rectF.left = x + (mItemWidth - mSelectWidth) / 2f;
        rectF.top = y + (mItemHeight - mSelectWidth) / 2f;
        rectF.right = rectF.left + mSelectWidth;
        rectF.bottom = rectF.top + mSelectWidth;
        canvas.drawRoundRect(rectF, mSelectRadius, mSelectRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Only days with slots and no full-day leave (3) get the dot.
        if (ListUtil.isNotNullOrEmpty(calendar.getSchemes()) && DataUtil.castInt(calendar.getScheme()) != 3) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mSpotDy, mSpotRadius, mSpotPaint);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        //x, y代表日历左上角的点坐标，mItemWidth，mItemHeight代表日历单个日期所在范围的宽高
        float baselineY = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            //绘制选中
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            // Days with a scheme use today's blue for the current day, black in the shown month
            // and grey outside it, while the selected day always uses the white selection paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            //绘制无标记的日期
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}

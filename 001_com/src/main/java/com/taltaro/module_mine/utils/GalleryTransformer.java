/*
 * Scales each ViewPager page by its offset from the centre, so the current page is full size and
 * its neighbours shrink to 90%. It also sets each page's alpha from the same offset.
 */
package com.taltaro.module_mine.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GalleryTransformer implements ViewPager.PageTransformer {

    private static final float MAX_SCALE = 0.90f;
    private static final float MAX_ALPHA = 1.0f;

    @Override
    public void transformPage(View page, float position) {
        //对ViewPager页面的属性进行叠加处理,position为每个页面的偏移比例，
        //刚开始时默认有两个页面的position为：-1~0，0~1
        //手指向右拖动时，第一个页面从0~-1，第二个页面从1~0
        //手指向左拖动时，第一个页面从0~1，第二个页面从-1~0
        if (position < -1 || position > 1) {
            // Pages more than one page away rest at the same 0.90 scale that the formula below
            // gives at exactly ±1, so a page entering view does not jump in size.
            page.setAlpha(MAX_ALPHA);
            page.setScaleX(MAX_SCALE);
            page.setScaleY(MAX_SCALE);
        } else if (position <= 0) {
            //页面0从0~-1，页面-1从1~0
            float factor = (1 + position) * MAX_ALPHA + MAX_ALPHA; //计算透明度变化因子
            page.setAlpha(factor);
        } else {
            float factor = (1 - position) * MAX_ALPHA + MAX_ALPHA;
            page.setAlpha(factor);
        }

        if (position < -1 || position > 1) {
            page.setScaleX(MAX_SCALE);
            page.setScaleY(MAX_SCALE);
        } else {
            // The larger of MAX_SCALE and 1 - |position|: at position 0 the page is 1.0, at 0.05
            // it is 0.95, and from 0.1 outward it holds at 0.90.
            float factor = Math.max(MAX_SCALE, 1 - Math.abs(position));
            page.setScaleX(factor);  //图片宽缩小
            page.setScaleY(factor);  //图片高缩小
        }
    }
}

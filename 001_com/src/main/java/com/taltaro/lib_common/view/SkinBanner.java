/*
 * Makes a Banner follow the day/night skin by dimming itself: under the night theme every alpha
 * request becomes 0.7, otherwise the requested value is used. The constructor and applySkin both
 * request 1, so a skin switch re-evaluates the theme.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;
import com.taltaro.lib_common.utils.CommonUtil;

import skin.support.widget.SkinCompatSupportable;

public class SkinBanner extends Banner implements SkinCompatSupportable {
    public SkinBanner(Context context) {
        this(context, null);
    }

    public SkinBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAlpha(1f);
    }

    @Override
    public void setAlpha(float alpha) {
        // The caller's value is ignored at night, for example setAlpha(0.3f) still yields 0.7.
        if (CommonUtil.isNightTheme()) {
            super.setAlpha(0.7f);
        } else {
            super.setAlpha(alpha);
        }
    }

    @Override
    public void applySkin() {
        setAlpha(1f);
    }
}

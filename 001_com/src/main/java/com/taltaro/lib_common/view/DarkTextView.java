/*
 * Skin-aware text view that forces 0.7 alpha whenever night theme is active, whatever value is
 * requested. In day theme the requested value passes through unchanged.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.taltaro.lib_common.utils.CommonUtil;

import skin.support.widget.SkinCompatTextView;

/**
 * 夜间模式下使TextView变暗
 */
public class DarkTextView extends SkinCompatTextView {

    public DarkTextView(Context context) {
        this(context, null);
    }

    public DarkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DarkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAlpha(1.0f);
    }

    @Override
    public void applySkin() {
        // Resetting alpha before the skin applies runs the night check again for the new theme.
        setAlpha(1.0f);
        super.applySkin();
    }

    @Override
    public void setAlpha(float alpha) {
        if(CommonUtil.isNightTheme()){
            super.setAlpha(0.7f);
        }else {
            super.setAlpha(alpha);
        }
    }
}

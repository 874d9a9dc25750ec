/*
 * Skin-aware image view that dims itself to 0.7 alpha in night theme by overriding setAlpha.
 * applySkin resets alpha before the skin changes, so the dimming is decided again for the new
 * theme.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.taltaro.lib_common.utils.CommonUtil;

import skin.support.widget.SkinCompatImageView;

/**
 * 夜间模式下使imageview变暗
 * 使用方法：imageView使用DarkImageView，再调用enableAlpha方法
 */
public class DarkImageView extends SkinCompatImageView {

    private boolean enableAlpha = true;

    public DarkImageView(Context context) {
        this(context, null);
    }

    public DarkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DarkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAlpha(1.0f);
    }

    @Override
    public void applySkin() {
        setAlpha(1.0f);
        super.applySkin();
    }

    @Override
    public void setAlpha(float alpha) {
        // In night theme the requested alpha is ignored. With dimming disabled, the call is
        // dropped and the current alpha stays.
        if(CommonUtil.isNightTheme()){
            if(enableAlpha) {
                super.setAlpha(0.7f);
            }
        }else {
            super.setAlpha(alpha);
        }
    }

    /**
     * Takes effect on the next setAlpha or applySkin, not at once.
     */
    public void enableAlpha(boolean enableAlpha){
        this.enableAlpha = enableAlpha;
    }
}

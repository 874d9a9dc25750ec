/*
 * Lets a FlexboxLayout follow skin changes for its background. Each constructor ends in the
 * three-argument form, which attaches a SkinCompatBackgroundHelper to load the XML background,
 * remember later setBackgroundResource ids and reapply them when applySkin runs.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexboxLayout;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinFlexboxLayout extends FlexboxLayout implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper mBackgroundTintHelper;

    public SkinFlexboxLayout(Context context) {
        this(context, null);
    }

    public SkinFlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        // Runs after the superclass constructor, so the field is still null during any background
        // call made from there.
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    }


    @Override
    public void setBackgroundResource(int resid) {
        // Super is called before notifying the helper so the view changes at once and the helper
        // stores the id for the next skin change.
        super.setBackgroundResource(resid);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resid);
        }
    }

    @Override
    public void applySkin() {
        // The skin library invokes this on a skin switch; without a helper it does nothing.
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
    }
}

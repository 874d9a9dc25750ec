/*
 * Lets a BarPercentView follow skin changes for its background. A SkinCompatBackgroundHelper reads
 * the background from XML attributes at inflation, records any resource passed later to
 * setBackgroundResource, and re-resolves it when the skin library calls applySkin.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinBarPercentView extends BarPercentView implements SkinCompatSupportable {
    private SkinCompatBackgroundHelper mBackgroundTintHelper;

    /**
     * No helper is created here, so a view built through this constructor ignores skin changes;
     * the null checks below keep it from failing.
     */
    public SkinBarPercentView(Context context) {
        super(context);
    }

    public SkinBarPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, 0);
    }

    public SkinBarPercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    }


    @Override
    public void setBackgroundResource(int resid) {
        // The field is assigned only after super returns, so calls made during superclass
        // construction, or on a helper-less instance, reach a null helper and are skipped.
        super.setBackgroundResource(resid);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resid);
        }
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
    }
}

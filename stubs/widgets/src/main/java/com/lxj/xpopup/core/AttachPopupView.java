// Stand-in for XPopup (com.lxj.xpopup): popup placed next to popupInfo.atView, below it or, when it does not fit
// there, above it (isShowUp), moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends BasePopupView {
    protected boolean isShowUp;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void beforeShow(ViewGroup decor) {
        View anchor = popupInfo.atView;
        View content = getPopupContentView();
        // With no anchor, the content is left at its top-start default and the show goes on.
        // XPopup throws an IllegalArgumentException when an attach popup is shown without atView.
        if (anchor == null || content == null) return;
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        int width = decor.getWidth() > 0 ? decor.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = decor.getHeight() > 0 ? decor.getHeight() : getResources().getDisplayMetrics().heightPixels;
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        int h = content.getMeasuredHeight();
        int w = content.getMeasuredWidth();
        int below = at[1] + anchor.getHeight();
        isShowUp = below + h > height && at[1] - h >= 0;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        lp.topMargin = isShowUp ? at[1] - h - popupInfo.offsetY : below + popupInfo.offsetY;
        lp.leftMargin = Math.max(0, Math.min(at[0] + popupInfo.offsetX, width - w));
        content.setLayoutParams(lp);
    }
}

// Stand-in for XPopup (com.lxj.xpopup): popup whose content sits in the middle of the window, at most
// getMaxWidth() wide (80% of the window when no width is set): a match_parent layout is laid out at that
// width (it fills it), a wrap_content one at its own.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (getResources().getDisplayMetrics().widthPixels * 0.8f) : popupInfo.maxWidth;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(getPopupImplView().getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT
                ? getMaxWidth() : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}

// Stand-in for XPopup (com.lxj.xpopup): popup that drops down under popupInfo.atView across the full width; the
// shadow covers only the window below the anchor, so the part above stays usable.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected void beforeShow(ViewGroup decor) {
        View anchor = popupInfo.atView;
        // With no anchor the popup stays at the top here; XPopup throws instead.
        if (anchor == null) return;
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.topMargin = at[1] + anchor.getHeight() + popupInfo.offsetY;
        setLayoutParams(lp);
    }
}

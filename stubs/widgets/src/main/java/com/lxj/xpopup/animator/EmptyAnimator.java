// Stand-in for XPopup (com.lxj.xpopup): no animation; the content appears and goes at once.
package com.lxj.xpopup.animator;

import android.view.View;

public class EmptyAnimator extends PopupAnimator {
    public EmptyAnimator(View target) {
        super(target);
    }

    @Override
    public void initAnimator() {
    }

    @Override
    public void animateShow() {
        if (targetView != null) targetView.setAlpha(1f);
    }

    @Override
    public void animateDismiss() {
    }
}

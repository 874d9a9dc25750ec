// Stand-in for XPopup (com.lxj.xpopup): names of the show/dismiss animations; this stand-in shows popups without them.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * Only one value here; XPopup's enum also lists translate, scale and scroll animations.
     */
    ScaleAlphaFromCenter
}

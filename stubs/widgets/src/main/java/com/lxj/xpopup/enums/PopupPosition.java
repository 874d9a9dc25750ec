// Stand-in for XPopup (com.lxj.xpopup): the side a drawer popup opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    /**
     * XPopup also has Top and Bottom; this stub keeps only the two drawer sides.
     */
    Left, Right
}

// Stand-in for XPopup (com.lxj.xpopup): called when the confirm button of an asConfirm popup is pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}

package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup, not served by Maven): the confirm button was pressed. */
public interface OnConfirmListener {
    void onConfirm();
}

package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnCancelListener (com.lxj.xpopup, not served by Maven): the cancel button was pressed. */
public interface OnCancelListener {
    void onCancel();
}

package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnInputConfirmListener (com.lxj.xpopup, not served by Maven): confirmed with the input's text. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}

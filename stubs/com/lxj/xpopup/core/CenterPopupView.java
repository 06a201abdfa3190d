package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/** Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served by Maven): the popup's layout in the middle. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}

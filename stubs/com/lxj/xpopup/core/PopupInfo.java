package com.lxj.xpopup.core;

import android.view.View;

/**
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup, not served by Maven): how a popup shows and goes.
 * Only the settings the app and the stand-in's builder set.
 */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** confirm/cancel buttons close the popup themselves */
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    /** the view an attached popup opens at */
    public View atView = null;
    /** the popup's lifecycle ends when it is dismissed */
    public boolean isDestroyOnDismiss = false;
    /** 0: the default shadow colour */
    public int shadowBgColor = 0;
    public boolean isRequestFocus = true;
    /** fade-in length in ms; 0: none */
    public int animationDuration = 0;
}

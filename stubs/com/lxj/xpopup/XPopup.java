package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Stand-in for XPopup's entry point (com.lxj.xpopup, not served by Maven): the Builder makes the built-in popups
 * and hands its PopupInfo to them. Besides XPopup's own members it holds the few the app calls in a
 * PopupWindow-like form (options.cancelable, attachTo, setOutsideTouchable, setFocusable, setAnimated, attach,
 * setConfirmDialog), each mapped onto the same PopupInfo.
 */
public class XPopup {

    public static class Builder {
        public final PopupInfo popupInfo = new PopupInfo();
        public final Options options = new Options();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Extra options applied by attach(). */
        public static class Options {
            /** the back key dismisses the popup */
            public boolean cancelable = true;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popupView = new LoadingPopupView(context).setTitle(title);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popupView = new ConfirmPopupView(context, bindLayoutId);
            popupView.setTitleContent(title, content, null);
            popupView.setCancelText(cancelBtnText);
            popupView.setConfirmText(confirmBtnText);
            popupView.setListener(confirmListener, cancelListener);
            popupView.isHideCancel = isHideCancel;
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                               CharSequence hint, OnInputConfirmListener inputConfirmListener,
                                               OnCancelListener cancelListener, int bindLayoutId) {
            ConfirmPopupView popupView = new ConfirmPopupView(context, bindLayoutId);
            popupView.setTitleContent(title, content, hint);
            popupView.inputContent = inputContent;
            popupView.setListener(inputConfirmListener, cancelListener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /** A confirm popup with the plain layout and the default button texts. */
        public ConfirmPopupView setConfirmDialog(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false, 0);
        }

        public Builder attachTo(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            popupInfo.isDismissOnTouchOutside = outsideTouchable;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            popupInfo.isRequestFocus = focusable;
            return this;
        }

        public Builder setAnimated(boolean animated) {
            popupInfo.animationDuration = animated ? 200 : 0;
            return this;
        }

        /** Hands this builder's settings to the popup, to be shown. */
        public BasePopupView attach(BasePopupView popupView) {
            popupInfo.isDismissOnBackPressed = options.cancelable;
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}

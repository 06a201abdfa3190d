/*
 * Keeps at most one XPopup loading popup for the whole process, shared through one field:
 * showDefaultLoadingDialog builds and shows it unless one is already showing, setTitle changes its
 * text, and dismiss closes it and clears the field. Every UI step is launched on MainScope, so
 * callers may be on any thread.
 */
package com.meldanix.museai

import android.annotation.SuppressLint
import android.content.Context

import com.lxj.xpopup.impl.LoadingPopupView

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import com.lxj.xpopup.XPopup

object LoadingDialog {
    /**
     * The popup holds the Context it was built with until dismiss clears it.
     */
    @SuppressLint("StaticFieldLeak")
    internal var loadingPopupView: LoadingPopupView? = null

    fun showDefaultLoadingDialog(context: Context,title:String) {
        // Quick check on the caller's thread, so an extra coroutine is not launched while a popup
        // is visible.
        if (loadingPopupView?.isShow == true) {
            return
        }
        MainScope().launch {
            // a request posted just before this one may have shown it meanwhile
            if (loadingPopupView?.isShow == true) return@launch
            val builder = XPopup.Builder(context)
            // popup behaviour flags applied before the loading view is built
            builder.popupInfo.autoDismiss = false
            builder.popupInfo.isDismissOnTouchOutside = false
            builder.popupInfo.isDismissOnBackPressed = false
            // A dismissed popup is destroyed, so each show builds a new one.
            builder.popupInfo.isDestroyOnDismiss = true
            loadingPopupView = builder.asLoading(title)
            loadingPopupView?.show()
        }
    }

    fun dismiss() {
        MainScope().launch {
            loadingPopupView?.dismiss() // 关闭对话框
            // After clearing, the isShow checks see no popup and setTitle does nothing.
            loadingPopupView = null
        }
    }

    fun setTitle(title: String) {
        MainScope().launch {
            loadingPopupView?.setTitle(title)
        }
    }
}

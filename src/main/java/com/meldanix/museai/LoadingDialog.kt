package com.meldanix.museai

import android.annotation.SuppressLint
import android.content.Context

import com.lxj.xpopup.impl.LoadingPopupView

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import popup.MenuPopup

object LoadingDialog {
    @SuppressLint("StaticFieldLeak")
    internal var loadingPopupView: LoadingPopupView? = null

    fun showDefaultLoadingDialog(context: Context,title:String) {
        if (loadingPopupView?.isShow == true) {
            return
        }
        MainScope().launch {
            val builder = MenuPopup.Builder(context)
            // popup behaviour flags applied before the loading view is built
            builder.popupInfo.ʽ = false
            builder.popupInfo.ʼ = false
            builder.popupInfo.ʻ = false
            builder.popupInfo.ˉˉ = true
            loadingPopupView = builder.asLoading(title)
            loadingPopupView?.show()
        }
    }

    fun dismiss() {
        MainScope().launch {
            loadingPopupView?.dismiss() // 关闭对话框
            loadingPopupView = null
        }
    }

    fun setTitle(title: String) {
        MainScope().launch {
            loadingPopupView?.setTitle(title)
        }
    }
}

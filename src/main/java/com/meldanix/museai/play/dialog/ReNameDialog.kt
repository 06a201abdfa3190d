/*
 * Shows an input-confirm popup with the current name filled in, and passes a changed, non-empty
 * name to the caller's action. Both the confirm and cancel handlers close the popup through the
 * shared view reference. Empty input shows a toast and leaves the popup open.
 */
package com.meldanix.museai.play.dialog

import android.content.Context
import android.text.TextUtils
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import toast.ToastUtils

/** 自定义重命名弹窗 */
object ReNameDialog {
    fun showDialog(context: Context, oldName: String, action: (String) -> Unit) {
        // Declared before it is assigned so that both lambdas can capture it; it is set before
        // show() runs, so the handlers see the popup.
        var view: BasePopupView? = null
        view = XPopup.Builder(context)
            .apply {
                popupInfo.isDismissOnTouchOutside = true
                popupInfo.hasShadowBg = true
            }
            .asInputConfirm(
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                oldName,
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                { newName ->
                    if (newName.isNullOrEmpty()) {
                        // Null or empty input only shows a toast, and the popup stays open so the
                        // user can type again.
                        ToastUtils.show(context, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        // An unchanged name, such as "demo" to "demo", closes the popup without
                        // calling action.
                        if (!TextUtils.equals(oldName, newName)) {
                            action(newName)
                        }
                        view?.dismiss()
                    }
                },
                {
                    view?.dismiss()
                },
                R.layout.dialog_rename
            )
        view.show()
    }
}

/*
 * Shows a full-screen popup explaining why a permission is needed; onCreate fills the text views
 * from the constructor strings and wires the buttons, and showDialog sets popup options before
 * displaying it.
 */
package com.meldanix.museai.picture.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.meldanix.museai.R
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.XPopup

/**
 * The view has only this code-side constructor, so it cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class PermissionDialog(
    context: Context,
    private val content: String,
    private val desc: String,
    private val onStartRequestPermission: () -> Unit
) : FullScreenPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_permission

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_content).text = content

        // Hide the description label when there is no description
        if (TextUtils.isEmpty(desc)) {
            findViewById<TextView>(R.id.tv_desc_label).visibility = View.GONE
        }

        // The text is still set when empty; only the label is hidden.
        findViewById<TextView>(R.id.tv_desc).text = desc

        findViewById<TextView>(R.id.tv_request).setOnClickListener {
            // The caller's request starts before the popup closes.
            onStartRequestPermission()
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    fun showDialog() {
        val builder = XPopup.Builder(context)
        // Takes the builder's default options and changes only touch-outside dismissal and the
        // shadow; they must be assigned before show() to take effect.
        val info = builder.popupInfo
        info.isDismissOnTouchOutside = true
        info.hasShadowBg = true
        info.shadowBgColor = 436207615
        popupInfo = info
        show()
    }
}

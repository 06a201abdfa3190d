/*
 * Shows a centered tutorial popup whose text is filled in when it is created; both the confirm
 * button and the close icon dismiss it. showDialog sets up popup options for dismissal on outside
 * touch and a shaded backdrop, then shows this view.
 */
package com.meldanix.museai.home.create.lyric.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

class CreativeTutorialDialog(context: Context) :CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_creative_tutorial
    }

    @SuppressLint("UseKtx", "CheckResult")
    override fun onCreate() {
        val contentView = findViewById<TextView>(R.id.tv_content)
        contentView.text= ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    fun showDialog(){
        val builder = XPopup.Builder(context)
        val popupInfo = builder.popupInfo
        popupInfo.isDismissOnTouchOutside = true
        popupInfo.hasShadowBg = true
        // semi-transparent black shadow
        popupInfo.shadowBgColor = 0xB2000000.toInt()
        // Assigning the builder's popupInfo before show() makes these options apply to this popup
        // instance.
        this.popupInfo = popupInfo
        show()
    }
}

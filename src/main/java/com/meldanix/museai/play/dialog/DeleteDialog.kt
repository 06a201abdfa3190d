package com.meldanix.museai.play.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.widget.LinearLayout
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.util.u2c9_2
import popup.MenuPopup

object DeleteDialog {
    fun showDialog(context: Context,function: ()-> Unit){
        var confirmPopupView: ConfirmPopupView?=null
       confirmPopupView= MenuPopup.Builder(context).run {
            popupInfo.ʼ=true
            popupInfo.ʾ=true
            asConfirm(
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                {
                    function()
                    confirmPopupView?.dismiss()
                },{
                    confirmPopupView?.dismiss()
                }
                , false,
                R.layout.dialog_delete
                ).apply {
          // Blurred snapshot of the content area becomes its background
          val demoInnerPopupView = findViewById<LinearLayout>(R.id.ll_delete_content)
          val bitmap = u2c9_2.ﹳﹳ(
              demoInnerPopupView, demoInnerPopupView.height, 5)
          u2c9_2.ˏˏ(context, bitmap, 15f, true)!!.let {
              demoInnerPopupView.background = BitmapDrawable(demoInnerPopupView.resources,  it).apply {
                 setColorFilter(Color.parseColor(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())),PorterDuff.Mode.SRC_OVER)
              }
          }


        }
        }
        confirmPopupView.show()
    }
}

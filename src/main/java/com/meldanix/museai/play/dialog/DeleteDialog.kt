/*
 * Shows a confirm popup with a custom delete layout over a shadowed background, and a touch
 * outside closes it. Confirming runs function and then closes the popup, while cancelling only
 * closes it. After layout, the content area is captured to a bitmap, blurred and set as its own
 * background under a color filter.
 */
package com.meldanix.museai.play.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.widget.LinearLayout
import androidx.core.view.doOnLayout
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.XPopup

object DeleteDialog {
    fun showDialog(context: Context,function: ()-> Unit){
        // The variable is declared before it is assigned so the click lambdas can refer to their
        // own popup. They read it only on a click, and by then it is set.
        var confirmPopupView: ConfirmPopupView?=null
       confirmPopupView= XPopup.Builder(context).run {
            popupInfo.isDismissOnTouchOutside=true
            popupInfo.hasShadowBg=true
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
          // Blurred snapshot of the content area becomes its background, once shown and laid out
          doOnLayout {
          val deleteContent = findViewById<LinearLayout>(R.id.ll_delete_content)
          val bitmap = XPopupUtils.view2Bitmap(
              deleteContent, deleteContent.height, 5)
          XPopupUtils.renderScriptBlur(context, bitmap, 15f, true)!!.let {
              deleteContent.background = BitmapDrawable(deleteContent.resources,  it).apply {
                 // SRC_OVER draws the parsed color over the blurred bitmap. parseColor throws
                 // IllegalArgumentException if the decoded text is not a color.
                 setColorFilter(Color.parseColor(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())),PorterDuff.Mode.SRC_OVER)
              }
          }
          }


        }
        }
        // show runs after apply, so the doOnLayout hook is already registered when the popup is
        // first laid out.
        confirmPopupView.show()
    }
}

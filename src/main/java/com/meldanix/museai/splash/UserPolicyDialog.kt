/*
 * A centered popup shows policy text with tappable links and reports the user's answer through
 * onPolicyAction. onCreate decodes a link color, a regex that marks which parts of the text become
 * links, and two strings that are compared with the tapped text to choose between the user
 * agreement page and the privacy policy page. The agree button passes true to the callback and the
 * disagree button passes false; either one then dismisses the popup. showDialog sets up the popup
 * before showing it.
 */
package com.meldanix.museai.splash

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.meldanix.museai.ext.openPrivacyPolicyWebPage
import com.meldanix.museai.ext.openUserAgreementWebPage
import com.lxj.xpopup.core.CenterPopupView
import com.evdevex.utils.SpanUtils
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class UserPolicyDialog(
    context: Context,
    private val onPolicyAction: (Boolean) -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // ClickableSpan taps only fire when the TextView uses LinkMovementMethod, and the
        // transparent highlight stops a colored box from showing on press.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.highlightColor = Color.TRANSPARENT

        val text = getDisplayText()
        val color = Color.parseColor(
            ObfuscatedCrypto.decoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )

        val sensitiveRegex = Regex(
            ObfuscatedCrypto.decoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )

        // Opens the web page matching the tapped link text
        val spannable = SpanUtils.createClickableSpan(
            text,
            sensitiveRegex,
            color
        ) { clickedText ->
            when (clickedText) {
                // The tapped text is matched against each decoded string by equality. Text that
                // matches neither branch does nothing.
                ObfuscatedCrypto.decoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> {
                    openUserAgreementWebPage(context)
                }

                ObfuscatedCrypto.decoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> {
                    openPrivacyPolicyWebPage(context)
                }
            }
        }

        tvContent.text = spannable

        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            // The callback runs before dismiss, so it fires while the popup is still attached.
            onPolicyAction(true)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_disagree).setOnClickListener {
            onPolicyAction(false)
            dismiss()
        }
    }

    private fun getDisplayText() = ObfuscatedCrypto.decrypt(
        byteArrayOf(),
        byteArrayOf()
    )

    /**
     * This layout must hold views with the ids tv_content, tv_agree and tv_disagree, because
     * onCreate looks each of them up.
     */
    override fun getImplLayoutId() = R.layout.dialog_user_policy

    fun showDialog() {
        val info = XPopup.Builder(context).popupInfo
        // Outside taps don't close the popup, so the user answers with the two buttons.
        info.isDismissOnTouchOutside = false
        info.hasShadowBg = true
        info.shadowBgColor = 0x131313
        // These settings are assigned before show() so that they apply to this display.
        popupInfo = info
        show()
    }
}

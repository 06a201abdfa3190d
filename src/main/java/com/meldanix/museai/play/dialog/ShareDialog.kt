/*
 * A centered popup with two share targets and a close button; each target is reachable from both
 * its icon and its label. onCreate finds the views in dialog_share and binds them. A share click
 * reports its ShareType to the optional callback and then dismisses. showDialog sets
 * dismiss-on-outside-touch, a shadow and destroy-on-dismiss before calling show().
 */
package com.meldanix.museai.play.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.meldanix.museai.R
import com.lxj.xpopup.core.CenterPopupView
import com.evdevex.ext.doubleClick
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class ShareDialog(
    context: Context,
    private val onShareTypeClick: ((ShareType) -> Unit)?
) : CenterPopupView(context) {
    /**
     * Assigned in onCreate, so reading these earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var ivWxChat: ImageView
    private lateinit var tvWxChat: TextView
    private lateinit var ivWxMoment: ImageView
    private lateinit var tvWxMoment: TextView
    private lateinit var ivCloseDialog: ImageView

    public override fun getImplLayoutId(): Int = R.layout.dialog_share

    @SuppressLint("")
    public override fun onCreate() {
        ivWxChat = findViewById(R.id.iv_wx_chat)
        tvWxChat = findViewById(R.id.tv_wx_chat)
        ivWxMoment = findViewById(R.id.iv_wx_moment)
        tvWxMoment = findViewById(R.id.tv_wx_moment)
        ivCloseDialog = findViewById(R.id.iv_close_dialog)
        bindClickEvent(ivWxChat, ShareType.WX_CHAT)
        bindClickEvent(tvWxChat, ShareType.WX_CHAT)
        bindClickEvent(ivWxMoment, ShareType.WX_MOMENT)
        bindClickEvent(tvWxMoment, ShareType.WX_MOMENT)
        // The close icon only dismisses and never reports a ShareType.
        ivCloseDialog.setOnClickListener { dismiss() }
    }

    /**
     * The callback runs before dismiss. A null callback still dismisses the popup.
     */
    private fun bindClickEvent(targetView: View, shareType: ShareType) {
        targetView.doubleClick {
            onShareTypeClick?.invoke(shareType)
            dismiss()
        }
    }

    fun showDialog() {
        // Takes the settings from a fresh builder's popupInfo and puts them in place of this
        // popup's own. isDestroyOnDismiss tears the popup down once it is dismissed.
        val popupInfo = XPopup.Builder(context).popupInfo.apply {
            this.isDismissOnTouchOutside = true
            this.hasShadowBg = true
            this.isDestroyOnDismiss = true
        }
        this.popupInfo = popupInfo
        show()
    }
}

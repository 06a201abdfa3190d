package com.meldanix.museai.ext

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.CenterPopupView
import popup.MenuPopup

@SuppressLint("ViewConstructor")
abstract class BaseCenterDialog<VB : ViewBinding> constructor(
    context: Context,
    private val layoutId: () -> Int,
    private val bindView: (View) -> VB
) : CenterPopupView(context) {

    lateinit var viewBinding: VB

    public override fun getImplLayoutId(): Int = layoutId()

    abstract fun initDialogView()

    public override fun onCreate() {
        viewBinding = bindView(contentView)
        initDialogView()
    }

    fun showDialog(
        dismissOnTouchOutside: Boolean = false,
        touchOutsideDismiss: Boolean = true
    ) {
        val builder = MenuPopup.Builder(context)
        builder.popupInfo.ʼ = dismissOnTouchOutside
        val info = builder.popupInfo
        info.ʻ = touchOutsideDismiss
        info.ʾ = true
        info.ˏˏ = -1308622848
        popupInfo = info
        show()
    }

}

/*
 * Base class for centered XPopup dialogs whose layout id and ViewBinding factory are passed in as
 * lambdas. The popup library inflates the layout from getImplLayoutId, then onCreate binds the
 * content view and calls the subclass's initDialogView. showDialog sets the dismissal rules and a
 * shadow background before showing.
 */
package com.meldanix.museai.ext

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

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
        // viewBinding is only assigned here, so reading it before onCreate runs throws an
        // uninitialized-property error.
        viewBinding = bindView(contentView)
        initDialogView()
    }

    fun showDialog(
        dismissOnTouchOutside: Boolean = false,
        dismissOnBackPressed: Boolean = true
    ) {
        val builder = XPopup.Builder(context)
        builder.popupInfo.isDismissOnTouchOutside = dismissOnTouchOutside
        val info = builder.popupInfo
        info.isDismissOnBackPressed = dismissOnBackPressed
        info.hasShadowBg = true
        info.shadowBgColor = -1308622848
        popupInfo = info
        show()
    }

}

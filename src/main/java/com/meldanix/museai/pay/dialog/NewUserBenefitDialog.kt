/*
 * Shows a center dialog whose ivStartFree view, through doubleClick, calls the caller's callback
 * with true and then closes the dialog. The companion keeps the most recently shown instance, so
 * dismissDialog can close it without a reference to it.
 */
package com.meldanix.museai.pay.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.meldanix.museai.R
import com.meldanix.museai.databinding.DialogNewUserBenefitBinding
import com.meldanix.museai.ext.BaseCenterDialog
import com.evdevex.ext.doubleClick

@SuppressLint("ViewConstructor")
class NewUserBenefitDialog(
    context: Context,
    private val onBenefitAction: (isClicked: Boolean) -> Unit
) : BaseCenterDialog<DialogNewUserBenefitBinding>(
    context,
    { R.layout.dialog_new_user_benefit },
    { DialogNewUserBenefitBinding.bind(it) }
) {


    override fun initDialogView() {

        viewBinding.ivStartFree.doubleClick {
            onBenefitAction.invoke(true)
            dismissDialog()
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var dialog: NewUserBenefitDialog? = null
        fun dismissDialog() {
            dialog?.dismiss()
        }

        fun showDialog(
            context: Context,
            onBenefitAction: (isClicked: Boolean) -> Unit
        ) {
            // Overwrites the stored reference without dismissing any earlier dialog, so only the
            // newest one stays reachable through dismissDialog.
            dialog = NewUserBenefitDialog(context, onBenefitAction)
            dialog?.showDialog(false, false)
        }
    }
}

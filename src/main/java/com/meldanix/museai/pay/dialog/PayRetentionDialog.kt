/*
 * Builds a center dialog that shows a price line from an optional PriceResponse and reports the
 * user's choice through onStartPay. The close icon passes false and tvStartPay passes true, and
 * each dismisses the dialog before calling back. The companion stores the latest instance, so
 * dismissDialog can close it without a reference to it.
 */
package com.meldanix.museai.pay.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.meldanix.museai.R
import com.meldanix.museai.data.net.app.response.PriceResponse
import com.meldanix.museai.databinding.DialogPayRetentionBinding
import com.meldanix.museai.ext.BaseCenterDialog

@SuppressLint("ViewConstructor")
class PayRetentionDialog(
    context: Context,
    private val priceResponse: PriceResponse?,
    private val onStartPay: (isClicked: Boolean) -> Unit
) : BaseCenterDialog<DialogPayRetentionBinding>(
    context,
    { R.layout.dialog_pay_retention },
    { DialogPayRetentionBinding.bind(it) }
) {


    @SuppressLint
    override fun initDialogView() {

        viewBinding.apply {

            ivCloseDialog.setOnClickListener {
                dismissDialog()
                onStartPay.invoke(false)

            }
            tvStartPay.setOnClickListener {
                dismissDialog()
                onStartPay.invoke(true)
            }

            // Joins priceCount and vipValue with no separator; when priceResponse is null, both
            // templates print "null", so the text reads "nullnull".
            tvPriceDesc.text = "${priceResponse?.priceCount}${priceResponse?.vipValue}"

        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var dialog: PayRetentionDialog? = null
        fun dismissDialog() {
            dialog?.dismiss()
        }

        fun showDialog(
            context: Context,
            priceResponse: PriceResponse?,
            onStartPay: (isClicked: Boolean) -> Unit,
        ) {

            // Replaces the stored reference without closing any dialog already on screen.
            dialog = PayRetentionDialog(context, priceResponse, onStartPay)
            // first argument keeps its default, only the second is given
            dialog?.showDialog(dismissOnTouchOutside = false)
        }
    }


}

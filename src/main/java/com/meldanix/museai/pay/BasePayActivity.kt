/*
 * Base screen for buying a priced plan. Subclasses set selectPriceResponse and then call
 * createPayOrder, which requires a logged-in user before asking the view model for an order. The
 * view model answers through the PriceView callbacks, and onCreateWxPayOrder passes the order's
 * signature to WxPayInstance. The WeChat result comes back through the WXPayResultCallBack
 * methods. On a WeChat success viewModel.syncPayResult runs, and onPaySuccess reports the purchase
 * to the conversion and event trackers before closing the screen.
 */
package com.meldanix.museai.pay

import android.widget.Toast
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.meldanix.museai.LoadingDialog
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.net.app.response.PriceResponse
import com.meldanix.museai.home.DouYinLoginDialog
import com.meldanix.museai.pay.bean.PrePayOrder
import com.meldanix.museai.services.works.WorkUploadClient
import com.meldanix.museai.thirdPart.wx.WXPayResultCallBack
import com.meldanix.museai.thirdPart.wx.WxPayInstance
import com.evdevex.mvvm.activity.BaseVbActivity
import org.beldaria.slog.logD
import org.json.JSONObject
import java.math.BigDecimal

abstract class BasePayActivity<VB : ViewBinding> : BaseVbActivity<VB>(),
    PriceViewModel.PriceView,
    WXPayResultCallBack {

    val viewModel: PriceViewModel by viewModels()

    /**
     * The plan the subclass has chosen. While it is null, createPayOrder only shows a toast, and
     * onPaySuccess skips all reporting.
     */
    var selectPriceResponse: PriceResponse? = null

    override fun onInitView() {
        super.onInitView()
        // Passes this activity twice to the view model's attach step, so its results reach the
        // PriceView callbacks below.
        viewModel.onAttachView(this, this)
    }

    override fun onNetErrorInfo(error: String) {
        safeToast(error)
    }

    override fun onPaySuccess() {
        // Copied to a local so the null check below holds for the whole block, because the field
        // is a mutable var.
        val payAmountCache = selectPriceResponse
        safeToast(ObfuscatedCrypto.decoder.decrypt(ByteArray(0), ByteArray(0)))
        if (payAmountCache != null) {
            ObfuscatedCrypto.decoder.decrypt(ByteArray(0), ByteArray(0)).logD()
            // priceCount is a BigDecimal, and toInt() drops the fraction, so 9.90 is reported as
            // 9.
            ConvertReportHelper.onEventPurchase(
                getVipType(payAmountCache.vipType),
                payAmountCache.name,
                payAmountCache.id.toString(),
                payAmountCache.priceCount.toInt(),
                ObfuscatedCrypto.decoder.decrypt(ByteArray(0), ByteArray(0)),
                ObfuscatedCrypto.decoder.decrypt(ByteArray(0), ByteArray(0)),
                true,
                payAmountCache.priceCount.toInt()
            )
            val value = ObfuscatedCrypto.decoder.decrypt(ByteArray(0), ByteArray(0))
            val data = JSONObject()
            data.put(
                ObfuscatedCrypto.decoder.decrypt(ByteArray(0), ByteArray(0)),
                payAmountCache.priceCount
            )
            EventReporter.reportEvent(value, data)
            // The upload below receives 9.90 × 100 = 990.00 for a 9.90 plan.
            ObfuscatedCrypto.decoder.decrypt(ByteArray(0), ByteArray(0)).logD()
            // Amount is passed on in cents
            WorkUploadClient.uploadDeviceInfo(payAmountCache.priceCount.multiply(BigDecimal(100)))
        }
        // Runs whether or not a plan was selected, so any confirmed payment closes the screen.
        finish()
    }

    private fun getVipType(vipType: Int): String {
        // vipType 0 maps to one label, and every other value maps to a second label.
        return when (vipType) {
            0 -> ObfuscatedCrypto.decoder.decrypt(ByteArray(0), ByteArray(0))
            else -> ObfuscatedCrypto.decoder.decrypt(ByteArray(0), ByteArray(0))
        }
    }

    override fun onShowLoading(isShow: Boolean) {
        if (isShow) {
            LoadingDialog.showDefaultLoadingDialog(
                this,
                ObfuscatedCrypto.decoder.decrypt(ByteArray(0), ByteArray(0))
            )
        } else {
            LoadingDialog.dismiss()
        }
    }

    override fun onPayFailed() {
        safeToast(ObfuscatedCrypto.decoder.decrypt(ByteArray(0), ByteArray(0)))
    }


    override fun onWxPaySuccess() {
        safeToast(ObfuscatedCrypto.decoder.decrypt(ByteArray(0), ByteArray(0)))
        // Client-side success only triggers a sync; purchase reporting waits for onPaySuccess.
        viewModel.syncPayResult()
    }

    override fun onWxPayCancel() {
        safeToast(ObfuscatedCrypto.decoder.decrypt(ByteArray(0), ByteArray(0)))
    }

    /**
     * errCode is ignored, so every error shows the same message.
     */
    override fun onWxPayError(errCode: Int) {
        safeToast(ObfuscatedCrypto.decoder.decrypt(ByteArray(0), ByteArray(0)))
    }

    fun createPayOrder() {
        if (selectPriceResponse == null) {
            safeToast(ObfuscatedCrypto.decoder.decrypt(ByteArray(0), ByteArray(0)))
            return
        }
        // Without a login the login dialog opens and no order is created, and nothing here retries
        // the order afterwards.
        if (UserCache.isUserLogin()) {
            // ?.let reads the mutable field again instead of relying on the check above.
            selectPriceResponse?.let {
                viewModel.createPayOrder(it)
            }
        } else {
            DouYinLoginDialog.showLoginDialog(this)
        }
    }

    override fun onCreateWxPayOrder(prePayOrder: PrePayOrder) {
        // This activity serves both as the context and as the result callback.
        WxPayInstance.instance.startWxPay(this, prePayOrder.wxSign, this)
    }

    fun safeToast(msg: String) {
        // runCatching swallows any exception from showing the toast, so callers never see it fail.
        kotlin.runCatching {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }
}

/*
 * Runs a guide screen that asks for storage permission when its start button is tapped, then opens
 * MainActivity and closes itself. Outside audit mode it may first launch FrontPayActivity,
 * depending on the front-pay type. It listens for FrontPayEvent on EventBus between onInitView and
 * onDestroy: BUY_NONE can offer a free trial, and BUY_VIP loads prices so a plan can be offered in
 * a retention dialog. A confirmed plan is stored in selectPriceResponse and ordered through
 * PriceViewModel, which calls onCreateWxPayOrder to start WX pay. A WX success triggers
 * syncPayResult, and onPaySuccess then reports the stored plan.
 */
package com.meldanix.museai.splash

import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.meldanix.museai.AppUserAndConfig
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.cache.FreeVip
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.event.FrontPayEvent
import com.meldanix.museai.data.net.app.response.PriceResponse
import com.meldanix.museai.databinding.ActivityGuideBinding
import com.meldanix.museai.home.MainActivity
import com.meldanix.museai.pay.FrontPayActivity
import com.meldanix.museai.pay.PriceViewModel
import com.meldanix.museai.pay.bean.PrePayOrder
import com.meldanix.museai.pay.dialog.NewUserBenefitDialog
import com.meldanix.museai.pay.dialog.PayRetentionDialog
import com.meldanix.museai.picture.OnRequestPermissionCallback
import com.meldanix.museai.picture.showRequestStorageInfo
import com.meldanix.museai.services.works.WorkUploadClient
import com.meldanix.museai.thirdPart.wx.WXPayResultCallBack
import com.meldanix.museai.thirdPart.wx.WxPayInstance
import com.evdevex.mvvm.activity.BaseVbActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.beldaria.slog.logD
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class GuideActivity : BaseVbActivity<ActivityGuideBinding>(), PriceViewModel.PriceView,
    WXPayResultCallBack {

    /**
     * The view model is attached in onInitView and answers through the PriceView callbacks below.
     */
    private val viewModel: PriceViewModel by viewModels()

    /**
     * Set only when the user confirms the retention dialog; while it is null, onPaySuccess shows
     * its toast but skips all reporting.
     */
    private var selectPriceResponse: PriceResponse? = null
    /**
     * vipType 0 selects one label and any other value selects the other; the result is used only
     * as the first argument of the purchase report.
     */
    private fun getVipType(vipType: Int): String {
        return if (vipType == 0)
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        else
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    }

    private fun safeToast(msg: String) {
        // runCatching swallows any exception from creating or showing the toast, so a failed toast
        // never escapes into the pay or network callbacks.
        kotlin.runCatching { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    }

    /**
     * 启动主界面 @param isGranted true 同意 false 未授权
     */
    fun startMainActivity(isGranted: Boolean) {
        val intent = Intent(this@GuideActivity, MainActivity::class.java)
        // MainActivity reads the permission outcome from this boolean extra.
        MainActivity.EXTRA_IS_GRANTED.let {
            intent.putExtra(it, isGranted)
        }
        // The finish that follows takes the guide screen off the back stack, so pressing back from
        // MainActivity does not return here.
        startActivity(intent)
        // 关闭当前界面
        this.finish()
    }

    override fun onCreateWxPayOrder(orderData: PrePayOrder) {
        // Passing this as the result callback routes the outcome to the onWxPay methods below.
        WxPayInstance.instance.startWxPay(this, orderData.wxSign, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onInitView, so events stop arriving once the screen is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onInitData() {
        super.onInitData()
        // 审核模式屏蔽前置付费
        if (!AppUserAndConfig.getInstance().isAuditMode()) {
            val frontPayType = AppUserAndConfig.getInstance().getFrontPayType()
            // Only type 0 opens the front-pay screen; any other type, or audit mode, skips it.
            if (frontPayType == 0) {
                startActivity(Intent(this, FrontPayActivity::class.java))
            }
        }
    }

    override fun onInitListener() {
        super.onInitListener()
        viewBinding.startActivity.setOnClickListener {
            // Granting and refusing both open MainActivity; only the extra differs.
            showRequestStorageInfo(
                this,
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                object : OnRequestPermissionCallback {
                    override fun onGranted() {
                        startMainActivity(true)
                    }

                    override fun onRefuse() {
                        super.onRefuse()
                        startMainActivity(false)
                    }
                })
        }
    }

    override fun onInitView() {
        super.onInitView()
        setStatusBars(false)

        EventBus.getDefault().run {
            // EventBus throws if the same subscriber registers twice, so this check keeps repeated
            // calls harmless.
            if (!isRegistered(this@GuideActivity))
                register(this@GuideActivity)
        }
        viewModel.onAttachView(this, this)
    }

    override fun onLoadPriceList(showVip: Boolean, priceList: List<PriceResponse>) {
        if (priceList.isEmpty()) {
            return
        }
        // 可能后台未标记默认套餐,取默认第一个
        val priceResponse = (priceList.firstOrNull { it.isDefault == 1 } ?: priceList[0])

        PayRetentionDialog.showDialog(
            this,
            priceResponse,
        ) {
            // A false result leaves the previous selection in place and creates no order.
            if (it) {
                selectPriceResponse = priceResponse
                viewModel.createPayOrder(priceResponse)
            }
        }
    }

    override fun onNetErrorInfo(msg: String) {
        safeToast(msg)
    }

    override fun onPayFailed() {
        safeToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onPaySuccess() {
        // 支付成功
        safeToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
        selectPriceResponse?.let { priceData ->
            // 支付成功
            logD(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
            // BigDecimal.toInt drops the fraction, so a priceCount of 19.9 is reported as 19.
            ConvertReportHelper.onEventPurchase(
                this.getVipType(priceData.vipType),
                priceData.name,
                priceData.id.toString(),
                priceData.priceCount.toInt(),
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                true,
                priceData.priceCount.toInt()
            )
            logD(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
            // The amount is sent in hundredths: 19.9 times 100 uploads 1990.
            WorkUploadClient.uploadDeviceInfo(priceData.priceCount.multiply(BigDecimal(100)))
        }
    }

    /**
     * MAIN thread mode delivers events on the main thread, so the dialogs can be shown from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverFrontPayEvent(frontPayEvent: FrontPayEvent) {
        logD("onReceiverFrontPayEvent  event =  $frontPayEvent")
        when (frontPayEvent) {
            FrontPayEvent.BUY_NONE -> {
                if (!AppUserAndConfig.getInstance().isAuditMode()) {
                    // 审核模式，不展示免费试用
                    if (AppUserAndConfig.getInstance().showFreeTest()) {
                        // The trial is offered only to users with no unexpired free VIP who are
                        // not already VIP; confirming the dialog saves a new free VIP with the
                        // value 1.
                        if (!FreeVip.hasUnExpiredData() && !UserCache.userIsVip()) {
                            // 当前没有免费试用 & 非会员，展示免费试用
                            NewUserBenefitDialog.showDialog(this) {
                                FreeVip.saveNewFreeVip(1)
                                Toast.makeText(
                                    this,
                                    ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }

            FrontPayEvent.BUY_VIP -> {
                // The price list arrives later in onLoadPriceList.
                viewModel.loadPriceList(true, true)
            }

            else -> {
            }
        }
    }

    /**
     * Loading state is ignored, so no progress indicator is shown.
     */
    override fun onShowLoading(show: Boolean) {
    }

    override fun onWxPayCancel() {
        safeToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onWxPayError(errCode: Int) {
        // errCode is not used; every error code shows the same toast.
        safeToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onWxPaySuccess() {
        safeToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
        // A WX success only shows a toast and requests a sync here; the purchase is reported later
        // in onPaySuccess.
        viewModel.syncPayResult()
    }
}

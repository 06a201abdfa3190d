/*
 * Shows a full-screen purchase page in one of two variants, chosen from the cached VIP info. With
 * no VIP info it shows the VIP rights, button and video; with any VIP info it shows the SVIP ones.
 * onInitData requests prices and onLoadPriceList receives them, picks the starting selection and
 * fills the adapter. Tapping a row replaces that selection, and the pay button calls
 * createPayOrder. onPaySuccess sets a flag that finish reads to post either the variant's
 * FrontPayEvent or BUY_NONE on EventBus.
 */
package com.meldanix.museai.pay

import android.graphics.Color
import android.net.Uri
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldanix.museai.R
import com.meldanix.museai.StringDecoderHolder
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.event.FrontPayEvent
import com.meldanix.museai.data.net.app.response.PriceResponse
import com.meldanix.museai.databinding.ActivityFrontPayBinding
import com.meldanix.museai.ext.openPayPolicyWebPage
import com.meldanix.museai.pay.adapter.FrontPayAdapter
import com.evdevex.ext.doubleClick
import com.evdevex.utils.SpanUtils
import java.util.Objects
import org.greenrobot.eventbus.EventBus

class FrontPayActivity : BasePayActivity<ActivityFrontPayBinding>() {

    /**
     * The adapter starts empty, and each row tap overwrites selectPriceResponse, replacing the
     * default chosen in onLoadPriceList.
     */
    private val frontPayAdapter by lazy {
        FrontPayAdapter(mutableListOf()) { selectPriceResponse = it }
    }

    /**
     * Only onPaySuccess sets this, and finish reads it to choose which event to post.
     */
    private var paySuccess = false

    /**
     * This stays BUY_NONE until onInitView sets BUY_VIP or BUY_S_VIP.
     */
    private var frontPayEvent: FrontPayEvent = FrontPayEvent.BUY_NONE

    override fun getRootView() = viewBinding.ivClose

    override fun onInitData() {
        super.onInitData()
        // A null VIP info makes null == 0 false, so isNonVip is false in that case.
        val isNonVip = UserCache.getVipInfo()?.vipType == 0
        viewModel.loadPriceList(isNonVip, true)
    }

    override fun onInitListener() {
        super.onInitListener()
        viewBinding.ivClose.doubleClick {
            finish()
        }
        viewBinding.ivStartPay.doubleClick {
            createPayOrder()
        }
        viewBinding.tvPayArgument.text = SpanUtils.createClickableSpan(
            StringDecoderHolder.decoder.decrypt(byteArrayOf(), byteArrayOf()),
            Regex(StringDecoderHolder.decoder.decrypt(byteArrayOf(), byteArrayOf())),
            Color.WHITE
        ) {
            StringDecoderHolder.decoder.decrypt(byteArrayOf(), byteArrayOf())
            openPayPolicyWebPage(this)
        }
        viewBinding.tvPayArgument.doubleClick {
            StringDecoderHolder.decoder.decrypt(byteArrayOf(), byteArrayOf())
            Objects.toString(it)
            openPayPolicyWebPage(this)
        }
    }

    override fun onInitView() {
        super.onInitView()
        setStatusBars(false)
        viewBinding.vipPriceList.layoutManager = LinearLayoutManager(this)
        viewBinding.vipPriceList.adapter = frontPayAdapter
        // A null VIP info selects the VIP variant, while any cached info selects SVIP whatever its
        // vipType.
        if (UserCache.getVipInfo() == null) {
            viewBinding.icVipRight.root.isVisible = true
            viewBinding.icSVipRight.root.isVisible = false
            viewBinding.ivStartPay.setImageResource(R.drawable.btn_front_pay_vip)
            frontPayEvent = FrontPayEvent.BUY_VIP
            val videoBackground = VideoBackground(this, viewBinding.videoBackground)
            videoBackground.setVideoResource(getVideoBackground(R.raw.front_pay_vip_bg))
        } else {
            viewBinding.icVipRight.root.isVisible = false
            viewBinding.icSVipRight.root.isVisible = true
            viewBinding.ivStartPay.setImageResource(R.drawable.btn_front_pay_svip)
            frontPayEvent = FrontPayEvent.BUY_S_VIP
            val videoBackground = VideoBackground(this, viewBinding.videoBackground)
            videoBackground.setVideoResource(getVideoBackground(R.raw.front_pay_svip_bg))
        }
    }

    private fun getVideoBackground(id: Int): Uri {
        return Uri.parse("android.resource://" + packageName + "/" + id)
    }

    override fun onLoadPriceList(showLoading: Boolean, priceList: List<PriceResponse>) {
        // Prefer the price marked as default, otherwise the first one
        val defaultPrice = priceList.firstOrNull { it.isDefault == 1 }
        // For isDefault values [0, 1, 0] the second price is picked, with no 1 the first, and with
        // an empty list null.
        selectPriceResponse = defaultPrice ?: priceList.firstOrNull()
        frontPayAdapter.setNewInstance(priceList.toMutableList())
    }

    override fun onPaySuccess() {
        // The flag is set before delegating, so any finish reached from the base handler already
        // sees it.
        paySuccess = true
        super.onPaySuccess()
    }

    /**
     * Each call posts one event after finishing, so closing without a payment posts BUY_NONE.
     */
    override fun finish() {
        super.finish()
        if (paySuccess) {
            EventBus.getDefault().post(frontPayEvent)
        } else {
            EventBus.getDefault().post(FrontPayEvent.BUY_NONE)
        }
    }
}

/*
 * Runs the membership purchase screen, where the user switches between a VIP and an SVIP tier,
 * picks a price and starts payment. onInitView wires both tier layouts so that tapping one tier's
 * switch hides it, shows the other tier and adopts that tier's current price into the shared
 * selectPriceResponse. onInitData fills the user header and asks the view model for the price
 * lists, which come back through onLoadPriceList. Each path that changes the selection ends in
 * updateStartPayText, so the pay button shows the selected price.
 */
package com.meldanix.museai.pay

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.net.app.response.PriceResponse
import com.meldanix.museai.databinding.ActivityPayBinding
import com.meldanix.museai.ext.openPayPolicyWebPage
import com.meldanix.museai.pay.ext.getCurrentSelectPrice
import com.meldanix.museai.pay.ext.initLayout
import com.meldanix.museai.pay.ext.initUserComments
import com.meldanix.museai.pay.ext.setPayChannelExt
import com.meldanix.museai.pay.ext.updateList
import com.evdevex.ext.doubleClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayActivity : BasePayActivity<ActivityPayBinding>() {

    companion object {
        // extra key: VIP (true) or SVIP (false) selected first
        private val EXTRA_IS_DEFAULT_VIP = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun resetStartPayText(activity: PayActivity) {
            setStartPayTextToDefault(activity)
        }

        private fun setStartPayTextToDefault(activity: PayActivity) {
            activity.viewBinding.tvStartPay.text = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        }

        /***
         * @param isDefaultVip true为默认选中VIP false为默认选中SVIP
         */
        fun startPayActivity(context: Context, isDefaultVip: Boolean = true) {
            val intent = Intent(context, PayActivity::class.java)
            intent.putExtra(EXTRA_IS_DEFAULT_VIP, isDefaultVip)

            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent in onInitView; onLoadPriceList uses it to decide which tier's list sets
     * the initial selection.
     */
    private var isDefaultVip = true

    override fun getRootView(): View {
        return viewBinding.llContainer
    }

    override fun onInitData() {
        super.onInitData()
        UserCache.getUserInfoBean()?.let {
            viewBinding.iclUserInfo.tvUserName.text = it.userName ?: ""
            if (it.avatar?.isNotEmpty() == true) {
                Glide.with(this)
                    .load(it.avatar)
                    .into(viewBinding.iclUserInfo.ivAvatar)
            }
        }

        // Both badges are hidden first, so a user with no VIP info shows neither; vipType 0 shows
        // the VIP badge and any other value shows the SVIP badge.
        viewBinding.iclUserInfo.ivVipFlag.visibility = View.GONE
        viewBinding.iclUserInfo.ivSVipFlag.visibility = View.GONE
        UserCache.getVipInfo()?.run {
            if (vipType == 0) {
                viewBinding.iclUserInfo.ivVipFlag.visibility = View.VISIBLE
            } else {
                viewBinding.iclUserInfo.ivSVipFlag.visibility = View.VISIBLE
            }
        }

        // Both price lists are requested up front, so switching tiers later needs no further
        // fetch.
        viewModel.loadPriceList(false, false)
        viewModel.loadPriceList(true, false)
    }

    override fun onInitListener() {
        super.onInitListener()
        viewBinding.ivBack.doubleClick { finish() }

        viewBinding.tvAgreement.doubleClick { openPayPolicyWebPage(this) }

        viewBinding.tvStartPay.doubleClick {
            // No order is created until the agreement box is checked; otherwise only a toast is
            // shown.
            if (viewBinding.acbAgree.isChecked) {
                createPayOrder()
            } else {
                safeToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    @SuppressLint("")
    override fun onInitView() {
        super.onInitView()

        setStatusBars(false)

        viewBinding.iclPayChannel.setPayChannelExt {
            viewModel.updatePayChannel(it)
        }

        // Defaults to true, so starting without the extra opens on VIP.
        isDefaultVip = intent.getBooleanExtra(EXTRA_IS_DEFAULT_VIP, true)
        // Tapping the VIP layout's type switch changes the screen to SVIP, and the selection moves
        // to whatever price the SVIP layout currently has selected.
        viewBinding.llTypeVip.initLayout(false, isDefaultVip,
            onTypeClick = {
                // 切换到SVIP
                viewBinding.ivTopBg.setImageResource(R.drawable.bg_pay_top_svip)
                viewBinding.llTypeVip.root.visibility = View.GONE
                viewBinding.llTypeSVip.root.visibility = View.VISIBLE
                viewBinding.llSVipPrivilege.root.visibility = View.VISIBLE
                viewBinding.llVipPrivilege.root.visibility = View.GONE
                viewBinding.tvStartPay.setBackgroundResource(R.drawable.bg_pay_start_svip)
                selectPriceResponse = viewBinding.llTypeSVip.getCurrentSelectPrice()
                updateStartPayText()
            },
            onPriceSelected = {
                selectPriceResponse = it
                updateStartPayText()
            })

        // Mirror of the VIP wiring: tapping here returns the screen to VIP and takes the VIP
        // layout's current price.
        viewBinding.llTypeSVip.initLayout(true, isDefaultVip,
            onTypeClick = {
                // 切换到VIP
                viewBinding.ivTopBg.setImageResource(R.drawable.bg_pay_top_vip)
                viewBinding.llTypeVip.root.visibility = View.VISIBLE
                viewBinding.llTypeSVip.root.visibility = View.GONE
                viewBinding.llSVipPrivilege.root.visibility = View.GONE
                viewBinding.llVipPrivilege.root.visibility = View.VISIBLE
                viewBinding.tvStartPay.setBackgroundResource(R.drawable.bg_pay_start_vip)

                selectPriceResponse = viewBinding.llTypeVip.getCurrentSelectPrice()

                updateStartPayText()
            },
            onPriceSelected = {
                selectPriceResponse = it
                updateStartPayText()
            })

        viewBinding.iclUserComments.initUserComments()

        viewBinding.tvContent.text = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Each list refreshes its own layout, but only the list of the tier chosen on entry replaces
     * the selection; for example, with isDefaultVip true, an SVIP list update leaves the VIP price
     * selected.
     */
    override fun onLoadPriceList(isSVip: Boolean, list: List<PriceResponse>) {
        if (isSVip) {
            viewBinding.llTypeSVip.updateList(list)

            if (isDefaultVip == false) {
                // The selection is read after a 10 ms suspension in lifecycleScope, so it runs
                // after updateList has returned and is dropped if the activity is destroyed.
                lifecycleScope.launch {
                    delay(10)
                    selectPriceResponse = viewBinding.llTypeSVip.getCurrentSelectPrice()

                    updateStartPayText()
                }
            }

        } else {
            viewBinding.llTypeVip.updateList(list)

            if (isDefaultVip) {
                lifecycleScope.launch {
                    delay(10)
                    selectPriceResponse = viewBinding.llTypeVip.getCurrentSelectPrice()

                    updateStartPayText()
                }
            }
        }
    }

    @SuppressLint("")
    private fun updateStartPayText() {
        // With no price selected yet, the button keeps its current text; otherwise it shows only
        // priceCount.
        selectPriceResponse?.let {
            viewBinding.tvStartPay.text = "${it.priceCount}"
        }
    }
}

/*
 * Hosts the app's main screen, switching between FragmentHome and FragmentMine from a bottom radio
 * group, and runs a subscription payment flow. On data init, a non-VIP user may be sent to
 * FrontPayActivity, and FrontPayEvent messages arriving over EventBus either offer a free trial or
 * load prices. Prices come back from PriceViewModel into onLoadPriceList, which asks for
 * confirmation before creating an order. That order then goes to WxPayInstance, whose result
 * callbacks show toasts and, on success, ask the view model to sync the payment. onInitView must
 * run before onInitListener, because it creates the fragment manager and registers the EventBus
 * subscriber that onDestroy removes.
 */
package com.meldanix.museai.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.meldanix.museai.AppUserAndConfig
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.R
import com.meldanix.museai.data.cache.FreeVip
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.event.FrontPayEvent
import com.meldanix.museai.data.net.app.response.PriceResponse
import com.meldanix.museai.databinding.ActivityMainBinding
import com.meldanix.museai.databinding.LayoutTopSnackbarBinding
import com.meldanix.museai.home.create.FragmentHome
import com.meldanix.museai.home.mine.FragmentMine
import com.meldanix.museai.pay.FrontPayActivity
import com.meldanix.museai.pay.PriceViewModel
import com.meldanix.museai.pay.bean.PrePayOrder
import com.meldanix.museai.pay.dialog.NewUserBenefitDialog
import com.meldanix.museai.pay.dialog.PayRetentionDialog
import com.meldanix.museai.thirdPart.wx.WXPayResultCallBack
import com.meldanix.museai.thirdPart.wx.WxPayInstance
import com.evdevex.ext.FragmentExtManager
import com.evdevex.ext.SnackBarExt
import com.evdevex.mvvm.activity.BaseVbActivity
import org.beldaria.slog.logD
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseVbActivity<ActivityMainBinding>()
    , PriceViewModel.PriceView, WXPayResultCallBack {

    /**
     * Created in onInitView, and onInitListener reads it, so touching it before onInitView throws
     * on the uninitialized lateinit.
     */
    private lateinit var fragmentExtManager : FragmentExtManager

    companion object {
        // extra key: storage permission granted on the guide
        val EXTRA_IS_GRANTED = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun getRootView(): View {
        return viewBinding.flContainer
    }

    override fun onInitView() {
        setStatusBars(false)
        fragmentExtManager = FragmentExtManager(supportFragmentManager)

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onInitView safe.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this )
        }
        // Attaches this activity as the PriceView, so the view model's results come back through
        // the override methods below.
        viewModel.onAttachView(this, this)
    }

    override fun onInitData() {
        super.onInitData()

        val appConfig = AppUserAndConfig.getInstance()
        // The front paywall runs only outside audit mode and when the front pay type is 1. Missing
        // VIP info or vipType 0 both count as a non-VIP user.
        if(!appConfig.isAuditMode() && appConfig.getFrontPayType() == 1){ //前置订阅
            val vipInfo = UserCache.getVipInfo()
            if(vipInfo == null || vipInfo.vipType == 0){
                //判断用户是否是VIP
                startActivity(Intent(this, FrontPayActivity::class.java))
            }
        }
    }

    override fun onInitListener() {
        // If the extra is absent, isGranted is false, and the value reaches FragmentHome as
        // ARG_DEFAULT_IS_PIC.
        val isGranted = if (intent.hasExtra(EXTRA_IS_GRANTED)) {
            intent.getBooleanExtra(EXTRA_IS_GRANTED, false)
        }else{
            false
        }
        // Arguments are set on the shared instance before it is added, replacing any earlier
        // bundle.
        FragmentHome.instance.arguments = Bundle().apply {
            putBoolean(FragmentHome.ARG_DEFAULT_IS_PIC, isGranted)
        }
        fragmentExtManager.addFragment(R.id.fragment_container,
            FragmentHome.instance, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()) != null)
        fragmentExtManager.addFragment(R.id.fragment_container, FragmentMine.instance)

        // The listener is attached after this line, so checking rb_home here does not call
        // showFragment.
        viewBinding.rbHome.isChecked = true
        viewBinding.bottomRbg.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rb_home -> {
                    fragmentExtManager.showFragment(FragmentHome.instance)
                    viewBinding.mineTopBg.isVisible = false
                }
                R.id.rb_mine -> {
                    fragmentExtManager.showFragment(FragmentMine.instance)
                    viewBinding.mineTopBg.isVisible = true
                }
            }
        }


    }


    /**
     * Created lazily, but onInitView reads it, so it exists from view setup for the activity's
     * lifetime.
     */
    private val viewModel : PriceViewModel by viewModels<PriceViewModel>()


    override fun onLoadPriceList(needSelectDefault: Boolean, priceList: List<PriceResponse>) {
        // An empty list shows nothing. Otherwise the first entry with isDefault == 1 wins: for
        // [A(0), B(1), C(1)] it picks B, and with no default it falls back to A.
        if(priceList.isEmpty()) return
        val selectPrice = priceList.firstOrNull { it.isDefault == 1 }?:priceList[0] //选择默认
        PayRetentionDialog.showDialog(this, selectPrice) {
            // A false result means the dialog was declined, so an order is created only on
            // confirmation.
            if(!it) return@showDialog //取消了
            viewModel.createPayOrder(selectPrice)
        }
    }

    override fun onCreateWxPayOrder(prepayOrder: PrePayOrder) {
        // Passing this as the WXPayResultCallBack routes the outcome to the three onWxPay methods
        // below.
        WxPayInstance.instance.startWxPay(this, prepayOrder.wxSign, this)
    }

    override fun onWxPayCancel() {
        safeToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onWxPayError(wxErrorCode: Int) {
        safeToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onWxPaySuccess() {
        safeToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
        // The toast shows first, then the view model is asked to sync the payment result.
        viewModel.syncPayResult()
    }

    override fun onNetErrorInfo(errMsg: String) {
        //网络数据加载错误
        safeToast(errMsg)
    }

    override fun onPayFailed() {
        safeToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onPaySuccess() {
        safeToast(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onShowLoading(isShow: Boolean) {

    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onInitView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode lets the dialogs and toasts below touch the UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiverFrontPayEvent(event: FrontPayEvent){
        logD("onReceiverFrontPayEvent  event =  $event")
        when(event){
            // A free trial is offered only outside audit mode, with free test enabled, no
            // unexpired free VIP, and a non-VIP user. Confirming saves a new free VIP with 1.
            FrontPayEvent.BUY_NONE -> {
                val appConfig = AppUserAndConfig.getInstance()
                if(!appConfig.isAuditMode()
                    && appConfig.showFreeTest()
                    && !FreeVip.hasUnExpiredData()){
                    if(!UserCache.userIsVip()){ //如果用户不是VIP
                        isDialogIsShow = true
                        NewUserBenefitDialog.showDialog(this){
                            FreeVip.saveNewFreeVip(1)
                            Toast.makeText(this,
                                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            FrontPayEvent.BUY_VIP -> {
                // The SVIP front prices arrive later in onLoadPriceList, which opens the retention
                // dialog.
                viewModel.loadPriceList(isSVip = true, isFront = true)
            }
            else -> {}
        }

    }

    private var isDialogIsShow = false

    /**
     * runCatching silently drops any exception thrown while making or showing the toast.
     */
    private fun safeToast(content: String){
        runCatching {
            Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Any failure while inflating or showing the top snackbar in topContainer is ignored.
     */
    fun showCustomBar(){
        kotlin.runCatching {
            SnackBarExt.makeCustomSnackBar(viewBinding.topContainer,
                LayoutTopSnackbarBinding.inflate(layoutInflater).root)
        }
    }

    /**
     * Works through the radio group listener, which shows FragmentHome and hides mineTopBg.
     */
    fun switchToHomeFragment(){
        viewBinding.rbHome.isChecked = true
    }

}

/*
 * Drives a pricing and payment screen: it loads VIP or SVIP price lists, creates a pay order whose
 * encrypted reply is decrypted into a PrePayOrder, and later asks the server for that order's
 * payment result. Every call goes through handleNetworkRequest, which runs on the IO dispatcher,
 * toggles the loading flag and posts errors. Results land in private LiveData fields that
 * onAttachView forwards to the view. syncPayResult reads the trade number from the last posted
 * order, so a successful createPayOrder must come first. updatePayChannel should be called before
 * both so they use the same channel.
 */
package com.meldanix.museai.pay

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.net.app.AppApi
import com.meldanix.museai.data.net.app.AppRequest
import com.meldanix.museai.data.net.app.request.PayResultRequest
import com.meldanix.museai.data.net.app.request.PriceListRequest
import com.meldanix.museai.data.net.app.response.LoginResponse
import com.meldanix.museai.data.net.app.response.PriceResponse
import com.meldanix.museai.pay.bean.PrePayOrder
import com.google.gson.Gson
import com.evdevex.mvvm.BaseViewModel
import com.evdevex.mvvm.interfaces.BaseContract
import com.evdevex.mvvm.interfaces.WithViewAttachInterface
import com.evdevex.net.response.NetResponse
import org.beldaria.slog.logD

class PriceViewModel : BaseViewModel(), WithViewAttachInterface<PriceViewModel.PriceView> {

    private val showLoading = MutableLiveData(false)
    private val vipPriceList = MutableLiveData<List<PriceResponse>>()
    private val sVipPriceList = MutableLiveData<List<PriceResponse>>()
    private val wxPayOrderLiveData = MutableLiveData<PrePayOrder>()
    private val payResultLiveData = MutableLiveData<LoginResponse>()
    private val errorMessage = MutableLiveData<String>()


    interface PriceView : BaseContract.BaseView {

        fun onLoadPriceList(sVip: Boolean, data: List<PriceResponse>)

        fun onShowLoading(isShow: Boolean)

        fun onCreateWxPayOrder(prePayOrder: PrePayOrder)

        fun onNetErrorInfo(msg: String)

        fun onPaySuccess()

        fun onPayFailed()

    }

    /**
     * Each field is observed against the owner's lifecycle, so callbacks reach the view only while
     * the owner is active. Null values are skipped.
     */
    override fun onAttachView(owner: LifecycleOwner, view: PriceView) {
        showLoading.observe(owner) {
            view.onShowLoading(it)
        }
        errorMessage.observe(owner) {
            it?.let { msg -> view.onNetErrorInfo(msg) }
        }
        vipPriceList.observe(owner) {
            it?.let { priceList -> view.onLoadPriceList(false, priceList) }
        }
        sVipPriceList.observe(owner) {
            it?.let { priceList -> view.onLoadPriceList(true, priceList) }
        }
        wxPayOrderLiveData.observe(owner) {
            it?.let { order -> view.onCreateWxPayOrder(order) }
        }
        // Payment counts as successful only when the returned login response carries a non-null
        // vipInfoResp. Any other response reports failure.
        payResultLiveData.observe(owner) {
            it?.let { loginResp ->
                if (loginResp.vipInfoResp != null) {
                    view.onPaySuccess()
                } else {
                    view.onPayFailed()
                }
            }
        }
    }


    /**
     * Shared by createPayOrder and syncPayResult and defaults to 1. Changing it between the two
     * calls queries a different channel than the one the order was created with.
     */
    private var payChannel = 1

    fun updatePayChannel(payChannel: Int) {
        this.payChannel = payChannel
    }

    /**
     * Encodes request flags, so true gives 1 and false gives 0, as used for vipType and front.
     */
    private fun Boolean.toIntFlag(): Int = if (this) 1 else 0


    /**
     * onStart shows loading. On success, loading is hidden before the caller's callback runs. On
     * error, the message, or a fallback when it is null, is posted before loading is hidden.
     * postValue is used because these callbacks run off the main thread.
     */
    private inline fun <T> handleNetworkRequest(
        crossinline request: suspend (AppApi) -> NetResponse<T>?,
        crossinline onSuccess: (T?) -> Unit
    ) {
        launchOnIO {
            AppRequest.instance.requestData(
                request = request,
                onSuccess = {
                    logD("handleNetworkRequest onResponse  $it")
                    showLoading.postValue(false)
                    onSuccess(it)
                },
                onStart = {
                    showLoading.postValue(true)
                },

                onError = {
                    logD("handleNetworkRequest onError  $it")
                    errorMessage.postValue(it ?: ObfuscatedCrypto.ʻ.ʼ(byteArrayOf(), byteArrayOf()))
                    showLoading.postValue(false)
                })
        }
    }

    fun createPayOrder(response: PriceResponse) {
        logD("start  create  pay  order  : $response")

        // copy leaves the caller's PriceResponse unchanged while sending the currently selected
        // channel.
        handleNetworkRequest({ api: AppApi ->
            api.prePay(response.copy(payChannel = payChannel))
        }) {
            logD("create  pay  order  result = $it")
            // A null result is ignored silently. A failure in either decryption or JSON parsing
            // posts a fallback error instead of an order.
            if (it != null) {
                runCatching {
                    gson.fromJson(
                        AesCipherHelper.decryptString(it),
                        PrePayOrder::class.java
                    )
                }
                    .onSuccess { result ->
                        wxPayOrderLiveData.postValue(result)
                    }
                    .onFailure {
                        errorMessage.postValue(
                            ObfuscatedCrypto.ʻ.ʼ(byteArrayOf(), byteArrayOf())
                        )
                    }
            }
        }
    }

    fun loadPriceList(isSVip: Boolean, isFront: Boolean) {
        handleNetworkRequest({ api: AppApi ->
            api.getPriceList(
                PriceListRequest(
                    vipType = isSVip.toIntFlag(),
                    front = isFront.toIntFlag()
                )
            )
        }) {
            // The list may be null here. The observers then drop it, so the view is not updated.
            if (isSVip) {
                sVipPriceList.postValue(it)
            } else {
                vipPriceList.postValue(it)
            }
        }
    }

    fun syncPayResult() {

        // Reads the last value that has reached the LiveData. A postValue still pending from
        // createPayOrder is not visible yet, and a missing or blank trade number posts an error
        // without making a request.
        val value = wxPayOrderLiveData.value
        val outTradeNo = value?.outTradeNo

        if (!outTradeNo.isNullOrBlank()) {

            handleNetworkRequest({ api ->
                api.queryPayResult(
                    PayResultRequest(
                        payChannel = payChannel,
                        outTradeNo = outTradeNo
                    )
                )
            }) {
                //缓存vipInfo信息
                UserCache.saveVipInfo(it?.vipInfoResp)
                // The VIP info is cached before observers are told, and a null vipInfoResp is
                // cached too.
                payResultLiveData.postValue(it)
            }
        } else {
            errorMessage.postValue(ObfuscatedCrypto.ʻ.ʼ(byteArrayOf(), byteArrayOf()))
        }
    }

    companion object {
        /**
         * One Gson instance, built on first use and shared by all instances of this class.
         */
        val gson: Gson by lazy {
            Gson()
        }
    }

}

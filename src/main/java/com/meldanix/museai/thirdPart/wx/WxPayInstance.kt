/*
 * Starts a WeChat Pay payment through the Tencent OpenSDK and reports the outcome to one
 * caller-supplied callback. startWxPay stores the callback, creates and registers an IWXAPI for
 * the order's appid, and sends a PayReq built from the order. handleWxPayResult hands a returned
 * Intent to that same API object, so it does nothing before startWxPay has run. onWxResp maps the
 * response code to a callback method and then drops the callback.
 */
package com.meldanix.museai.thirdPart.wx

import android.content.Context
import android.content.Intent
import com.meldanix.museai.ObfuscatedCrypto
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The private constructor plus the lazy instance give one shared object, so a later payment
 * overwrites the state of an earlier one.
 */
class WxPayInstance private constructor() {
    private var mWXApi: IWXAPI? = null
    private var mCallback: WXPayResultCallBack? = null

    companion object {

        /**
         *  无微信 或 微信版本过低
         */
        const val NO_OR_LOW_WX = 0x1

        /**
         * 调起支付的参数为空
         */
        const val ERROR_PAY_PARAM = 0x2

        /**
         * 调起支付出错
         */
        const val ERROR_PAY = 0x3

        /**
         * SYNCHRONIZED creates the instance only once, even on concurrent first access.
         */
        val instance: WxPayInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WxPayInstance()
        }
    }

    fun handleWxPayResult(intent: Intent, handler: IWXAPIEventHandler) {
        mWXApi?.handleIntent(intent, handler)
    }

    /**
     * 处理微信支付的结果
     *
     * @param resp 微信支付结果
     */
    fun onWxResp(resp: BaseResp) {
        if (resp.errStr != null) {
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        }

        // Any other error code calls no callback, but the callback is still cleared below.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                mCallback?.apply {
                    onWxPaySuccess()
                }
            }
            BaseResp.ErrCode.ERR_COMM -> {
                mCallback?.apply {
                    onWxPayError(ERROR_PAY)
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                mCallback?.apply {
                    onWxPayCancel()
                }
            }
        }
        // After clearing, a duplicate or late response reaches no callback.
        mCallback = null
    }

    /**
     * 发起支付
     */
    fun startWxPay(context: Context, order: WxPayOrder, mCallback: WXPayResultCallBack) {
        // A pending callback from an earlier payment is replaced and never notified.
        this.mCallback = mCallback
        mWXApi = WXAPIFactory.createWXAPI(context, null)
        // Registration with the order's appid happens before sendReq on the new API object.
        mWXApi?.registerApp(order.appid)
        val req = PayReq().apply {
            appId = order.appid
            partnerId = order.partnerId
            prepayId = order.prepayId
            nonceStr = order.nonceStr
            timeStamp = order.timestamp
            packageValue = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
            sign = order.sign
        }
        // The payment result arrives later through onWxResp, not from this call.
        mWXApi?.sendReq(req)
    }

}

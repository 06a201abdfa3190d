/*
 * Loads and shows a splash ad once the ad SDK reports successful initialization, and passes show
 * and close events to a caller-supplied callback. loadAd observes the init result with the
 * activity as lifecycle owner, and each true value starts loadAndShowAd. That method starts
 * loading on the IO dispatcher and hands SplashAdLoad an adapter callback, which passes on shows
 * with showClose set to false and closes as onAdClose.
 */
package com.meldanix.museai.thirdPart.ad

import androidx.activity.ComponentActivity
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.thirdPart.ad.core.OnAdShowCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashAdComposeLoad(
    private val activity: ComponentActivity,
) {
    /**
     * Built once per instance with the activity, and reused by every load.
     */
    val bigFullSplashAd =
        SplashAdLoad(
            activity,
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
        )

    interface OnSplashComposeAdCallback {
        fun onAdClose()

        fun onAdShow(
            ad: CSJSplashAd?,
            showClose: Boolean,
        )
    }

    /**
     * 加载广告
     */
    fun loadAd(callback: OnSplashComposeAdCallback) {
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        // 等待 SDK 初始化成功后再加载
        TTAdInitManager.getInstance().initResult.observe(activity) {
            // Comparing with true skips both false and null, so no ad loads until initialization
            // succeeds.
            if (it == true) {
                loadAndShowAd(callback)
            }
        }
    }

    private fun loadAndShowAd(callback: OnSplashComposeAdCallback) {
        CoroutineScope(Dispatchers.IO).launch {
            // 加载并显示广告
            bigFullSplashAd.loadAndShowAd(
                object : SplashAdShowCallback(false, callback) {
                    // closeType is ignored, so every kind of close reaches the caller as the same
                    // onAdClose.
                    override fun onAdClose(
                        ad: CSJSplashAd?,
                        closeType: Int?,
                    ) {
                        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
                        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
                        callback.onAdClose()
                    }

                    override fun onAdShow(ad: CSJSplashAd?) {
                        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
                        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
                        // The base class passes the show on with showClose, which is false here.
                        super.onAdShow(ad)
                    }
                },
            )
        }
    }

    /**
     * showClose is fixed at construction and sent with every show event.
     */
    abstract class SplashAdShowCallback(
        val showClose: Boolean,
        val composeAdCallback: OnSplashComposeAdCallback,
    ) : OnAdShowCallback<CSJSplashAd>() {
        override fun onAdShow(ad: CSJSplashAd?) {
            composeAdCallback.onAdShow(ad, showClose)
        }

        /**
         * Clicks are swallowed, so callers never see them.
         */
        override fun onAdClick(ad: CSJSplashAd?) {}
    }
}

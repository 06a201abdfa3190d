/*
 * Loads and shows a full-screen splash ad through the ad SDK, filling in the hooks of the AdLoad
 * base class. loadAndShowAd drives the flow: it waits in loadAd for the SDK's render result, then
 * either calls showAd or reports a close with no ad. loadAd turns the SDK's listener callbacks
 * into a Boolean by resuming a coroutine, and stores the rendered ad in myAd, which showAd and
 * onDestroy read later. showAd therefore depends on a successful load first, and it forwards the
 * show, click and close events to the caller's callback.
 */
package com.meldanix.museai.thirdPart.ad

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.thirdPart.ad.core.AdLoad
import com.meldanix.museai.thirdPart.ad.core.OnAdShowCallback
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SplashAdLoad(activity: ComponentActivity, private val splashAdCode: String) : AdLoad<CSJSplashAd>(activity) {
    /**
     * The requested image size is the full screen in pixels, read once when the object is built.
     */
    private val adWidth = activity.resources.displayMetrics.widthPixels
    private val adHeight = activity.resources.displayMetrics.heightPixels

    /**
     * Returns false, so no audit-mode check happens at creation; loadAd still checks it before
     * each request.
     */
    override fun checkIsAuditModeOnCreate() = false
    override fun createAdSlot(): AdSlot? {
        return AdSlot.Builder()
            .setCodeId(splashAdCode)
            .setImageAcceptedSize(adWidth, adHeight)
            .build()
    }

    override suspend fun loadAd(): Boolean {
        // In audit mode no request is sent, and the load reports failure.
        if (checkIsAuditMode()) {
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(mTTAdNative)
        Objects.toString(adSlot)
        // The SDK client and the slot come from the base class; if either is null, the load fails
        // without calling the SDK.
        mTTAdNative ?: return false
        adSlot ?: return false
        // Suspends until one of the listener callbacks resumes the continuation; a load success
        // resumes nothing, so the result waits for a render callback. 3500 is passed to the SDK as
        // the load timeout.
        return suspendCoroutine { continuation ->
            mTTAdNative?.loadSplashAd(adSlot!!, object : TTAdNative.CSJSplashAdListener {
                // 请求失败
                override fun onSplashLoadFail(error: CSJAdError?) {
                    ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
                    error?.code
                    error?.msg
                    continuation.resume(false)
                }

                // 请求成功
                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {}

                // 渲染失败
                override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                    ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
                    error?.code
                    error?.msg
                    // runCatching swallows the IllegalStateException that resume throws if this
                    // continuation was already resumed.
                    continuation.runCatching {
                        continuation.resume(false)
                    }
                }

                // 渲染成功
                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
                    Objects.toString(ad)
                    // myAd is stored before resuming, so showAd can read it; the result is true
                    // only for a non-null ad.
                    myAd = ad
                    continuation.resume(ad != null)
                }
            }, 3500)
        }
    }

    override fun loadAndShowAd(callback: OnAdShowCallback<CSJSplashAd>) {
        // The load runs on the IO dispatcher, and its result is handled inside the nested
        // runOnScope.
        runOnScope(Dispatchers.IO) {
            val loaded = loadAd()
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
            runOnScope {
                if (loaded) {
                    showAd(callback)
                } else {
                    // A failed load reports a close with a null ad and close type -1, so the
                    // caller still gets a close event.
                    callback.onAdClose(null, -1)
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Releases the held ad's mediation resources after the base cleanup; this does nothing if
        // no ad was loaded.
        myAd?.mediationManager?.destroy()
    }

    override fun showAd(callback: OnAdShowCallback<CSJSplashAd>) {
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(myAd)
        // onAdShow fires right away with myAd, which may be null, before the SDK's own show event
        // arrives.
        callback.onAdShow(myAd)
        myAd?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(ad: CSJSplashAd) {
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onSplashAdClick(ad: CSJSplashAd) {
                callback.onAdClick(ad)
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
                // The SDK's close type is passed to the caller unchanged.
                callback.onAdClose(ad, closeType)
            }
        })
    }
}

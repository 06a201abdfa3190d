/*
 * Base for ad loaders tied to one activity. It observes the activity's lifecycle from
 * construction, creates the native ad loader and the slot in onCreate, and stops observing in
 * onDestroy. Subclasses supply the slot, the loading and the showing, and keep the loaded ad in
 * myAd.
 */
package com.meldanix.museai.thirdPart.ad.core

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.meldanix.museai.AppUserAndConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// 广告加载基类, 跟随 activity 的生命周期
abstract class AdLoad<T>(protected val activity: ComponentActivity) : DefaultLifecycleObserver {
    protected var mTTAdNative: TTAdNative? = null
    protected var adSlot: AdSlot? = null
    protected var myAd: T? = null

    init {
        // If the activity is already created, addObserver replays onCreate at once, inside this
        // init block.
        activity.lifecycle.addObserver(this)
    }

    // 创建时是否先检查审核模式 (审核模式下不创建广告)
    abstract fun checkIsAuditModeOnCreate(): Boolean

    abstract fun createAdSlot(): AdSlot?

    abstract suspend fun loadAd(): Boolean

    abstract fun loadAndShowAd(callback: OnAdShowCallback<T>)

    abstract fun showAd(callback: OnAdShowCallback<T>)

    fun checkIsAuditMode(): Boolean = AppUserAndConfig.getInstance().isAuditMode()

    /**
     * Launches on the activity's lifecycleScope, on the main thread by default, so the job is
     * cancelled when the activity is destroyed.
     */
    fun runOnScope(
        context: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = activity.lifecycleScope.launch(context, block = block)

    override fun onCreate(owner: LifecycleOwner) {
        // When the subclass opts in and audit mode is on, mTTAdNative and adSlot stay null.
        if (checkIsAuditModeOnCreate() && checkIsAuditMode()) return
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        adSlot = createAdSlot()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}

/*
 * Sets up the ByteDance AppLog analytics SDK and the BDConvert conversion SDK through one lazily
 * created instance. initSpark builds an InitConfig from decoded strings and the app channel, then
 * registers listeners. Those listeners log attribution data and write device identifiers to MMKV
 * storage. BDConvert is initialized before AppLog, and the launch event is sent from a main-thread
 * coroutine one second later.
 */
package com.meldanix.museai.thirdPart.spark

import android.app.Application
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.bytedance.applog.alink.IALinkListener
import com.bytedance.applog.attribution.AttributionHelper
import com.meldanix.museai.AppBuilderConfig
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.cache.AppCacheKt
import com.evdevex.cache.saveMMKVData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.beldaria.slog.logD
import org.json.JSONObject
import com.bytedance.applog.InitConfig
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.bytedance.applog.IOaidObserver

class AdSparkManager private constructor() {
    companion object {
        @Volatile
        private  var INSTANCE: AdSparkManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the re-check inside the lock means two racing threads still create only one instance.
         */
        fun getInstance(): AdSparkManager {
            INSTANCE?.let { return it }
            synchronized(this) {
                return INSTANCE ?: AdSparkManager().also { INSTANCE = it }
            }
        }

        @JvmStatic
        fun handleOaidCallback(oaidResult: IOaidObserver.Oaid) {
            logD("onOaidCallback  : ${oaidResult.id}")
            saveMMKVData(AppCacheKt.DeviceOAID, oaidResult.id)
        }
    }

    /**
     * Builds a new config on every call, with automatic launch events, logging, play sessions and
     * OAID collection all enabled.
     */
    fun getBDConvertConfig(): BDConvertConfig {
        val bdConvertConfig = BDConvertConfig()

        bdConvertConfig.setAutoSendLaunchEvent(true)
        bdConvertConfig.setEnableLog(true)
        bdConvertConfig.setPlaySessionEnable(true)

        bdConvertConfig.setEnableOAID(true)
        return bdConvertConfig
    }


    fun initSpark(application: Application){
        val decoder = ObfuscatedCrypto.decoder
        // The channel falls back to a decoded default when AppBuilderConfig has no channelId.
        val config = InitConfig(
            decoder.decode(byteArrayOf(), byteArrayOf()),
            AppBuilderConfig.INSTANCE.channelId ?: decoder.decode(byteArrayOf(), byteArrayOf()),
        )
        config.ʿˏ(0)
        config.ˑˑ = true
        config.ˆˆ = true
        config.ᵎᵎ = false
        AppLog.ʼⁱ(true)
        config.י = true
        // Each callback only logs the received map or exception; nothing is stored or retried.
        AppLog.setALinkListener(object : IALinkListener {
            override fun onALinkData(bundle: Map<String, String>?, e: Exception?) {
                logD("setALinkListener onALinkData  : ${bundle?.toString()}")
            }

            override fun onAttributionData(bundle: Map<String, String>?, e: Exception?) {
                logD("setALinkListener onAttributionData : ${bundle?.toString()}")
            }

            override fun onAttributionFailedCallback(e: java.lang.Exception?) {
                logD("setALinkListener  onAttributionFailedCallback: ${e?.toString()}")
            }
        })
        // OAID callback: log it and persist it
        AppLog.setOaidObserver(SparkAdCallback())
        AppLog.addDataObserver(object : IDataObserver {
            override fun onAbVidsChange(vids: String, extVids: String) {
                //ab实验中的vids发生变化的通知
            }

            // Only logs the loaded ids; persisting ids happens in onRemoteIdGet.
            override fun onIdLoaded(did: String, iid: String, ssid: String) {
                logD("onOaidCallback  onIdLoaded : ${did} ; ${iid} ; $ssid")
            }


            override fun onRemoteAbConfigGet(changed: Boolean, abConfig: JSONObject) {
                logD("onOaidCallback  onRemoteAbConfigGet : $abConfig")

            }

            override fun onRemoteConfigGet(changed: Boolean, remoteConfig: JSONObject?) {
                logD("onOaidCallback  onRemoteConfigGet : $remoteConfig")
            }

            override fun onRemoteIdGet(
                changed: Boolean,
                oldDid: String?,
                newDid: String,
                oldIid: String,
                newIid: String,
                oldSsid: String,
                newSsid: String
            ) {
                // Saves values read back from AppLog under BD_DID and DeviceID, rather than the
                // newDid and newIid parameters, each time the remote ids are reported.
                saveMMKVData(AppCacheKt.BD_DID, AppLog.ʻʻ())
                saveMMKVData(AppCacheKt.DeviceID, AppLog.instance.ʼˑ())
            }
        })
        AppLog.ʼᵔ(false)
        config.ʼ = true
        config.ˆˆ = true
        config.ﹳﹳ = true
        // BDConvert is initialized here, before AppLog.init further down.
        val convertConfig = getBDConvertConfig()
        // 初始化 SDK
        BDConvert.init(application, convertConfig)

        AppLog.ʽˆ(decoder.decode(byteArrayOf(), byteArrayOf()), 1)
        AttributionHelper.init()
        AppLog.init(application, config)
        // A new MainScope runs on the main dispatcher. It waits 1000 ms, by which time AppLog.init
        // has already returned, and then sends the launch event.
        MainScope().launch {
            delay(1000)
            BDConvert.sendLaunchEvent(application)

        }

    }
}

/*
 * Sets up the Umeng SDK and its social sign-in and sharing platforms at application start. init
 * runs preInit with logging off, works out a channel id, calls UMConfigure.init, then registers
 * the app's file provider and the ByteDance and WeChat credentials. All of these steps run in
 * order inside one try block. A throwable from any step skips the steps after it and is swallowed
 * rather than reaching the caller.
 */
package com.meldanix.museai.thirdPart.um

import android.app.Application
import com.meldanix.museai.AppBuilderConfig
import com.meldanix.museai.ObfuscatedCrypto
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import org.beldaria.slog.logD

object UMInitHelper {
    fun init(application: Application) {

        try {
            // Pre-initialization comes first, with logging passed as disabled.
            preInit(application, false)

            var channelId = AppBuilderConfig.INSTANCE.channelId
            if (channelId == null) {
                // When the build config has no channel, a decoded fallback value is used instead.
                channelId = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
            }
            logD("UMInitHelper init  channelId =  $channelId")

            // The resolved channel id is passed both as the channel and as the final argument.
            UMConfigure.init(
                application,
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                channelId,
                UMConfigure.DEVICE_TYPE_PHONE,
                channelId
            )

            //设置自定义文件provider
            val fileProvider = "${application.packageName}.provider"
            PlatformConfig.setFileProvider(fileProvider)
            PlatformConfig.setBytedance(
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                fileProvider
            )
            PlatformConfig.setWXFileProvider(fileProvider)
            PlatformConfig.setWeixin(
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
            )
        } catch (th: Throwable) {
            // Failure is only evaluated; nothing is printed.
            ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
            th.toString()
        }

    }

    /**
     * This is public, so it can also be called on its own with a chosen log setting.
     */
    fun preInit(application: Application, logEnabled: Boolean) {
        UMConfigure.preInit(application, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()), null)
        UMConfigure.setProcessEvent(true)

        UMConfigure.setLogEnabled(logEnabled);
    }
}

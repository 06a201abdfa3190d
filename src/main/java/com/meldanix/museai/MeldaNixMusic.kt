/*
 * Application class that runs process-wide startup. onCreate first publishes itself for
 * getInstance, then sets up file logging, MMKV storage and a UM pre-init, and finally registers a
 * low-importance notification channel. The ad and spark SDKs are not started there; they start
 * only when initAfterAgreePrivacy is called.
 */
package com.meldanix.museai

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager

import com.meldanix.museai.thirdPart.ad.TTAdInitManager
import com.meldanix.museai.thirdPart.spark.AdSparkManager
import com.meldanix.museai.thirdPart.um.UMInitHelper
import com.evdevex.cache.initMMKV

import org.beldaria.slog.SLogConfig
import org.beldaria.slog.SLogManager
import org.beldaria.slog.logD

class MeldaNixMusic : Application() {

    companion object {
        @Volatile
        private var instance: MeldaNixMusic? = null
        
        @JvmStatic
        fun getInstance(): MeldaNixMusic {
            // Throws IllegalStateException if called before onCreate has stored the instance.
            return instance ?: throw IllegalStateException(
                ObfuscatedCrypto.decoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
        
        /**
         * Id used to register the channel; notifications posted to this channel must use the same
         * id.
         */
        private val NOTIFICATION_CHANNEL_ID = ObfuscatedCrypto.decoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        
        /** the logger's folder under the external files dir; ShareLogActivity lists it */
        val LOG_DIR = ObfuscatedCrypto.decoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        private val NOTIFICATION_CHANNEL_NAME = ObfuscatedCrypto.decoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    override fun onCreate() {
        super.onCreate()
        synchronized(this) {
            // The field is @Volatile, so other threads see this instance once it is set.
            instance = this
        }
        // Logging is configured first, before MMKV and UM setup.
        initComponents()
        createNotificationChannel()
    }

    private fun createNotificationChannel() {
        // Any exception while building or registering the channel is caught and ignored, and
        // startup continues without the channel.
        runCatching {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = ObfuscatedCrypto.decoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                setShowBadge(true)
                // VISIBILITY_PUBLIC lets the full notification show on the lock screen.
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }

            (getSystemService(
                ObfuscatedCrypto.decoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) as NotificationManager).createNotificationChannel(channel)
        }
    }

    private fun initComponents() {
        initSlog()
        initMMKV(this)
        UMInitHelper.preInit(this, true)
    }

    private fun initSlog() {
        // Null when external storage is unavailable; the logger then gets an empty path.
        val logPath = getExternalFilesDir(LOG_DIR)?.path
        SLogManager.getSLogManager().setConfig(SLogConfig().config {
            it.setIncludeThread(true)
            // Each log entry records the calling thread and two stack frames.
            it.setStackTraceDepth(2)
            it.setSaveFile(true, logPath ?: "")
        })
    }

    fun initAfterAgreePrivacy() {
        logD(
            ObfuscatedCrypto.decoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // The TT ad SDK is initialised before the spark SDK, both with the Application context.
        TTAdInitManager.getInstance().init(this)
        AdSparkManager.getInstance().initSpark(this)
    }
}

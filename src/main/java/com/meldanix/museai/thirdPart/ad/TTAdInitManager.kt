/*
 * Process-wide singleton that starts the ad SDK and publishes the outcome through initResult.
 * getInstance uses double-checked locking on a volatile field. init returns early only after a
 * recorded success, so a failed start can be retried by calling init again.
 */
package com.meldanix.museai.thirdPart.ad

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.meldanix.museai.AppBuilderConfig
import org.beldaria.slog.logD

// 广告SDK初始化, 结果由 initResult 通知
class TTAdInitManager private constructor() {
    companion object {
        @Volatile
        private var INSTANCE: TTAdInitManager? = null

        fun getInstance(): TTAdInitManager {
            INSTANCE?.let { return it }
            synchronized(this) {
                return INSTANCE ?: TTAdInitManager().also { INSTANCE = it }
            }
        }
    }

    private val _initResult = MutableLiveData<Boolean>()
    val initResult: LiveData<Boolean> = _initResult

    fun init(application: Application) {
        if (_initResult.value == true) return
        val config = TTAdConfig.Builder()
            .appId(AppBuilderConfig.TAD_APP_ID)
            .customController(AdCustomController())
            .build()
        TTAdSdk.init(application, config, object : TTAdSdk.InitCallback {
            override fun success() {
                // postValue may be called from any thread and delivers on the main thread, so it
                // does not matter which thread the callback runs on.
                _initResult.postValue(true)
            }

            override fun fail(code: Int, msg: String?) {
                logD("TTAdInitManager init fail : $code $msg")
                _initResult.postValue(false)
            }
        })
    }
}

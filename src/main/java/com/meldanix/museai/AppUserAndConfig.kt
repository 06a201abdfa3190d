/*
 * Keeps the app config in a LiveData inside a lazily created singleton, and answers feature checks
 * from that config and the user cache. loadUserInfo fetches user or device info on an IO
 * coroutine, saves it to UserCache, then by default calls loadAppConfig. loadAppConfig posts the
 * config for observers and for the synchronous checks. Until a config has been posted, every check
 * reads null fields.
 */
package com.meldanix.museai

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.meldanix.museai.data.cache.FreeVip
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.net.app.AppRequest
import com.meldanix.museai.data.net.app.response.AppConfigBean
import com.meldanix.museai.data.net.app.response.LoginResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.beldaria.slog.logD
import org.beldaria.slog.logE

/**
 * 获取 用户相关信息及应用配置
 */
class AppUserAndConfig private constructor(){

    /**
     * Each instance owns its own LiveData, so a config loaded through newInstance is not visible
     * to getInstance callers.
     */
    private val appConfigLiveData: MutableLiveData<AppConfigBean> = MutableLiveData()

    companion object{
        // The SYNCHRONIZED lazy builds the shared instance once, even when several threads call
        // getInstance first.
        private val instance: Lazy<AppUserAndConfig> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppUserAndConfig()
        }

        fun getInstance() = instance.value

        // Returns a new instance, not the shared one
        @JvmStatic
        fun newInstance(): AppUserAndConfig {
            return createInstance()
        }

        private fun createInstance(): AppUserAndConfig {
            return AppUserAndConfig()
        }
    }

    /**
     * 异步线程加载用户数据的
     */
    private suspend fun loadAppInfoFromNet() : LoginResponse? {

        // The caller suspends until the launched IO job resumes it exactly once: with the response
        // data, or with null on any thrown failure.
        return suspendCoroutine { continuation ->

            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    if (UserCache.isUserLogin()) {
                        AppRequest.instance.api.getUserInfo()
                    } else {
                        AppRequest.instance.api.getDeviceInfo()
                    }
                }.onSuccess { response ->
                    continuation.resume(response?.data)
                }.onFailure { e ->
                    logE( "AppUserAndConfig load user info failed : ${e.message}" )
                    continuation.resume(null)
                }
            }
        }
    }

    fun getFrontPayType() : Int {
        // A missing config gives a null prePay, which matches neither case and returns 0.
        return when (appConfigLiveData.value?.prePay) {
            u2bf.ʻ.ʼ(byteArrayOf(-108), byteArrayOf()) -> 1
            u2bf.ʻ.ʼ(byteArrayOf(-14), byteArrayOf()) -> 2
            else -> 0
        }
    }

    /**
     * 是否是审核模式
     */
    fun isAuditMode() : Boolean {
        return appConfigLiveData.value?.auditMode == u2bf.ʻ.ʼ(byteArrayOf(-72), byteArrayOf())
    }

    /**
     * 加载APPCOnfig 信息的
     */
    fun loadAppConfig() {
        logD(u2bf.ʻ.ʼ(byteArrayOf(), byteArrayOf()))
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val requestApi = AppRequest.instance.api
                requestApi.getAppConfig()
            }.onSuccess { appConfig ->
                logD( "loadAppConfig -> response ${appConfig}" )
                // postValue is used because this runs on an IO thread; null data is posted too,
                // and observerAppConfig skips it.
                appConfigLiveData.postValue(appConfig?.data)
            }.onFailure { e ->
                logE( "AppUserAndConfig load app config  failed : ${e.message}" )
            }
        }
    }

    fun loadUserInfo( autoRefreshConfig: Boolean = true ) : Unit {

        CoroutineScope(Dispatchers.IO).launch {

            // A null result skips caching, but the config refresh below still runs.
            loadAppInfoFromNet()?.let {
                logD( "loadUserInfo -> userInfo ${it}" )
                // A null or empty token saves the info with false, any other token with true.
                if (!it.token.isNullOrEmpty()) {
                    UserCache.saveUserInfo(it, true)
                } else {
                    UserCache.saveUserInfo(it, false)
                }
            }

            // The config load starts only after the user info request has finished.
            if (autoRefreshConfig) {
                loadAppConfig()
            }
        }

    }


    fun needShowAd(): Boolean {
        // Audit mode hides ads before the openAd flag or the VIP type is checked.
        if ( isAuditMode() ) {
            return false
        }

        if (appConfigLiveData.value?.openAd == u2bf.ʻ.ʼ(byteArrayOf(25), byteArrayOf())) {
            return false
        }

        // With no cached VIP info, null != 2 is true, so ads are shown.
        return UserCache.getVipInfo()?.vipType != 2
    }

    fun observerAppConfig( owner: LifecycleOwner, function: (AppConfigBean) -> Unit) {
        appConfigLiveData.observe(owner) {
            it?.let {
                function(it)
            }
        }
    }

    fun showFreeTest(): Boolean {

        // A missing config or an empty freePop also returns true.
        if (appConfigLiveData.value?.freePop.isNullOrEmpty() || ( appConfigLiveData.value?.freePop == u2bf.ʻ.ʼ(byteArrayOf(86), byteArrayOf()) ) ) {
            return true
        }

        return false

    }

    /**
     * 判断用户是否是vip
     */
    fun userIsVip():Boolean {
        // Audit mode or a free VIP counts as VIP before the cached status is consulted.
        if (isAuditMode() || FreeVip.hasFreeVip()) {
            return true
        }

        return UserCache.userIsVip()
    }


}

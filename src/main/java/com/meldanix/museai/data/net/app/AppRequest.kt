/*
 * Sets up the single shared AppApi client on BaseNetRequest, pointed at the URL from
 * AppRequestKt.getBaseUrl(). getAPI returns the lazy companion instance's api rather than this
 * object's own, so any AppRequest ends up using that one client. createHeadInterceptor hands
 * applyHeaders to a HeadInterceptor, which adds device IDs, fixed headers and the user token to
 * each request builder it is given.
 */
package com.meldanix.museai.data.net.app

import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.cache.AppCacheKt
import com.meldanix.museai.data.cache.UserCache
import com.evdevex.cache.getMMKVData
import com.evdevex.net.BaseNetRequest
import com.evdevex.net.NetRequest
import com.evdevex.net.interceptor.HeadInterceptor
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

class AppRequest : BaseNetRequest<AppApi>(AppRequestKt.getBaseUrl()), NetRequest<AppApi> {

    companion object {

        /**
         * Built on first access; Kotlin's default lazy mode is synchronized, so threads that race
         * on first use still get one object.
         */
        val instance: AppRequest by lazy {
            AppRequest()
        }

        // Adds the common headers and, when logged in, the token header
        private fun applyHeaders(builder: Request.Builder) {
            val d = ObfuscatedCrypto.decoder
            // A missing device ID falls back to an empty string, so this header is still sent,
            // just empty.
            builder.addHeader(d.decode(byteArrayOf(), byteArrayOf()), getMMKVData(AppCacheKt.DeviceID, ""))
            builder.addHeader(d.decode(byteArrayOf(), byteArrayOf()), getMMKVData(AppCacheKt.DeviceOAID, ""))
            builder.addHeader(d.decode(byteArrayOf(), byteArrayOf()), d.decode(byteArrayOf(), byteArrayOf()))
            builder.addHeader(d.decode(byteArrayOf(), byteArrayOf()), d.decode(byteArrayOf(), byteArrayOf()))
            builder.addHeader(d.decode(byteArrayOf(), byteArrayOf()), d.decode(byteArrayOf(), byteArrayOf()))
            builder.addHeader(d.decode(byteArrayOf(), byteArrayOf()), d.decode(byteArrayOf(), byteArrayOf()))
            val token = UserCache.getToken()
            // An empty token means no logged-in user, so the token header is left off entirely.
            if (token.isNotEmpty()){
                builder.addHeader(d.decode(byteArrayOf(), byteArrayOf()), token)
            }
        }

    }

    override fun getAPI(): AppApi {
        return instance.api
    }

    override fun createHeadInterceptor(): HeadInterceptor? {
        return HeadInterceptor { builder ->
            applyHeaders(builder)
        }
    }

}

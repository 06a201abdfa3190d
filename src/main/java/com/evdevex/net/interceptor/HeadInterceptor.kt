/*
 * OkHttp interceptor that rebuilds each outgoing request with a fixed charset header plus whatever
 * headers the caller's lambda adds, then sends it down the chain.
 */
package com.evdevex.net.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeadInterceptor(val addHeaders: (Request.Builder) -> Unit) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val appBuilder = originRequest.newBuilder()
        appBuilder.addHeader("charset", "UTF-8")
        // Runs after the fixed header. addHeader appends rather than replaces, so the lambda can
        // add another charset value.
        addHeaders.invoke(appBuilder)
        val appRequest = appBuilder.build()//创建新request对象
        val appResponse = chain.proceed(appRequest)//执行请求,返回response
        return appResponse
    }
}

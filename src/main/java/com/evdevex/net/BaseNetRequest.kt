/*
 * Builds one Retrofit API object per request instance and runs calls on it inside coroutines,
 * turning each outcome into callbacks. api is created lazily on first use. Its OkHttp client gets
 * the subclass's header interceptor and addSSL, and its interface type is read from the subclass's
 * generic superclass. requestData reports the data or an error message, while requestBoolean
 * reports only the success flag and retries calls that throw.
 */
package com.evdevex.net

import com.evdevex.coroutineScope
import com.evdevex.net.exception.NetError
import com.evdevex.net.exception.handleThrowable
import com.evdevex.net.interceptor.HeadInterceptor
import com.evdevex.net.response.NetResponse
import com.evdevex.net.ssl.addSSL
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 请求基类，API 为子类给出的接口类型；回调都在主线程执行
 */
abstract class BaseNetRequest<API>(baseUrl: String) {

    @Suppress("UNCHECKED_CAST")
    val api: API by lazy {
        val client = OkHttpClient.Builder().apply {
            // This runs on the first access of api, after construction has finished, so an
            // override may read subclass fields.
            createHeadInterceptor()?.let { addInterceptor(it) }
            addSSL()
        }.build()
        // Only the direct superclass is read, so the concrete class must itself extend
        // BaseNetRequest<SomeApi>; any other shape fails this cast.
        val apiClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<API>
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(apiClass)
    }

    // 公共请求头，子类按需返回
    open fun createHeadInterceptor(): HeadInterceptor? = null

    /**
     * 请求成功回调 onSuccess(data)；失败或无返回体时回调 onError(服务端的 message 或网络错误说明)
     */
    inline fun <T> requestData(
        crossinline request: suspend API.() -> NetResponse<T>?,
        crossinline onSuccess: (T?) -> Unit,
        crossinline onStart: () -> Unit = {},
        crossinline onError: (String?) -> Unit = {}
    ) {
        coroutineScope.launch {
            onStart()
            runCatching { api.request() }
                .onSuccess {
                    // A null body reaches onError with a null message, while a successful response
                    // whose data is null still goes to onSuccess.
                    if (it?.isResponseSuccess() == true) onSuccess(it.getResponseData())
                    else onError(it?.getResponseMsg())
                }
                .onFailure { onError(it.handleThrowable().message) }
        }
    }

    /**
     * 只关心是否成功：onSuccess(isResponseSuccess，无返回体时为 null)；异常时重试 retryCount 次，仍失败回调 onError
     */
    fun requestBoolean(
        action: suspend API.() -> NetResponse<*>?,
        onSuccess: (Boolean?) -> Unit,
        retryCount: Int = 0,
        onStart: () -> Unit = {},
        onError: (NetError) -> Unit = {}
    ) {
        coroutineScope.launch {
            onStart()
            var result = runCatching { api.action() }
            // At most retryCount extra calls are made, each only while the last one threw. With
            // retryCount 2, a throw followed by a success stops after two calls. A response that
            // is not successful counts as success here and is not retried.
            repeat(retryCount) {
                if (result.isFailure) result = runCatching { api.action() }
            }
            result
                .onSuccess { onSuccess(it?.isResponseSuccess()) }
                .onFailure { onError(it.handleThrowable()) }
        }
    }
}

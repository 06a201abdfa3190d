/*
 * BaseNetRequest judges success, data and error text only through these overrides.
 */
package com.evdevex.net.response

/**
 * 接口返回数据的基类，由各项目的返回体继承
 */
abstract class NetResponse<T> {
    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String?

    abstract fun getResponseData(): T?

    abstract fun isResponseSuccess(): Boolean
}

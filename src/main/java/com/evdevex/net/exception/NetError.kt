/*
 * Failure categories; message holds the text passed on to onError callbacks.
 */
package com.evdevex.net.exception

enum class NetError(val message: String) {
    NETWORK_ERROR("网络错误"),
    PARSE_ERROR("数据解析错误"),
    SSL_ERROR("证书验证失败"),
    TIMEOUT_ERROR("网络连接超时"),
    UNKNOWN("未知错误")
}

/*
 * Pairs a payment channel with the merchant order number to identify one payment.
 */
package com.meldanix.museai.data.net.app.request

data class PayResultRequest(
    val payChannel: Int, // 支付通道
    val outTradeNo: String // 商户订单号
)

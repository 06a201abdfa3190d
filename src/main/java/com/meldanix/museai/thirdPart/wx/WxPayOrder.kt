package com.meldanix.museai.thirdPart.wx

data class WxPayOrder(
    val appid: String,//appid
    val partnerId: String,// 商户号
    val prepayId: String,// 预支付订单号
    val packageVal: String,
    val nonceStr: String, //  随机字符串
    val timestamp: String, // 时间戳
    val sign: String//签名信息
)

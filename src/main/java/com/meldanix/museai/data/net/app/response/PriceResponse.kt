/*
 * Holds one price option; BigDecimal amounts avoid float rounding, and isDefault and payChannel
 * stay mutable.
 */
package com.meldanix.museai.data.net.app.response

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Keep tells shrinkers not to remove or rename this class.
 */
@Keep
data class PriceResponse(
    val id: Long = 0,
    val name: String,
    val originalPrice: BigDecimal, //金额
    val priceCount: BigDecimal, //价值
    val unitPrice: String? = null, //单价
    val priceType: Int = 0,
    val vipType: Int = 0,
    val front: Int,
    var isDefault: Int = 0,
    val vipValue: Int = 0,
    val priceDesc: String? = "",
    val subscript: String? = "",
    var payChannel: Int = 1
)

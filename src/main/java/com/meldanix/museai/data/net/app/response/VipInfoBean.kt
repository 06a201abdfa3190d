/*
 * Holds a VIP type with its total amount and a mutable remaining count.
 */
package com.meldanix.museai.data.net.app.response

data class VipInfoBean(
    val vipType: Int,
    var remaining: Int,
    val totalAmount: Int
)

/*
 * Asks for one membership price table by vipType, with front as an integer flag.
 */
package com.meldanix.museai.data.net.app.request

data class PriceListRequest(
    val vipType: Int, // 会员表类型
    val front: Int // 是否返回给前端
)

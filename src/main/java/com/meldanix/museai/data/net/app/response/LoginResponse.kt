/*
 * Holds the user record returned by login, with an optional token and VIP details.
 */
package com.meldanix.museai.data.net.app.response

import androidx.annotation.Keep

/**
 * With no SerializedName, JSON keys must equal these property names.
 */
@Keep
data class LoginResponse(
    val id: Long,
    val userId: String,
    val userName: String?,
    /**
     * 头像
     */
    val avatar: String?,
    val sex: Int,
    /**
     * token
     */
    val token: String?,
    val userType: Int,
    val isPromotion: Int,
    val vipInfoResp: VipInfoBean?,
)

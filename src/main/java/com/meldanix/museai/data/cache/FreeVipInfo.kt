package com.meldanix.museai.data.cache

import androidx.annotation.Keep

/**
 * 免费体验VIP时间
 *  @param remaining 可使用剩余免费VIP次数
 *  @param count 免费VIP次数
 *  @param time 过期时间
 */
@Keep
data class FreeVipInfo(
    var remaining: Int,
    val count: Int,
    var time: String
) {
    /**
     * 当前免费VIP是否有效
     */
    fun isValid(): Boolean {
        return remaining > 0 && isDateExpired(time).not()
    }

    /**
     * 检查日期是否过期
     */
    fun isDateExpired(targetDate: String = getCurrentDate()): Boolean {
        return getCurrentDate().compareTo(targetDate) > 0
    }

}

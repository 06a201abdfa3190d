/*
 * Counts VIP uses per calendar day in MMKV as a date string plus a counter, and reports when the
 * day's count reaches MAX_DAILY_USAGE. The stored date makes yesterday's count stale without any
 * reset job.
 */
package com.meldanix.museai.data.cache

import com.meldanix.museai.ObfuscatedCrypto
import com.evdevex.cache.getMMKVData
import com.evdevex.cache.saveMMKVData

object VipTimeLimit {

    private val VIP_TIMES_LIMIT_DAY = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())

    private val VIP_TIMES_LIMIT_USE = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())

    private const val MAX_DAILY_USAGE = 20
    private val lock = Any()

    /**
     * 今日VIP使用次数是否已达上限
     */
    fun isVipUseOutOfLimit(): Boolean {
        val currentDate = getCurrentDate()
        val storedDate = VIP_TIMES_LIMIT_DAY.getMMKVData("")
        val usageTimes = VIP_TIMES_LIMIT_USE.getMMKVData(0)
        // E.g. a date stored yesterday with 20 uses returns false; today's date with 20 returns
        // true.
        return currentDate == storedDate && usageTimes >= MAX_DAILY_USAGE
    }

    /**
     * 更新非Music VIP 用户每天VIP使用的次数
     */
    fun updateVipUseTimes() {
        val vipInfo = UserCache.getVipInfo() ?: return
        // Users with vipType 1 or no VIP info are never counted.
        if (vipInfo.vipType == 1) return
        // The lock keeps the read, increment and write from interleaving between threads.
        synchronized(lock) {
            val currentDate = getCurrentDate()
            val storedDate = VIP_TIMES_LIMIT_DAY.getMMKVData("")
            if (storedDate == currentDate) {
                // 同一天，增加使用次数
                val times = VIP_TIMES_LIMIT_USE.getMMKVData(0) + 1
                VIP_TIMES_LIMIT_USE.saveMMKVData(times)
            } else {
                // 新的一天，重置日期和次数
                VIP_TIMES_LIMIT_DAY.saveMMKVData(currentDate)
                VIP_TIMES_LIMIT_USE.saveMMKVData(1)
            }
        }
    }
}

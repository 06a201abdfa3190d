/*
 * Keeps one free-VIP trial record as Gson JSON in MMKV: saveNewFreeVip writes it, userFreeTime
 * decrements it, and both checks read it back through getSaveFreeVipInfo, with expiry decided by
 * FreeVipInfo comparing DATE_PATTERN strings.
 */
package com.meldanix.museai.data.cache

import com.meldanix.museai.ObfuscatedCrypto
import com.google.gson.Gson
import com.evdevex.cache.getMMKVData
import com.evdevex.cache.saveMMKVData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object FreeVip {

    @JvmField
    val FREE_VIP_INFO = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())

    private val gson by lazy {
        Gson()
    }

    private fun getSaveFreeVipInfo(): FreeVipInfo? {
        val json = FREE_VIP_INFO.getMMKVData("")
        if (json.isEmpty()) return null
        // Unparseable JSON yields null, just like a missing record.
        return runCatching {
            gson.fromJson(json, FreeVipInfo::class.java)
        }.getOrNull()
    }

    /**
     * 是否有剩余免费VIP
     */
    fun hasFreeVip(): Boolean {
        getSaveFreeVipInfo()?.let {
            return it.isValid()
        }
        return false
    }

    /**
     * 判断是否有未过期的配置
     */
    fun hasUnExpiredData(): Boolean {
        getSaveFreeVipInfo()?.let {
            // Ignores remaining; only the date counts here.
            return it.isDateExpired(it.time).not()
        }
        return false
    }

    /**
     * save new free vip configs
     * @param overdueTime 过期时间单位天
     */
    fun saveNewFreeVip(count: Int, overdueTime: Int = 0) {
        val cal = Calendar.getInstance().apply {
            // E.g. 7 stores the date a week ahead; the default 0 stores today, valid until the
            // date string changes.
            add(Calendar.DAY_OF_YEAR, overdueTime)
        }
        val time = SimpleDateFormat(
            DATE_PATTERN,
            Locale.CHINA
        ).format(cal.time)
        val info = FreeVipInfo(count, count, time)
        FREE_VIP_INFO.saveMMKVData(gson.toJson(info))
    }

    /**
     * 消耗一次免费VIP
     */
    fun userFreeTime() {
        getSaveFreeVipInfo()?.let {
            // Not clamped, so extra calls go below zero; isValid still reports false then.
            it.remaining--
            FREE_VIP_INFO.saveMMKVData(gson.toJson(it))
        }
    }

}

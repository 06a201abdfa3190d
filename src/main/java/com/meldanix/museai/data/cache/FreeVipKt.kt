@file:JvmName("FreeVipKt")

package com.meldanix.museai.data.cache

import com.meldanix.museai.ObfuscatedCrypto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** the date format of the free VIP expiry and the daily VIP limit */
val DATE_PATTERN: String = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())

/**
 * get current date by format
 */
fun getCurrentDate(): String {
    val sdf = SimpleDateFormat(
        DATE_PATTERN,
        Locale.CHINA
    )
    return sdf.format(Date())
}

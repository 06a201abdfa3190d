@file:JvmName("FreeVipKt")

package com.meldanix.museai.data.cache

import com.meldanix.museai.ObfuscatedCrypto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * get current date by format
 */
fun getCurrentDate(): String {
    val sdf = SimpleDateFormat(
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
        Locale.CHINA
    )
    return sdf.format(Date())
}

package com.meldanix.museai.thirdPart.um

import com.meldanix.museai.ObfuscatedCrypto
import java.util.Objects

/** The keys of the sign-in SDK's profile map, read here and filled by the SDK. */
object UMData {
    @JvmField val ACCESS_TOKEN = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val OPEN_ID = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
}

fun Map<String, String>.toOauthInfo() : OauthInfo {

    // Entries are only evaluated; nothing is printed.
    forEach {
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(it.key)
        Objects.toString(it.value)
    }

    return OauthInfo().also {
        it.accessToken = this[UMData.ACCESS_TOKEN]
        it.openId = this[UMData.OPEN_ID]
        it.gender = this[ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())]
        it.avatarUrl = this[ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())]
        it.name = this[ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())]
    }
}

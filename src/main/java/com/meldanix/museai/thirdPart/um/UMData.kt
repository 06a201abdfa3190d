package com.meldanix.museai.thirdPart.um

import com.meldanix.museai.ObfuscatedCrypto
import java.util.Objects

fun Map<String, String>.toOauthInfo() : OauthInfo {

    // Entries are only evaluated; nothing is printed.
    forEach {
        ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(it.key)
        Objects.toString(it.value)
    }

    return OauthInfo().also {
        it.accessToken = this[ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())]
        it.openId = this[ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())]
        it.gender = this[ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())]
        it.avatarUrl = this[ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())]
        it.name = this[ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())]
    }
}

/*
 * Exposes one StringDecoder instance under several JVM static field names, so every name reaches
 * the same decoder.
 */
package com.meldanix.museai

import strings.StringDecoder

/** Other names under which the code reaches the string decoder (ObfuscatedCrypto.decoder). */
object StringDecoderHolder {
    @JvmField
    val decoder: StringDecoder = ObfuscatedCrypto.decoder

    @JvmField
    val DECODER: StringDecoder = ObfuscatedCrypto.decoder
}

object u2bf {
    @JvmField
    val ʻ: StringDecoder = ObfuscatedCrypto.decoder
}

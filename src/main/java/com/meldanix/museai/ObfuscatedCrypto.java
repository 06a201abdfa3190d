/*
 * Holds one StringDecoder, created with argument 0, and exposes it under several static field
 * names that all reference that same instance. The four static methods are interchangeable entry
 * points that each forward key and array unchanged to that decoder's decode.
 */
package com.meldanix.museai;

import strings.StringDecoder;

public final class ObfuscatedCrypto {

    public static final StringDecoder decoder = new StringDecoder(0);
    public static final StringDecoder cipher = decoder, DECODER = decoder, stringDecoder = decoder,
            INSTANCE = decoder, Companion = decoder, ʻ = decoder;

    /**
     * 文字列の復号化処理を行います
     */
    public static String decode(byte[] key, byte[] array) {
        return ObfuscatedCrypto.decoder.decode(key, array);
    }

    public static String decrypt(byte[] key, byte[] array) {
        return decoder.decode(key, array);
    }

    public static String decoderStr(byte[] key, byte[] array) {
        return decoder.decode(key, array);
    }

    public static String deob(byte[] key, byte[] array) {
        return decoder.decode(key, array);
    }


}

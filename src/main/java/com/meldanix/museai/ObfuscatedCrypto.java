package com.meldanix.museai;

import strings.StringDecoder;

public final class ObfuscatedCrypto {

    public static final StringDecoder decoder = new StringDecoder(0);

    /**
     * 文字列の復号化処理を行います
     */
    public static String decode(byte[] key, byte[] array) {
        return ObfuscatedCrypto.decoder.decode(key, array);
    }


}

package com.meldanix.museai.data.cache;

import com.meldanix.museai.ObfuscatedCrypto;
import com.evdevex.cache.MMKVExtKt;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

/**
 * 缓存相关数据
 */
public final class AppCacheKt {

    //用户是否已经同意隐私协议
    @NotNull
    public static final String IsAgreePrivacy;

    @NotNull
    public static final String DeviceOAID;

    @NotNull
    public static final String DeviceID;

    @NotNull
    public static final String BD_DID;

    @NotNull
    public static final String FirstLaunch;

    static {
        // All five keys come from this one decoder instance; the getters below read under BD_DID,
        // DeviceID and DeviceOAID.
        StringDecoder decoder = ObfuscatedCrypto.decoder;
        IsAgreePrivacy = decoder.decode(new byte[]{},
                new byte[]{});
        DeviceOAID = decoder.decode(new byte[]{},
                new byte[]{});
        DeviceID = decoder.decode(new byte[]{},
                new byte[]{});
        BD_DID = decoder.decode(new byte[]{},
                new byte[]{});
        FirstLaunch = decoder.decode(new byte[]{},
                new byte[]{});
    }

    @NotNull
    public static final String getBdDID() {
        return MMKVExtKt.getMMKVData(BD_DID, "");
    }

    @NotNull
    public static final String getDeviceID() {
        return MMKVExtKt.getMMKVData(DeviceID, "");
    }

    @NotNull
    public static final String getDeviceOAID() {
        return MMKVExtKt.getMMKVData(DeviceOAID, "");
    }
}

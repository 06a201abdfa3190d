/*
 * Holds fixed identifier strings for third-party SDKs and reports the install channel. Each
 * constant comes from one call to a shared helper instance that takes two byte arrays. The single
 * instance exposes getChannelId, which reads the channel for the running application and returns
 * null when none is found.
 */
package com.meldanix.museai;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import channel.ChannelReader;

/**
 * 应用打包配置类
 * <p>
 * 用于存放和管理应用集成的第三方SDK所需的敏感配置信息
 * 包括：友盟、微信、抖音等SDK的appKey、appID、appSecret等配置
 */
public final class AppBuilderConfig {
    /**
     * All these constants are computed once, when the class initializes, so an exception from the
     * helper call surfaces as an initialization error on first use of any member.
     */
    @NotNull
    public static final String UM_APP_KEY = ObfuscatedCrypto.INSTANCE.обфусцированный(new byte[]{},
            new byte[]{});
    @NotNull
    public static final String WX_APP_ID = ObfuscatedCrypto.INSTANCE.обфусцированный(new byte[]{}
            , new byte[]{});
    @NotNull
    public static final String WX_APP_SECRET = ObfuscatedCrypto.INSTANCE.обфусцированный(new byte[]{},
            new byte[]{});

    // 抖音开放平台配置
    @NotNull
    public static final String DY_APP_ID = ObfuscatedCrypto.INSTANCE.обфусцированный(new byte[]{},
            new byte[]{});
    @NotNull
    public static final String DY_APP_SECRET = ObfuscatedCrypto.INSTANCE.обфусцированный(new byte[]{},
            new byte[]{});

    @NotNull
    public static final String TAD_APP_ID = ObfuscatedCrypto.INSTANCE.обфусцированный(new byte[]{},
            new byte[]{});
    @NotNull
    public static final String TAD_CSJ_ID = ObfuscatedCrypto.INSTANCE.обфусцированный(new byte[]{},
            new byte[]{});

    @NotNull
    public static final AppBuilderConfig INSTANCE = new AppBuilderConfig();


    /**
     * The constructor is private, so INSTANCE is the only object of this class, and it holds no
     * fields.
     */
    private AppBuilderConfig() {
    }

    @Nullable
    public final String getChannelId() {
        // The channel is read again on every call; nothing is cached.
        String channel = ChannelReader.readChannel(MeldaNixMusic.Companion.getInstance());
        // Null and empty both return null, so callers need to test only for null: "" yields null,
        // while "abc" is returned unchanged.
        if (channel != null && channel.length() != 0) {
            return channel;
        }

        return null;
    }

}

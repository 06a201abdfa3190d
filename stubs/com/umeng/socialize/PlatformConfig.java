package com.umeng.socialize;

/**
 * Stand-in for UMeng share's platform settings (com.umeng.umsdk:share-core, not served). The sign-in
 * stand-in (UMShareAPI) needs none of the keys, so they are not kept.
 */
public final class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setFileProvider(String authority) {
    }

    public static void setBytedance(String key, String appId, String secret, String authority) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setWeixin(String appId, String secret) {
    }
}

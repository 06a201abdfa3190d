package com.umeng.socialize;

/**
 * Stand-in for UMeng share's settings (com.umeng.umsdk:share-core, not served).
 */
public class UMShareConfig {

    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}

package com.umeng.socialize.bean;

/**
 * Stand-in for UMeng share's platform list (com.umeng.umsdk:share-core, not served): the one
 * platform the app signs in with.
 */
public enum SHARE_MEDIA {
    WEIXIN
}

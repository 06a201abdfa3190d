package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for UMeng's common SDK entry point (com.umeng.umsdk:common). The served AAR starts sending
 * reports to UMeng's log servers once init runs, so it is not used here. This one reports nothing.
 */
public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setProcessEvent(boolean enable) {
    }

    public static void setLogEnabled(boolean enable) {
    }
}

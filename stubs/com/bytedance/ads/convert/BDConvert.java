package com.bytedance.ads.convert;

import android.app.Application;

import com.bytedance.ads.convert.config.BDConvertConfig;

/**
 * Stand-in for the conversion SDK (com.bytedance.ads:AppConvert, not served). Its events go to the ad
 * platform's servers, which cannot be had: it sends nothing.
 */
public final class BDConvert {

    private BDConvert() {
    }

    public static void init(Application application, BDConvertConfig config) {
    }

    public static void sendLaunchEvent(Application application) {
    }
}

package com.bytedance.ads.convert.config;

/**
 * Stand-in for the conversion SDK's settings (com.bytedance.ads:AppConvert, not served). The
 * stand-in SDK sends nothing, so none of them is kept.
 */
public class BDConvertConfig {

    public void setAutoSendLaunchEvent(boolean enable) {
    }

    public void setEnableLog(boolean enable) {
    }

    public void setPlaySessionEnable(boolean enable) {
    }

    public void setEnableOAID(boolean enable) {
    }
}

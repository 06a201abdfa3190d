package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle/CSJ ad SDK's privacy switches (com.pangle.cn:ads-sdk-pro, not served).
 * The app overrides them to refuse; the stand-in ad SDK uses neither capability.
 */
public abstract class TTCustomController {

    public boolean alist() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }
}

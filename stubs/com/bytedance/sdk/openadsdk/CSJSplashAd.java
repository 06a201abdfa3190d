package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for the Pangle/CSJ ad SDK's splash ad (com.pangle.cn:ads-sdk-pro, not served). The
 * stand-in serves no ad, so nothing here implements it.
 */
public interface CSJSplashAd {

    View getSplashView();

    MediationManager getMediationManager();

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    interface MediationManager {
        void destroy();
    }
}

package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Pangle/CSJ ad SDK's ad loader (com.pangle.cn:ads-sdk-pro, not served). Ads come
 * from the ad network's servers, which cannot be had: every load fails (no ad served), later, on the
 * main thread, so the app goes on.
 */
public final class TTAdNative {

    private static final int NO_AD = -2;

    TTAdNative() {
    }

    /**
     * The timeout is ignored here; the real loader fails the request itself once the timeout runs
     * out.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad served for " + adSlot.getCodeId())));
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}

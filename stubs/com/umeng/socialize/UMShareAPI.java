package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

/**
 * Stand-in for UMeng share's sign-in API (com.umeng.umsdk:share-core + share-wx, not served). It
 * finds no platform app installed and never signs anyone in: deleting a sign-in completes (there is
 * none), fetching the user fails. Callbacks come later, on the main thread.
 */
public final class UMShareAPI {

    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        return false;
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        post(() -> listener.onComplete(media, ACTION_DELETE, Collections.emptyMap()));
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        post(() -> listener.onError(media, ACTION_GET_PROFILE,
                new IllegalStateException("no " + media + " app installed")));
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}

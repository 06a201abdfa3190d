package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.meldanix.museai.thirdPart.um.UMData;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for UMeng share's sign-in API (com.umeng.umsdk:share-core + share-wx, not served). A
 * platform counts as installed when the package manager holds its app; a sign-in there completes
 * with a plain profile made here: a new open id and access token each time, nothing personal.
 * Deleting a sign-in completes. Callbacks come later, on the main thread.
 */
public final class UMShareAPI {

    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    /** the app of the one platform (SHARE_MEDIA.WEIXIN) */
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    /**
     * The config is dropped, so isNeedAuthOnGetUserInfo has no effect here, unlike in UMeng's API.
     */
    public void setShareConfig(UMShareConfig config) {
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        // The media argument is not read: this always checks for the WeChat app, whereas UMeng
        // checks the platform it is given.
        try {
            activity.getPackageManager().getPackageInfo(WEIXIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        post(() -> listener.onComplete(media, ACTION_DELETE, Collections.emptyMap()));
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        if (!isInstall(activity, media)) {
            post(() -> listener.onError(media, ACTION_GET_PROFILE,
                    new IllegalStateException("no " + media + " app installed")));
            return;
        }
        // the profile under the keys the app reads
        Map<String, String> profile = new HashMap<>();
        profile.put(UMData.OPEN_ID, UUID.randomUUID().toString());
        profile.put(UMData.ACCESS_TOKEN, UUID.randomUUID().toString());
        post(() -> listener.onComplete(media, ACTION_GET_PROFILE, profile));
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}

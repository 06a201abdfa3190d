package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Stand-in for UMeng share's sign-in callback (com.umeng.umsdk:share-core, not served).
 */
public interface UMAuthListener {

    void onStart(SHARE_MEDIA media);

    void onComplete(SHARE_MEDIA media, int action, Map<String, String> data);

    void onCancel(SHARE_MEDIA media, int action);

    void onError(SHARE_MEDIA media, int action, Throwable error);
}

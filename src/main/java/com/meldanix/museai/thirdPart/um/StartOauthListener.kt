/*
 * Turns the SDK's platform-info callbacks into a UmOauthResult for a suspended coroutine. On
 * completion it passes the returned key-value map, while cancel and error pass no data.
 */
package com.meldanix.museai.thirdPart.um

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StartOauthListener(val continuation: Continuation<UmOauthResult>) : UMAuthListener {

    override fun onStart(media: SHARE_MEDIA?) {
    }

    override fun onComplete(media: SHARE_MEDIA?, action: Int, map: MutableMap<String, String>?) {
        continuation.resume(UmOauthResult.Success(map))
    }

    override fun onCancel(media: SHARE_MEDIA?, action: Int) {
        continuation.resume(UmOauthResult.Cancel())
    }

    override fun onError(media: SHARE_MEDIA?, action: Int, e: Throwable?) {
        // The throwable is dropped, so callers cannot tell error causes apart.
        continuation.resume(UmOauthResult.Fail())
    }
}

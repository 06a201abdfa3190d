/*
 * Bridges the SDK's deauthorization callbacks to a suspended coroutine, resuming it with true on
 * completion and false on cancel or error. Only one of these callbacks may fire, because a
 * continuation can be resumed just once.
 */
package com.meldanix.museai.thirdPart.um

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RemoveOldOauthListener(val continuation: Continuation<Boolean>) : UMAuthListener {

    /**
     * Left empty so the coroutine stays suspended until a final callback arrives.
     */
    override fun onStart(media: SHARE_MEDIA?) {
    }

    override fun onComplete(media: SHARE_MEDIA?, action: Int, map: MutableMap<String, String>?) {
        continuation.resume(true)
    }

    override fun onCancel(media: SHARE_MEDIA?, action: Int) {
        continuation.resume(false)
    }

    override fun onError(media: SHARE_MEDIA?, action: Int, e: Throwable?) {
        continuation.resume(false)
    }
}

/*
 * Runs a third-party login as one suspending call. It checks that the platform app is installed,
 * clears any earlier authorization, waits a second, then fetches platform info with authorization
 * forced, and maps the outcome to a LoginOauthResult.
 */
package com.meldanix.museai.thirdPart.um

import android.app.Activity
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import kotlinx.coroutines.delay
import kotlin.coroutines.suspendCoroutine

object UmOauthHelper {

    /**
     * loginOauth ignores this Boolean, so a failed removal does not stop the login.
     */
    private suspend fun removeOldOauth(activity: Activity, api: UMShareAPI, type: UmOauthType): Boolean {
        return suspendCoroutine { continuation ->
            api.deleteOauth(activity, type.shareMedia, RemoveOldOauthListener(continuation))
        }
    }

    private suspend fun startOauth(activity: Activity, type: UmOauthType): UmOauthResult {
        return suspendCoroutine { continuation ->
            val api = UMShareAPI.get(activity)
            val cfg = UMShareConfig()
            // Requires authorization on the info request instead of reusing an existing grant.
            cfg.isNeedAuthOnGetUserInfo(true)
            api.setShareConfig(cfg)
            api.getPlatformInfo(activity, type.shareMedia, StartOauthListener(continuation))
        }
    }

    suspend fun loginOauth(activity: Activity, type: UmOauthType): LoginOauthResult {
        // Getting the API can throw, and any such failure is treated like a missing app.
        val api = kotlin.runCatching { UMShareAPI.get(activity) }
            .getOrNull()

        api ?: return LoginOauthResult.UnInstall()

        if (api.isInstall(activity, type.shareMedia).not()) {
            return LoginOauthResult.UnInstall()
        }

        removeOldOauth(activity, api, type)

        //延迟 1 秒
        delay(1000)
        val result = startOauth(activity, type)

        return when (result) {
            is UmOauthResult.Success -> {
                // A null map still yields Success, carrying null info.
                LoginOauthResult.Success(result.result?.toOauthInfo())
            }
            is UmOauthResult.Fail -> {
                LoginOauthResult.Fail()
            }
            is UmOauthResult.Cancel -> {
                LoginOauthResult.Cancel()
            }
        }
    }
}

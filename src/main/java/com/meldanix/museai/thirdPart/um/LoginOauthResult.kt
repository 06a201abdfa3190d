/*
 * Outcome of a third-party OAuth sign-in; only Success can carry an OauthInfo, possibly null.
 */
package com.meldanix.museai.thirdPart.um

sealed class LoginOauthResult(val result : OauthInfo? = null){
    class Success(result: OauthInfo?) : LoginOauthResult(result)
    class Fail : LoginOauthResult()
    class Cancel : LoginOauthResult()
    class UnInstall : LoginOauthResult()
}

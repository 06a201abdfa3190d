/*
 * Login request body made of an auth type plus the OAuth profile fields, which are copied from
 * OauthInfo when the object is built.
 */
package com.meldanix.museai.data.net.app.request

import androidx.annotation.Keep
import com.meldanix.museai.thirdPart.um.OauthInfo

@Keep
class AppLoginRequest (authType:String, info: OauthInfo) {
    var authType: String = ""
    var name: String? = info.name
    var accessToken: String? = info.accessToken
    var openId: String? = info.openId
    var gender: String? = info.gender
    var avatarUrl: String? = info.avatarUrl

    init {
        this.authType = authType
    }
}

/*
 * Persists the signed-in user in MMKV under three keys: the raw token, the whole LoginResponse as
 * Gson JSON, and its VipInfoBean as separate JSON. saveUserInfo fills all three (the token only if
 * asked), saveVipInfo can refresh the VIP entry alone, and the getters re-parse the stored JSON on
 * every call, so nothing is held in memory. Login and VIP checks are derived from those parsed
 * beans.
 */
package com.meldanix.museai.data.cache

import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.net.app.response.LoginResponse
import com.meldanix.museai.data.net.app.response.VipInfoBean
import com.google.gson.Gson
import com.evdevex.cache.clearMMKK
import com.evdevex.cache.getMMKVData
import com.evdevex.cache.saveMMKVData

object UserCache {

    @JvmField
    val SAVE_USER_INFO = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val USER_TOKEN = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val VIP_INFO = ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())

    fun clearUserVip() {
        VIP_INFO.clearMMKK()
    }

    /**
     * Full sign-out; clearUserVip drops only the VIP entry.
     */
    fun clearUserInfo() {
        SAVE_USER_INFO.clearMMKK()
        USER_TOKEN.clearMMKK()
        VIP_INFO.clearMMKK()
    }

    fun getToken() = USER_TOKEN.getMMKVData("")

    /**
     * for get user info response string
     */
    val UserInfo get() = SAVE_USER_INFO.getMMKVData("")

    /**
     * get Save User Info Bean , null if empty
     */
    fun getUserInfoBean() =
        if (UserInfo.isEmpty()) null else Gson().fromJson(UserInfo, LoginResponse::class.java)


    /**
     * 用户是否登录
     */
    fun isUserLogin(): Boolean {
            getUserInfoBean()?.let {
                // A promotion account counts as logged in whatever its userType; otherwise
                // userType 0 means not logged in.
                if (it.isPromotion == 1) return true
                return it.userType != 0
            }
            return false
        }

    /**
     * get Save Vip Info Bean , null if empty
     */
    fun getVipInfo() = VIP_INFO.getMMKVData("").run {
        // Gson.fromJson isn't wrapped here, so corrupt JSON throws rather than returning null.
        if (this.isEmpty()) null else Gson().fromJson(
            this, VipInfoBean::class.java
        )
    }

    /**
     * save user info
     * @param sToken 是否保存token
     */
    fun saveUserInfo(loginResponse: LoginResponse, sToken: Boolean) {
        if (sToken) USER_TOKEN.saveMMKVData(loginResponse.token)
        Gson().toJson(loginResponse).apply {
            SAVE_USER_INFO.saveMMKVData(this)
        }
        // A null vipInfoResp clears any previously stored VIP data.
        saveVipInfo(loginResponse.vipInfoResp)
    }

    /**
     * save vip info, clear it if null
     * @param vinfo VipInfoBean?
     */
    fun saveVipInfo(vinfo: VipInfoBean?) {
        vinfo ?: VIP_INFO.clearMMKK()
        vinfo?.let {
            Gson().toJson(it).apply {
                VIP_INFO.saveMMKVData(this)
            }
        }
    }

    fun userIsVip(): Boolean {
        getVipInfo()?.run {
            if (this.remaining > 0) return true
        }
        return false
    }

    /**
     * 用户是否为 Music VIP +
     */
    fun userIsSVip(): Boolean {
        getVipInfo()?.let {
            val vipType = it.vipType
            // vipType 0 is never SVIP, even with remaining uses; any other type needs remaining >
            // 0.
            if (vipType == 0) return false
            return it.remaining > 0
        }
        return false
    }

}

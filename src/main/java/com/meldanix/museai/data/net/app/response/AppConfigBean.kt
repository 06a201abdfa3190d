/*
 * Carries app configuration flags read from JSON, each kept as the raw string the server sends.
 */
package com.meldanix.museai.data.net.app.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * SerializedName keys must match the JSON exactly, including the capitals in Free_Pop.
 */
@Keep
data class AppConfigBean(
    /** 审核模式 */
    @SerializedName("audit_mode")
    val auditMode: String,
    /**
     *  开屏广告开关
     */
    @SerializedName("open_ad")
    val openAd: String,

    @SerializedName("pre_pay")
    val prePay: String,
    @SerializedName("Free_Pop")
    val freePop: String,
)

/*
 * Gson maps a response's metadata into this class, covering request identity and service details,
 * and leaves error null when the JSON carries no Error value.
 */
package com.meldanix.museai.data.net.ai.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ResponseMetadata(
    @SerializedName("RequestId") val requestId: String,
    @SerializedName("Action") val action: String,
    @SerializedName("Version") val version: String,
    @SerializedName("Service") val service: String,
    @SerializedName("Region") val region: String,
    @SerializedName("Error") val error: ErrorInfo?
)

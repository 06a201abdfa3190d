/*
 * Gson fills this from a response's error object, reading the capitalized keys named in each
 * annotation.
 */
package com.meldanix.museai.data.net.ai.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ErrorInfo(
    @SerializedName("CodeN") val codeN: Int,
    @SerializedName("Code") val code: String,
    @SerializedName("Message") val message: String
)

package com.meldanix.museai.data.net.ai.response

import androidx.annotation.Keep

import u2c9u2bf.u2bd_2

@Keep
data class ResponseMetadata(
    @u2bd_2("RequestId") val requestId: String,
    @u2bd_2("Action") val action: String,
    @u2bd_2("Version") val version: String,
    @u2bd_2("Service") val service: String,
    @u2bd_2("Region") val region: String,
    @u2bd_2("Error") val error: ErrorInfo?
)

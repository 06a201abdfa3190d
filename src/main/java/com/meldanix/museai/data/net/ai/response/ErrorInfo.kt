package com.meldanix.museai.data.net.ai.response

import androidx.annotation.Keep

import u2c9u2bf.u2bd_2

@Keep
data class ErrorInfo(
    @u2bd_2("CodeN") val codeN: Int,
    @u2bd_2("Code") val code: String,
    @u2bd_2("Message") val message: String
)

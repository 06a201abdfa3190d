/*
 * Packs a prompt and a model version into a JSON request body under capitalized keys.
 */
package com.meldanix.museai.data.net.ai.request

import androidx.annotation.Keep
import com.meldanix.museai.ObfuscatedCrypto
import com.google.gson.annotations.SerializedName

/**
 * Keep shields this class from code shrinking; omitting modelVersion runs the decode call again on
 * each construction.
 */
@Keep
data class VocGenLyricBody(
    // prompt
    @SerializedName("Prompt")
    val prompt: String,
    // model
    @SerializedName("ModelVersion")
    val modelVersion: String = ObfuscatedCrypto.stringDecoder.decode(byteArrayOf(), byteArrayOf())
)

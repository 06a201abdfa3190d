/*
 * Bundles lyrics with optional duration, timbre, gender, genre and mood settings and a model
 * version into a JSON request body.
 */
package com.meldanix.museai.data.net.ai.request

import androidx.annotation.Keep
import com.meldanix.museai.ObfuscatedCrypto
import com.google.gson.annotations.SerializedName

/**
 * Only lyrics must be passed; each optional setting defaults to null, and an omitted modelVersion
 * comes from a fresh decode call on every construction.
 */
@Keep
data class VocGenSongBody(
    @SerializedName("Lyrics")
    val lyrics: String,
    @SerializedName("Duration")
    val duration: Int? = null,
    @SerializedName("Timbre")
    val timbre: String? = null,
    @SerializedName("Gender")
    val gender: String? = null,
    @SerializedName("Genre")
    val genre: String? = null,
    @SerializedName("Mood")
    val mood: String? = null,
    @SerializedName("ModelVersion")
    val modelVersion: String = ObfuscatedCrypto.stringDecoder.decode(byteArrayOf(), byteArrayOf())
)

package com.meldanix.museai.data.net.ai.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 作词作曲
 */
@Keep
object SongAndLyrics {
    /**
     * 歌词响应类
     */
    @Keep
    data class LyricsResult(
        @SerializedName("TaskID") val taskID: String,
        @SerializedName("Lyrics") val lyrics: String,
        @SerializedName("Genre") val genre: String,
        @SerializedName("Mood") val mood: String,
        @SerializedName("Gender") val gender: String
    )

    /**
     * 歌曲响应类
     */
    @Keep
    data class SongResult(
        @SerializedName("TaskID") val taskID: String,
        @SerializedName("PredictedWaitTime") val predictedWaitTime: Int
    )
}

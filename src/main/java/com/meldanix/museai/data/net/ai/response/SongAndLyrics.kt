package com.meldanix.museai.data.net.ai.response

import androidx.annotation.Keep

import u2c9u2bf.u2bd_2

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
        @u2bd_2("TaskID") val taskID: String,
        @u2bd_2("Lyrics") val lyrics: String,
        @u2bd_2("Genre") val genre: String,
        @u2bd_2("Mood") val mood: String,
        @u2bd_2("Gender") val gender: String
    )

    /**
     * 歌曲响应类
     */
    @Keep
    data class SongResult(
        @u2bd_2("TaskID") val taskID: String,
        @u2bd_2("PredictedWaitTime") val predictedWaitTime: Int
    )
}

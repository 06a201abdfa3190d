/*
 * Gson-mapped data classes for a task response that carries a task id, status, progress, an
 * optional failure reason and optional song details, plus a caption model made of utterances and
 * their timed words.
 */
package com.meldanix.museai.data.net.ai.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

object SongDetail {
    /**
     * Gson leaves absent keys null, so callers must handle a missing failureReason or songDetail.
     */
    data class SongDetailsResponse(
        @SerializedName("TaskID")
        val taskID: String,
        @SerializedName("Status")
        val status: Int,
        @SerializedName("Progress")
        val progress: Int,
        @SerializedName("FailureReason")
        val failureReason: FailureReason?,
        @SerializedName("SongDetail")
        val songDetail: SongDetails?
    )

    data class FailureReason(
        @SerializedName("Code")
        val code: Int,
        @SerializedName("Msg")
        val msg: String
    )

    @Keep
    data class SongDetails(
        @SerializedName("AudioUrl")
        val audioUrl: String,
        @SerializedName("Captions")
        val captions: String,
        @SerializedName("Lyrics")
        val lyrics: String,
        @SerializedName("Duration")
        val duration: String
    )

    //释词
    @Keep
    data class Captions(
        val attribute: Attribute,
        val code: Int,
        val duration: Double,
        val id: String,
        val message: String,
        val utterances: List<Utterances>
    )

    data class Attribute(
        val extra: AttributeExtra
    )

    data class AttributeExtra(
        val caption_type: String,
        val is_singing: String,
        val language: String,
        val sta_use_batch_request: String,
        val asr_service: String
    )

    /**
     * Each utterance has an integer start_time and end_time and lists its words, each with its own
     * time span.
     */
    @Keep
    data class Utterances(
        val start_time: Int,
        val end_time: Int,
        val text: String,
        val words: List<Words>
    )

    data class Words(
        val start_time: Int,
        val end_time: Int,
        val text: String
    )
}

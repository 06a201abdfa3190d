/*
 * Parcelable record of a generated song. It holds its task id, display name, generation settings
 * and lyrics, plus an audio URL, captions and images that are filled in later. A secondary
 * constructor builds it from a VocGenSongBody request and uses the task id as the first name.
 * Images are stored as one JSON array string of base64 values.
 */
package com.meldanix.museai.services.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.meldanix.museai.data.net.ai.request.ImageData
import com.meldanix.museai.data.net.ai.request.VocGenSongBody
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SaveMusicInfo(
    val id: Long? = null,
    var taskId: String,
    var name: String, // 音乐名称
    val cover: String? = null,
    val duration: Int? = null,
    val timbre: String? = null,
    val gender: String? = null,
    val genre: String? = null,
    val mood: String? = null,
    val lyrics: String? = null,
    var audioUrl: String? = null,
    var captions: String? = null,
    var images: String? = null
) : Parcelable {
    /**
     * The id and cover stay null, and audioUrl, captions and images stay null until they are
     * assigned.
     */
    constructor(taskId: String, info: VocGenSongBody) : this(
        id = null,
        taskId = taskId,
        name = taskId,
        duration = info.duration,
        timbre = info.timbre,
        gender = info.gender,
        genre = info.genre,
        mood = info.mood,
        lyrics = info.lyrics,
    )

    fun setMusicImages(images: List<ImageData>) {
        if (images.isNotEmpty()) {
            val base64 = images.map { it.base64 }
            // An empty list leaves images unchanged. Two images become a two-element JSON string
            // array, and if serialization fails an empty string is stored.
            this.images = runCatching { Gson().toJson(base64, object : TypeToken<List<String>>() {}.type) }.getOrNull() ?: ""
        }
    }

    /**
     * Cover, captions and images are left out of this text.
     */
    override fun toString(): String {
        return buildString {
            append("SaveMusicInfo(id=").append(id)
            append(", taskId='").append(taskId).append("'")
            append(", name='").append(name).append("'")
            append(",  duration=").append(duration)
            append(", timbre=").append(timbre).append(", gender=").append(gender).append(", genre=").append(genre).append(", mood=").append(mood)
            append(", lyrics=").append(lyrics)
            append(", audioUrl=").append(audioUrl).append(",")
        }
    }
}

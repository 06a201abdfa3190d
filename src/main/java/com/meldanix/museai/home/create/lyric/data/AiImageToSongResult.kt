/*
 * Describes the outcome and progress of making a song from an image: Success holds a song result,
 * while Failed and every Start stage carry null.
 */
package com.meldanix.museai.home.create.lyric.data

import androidx.annotation.Keep
import com.meldanix.museai.data.net.ai.response.SongAndLyrics

@Keep
sealed class AiImageToSongResult(val result: SongAndLyrics.SongResult?) {
    /**
     * 失败
     */
    @Keep
    class Failed: AiImageToSongResult(null)
    /**
     * 完成
     */
    @Keep
    class Success(result: SongAndLyrics.SongResult): AiImageToSongResult(result)

    /**
     * Stage markers carry no data and only signal which step has begun.
     */
    @Keep
    class StartDecoderImage: AiImageToSongResult(null)

    @Keep
    class StartCreateLyric: AiImageToSongResult(null)

    @Keep
    class StartCreateSong: AiImageToSongResult(null)
}

package com.meldanix.museai.home.create.lyric.data

import androidx.annotation.Keep
import com.meldanix.museai.data.net.ai.response.SongAndLyrics

/**
 * 描述：歌词直接生成歌曲结果
 */
@Keep
sealed class Ai2SongResult(val result: SongAndLyrics.SongResult?) {
    /**
     * 失败
     */
    @Keep
    class Failed: Ai2SongResult(null)
    /**
     * 完成
     */
    @Keep
    class Success(result: SongAndLyrics.SongResult):Ai2SongResult(result)
}

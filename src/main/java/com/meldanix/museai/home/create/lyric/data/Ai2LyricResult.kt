package com.meldanix.museai.home.create.lyric.data

import androidx.annotation.Keep

/**
 * Ai生成歌词结果
 **/
@Keep
sealed class Ai2LyricResult(val result: String?) {
    /**
     * 失败
     */
    @Keep
    class Failed : Ai2LyricResult(null)

    /**
     * 完成
     */
    @Keep
    class Success(result: String) : Ai2LyricResult(result)
}

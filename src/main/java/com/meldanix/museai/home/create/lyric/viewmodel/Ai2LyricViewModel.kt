/*
 * Builds a Chinese-language lyric-writing prompt from the scenario and description held in this
 * view model. It sends the prompt through ChatCompletionsApi on an IO coroutine. The outcome is
 * published to createLyricLiveData as Ai2LyricResult.Success with the returned text, or as Failed
 * when the callback receives null.
 */
package com.meldanix.museai.home.create.lyric.viewmodel

import androidx.lifecycle.MutableLiveData

import com.meldanix.museai.data.net.ai.api.ChatCompletionsApi
import com.meldanix.museai.home.create.lyric.data.Ai2LyricResult
import com.evdevex.mvvm.BaseViewModel

class Ai2LyricViewModel : BaseViewModel() {

    var description = ""
    var scenario = ""

    val createLyricLiveData = MutableLiveData<Ai2LyricResult>()

    /**
     * Both fields are read at call time, so the description and scenario must be set first. The
     * prompt is built before the IO launch, and postValue lets the result be published from that
     * background context.
     */
    fun createLyric() {
        val prompt = getGenLyricContent(scenario, description)
        launchOnIO {
            ChatCompletionsApi.startRequest(prompt, emptyList()) {
                if (it != null) {
                    createLyricLiveData.postValue(Ai2LyricResult.Success(it))
                } else {
                    createLyricLiveData.postValue(Ai2LyricResult.Failed())
                }
            }
        }
    }

    /**
     * Interpolates both values into a fixed instruction asking for lyrics under 680 characters,
     * using intro, verse, chorus, inst, outro and bridge sections, with lyrics only in the reply.
     * trimIndent strips the shared leading whitespace.
     */
    private fun getGenLyricContent(scenario: String, description: String): String {
        return """
               你是一个AI歌词专家，通过以下的描述:$description，
               根据这些描述生成一个适合场景的歌词。歌词需要在680个字符以内，
               能表达用户 $scenario 的场景心情。
               歌词结构需要满足：
               前奏: intro，歌曲开始的音乐部分，主要用于引导歌曲的整体氛围。
               主歌: verse，通常在前奏之后，歌曲中叙述歌曲故事或主题的部分。
               副歌: chorus，一般在主歌之后，旋律有记忆点和感染力，是整首歌的高潮，进一步强化歌曲的主题和情感。
               间奏: inst，歌曲中的纯音乐段落，用于连接不同的演唱部分。
               尾奏: outro，歌曲结束后的音乐段落，用于营造歌曲结束的氛围。
               桥段: bridge，通常出现在歌曲中段或接近结尾处，是一个过渡部分，用于连接不同的歌曲段落。
               仅输出歌词即可，去除混淆部分去除注释和思考部分。

           """.trimIndent()
    }

    fun setLyricDescription(description: String) {
        this.description = description
    }

}

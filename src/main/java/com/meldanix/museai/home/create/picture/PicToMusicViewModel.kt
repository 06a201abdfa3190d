/*
 * Turns the picked images into a generated song through three remote calls made one after another.
 * First the images are Base64-encoded and sent with a description prompt to the chat completion
 * API. The returned description is then placed in a lyric prompt and sent back to the same API.
 * Finally the lyric goes to the song engine. Each stage reports through createSongLiveData, and an
 * empty result at any step ends the chain with Failed.
 */
package com.meldanix.museai.home.create.picture

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.net.ai.api.ChatCompletionsApi
import com.meldanix.museai.data.net.ai.api.VocEngineRequest
import com.meldanix.museai.data.net.ai.request.ImageData
import com.meldanix.museai.data.net.ai.request.VocGenSongBody
import com.meldanix.museai.data.net.ai.response.SongAndLyrics
import com.meldanix.museai.home.create.lyric.data.AiImageToSongResult
import com.meldanix.museai.services.bean.SaveMusicInfo
import com.meldanix.museai.services.works.UpLoadMusicInfoWork
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.evdevex.mvvm.BaseViewModel
import com.evdevex.utils.ImageBase64
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.beldaria.slog.log2d
import org.beldaria.slog.logD

class PicToMusicViewModel : BaseViewModel() {
    /**
     * Observed by the UI, it receives StartDecoderImage, StartCreateLyric and StartCreateSong,
     * then Success or Failed. Every write uses postValue because it comes from the IO coroutine.
     */
    val createSongLiveData = MutableLiveData<AiImageToSongResult>()


    /**
     * Wraps the image description in a Chinese prompt. The prompt asks for original lyrics under
     * 680 characters, built from intro, verse, chorus, inst, outro and bridge sections, with only
     * the lyrics in the reply.
     */
    private fun getGenLyricBody(image64Description: String): String {
        val prompt = """
            你是一个AI歌词专家，通过以下对于图片内容的描述：${image64Description}，
            根据这些描述生成一个适合场景的歌词。歌词在680个字符以内，不包括思考过程。
            歌词需要是原创作品。歌词结构需要满足：
            前奏: intro，歌曲开始的音乐部分，主要用于引导歌曲的整体氛围。
            主歌: verse，通常在前奏之后，歌曲中叙述歌曲故事或主题的部分。
            副歌: chorus，一般在主歌之后，旋律有记忆点和感染力，是整首歌的高潮，进一步强化歌曲的主题和情感。
            间奏: inst，歌曲中的纯音乐段落，用于连接不同的演唱部分。
            尾奏: outro，歌曲结束后的音乐段落，用于营造歌曲结束的氛围。
            桥段: bridge，通常出现在歌曲中段或接近结尾处，是一个过渡部分，用于连接不同的歌曲段落。
            输出歌词需要去除混淆部分去除注释和思考部分，仅输出歌词即可。
         """.trimIndent()
        return prompt
    }

    /**
     * Gives the prompt text that is sent along with the images in the first chat request.
     */
    private fun getImageToDescription(): String {
        return ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf())
    }

    suspend fun chatCompletions(text: String, base64Array: List<ImageData>): String? {

        // Suspends until the request's callback fires and resumes with its value, which may be
        // null. The caller treats null or empty text as failure.
        return suspendCancellableCoroutine { emitter ->
            ChatCompletionsApi.startRequest(text, base64Array) {
                emitter.resume(it)
            }
        }
    }

    suspend fun convertImageToBase64List(selectedPictures: List<LocalMedia>): List<ImageData> {
        // Encoding runs synchronously before resume, on whatever dispatcher the caller uses, so
        // this does not truly suspend.
        return suspendCancellableCoroutine { emitter ->
            emitter.resume(selectedPictures.map {
                val base64 = ImageBase64.encode(it.realPath, 60)
                // A picture that fails to encode still gives an entry with an empty Base64 string,
                // so the list keeps the selection's size and order.
                ImageData(
                    it.mimeType,
                    it.realPath,
                    base64 ?: ""
                )
            }.toMutableList())
        }
    }

    fun startCreateMusic(selectedPictures: List<LocalMedia>) {
        launchOnIO {
            val selectedImagesBase64Array =
                convertImageToBase64List(selectedPictures)
            // Posted only after all encoding is done, so the UI sees no state change while the
            // images are converted.
            createSongLiveData.postValue(AiImageToSongResult.StartDecoderImage())

            logD(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
            val imageToDescription = getImageToDescription()
            val image64Description =
                chatCompletions(imageToDescription, selectedImagesBase64Array)
            // TextUtils.isEmpty is true for both null and empty text, so the !! below cannot
            // throw.
            if (TextUtils.isEmpty(image64Description)) {
                createSongLiveData.postValue(AiImageToSongResult.Failed())
                logD(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
                return@launchOnIO
            }
            log2d(
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                "startCreateMusic: image64Description 长度 : ${image64Description!!.length} image64Description = $image64Description"
            )
            createSongLiveData.postValue(AiImageToSongResult.StartCreateLyric())

            logD(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
            // The lyric request carries no images and depends only on the description text.
            val lyric = chatCompletions(getGenLyricBody(image64Description), mutableListOf())
            if (TextUtils.isEmpty(lyric)) {
                logD(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
                createSongLiveData.postValue(AiImageToSongResult.Failed())
                return@launchOnIO
            }
            logD(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
            val vocGenSongBody = VocGenSongBody(lyric!!)
            createSongLiveData.postValue(AiImageToSongResult.StartCreateSong())
            //开始生成歌曲
            val response = VocEngineRequest.instance.startRequestSign(
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                Gson().toJson(vocGenSongBody).toByteArray()
            )
            // The result is turned back into JSON and parsed as SongAndLyrics.SongResult, giving
            // the loosely typed response field a typed form. A null response or result leaves
            // songResult null.
            val songResult = response?.result
                ?.let {
                    val resultJson = Gson().toJson(it)
                    Gson().fromJson(resultJson, SongAndLyrics.SongResult::class.java)
                }
            log2d(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()), "图片生成歌曲返回结果: $songResult")
            // 如果 返回的task为空，则展示失败
            if (songResult == null) {
                createSongLiveData.postValue(AiImageToSongResult.Failed())
            } else {
                //保存音乐信息并提交上传
                val taskId = songResult.taskID
                // Pairs the engine's task ID with the exact request body and the encoded images.
                // Success is posted before the info is handed to UpLoadMusicInfoWork.
                val saveMusicInfo = SaveMusicInfo(
                    taskId,
                    vocGenSongBody,
                )
                saveMusicInfo.setMusicImages(selectedImagesBase64Array)
                createSongLiveData.postValue(AiImageToSongResult.Success(songResult))
                UpLoadMusicInfoWork.postNewMusicInfo(saveMusicInfo)
            }
        }
    }
}

/*
 * Turns the current lyrics and the user's chosen song standards into a VocGenSongBody. It submits
 * the body as UTF-8 JSON through VocEngineRequest's signed request on an IO coroutine, then
 * converts the reply's result into SongAndLyrics.SongResult. On success, the task ID and the
 * request body are passed to UpLoadMusicInfoWork before Success is posted to createSongLiveData.
 * If any step yields null, Failed is posted instead.
 */
package com.meldanix.museai.home.create.lyric.viewmodel

import androidx.lifecycle.MutableLiveData

import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.net.ai.api.VocEngineRequest
import com.meldanix.museai.data.net.ai.request.SongStandard
import com.meldanix.museai.data.net.ai.request.VocGenSongBody
import com.meldanix.museai.data.net.ai.response.SongAndLyrics
import com.meldanix.museai.home.create.lyric.data.Ai2SongResult
import com.meldanix.museai.services.bean.SaveMusicInfo
import com.meldanix.museai.services.works.UpLoadMusicInfoWork
import com.google.gson.Gson
import com.evdevex.mvvm.BaseViewModel

import org.beldaria.slog.log2d

class Ai2SongViewModel : BaseViewModel() {
    /**
     * Read by getGenSongBody when createSong runs, so it must be set beforehand; an empty value is
     * sent as it is.
     */
    var lyrics: String = ""
    val createSongLiveData = MutableLiveData<Ai2SongResult>()

    // Builds the generation request from the values of the selected song standards
    private fun getGenSongBody(
        isMale: Boolean,
        songStandardList: MutableList<SongStandard.SongStandardBean>
    ): VocGenSongBody {
        // Each standard is looked up by typeName with find, so only the first entry of a type
        // counts, and a missing type passes null. For example, a list holding only a TYPE_GENRE
        // entry gives a null duration, timbre and mood.
        return VocGenSongBody(
            lyrics,
            songStandardList.find { it.typeName == SongStandard.TYPE_DURATION }?.intValue,
            songStandardList.find { it.typeName == SongStandard.TYPE_TIMBRE }?.strValue,
            if (isMale) ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()) else ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
            songStandardList.find { it.typeName == SongStandard.TYPE_GENRE }?.strValue,
            songStandardList.find { it.typeName == SongStandard.TYPE_MOOD }?.strValue
        )
    }


    fun createSong(songStandardList: MutableList<SongStandard.SongStandardBean>, isMale: Boolean) {
        val vocBody = getGenSongBody(isMale,songStandardList)
        launchOnIO {
            // The body is serialized with Gson and sent as UTF-8 bytes. A null bean means there is
            // no usable reply and leads to Failed.
            val bean = VocEngineRequest.instance.startRequestSign(
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),
                Gson().toJson(vocBody).toByteArray(Charsets.UTF_8)
            )
            // Converts result into the typed SongResult by writing it to JSON and parsing that
            // JSON again. A null bean or a null result leaves songResult null.
            val songResult = bean?.result?.let {
                val resultStr = Gson().toJson(it)
                Gson().fromJson(resultStr, SongAndLyrics.SongResult::class.java)
            }
            log2d(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()), "SongResult: $songResult")

            if (songResult != null) {
                // Stores the returned taskID together with the same vocBody that was sent. Success
                // is posted only after this call returns.
                UpLoadMusicInfoWork.postNewMusicInfo(
                    SaveMusicInfo(
                        songResult.taskID,
                        vocBody
                    )
                )
                log2d(ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()), "post create success: $songResult")
                createSongLiveData.postValue(Ai2SongResult.Success(songResult))
            } else {
                createSongLiveData.postValue(Ai2SongResult.Failed())
            }
        }
    }
}

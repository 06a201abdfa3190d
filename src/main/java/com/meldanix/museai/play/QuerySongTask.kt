/*
 * Fetches a song's details by task id on a background IO coroutine and hands the outcome back
 * through the returned LiveData. The LiveData starts empty and later receives one posted value:
 * either the parsed details or null.
 */
package com.meldanix.museai.play

import androidx.lifecycle.MutableLiveData
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.net.ai.api.VocEngineRequest
import com.meldanix.museai.data.net.ai.request.QuerySong
import com.meldanix.museai.data.net.ai.response.SongDetail
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object QuerySongTask {


    fun querySong(taskId:String): MutableLiveData<SongDetail.SongDetailsResponse?> {
        val songDetailLiveData = MutableLiveData<SongDetail.SongDetailsResponse?>()
        // The new scope is not tied to any lifecycle, so the request runs to completion even if no
        // one observes the LiveData anymore.
        CoroutineScope(Dispatchers.IO).launch {
            var bean =  VocEngineRequest.instance.startRequestSign(
                ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()),Gson().toJson(QuerySong(taskId)).toByteArray())
            var response  = if(bean != null && bean.result != null){
                // The result is serialized back to JSON and parsed again, which turns whatever
                // object Gson produced for result into a typed SongDetailsResponse.
                Gson().fromJson(Gson().toJson(bean.result),SongDetail.SongDetailsResponse::class.java)
            } else {
                null
            }
            // postValue is used because this runs off the main thread; observers must handle null,
            // which stands for a missing response or result.
            songDetailLiveData.postValue(response)
        }
        return songDetailLiveData
    }

}

/*
 * Fetches the logged-in user's music list on an IO coroutine and publishes it through one
 * LiveData, then derives a second "works" list from it. The works list is filled only while
 * observeMusicList is active: each emission of the full list goes to the caller first, is
 * filtered, and is then posted to the second LiveData for the other callback. updateMusic sends an
 * edit and passes the outcome to the companion helpers.
 */
package com.meldanix.museai.home.mine

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.net.app.AppRequest
import com.meldanix.museai.services.bean.SaveMusicInfo
import com.evdevex.mvvm.BaseViewModel
import org.beldaria.slog.logD

class FragmentMineViewModel : BaseViewModel() {
    private val allMusicLiveData = MutableLiveData<List<SaveMusicInfo>>()
    private val workMusicLiveData = MutableLiveData<List<SaveMusicInfo>>()

    fun loadAllMusicList() {
        // Without a login it returns after a debug log and posts nothing, so observers get no
        // emission.
        if (UserCache.isUserLogin().not()) {
            logD(ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf()))
            return
        }
        launchOnIO {
            // A null response, null data field, or error each post an empty list, so observers see
            // an empty list rather than keeping an older value.
            AppRequest.instance.requestData(
                request = { getMusicList(0, 1, 1000) },
                onSuccess = { data ->
                    if (data == null) {
                        allMusicLiveData.postValue(ArrayList())
                    } else {
                        allMusicLiveData.postValue(data.data ?: arrayListOf())
                    }
                },
                onError = {
                    allMusicLiveData.postValue(ArrayList())
                }
            )
        }
    }

    //订阅数据
    fun observeMusicList(owner: LifecycleOwner, onAllLoaded: (List<SaveMusicInfo>) -> Unit, onWorkLoaded: (List<SaveMusicInfo>) -> Unit) {
        allMusicLiveData.observe(owner) { list ->
            list?.let {
                onAllLoaded(list)
                // Filter works
                val works = list.filter { TextUtils.isEmpty(it.audioUrl) }
                // Because this is a post rather than a set, onWorkLoaded runs in a later
                // main-thread pass, after onAllLoaded has returned.
                workMusicLiveData.postValue(works.toMutableList())
            }
        }

        workMusicLiveData.observe(owner) { list ->
            list?.let { onWorkLoaded(it) }
        }
    }

    fun updateMusic(info: SaveMusicInfo) {
        // Unlike loadAllMusicList, this request is not wrapped in launchOnIO.
        AppRequest.instance.requestData(
            request = { updateMusic(info) },
            onSuccess = { data -> logUpdateResult(data) },
            onError = { err -> acknowledgeUpdateError(err) }
        )
    }

    companion object {
        @JvmStatic
        fun logUpdateResult(dataResult: Any?) {
            // the message is built but not logged
            ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())
            dataResult.toString()
        }

        @JvmStatic
        fun acknowledgeUpdateError(err: String?) {
            ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())
            ObfuscatedCrypto.decoder.decrypt(byteArrayOf(), byteArrayOf())
        }
    }
}

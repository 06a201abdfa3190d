/*
 * Saves a music entry to the server and, for a new entry, spends one VIP use first.
 * postNewMusicInfo runs receiveEvent on an IO coroutine. receiveEvent uses a free VIP use if one
 * exists. Otherwise it lowers the cached remaining count, asks the server to consume a use, and
 * updates VipTimeLimit, then sends the save request. A true save result posts
 * MusicRefresh.UpdateAll, and the server's consume reply either re-caches the VIP info or clears
 * it.
 */
package com.meldanix.museai.services.works

import com.meldanix.museai.AppUserAndConfig
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.cache.FreeVip
import com.meldanix.museai.data.cache.UserCache
import com.meldanix.museai.data.cache.VipTimeLimit
import com.meldanix.museai.data.net.app.AppRequest
import com.meldanix.museai.data.net.app.response.VipInfoBean
import com.meldanix.museai.play.MusicRefresh
import com.meldanix.museai.services.bean.SaveMusicInfo
import com.evdevex.net.exception.NetError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.beldaria.slog.logD

class UpLoadMusicInfoWork private constructor() {

    fun receiveEvent(info: SaveMusicInfo){
        logD("UpLoadMusicInfoWork :: receiver need save music info : ${info.taskId}" )

        // Only new records (no id yet) consume a VIP use, and never in audit mode
        info.takeIf { (it.id == null || it.id == 0L) && !AppUserAndConfig.getInstance().isAuditMode() }?.run {
            // Free uses are spent first, so while one is left neither the cached count nor the
            // server count changes.
            if (FreeVip.hasFreeVip()){
                FreeVip.userFreeTime()
            }else{
                //减少本地vip余额
                consumeLocalVipTimes()
                //通知服务器更新结果
                consumeNetVipTimes()
                VipTimeLimit.updateVipUseTimes()
            }

        }

        logD("UpLoadMusicInfoWork :: start upload music info: ${info.taskId}" )
        // The save request is sent whether or not a use was spent, so an entry that already has a
        // non-zero id uploads without charge.
        AppRequest.instance.requestBoolean(
            action = { addMusicInfo(info) },
            onError = { error: NetError -> logSaveError(error) },
            onSuccess = { saved: Boolean? -> onSaveResult(saved) },
        )
    }

    companion object{

        /**
         * Lazily built on first access; the private constructor makes every caller share this one
         * instance.
         */
        val instance: UpLoadMusicInfoWork by lazy {
            UpLoadMusicInfoWork()
        }

        @JvmStatic
        fun logSaveError(error: NetError) {
            logD("UpLoadMusicInfoWork :: save music info error: $error")
        }

        @JvmStatic
        fun onSaveResult(saved: Boolean?) {
            logD("UpLoadMusicInfoWork :: save music info : $saved")
            if (saved == true) {
                logD(ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf()))
                // A new main-dispatcher scope is made for each successful save so the refresh
                // event is posted from the main thread.
                MainScope().launch {
                    EventBus.getDefault().post(MusicRefresh.UpdateAll())
                }
            }
        }

        @JvmStatic
        fun clearVipOnMatch(message: String?) {
            if (message != null && message == ObfuscatedCrypto.decrypt(byteArrayOf(), byteArrayOf())) {
                UserCache.clearUserVip()
            }
        }

        @JvmStatic
        fun cacheVipInfo(bean: VipInfoBean?) {
            UserCache.saveVipInfo(bean)
        }

        fun postNewMusicInfo(info: SaveMusicInfo){
            logD("UpLoadMusicInfoWork :: postNewMusicInfo : ${info.taskId}" )

            // Each call makes its own IO scope, and nothing here cancels it, so the upload runs on
            // after the caller returns.
            CoroutineScope(Dispatchers.IO).launch {
                instance.receiveEvent(info)
            }
        }
    }

    private fun consumeLocalVipTimes() {
        UserCache.getVipInfo()?.run {
            // For example, 5 remaining becomes 4 and is cached at once, before the server replies.
            // If no VIP info is cached, nothing changes.
            val newCount = this.remaining - 1
            remaining = newCount
            UserCache.saveVipInfo(this)
        }
    }

    private fun consumeNetVipTimes() {
        AppRequest.instance.requestData(
            request = {
                consumeVip()
            },
            onError = { message: String? -> clearVipOnMatch(message) },
            onSuccess = { bean -> cacheVipInfo(bean) }
        )
    }
}

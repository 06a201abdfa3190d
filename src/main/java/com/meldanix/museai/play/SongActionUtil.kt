/*
 * Handles the delete and rename actions for a saved song. Each action first asks the user through
 * a dialog, then sends a request through AppRequest.requestBoolean while a loading dialog is
 * shown. When the result is true, it shows a toast and posts a MusicRefresh event on the default
 * EventBus so any subscribed screen can update its list. A false or null result, and the final
 * lambda, only dismiss the loader and show a toast.
 */
package com.meldanix.museai.play

import android.app.Activity
import com.meldanix.museai.LoadingDialog
import com.meldanix.museai.ObfuscatedCrypto
import com.meldanix.museai.data.net.app.AppRequest
import com.meldanix.museai.play.dialog.DeleteDialog
import com.meldanix.museai.play.dialog.ReNameDialog
import com.meldanix.museai.services.bean.SaveMusicInfo
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus

object SongActionUtil {


    /**
     * The song is identified on the server by taskId alone; in this code it is only reached after
     * the confirmation in deleteMusicAction.
     */
    fun deleteMusic(activity:Activity,info: SaveMusicInfo){
        AppRequest.instance.requestBoolean({
            deleteMusic(info.taskId)
        }, { data ->
            LoadingDialog.dismiss()
            // Comparing with true treats a null result the same as false.
            if(data == true){
                ToastUtils.show(activity, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
                // The event carries the whole info object so that receivers can find the matching
                // item to remove.
                EventBus.getDefault().post(MusicRefresh.DeleteMusic(info))
            }else{
                ToastUtils.show(activity, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }, onStart = {
            LoadingDialog.showDefaultLoadingDialog(activity, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
        }) {
            // The final lambda also dismisses the loader, so the dialog opened in onStart is not
            // left on screen.
            LoadingDialog.dismiss()
            ToastUtils.show(activity, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }



    fun deleteMusicAction(activity:Activity,info: SaveMusicInfo){
        DeleteDialog.showDialog(activity,
            function = {
                deleteMusic(activity, info)
            })
    }


    fun reNameAction(activity:Activity,info: SaveMusicInfo){
        ReNameDialog.showDialog(activity,info.name) {
            // The info object is changed in place before the request, so updateMusic sends the new
            // name taken from the dialog.
            info.name = it
            updateMusicAction(activity, info)
        }
    }

    private fun updateMusicAction(activity:Activity,info: SaveMusicInfo){
        AppRequest.instance.requestBoolean({
            updateMusic(info)
        }, { data ->
            LoadingDialog.dismiss()
            if(data == true){
                ToastUtils.show(activity, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
                // The refresh event carries the renamed info so that lists can show the new name.
                EventBus.getDefault().post(MusicRefresh.RefreshMusicList(info))
            }else{
                ToastUtils.show(activity, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }, onStart = {
            LoadingDialog.showDefaultLoadingDialog(activity, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
        }) {
            LoadingDialog.dismiss()
            ToastUtils.show(activity, ObfuscatedCrypto.decoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}

package com.meldanix.museai.picture

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import selector.MusicUpdateErrorCallback
import selector.PicFolderLoader
import listener.FolderLoadCallback
import listener.MediaLoadCallback

object LoadPicDataExt {

    suspend fun loadAllPicData(
        context: Context,
        defaultDirectoryType: Int = 1
    ): List<LocalMedia>? {
        val allPicFolder = loadAllPicDataFolder(context, defaultDirectoryType) ?: return null
        return suspendCancellableCoroutine { cont ->
            val selectConfig = MusicUpdateErrorCallback.get(context)
            PicFolderLoader(selectConfig, defaultDirectoryType)
                .mediaLoader()
                .loadMedia(
                    allPicFolder.ʽ(),
                    1,
                    allPicFolder.ˊ(),
                    object : MediaLoadCallback<LocalMedia>() {
                        override fun onComplete(l: ArrayList<LocalMedia>, isHasMore: Boolean) {
                            cont.resume(l)
                        }
                    })
        }
    }

    private suspend fun loadAllPicDataFolder(
        context: Context,
        defaultDirectoryType: Int = 1
    ): LocalMediaFolder? {
        return suspendCancellableCoroutine { cont ->
            val selectConfig = MusicUpdateErrorCallback.get(context)
            PicFolderLoader(selectConfig, defaultDirectoryType).loadFolders(object :
                FolderLoadCallback {
                override fun onComplete(folders: List<LocalMediaFolder?>?) {
                    if (folders.isNullOrEmpty()) {
                        cont.resume(null)
                    } else
                        cont.resume(folders[0])
                }

            })
        }
    }
}

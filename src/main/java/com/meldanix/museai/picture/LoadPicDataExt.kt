/*
 * Loads local media through the PictureSelector library in two suspended steps. First the album
 * list is queried and its first folder is taken. Then that folder's items are fetched as one page
 * sized to the folder's total count. Each library callback is bridged into a coroutine with
 * suspendCancellableCoroutine and resumes it once with the result. A null or empty folder list
 * makes both functions return null.
 */
package com.meldanix.museai.picture

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.basic.PictureSelectionQueryModel
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener
import com.luck.picture.lib.interfaces.OnQueryDataResultListener

object LoadPicDataExt {

    suspend fun loadAllPicData(
        context: Context,
        defaultDirectoryType: Int = 1
    ): List<LocalMedia>? {
        // If no folder comes back, null is returned and no media query is made.
        val allPicFolder = loadAllPicDataFolder(context, defaultDirectoryType) ?: return null
        return suspendCancellableCoroutine { cont ->
            val selectConfig = PictureSelector.create(context)
            // Page 1 is requested with a page size equal to folderTotalNum, so the whole folder
            // arrives in a single call.
            PictureSelectionQueryModel(selectConfig, defaultDirectoryType)
                .buildMediaLoader()
                .loadPageMediaData(
                    allPicFolder.bucketId,
                    1,
                    allPicFolder.folderTotalNum,
                    object : OnQueryDataResultListener<LocalMedia>() {
                        // isHasMore is ignored because the page size already covers the folder's
                        // total.
                        override fun onComplete(result: ArrayList<LocalMedia>, isHasMore: Boolean) {
                            cont.resume(result)
                        }
                    })
        }
    }

    private suspend fun loadAllPicDataFolder(
        context: Context,
        defaultDirectoryType: Int = 1
    ): LocalMediaFolder? {
        return suspendCancellableCoroutine { cont ->
            val selectConfig = PictureSelector.create(context)
            PictureSelectionQueryModel(selectConfig, defaultDirectoryType).obtainAlbumData(object :
                OnQueryDataSourceListener<LocalMediaFolder> {
                override fun onComplete(folders: List<LocalMediaFolder?>?) {
                    // Only folders[0] is used, whatever order the library returns the folders in.
                    if (folders.isNullOrEmpty()) {
                        cont.resume(null)
                    } else
                        cont.resume(folders[0])
                }

            })
        }
    }
}

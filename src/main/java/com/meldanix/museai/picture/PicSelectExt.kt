/*
 * Holds the picture picker's shared selection state. showPictureSelect stores the callback and
 * then starts PictureSelectActivity. setSelectResult later forwards a result to that stored
 * callback.
 */
package com.meldanix.museai.picture

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.entity.LocalMedia

object PicSelectExt {

    val selectedItems: MutableList<LocalMedia> by lazy {
        mutableListOf()
    }

    fun initSelectData() {
        selectedItems.clear()
    }

    var selectResultCallback: OnPicSelectResultCallback? = null

    fun setSelectResult(result: MutableList<LocalMedia>?) {
        selectResultCallback?.onResult(result)
    }

    fun showPictureSelect(
        activity: AppCompatActivity,
        callback: OnPicSelectResultCallback
    ) {
        // A new call replaces any earlier callback.
        selectResultCallback = callback
        val intent = Intent(activity, PictureSelectActivity::class.java)
        activity.startActivity(intent)
    }

}

/*
 * Loads the full picture list inside launchOnIO and publishes it through allPicData. allPicData
 * holds null until a load posts a value.
 */
package com.meldanix.museai.picture

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.evdevex.mvvm.BaseViewModel
import java.lang.ref.WeakReference

class PictureSelectViewModel : BaseViewModel() {
    val allPicData = MutableLiveData<MutableList<LocalMedia>?>(null)

    fun loadAllPicData(contextRef: WeakReference<Context>) {
        launchOnIO {
            // If the context has already been collected, the load stops and allPicData keeps its
            // current value.
            val context = contextRef.get() ?: return@launchOnIO
            val data = LoadPicDataExt.loadAllPicData(context)
            // postValue can be called from any thread and delivers to observers on the main
            // thread. A null result is posted as null.
            allPicData.postValue(data?.toMutableList())
        }
    }

    override fun onAttach(owner: LifecycleOwner) {
    }
}

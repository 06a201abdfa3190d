/*
 * Gives subclasses a launcher that runs on the IO dispatcher in viewModelScope, plus an onAttach
 * hook. ViewModelInterface.onAttachView calls onAttach every time a page fetches the ViewModel, so
 * onAttach can run more than once per instance.
 */
package com.evdevex.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * 在IO线程启动协程，ViewModel清除时取消
     */
    fun launchOnIO(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO, block = block)

    /**
     * 页面取得ViewModel后调用
     */
    open fun onAttach(owner: LifecycleOwner) {
    }
}

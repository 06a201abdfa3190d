/*
 * A single-method contract that pairs a lifecycle owner with a view of any type V.
 */
package com.evdevex.mvvm.interfaces

import androidx.lifecycle.LifecycleOwner

/**
 * ViewModel 绑定页面：在 owner 的生命周期内把数据回调给 view
 */
interface WithViewAttachInterface<V> {
    fun onAttachView(owner: LifecycleOwner, view: V)
}

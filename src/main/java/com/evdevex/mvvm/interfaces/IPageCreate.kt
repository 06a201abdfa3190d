/*
 * Only onPreCreateView has a default body, so implementers must provide the other four hooks.
 */
package com.evdevex.mvvm.interfaces

/**
 * 页面创建流程：onPreCreateView -> 创建View -> onAfterCreateView(onInitView, onInitListener, onInitData)
 */
interface IPageCreate {
    // 创建View之前调用
    fun onPreCreateView() {}

    fun onAfterCreateView()

    fun onInitView()

    fun onInitListener()

    fun onInitData()
}

/*
 * Fragment base that builds its view from the ViewBinding class given as VB and then runs the
 * IPageCreate hooks in a fixed order. onCreateView calls onPreCreateView, inflates the binding by
 * reflection and returns its root. onViewCreated then runs onAfterCreateView, which calls
 * onInitView, onInitListener and onInitData in that order.
 */
package com.evdevex.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.evdevex.mvvm.interfaces.IPageCreate
import com.evdevex.mvvm.interfaces.ViewBindingInterface

/**
 * Fragment基类示例
 */
open class BaseVbFragment<VB : ViewBinding> : Fragment(), IPageCreate, ViewBindingInterface<VB> {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onPreCreateView()
        viewBinding = createViewBinding(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onAfterCreateView()
    }

    override fun onAfterCreateView() {
        onInitView()
        onInitListener()
        onInitData()
    }

    override fun onInitView() {
        // 在这里初始化View相关逻辑
    }

    override fun onInitListener() {
        // 在这里初始化View相关监听逻辑
    }

    override fun onInitData() {
        // 在这里开始初始化数据
    }
}

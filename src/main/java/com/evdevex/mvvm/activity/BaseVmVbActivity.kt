/*
 * Gives a view-model page its content from a ViewBinding made by createViewBinding. The binding's
 * root is also the root that gets system-bar padding.
 */
package com.evdevex.mvvm.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.evdevex.mvvm.BaseViewModel
import com.evdevex.mvvm.interfaces.ViewBindingInterface

/**
 * Activity基类示例
 */
open class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>(),
    ViewBindingInterface<VB> {


    lateinit var viewBinding: VB

    /**
     * Each read makes a new binding and replaces viewBinding. onCreate reads it once, before
     * getRootView() needs it.
     */
    override val contentView: View
        get() {
            viewBinding = createViewBinding(layoutInflater)
            return viewBinding.root
        }

    override fun getRootView(): View =
        viewBinding.root


}

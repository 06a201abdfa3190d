/*
 * Gives a view-model page its content from a data binding made by createDataBinding. The binding's
 * root is also the root that gets system-bar padding.
 */
package com.evdevex.mvvm.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.evdevex.mvvm.BaseViewModel
import com.evdevex.mvvm.interfaces.DataBindingInterface

/**
 * Activity基类示例
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>(),
    DataBindingInterface<DB> {
    lateinit var dataBinding: DB

    /**
     * Each read makes a new binding and replaces dataBinding. onCreate reads it once, before
     * getRootView() needs it.
     */
    override val contentView: View
        get() {
            dataBinding = createDataBinding(this)
            return dataBinding.root
        }

    override fun getRootView(): View =
        dataBinding.root


}

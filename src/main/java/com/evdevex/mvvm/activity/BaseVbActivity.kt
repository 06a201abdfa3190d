/*
 * Gives the page its content from a ViewBinding made by createViewBinding, and uses that binding's
 * root as the padded root view.
 */
package com.evdevex.mvvm.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.evdevex.mvvm.interfaces.ViewBindingInterface

open class BaseVbActivity<VB : ViewBinding> : BaseActivity(), ViewBindingInterface<VB> {
    lateinit var viewBinding: VB

    /**
     * Each read makes a new binding and replaces viewBinding, so it is read only once.
     */
    override val contentView: View
        get() {
            viewBinding = createViewBinding(layoutInflater)
            return viewBinding.root
        }

    override fun getRootView(): View =
        viewBinding.root
}

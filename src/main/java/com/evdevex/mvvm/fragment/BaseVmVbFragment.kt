/*
 * Adds a ViewModel to BaseVbFragment, scoped to this fragment and created with the fragment's
 * default factory. It is bound before the init hooks run, so onInitView and the hooks after it can
 * already use viewModel.
 */
package com.evdevex.mvvm.fragment

import androidx.viewbinding.ViewBinding
import com.evdevex.mvvm.BaseViewModel
import com.evdevex.mvvm.interfaces.ViewModelInterface

/**
 * Fragment基类示例
 */
open class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVbFragment<VB>(),
    ViewModelInterface<VM> {
    lateinit var viewModel: VM

    override fun onAfterCreateView() {
        // 绑定viewModel
        viewModel = onAttachView(this, defaultViewModelProviderFactory)
        super.onAfterCreateView()
    }
}

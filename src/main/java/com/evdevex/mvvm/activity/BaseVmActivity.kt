/*
 * Adds a view model to the page, taken from onAttachView with the activity's default factory.
 */
package com.evdevex.mvvm.activity

import com.evdevex.mvvm.BaseViewModel
import com.evdevex.mvvm.interfaces.IPageCreate
import com.evdevex.mvvm.interfaces.ViewModelInterface

/**
 * Activity基类示例
 */
abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivity(), ViewModelInterface<VM>,
    IPageCreate {
    lateinit var viewModel: VM

    /**
     * viewModel is set before super, so the init hooks can already use it.
     */
    override fun onAfterCreateView() {
        // 绑定viewModel
        viewModel = onAttachView(this, defaultViewModelProviderFactory)
        super.onAfterCreateView()
    }

}

/*
 * Gets the page's ViewModel from owner's store through a ViewModelProvider, takes its class from
 * the implementer's type arguments, and then calls onAttach with owner. A repeat call on the same
 * store returns the same instance, and onAttach runs again on each call.
 */
package com.evdevex.mvvm.interfaces

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.evdevex.mvvm.BaseViewModel

interface ViewModelInterface<VM : BaseViewModel> {
    /**
     * 按泛型参数取得 owner 的 ViewModel，并回调 onAttach(owner)
     */
    @Suppress("UNCHECKED_CAST")
    fun <O> onAttachView(owner: O, factory: ViewModelProvider.Factory): VM
            where O : ViewModelStoreOwner, O : LifecycleOwner {
        // typeArgument is resolved on this, the implementer, not on owner.
        val viewModel = ViewModelProvider(owner, factory)[typeArgument(BaseViewModel::class.java)] as VM
        viewModel.onAttach(owner)
        return viewModel
    }
}

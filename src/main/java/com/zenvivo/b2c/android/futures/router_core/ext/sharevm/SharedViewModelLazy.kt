/*
 * Resolves the ViewModel on first access of value and caches it in the delegate. Resolution asks
 * the fragment's own store first; when the store lacks the class, the factory recurses into the
 * parent fragment. ViewModelProvider then stores the parent's instance in the child's store as
 * well, so every fragment on that path shares one object.
 */
package com.zenvivo.b2c.android.futures.router_core.ext.sharevm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 *
 * Funtion: 委托ViewModel给父Fragment
 * 实现思路:
 * ①在SharedViewModelLazy 从fragment的viewModelStore获取vm,若存在返回之
 * 否则,由其关联的父Fragment获取之(逐级向上), 没有父Fragment时抛出异常
 *
 */
class SharedViewModelLazy<VM : ViewModel>(
    private val target: Fragment,
    private val vmClass: Class<VM>
) : Lazy<VM> {

    private var cached: VM? = null

    private val _viewModel: VM
        get() = cached ?: getViewModel(target).also { cached = it }

    override val value: VM
        get() = _viewModel

    /**
     * True only after value has been read once.
     */
    override fun isInitialized(): Boolean = cached != null

    private fun getViewModel(fragment: Fragment): VM {
        //传入fragment自身的viewModelStore
        val viewModelStore =
            fragment.viewModelStore
        val viewModel: VM = ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val parentFragment = fragment.parentFragment
                if (parentFragment == null) {
                    // A fragment with no parent means no ancestor held the type, so the first read
                    // of value throws.
                    throw UnsupportedOperationException(
                        "Cannot find the value of type:$modelClass from fragment:$fragment"
                    )
                } else {
                    // The provider is queried with vmClass, so T is VM here and the cast matches.
                    return modelClass.cast(getViewModel(parentFragment))
                }
            }
        }).get(vmClass)
        return viewModel
    }
}

/*
 * Gets the ViewModelStore from whatever the owner producer returns. The cast throws
 * ClassCastException if that object is not a ViewModelStoreOwner.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModels 委托的 [ViewModelStore] 提供者，从 owner 中取出 [ViewModelStore]。
 */
class ViewModelStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}

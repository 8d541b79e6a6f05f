package com.alrivia.business.firstpage.component.volumeanlysis.module.volumedistribute

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.firstpage.component.volumeanlysis.condition.ConditionModuleI
import com.alrivia.idea.Stock

/**
 * Holds the stock and the row count of the volume distribution; the request is rebuilt from them
 * whenever the count changes.
 */
class VolumeDistributeViewModel(private val stock: Stock) : ViewModel() {

    private val repository = VolumeDistributeRepository()

    private var request = VolumeDistributeRequest.Builder()
        .code(stock.code)
        .market(stock.marketId)
        .sortCount(VolumeDistributeSizeEnum.values().first().value)
        .build()

    @get:JvmName("liveDistributeDataLazy")
    private val liveDistributeData: LiveData<VolumeDistribute> by lazy {
        repository.getLiveDistributeData(request)
    }

    fun getStock(): Stock = stock

    fun getLiveDistributeData(): LiveData<VolumeDistribute> = liveDistributeData

    /**
     * Only a [VolumeDistributeSizeEnum] changes the count; the new request replaces the old one.
     */
    fun updateSelectedSize(module: ConditionModuleI) {
        val size = module as? VolumeDistributeSizeEnum ?: return
        request = VolumeDistributeRequest.Builder(request).sortCount(size.value).build()
        repository.updateRequestBean(request)
    }

    fun refreshRequest() {
        repository.refresh()
    }

    companion object {
        // The factory runs only when the host has no instance yet.
        fun create(host: Fragment, stock: Stock): VolumeDistributeViewModel =
            ViewModelProvider(host, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) = VolumeDistributeViewModel(stock) as T
            })[VolumeDistributeViewModel::class.java]

        /**
         * The instance that the enclosing [VolumeDistributeProFragment] created; null when there
         * is none up the parent chain.
         */
        fun of(fragment: Fragment): VolumeDistributeViewModel? {
            if (fragment !is VolumeDistributeProFragment) {
                return of(fragment.parentFragment ?: return null)
            }
            return ViewModelProvider(fragment)[VolumeDistributeViewModel::class.java]
        }
    }
}

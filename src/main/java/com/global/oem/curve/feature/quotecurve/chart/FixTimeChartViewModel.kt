/*
 * Subscribes to stock field "6" for the pre-market trade class and exposes that value as price.
 * Repeated equal values are filtered out. The snapshot methods drive the subscriber's pause and
 * stop.
 */
package com.global.oem.curve.feature.quotecurve.chart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import unnamed.StockDataSubscriber
import unnamed.StockModel

class FixTimeChartViewModel(stockModel: StockModel) : ViewModel() {
    private val repository = StockDataSubscriber(
        stockModel,
        listOf(
            "6",
        ),
        TradeClass.PRE_MARKET
    ) {
        onSuccess = { data, _ ->
            data.extras["6"]?.let {
                // Non-Double values are ignored, so price keeps its last value.
                if (it is Double) {
                    // Uses setValue, so this callback must run on the main thread.
                    priceSource.value = it
                }
            }
        }
    }

    private val priceSource: MutableLiveData<Double> = MutableLiveData()

    val price: LiveData<Double> = priceSource.distinctUntilChanged()

    fun startSnapshot() {
        repository.pause()
    }

    fun stopSnapshot() {
        repository.stop()
    }

    fun resumeSnapshot() {
        repository.pause()
    }
}

/*
 * Holds chart screen state as LiveData and combines the selected period and date into a
 * RequestParam, which distinctParams republishes only when the pair changes. A pair is emitted
 * only when both date and period are non-null; period starts at INTRA_DAY, so the first date that
 * is set produces the first emission.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import com.global.oem.curve.feature.quotecurve.ChartPeriod

class ChartPeriodViewModel {
    val date = MutableLiveData<Long>()
    val period = MutableLiveData(ChartPeriod.INTRA_DAY)
    val switchFirst = MutableLiveData<Boolean>()
    val switchSecond = MutableLiveData<Boolean>()
    val text = MutableLiveData<String>()
    private val requestParams = MediatorLiveData<RequestParam>()
    val distinctParams: LiveData<RequestParam> = requestParams.distinctUntilChanged()

    data class RequestParam(val period: ChartPeriod, val date: Long)

    init {
        requestParams.addSource(date, ::onDateChanged)
        requestParams.addSource(period, ::onPeriodChanged)
    }

    /**
     * A change from either source rebuilds the pair from its own new value and the other source's
     * current value.
     */
    private fun onDateChanged(date: Long?) {
        val currentPeriod = period.value
        if (date != null && currentPeriod != null) {
            requestParams.value = RequestParam(currentPeriod, date)
        }
    }

    private fun onPeriodChanged(period: ChartPeriod?) {
        val currentDate = date.value
        if (period != null && currentDate != null) {
            requestParams.value = RequestParam(period, currentDate)
        }
    }
}

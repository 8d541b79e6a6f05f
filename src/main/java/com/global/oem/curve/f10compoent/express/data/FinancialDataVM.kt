/*
 * Loads financial calendar events for one stock over the window from the current time to four
 * months later, and publishes the filtered list through financialData. fetch formats both bounds
 * as yyyy-MM-dd, puts the full gateway URL into the request object and sends it. The success
 * callback parses the response into FinancialCalData and passes it through
 * EventFormatter.filterEvents. Failures are only logged.
 */
package com.global.oem.curve.f10compoent.express.data

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.global.oem.curve.service.HttpServiceGWProvider
import com.global.oem.curve.service.TradeServiceProvider
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import unnamed.DateUtil2
import unnamed.EventData
import unnamed.EventFormatter
import unnamed.FinancialCalData
import unnamed.GsonUtil4
import unnamed.GwHttpService

class FinancialDataVM : ViewModel() {

    private val _financialData = MutableLiveData<List<EventData>>()

    val financialData: LiveData<List<EventData>>
        get() = _financialData

    private val tag = "FinancialDataVM"

    fun fetch(stockCode: String, stockMarket: String) {
        viewModelScope.launch {
            try {
                val requestObj = JSONObject()
                // This is the start of the window as a date only, so the time of day is dropped.
                val startTimestamp =
                    DateUtil2.formatTimestamp(
                        TradeServiceProvider.getCurrentTime(),
                        "yyyy-MM-dd"
                    )
                val endTimestamp =
                    DateUtil2.formatTimestamp(
                        TradeServiceProvider.getTimeAfterMonths(months = 4),
                        "yyyy-MM-dd"
                    )
                // The four values fill the %s slots in order: start, end, code and market.
                val url = String.format(
                    "https://api.gateway.example/gw/fuyao-gateway/fuyao/america_financial_calendar/financialCalendar/v1/featuredDataList?startDate=%s&endDate=%s&code=%s&market=%s",
                    startTimestamp,
                    endTimestamp,
                    stockCode,
                    stockMarket
                )
                // The request carries only the URL, because the query string already holds every
                // parameter.
                requestObj.put("url", url)
                HttpServiceGWProvider.sendGmsGwRequest(
                    requestObj,
                    object : GwHttpService.Callback {
                        override fun onSuccess(result: String) {
                            Log.i(
                                tag,
                                "onSuccess: original response = $result"
                            )
                            val financeData =
                                GsonUtil4.fromJsonClass(result, FinancialCalData::class.java)
                            // A null result from filterEvents leaves financialData unchanged.
                            val eventList = EventFormatter.filterEvents(financeData)
                            eventList?.let {
                                // Unlike postValue, setValue must run on the main thread, so this
                                // line needs the callback to be delivered there.
                                _financialData.value = eventList
                            }
                        }

                        override fun onFailed(e: Exception) {
                            Log.e(tag, "onFailed: ${e.message}")
                        }
                    }
                )
            } catch (e: HttpException) {
                Log.e(tag, "fetch: exception ${e.code()}")
            } catch (e: Exception) {
                Log.e(tag, "fetch: exception ${e.message}")
            }
        }
    }
}

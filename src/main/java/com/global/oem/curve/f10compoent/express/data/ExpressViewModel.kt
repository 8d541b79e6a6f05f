/*
 * Requests the stock's express news through the gateway provider and publishes it through
 * expressData unless the user has closed that item. fetch builds a request whose only field is the
 * full URL. The result arrives in a callback that parses it and checks it against the closed event
 * ids in GlobalHighlightStore. Failures are only logged, so observers keep their previous value.
 */
package com.global.oem.curve.f10compoent.express.data

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.global.oem.curve.service.HttpServiceGWProvider
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import unnamed.ExpressNews
import unnamed.GlobalHighlightStore
import unnamed.GsonUtil3
import unnamed.GsonUtil4
import unnamed.ExpressResponse
import unnamed.GwHttpService

class ExpressViewModel : ViewModel() {

    private val _expressData: MutableLiveData<ExpressNews> = MutableLiveData()

    val expressData: LiveData<ExpressNews>
        get() = _expressData

    private val tag: String = "ExpressViewModel"

    /**
     * 直接获取快讯内容，不返回状态
     */
    fun fetch(stockCode: String) {
        viewModelScope.launch {
            try {
                val requestObj = JSONObject()
                // stockCode fills the %s slot, and terminal is fixed to app.
                val url = String.format(
                    "https://api.gateway.example/gw/news_f10/v1/news/stockExpress?stockCode=%s&terminal=app",
                    stockCode
                )
                requestObj.put("url", url)
                HttpServiceGWProvider.sendGmsGwRequest(
                    requestObj,
                    object : GwHttpService.Callback {
                        override fun onSuccess(result: String) {
                            val express = GsonUtil4.fromJsonClass(result, ExpressResponse::class.java)
                            Log.e(tag, "onSuccess: express = ${GsonUtil3.toJson(express)}")
                            val closeIdSet = GlobalHighlightStore.getClosedEventIds()
                            // An empty contentId always passes; a non-empty one is dropped when it
                            // is in the closed set, so a dismissed item does not appear again.
                            if (TextUtils.isEmpty(express.data.contentId) || !closeIdSet.contains(express.data.contentId)) {
                                _expressData.postValue(express.data)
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

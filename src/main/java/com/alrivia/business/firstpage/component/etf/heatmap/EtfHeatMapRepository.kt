/*
 * Turns each heat map request value into a network call and publishes the resulting node list as
 * LiveData. EtfHeatMapData is a MediatorLiveData that watches the request LiveData, so a call
 * starts only while the list has an active observer. It keeps at most one live subscription. It
 * remembers the request that has not yet finished, so a call cut off by losing observers is sent
 * again when they come back. A failure or an empty result both publish an empty list.
 */
package com.alrivia.business.firstpage.component.etf.heatmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.alrivia.business.account.bean.EtfHeatmapEntity
import com.alrivia.business.account.bean.EtfHeatmapRequest
import com.alrivia.business.firstpage.component.etf.http.EtfHttpService
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import io.reactivex.disposables.Disposable
import unnamed.HeatMapNode
import unnamed.HeatMapNodeBuilder
import unnamed.Logger18

class EtfHeatMapRepository {
    companion object {
        private const val TAG = "EtfHeatMapRepository"
        private val logger: Logger18 = Logger18.ofDefault()
    }

    fun getLiveEtfHeatMapData(sourceRequestBean: LiveData<EtfHeatmapRequest>): LiveData<List<HeatMapNode>> {
        return EtfHeatMapData(sourceRequestBean)
    }

    class EtfHeatMapData(sourceRequestBean: LiveData<EtfHeatmapRequest>) :
        MediatorLiveData<List<HeatMapNode>>() {
        /**
         * Subscription of the latest call; a new subscription disposes the previous one, so an
         * older call's response can no longer post over a newer one.
         */
        private var disposable: Disposable? = null
        /**
         * Request whose response has not arrived yet; it is cleared on success or error and resent
         * by onActive.
         */
        @Volatile
        private var pendingRequest: EtfHeatmapRequest? = null

        init {
            removeSource(sourceRequestBean)
            addSource(sourceRequestBean) {
                requestEtfHeatMapData(
                    it
                )
            }
        }

        private fun requestEtfHeatMapData(requestBean: EtfHeatmapRequest) {
            logger.d(TAG, "ETF热力图请求发送  请求参数=$requestBean")
            pendingRequest = requestBean
            val apiService = Api.getApiService(EtfHttpService::class.java)
            // The request bean is sent as a map of query values through EtfHttpService.
            apiService.getEtfHeatMapData(requestBean.toMap())
                .compose(
                    RxHelper.handleResult()
                )
                .subscribe(object : RxSubscribe<EtfHeatmapEntity>(false) {
                    override fun onSubscribe(d: Disposable) {
                        disposable?.dispose()
                        disposable = d
                    }

                    // postValue can be called from any thread and hands the value to the main
                    // thread.
                    override fun next(t: EtfHeatmapEntity) {
                        pendingRequest = null
                        // No rows in sort_data publishes an empty list instead of building nodes.
                        if (t.sort_data.isEmpty()) {
                            logger.d(TAG, "ETF热力图结果返回 列表为空")
                            postValue(emptyList<HeatMapNode>())
                            return
                        }
                        val list = HeatMapNodeBuilder.buildNodes(t.sort_data)
                        postValue(list)
                    }

                    override fun error(e: ExceptionWrapper) {
                        pendingRequest = null
                        postValue(emptyList<HeatMapNode>())
                        logger.e(TAG, "ETF热力图请求失败  requestBean=$requestBean", e)
                    }
                })
        }

        /**
         * Runs when no observer is active. The pending request is cancelled and is sent again
         * in onActive.
         */
        override fun onActive() {
            // A call that onInactive disposed before its response still has pendingRequest set, so
            // it is sent again here.
            pendingRequest?.let { requestEtfHeatMapData(it) }
            super.onActive()
        }

        override fun onInactive() {
            super.onInactive()
            // Disposing drops any response still in flight, and pendingRequest keeps the request
            // for the next onActive.
            if (disposable != null) {
                disposable!!.dispose()
            }
            disposable = null
        }
    }
}

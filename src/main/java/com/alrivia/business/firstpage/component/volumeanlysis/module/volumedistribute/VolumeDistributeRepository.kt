/*
 * Supplies volume distribution data as LiveData that fetches over VolAnalysisService while it is
 * observed. The repository keeps the DistributeLiveData made by its latest getLiveDistributeData
 * call, and refresh and updateRequestBean forward to it. That LiveData requests data on becoming
 * active and posts either the reply or an empty VolumeDistribute. If the STOCK session is not yet
 * authenticated, it watches auth events and requests again once auth succeeds.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.volumedistribute

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.sdk.gms.session.SessionConnectHelper
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import io.reactivex.disposables.Disposable
import unnamed.Logger18
import unnamed.SessionAuthStatusChange

class VolumeDistributeRepository{

    /**
     * Only the latest instance is held. refresh and updateRequestBean do nothing before
     * getLiveDistributeData is first called.
     */
    private var liveDistributeData: DistributeLiveData? = null

    fun getLiveDistributeData(sourceRequestBean: VolumeDistributeRequest):  LiveData< VolumeDistribute> {

        // Each call makes a new LiveData, so an earlier instance stops receiving refresh and
        // updateRequestBean.
        val volumeDistributeLiveData = DistributeLiveData(sourceRequestBean)
        this.liveDistributeData = volumeDistributeLiveData

        return volumeDistributeLiveData
    }


    fun refresh() {
        liveDistributeData?.refresh()
    }


    fun updateRequestBean(sourceRequestBean: VolumeDistributeRequest) {

        liveDistributeData?.updateRequestBean(sourceRequestBean)

    }


    /**
     * Distribute 数据 LiveData
     */
    class DistributeLiveData(sourceRequestBean: VolumeDistributeRequest) : MediatorLiveData< VolumeDistribute>() {


        private var requestBean = sourceRequestBean

        /**
         * Set in onActive when the STOCK session is unauthenticated. Cleared after the one refresh
         * it triggers.
         */
        private  var waitAuthToRequest  = false

        private var disposable: Disposable? = null


        private val gmsSessionStatusChange: Observer<SessionAuthStatusChange> =
            Observer {bv ->
                val showId = bv.getIdentifierText()
                // Refreshes only on a successful auth of the STOCK session while a request is
                // pending.
                if (bv.isAuthSuccess() && showId == SessionIdentifier.STOCK.sessionId && waitAuthToRequest) {
                    refresh()
                    waitAuthToRequest = false
                }
            }

        private fun requestDistributeData(requestBean: VolumeDistributeRequest?) {
            // Cancelling the previous call keeps a slower, earlier reply from overwriting a newer
            // one.
            disposable?.dispose()
            disposable = null

            if (requestBean == null){

                postValue(VolumeDistribute.ofEmpty())

                Logger18.ofAndroid().i(TAG ,"量价分布请求  请求参数为空")

                return
            }



            Logger18.ofAndroid().d(TAG ,"量价分布请求发送 请求参数=" + requestBean)

            val gmsSdkService = Api.getApiService(VolAnalysisService::class.java)
            // The reply passes through RxHelper.handleThsResult() before reaching next or error.
            // postValue lets these callbacks run off the main thread.
            gmsSdkService.getVolumeDistribute(requestBean.toMap()).compose(RxHelper.handleThsResult()).subscribe(object : RxSubscribe<VolumeDistribute>(false) {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun next(t: VolumeDistribute) {
                    postValue(t)
                }

                // A failure replaces any earlier data with the empty placeholder.
                override fun error(e: ExceptionWrapper) {
                    postValue( VolumeDistribute.ofEmpty() )

                    Logger18.ofAndroid().e(TAG ,"量价分布请求失败" +
                            "  requestBean=" + requestBean,e)
                }

            })
        }


        /**
         * If authenticated, it always refetches. If not, it fetches only when no rows are cached,
         * keeps any cached rows, and waits for auth to refetch.
         */
        override fun onActive() {
            super.onActive()
            val isAuth = SessionConnectHelper.instance.isAuthenticated(SessionIdentifier.STOCK.sessionId)
            if (!isAuth) {
                // 请求之前如果没数据需要 请求，使用之前数据
                val distribute = value?.distribute
                if (distribute ==null || distribute.isEmpty()){
                    refresh()
                }

            } else {
                refresh()
            }

            if (!isAuth){
                waitAuthToRequest = true
            }

            // The observer is added on every activation and removed in onInactive, so it lives
            // only while this LiveData has active observers.
            BusAnno.get().by(EventsDefineAsUserEvent::class.java)
                .userDevice()
                .observeForever(gmsSessionStatusChange)
        }

        override fun onInactive() {
            super.onInactive()

            // Cancels any in-flight request when the last observer leaves.
            disposable?.dispose()
            disposable = null

            BusAnno.get().by(EventsDefineAsUserEvent::class.java)
                .userDevice()
                .removeObserver(gmsSessionStatusChange)
        }

        fun refresh() {
            requestDistributeData(requestBean)
        }

        /**
         * The new bean is kept for later refresh calls and fetched at once, even while inactive.
         */
        fun updateRequestBean(sourceRequestBean: VolumeDistributeRequest) {
            this.requestBean = sourceRequestBean

            requestDistributeData(sourceRequestBean)
        }
    }


    companion object {
        const val TAG = "VolumeDistributeRepository"
    }

}

/*
 * Loads intraday fund flow for one stock and turns it into a map from FlowEnum to amount.
 * fundFlowRequest runs the single prebuilt request through the fund flow provider and answers with
 * an empty map when there is no result or no extra data. FundFlowLiveData drives that request from
 * the lifecycle: it fetches on activation, arms a retry for when the stock session reports
 * successful auth, and on deactivation cancels the provider and stops listening.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.flowdistribution

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alrivia.business.firstpage.component.volumeanlysis.LiveDataWrapper
import com.alrivia.idea.Stock
import com.alrivia.sdk.gms.session.SessionConnectHelper
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import unnamed.Logger18
import unnamed.RealFundFlowRequest
import unnamed.Security2
import unnamed.SessionAuthStatusChange
import unnamed.ApiRegistry
import java.math.BigDecimal

class FundFlowRepository(
    val stock: Stock
) {
    private val logger = Logger18.ofAndroid()
    private val dataProvider = ApiRegistry.fundFlowProvider()
    /**
     * Built once per repository, so every fetch reuses the same security and trade class.
     */
    private val request = RealFundFlowRequest.Builder()
        .setSecurity(Security2(stock.marketId, stock.code))
        .setTradeDate(0)
        .setTradeClass(TradeClass.INTRADAY)
        .build()

    fun fundFlowRequest(callBack: (Map<FlowEnum, BigDecimal>) -> Unit) {
        dataProvider.fetch(request) { response ->
            val fundFlowData = response.result
            if (fundFlowData == null) {
                logger.w(TAG, "FundFlowData is null")
                callBack(emptyMap())
                return@fetch
            }
            if (!fundFlowData.extraData.isNullOrEmpty()) {
                callBack(FlowEnum.values().mapNotNull {
                    // Keys are the dataId as text, and only Double values count. With extraData
                    // {"224": 1.5, "226": "x"} the map holds just FLOW_OUT_XL to 1.5; missing
                    // buckets are left out, not zeroed.
                    val value = (fundFlowData.extraData?.get(it.dataId.toString()) as? Double)
                    if (value == null) {
                        logger.w(TAG, "FundFlowData  get $it value is null")
                    } else {
                        logger.d(TAG, "FundFlowData  $it data=${BigDecimal(value).toPlainString()}")
                    }
                    if (value != null) it to BigDecimal(value) else null
                }.toMap())
            } else {
                logger.w(TAG, "FundFlowData  value is empty")
                callBack(emptyMap())
            }
        }
    }

    fun getLiveFunFlowData(): LiveData<Map<FlowEnum, BigDecimal>> {
        return LiveDataWrapper(FundFlowLiveData())
    }

    inner class FundFlowLiveData : MutableLiveData<Map<FlowEnum, BigDecimal>>() {
        private val gmsSessionStatusChange = Observer<SessionAuthStatusChange> {
            val sessionId = it.getIdentifierText()
            // Only a successful auth of the stock session runs the pending fetch, and the flag is
            // then cleared so later auth events do not fetch again.
            if (it.isAuthSuccess() && sessionId == SessionIdentifier.STOCK.sessionId) {
                if (waitAuthToRequest) {
                    fundFlowRequest {
                        postValue(it)
                    }
                    waitAuthToRequest = false
                }
            }
        }

        private var waitAuthToRequest = false

        override fun onActive() {
            super.onActive()
            var authenticated = SessionConnectHelper.instance.isAuthenticated(SessionIdentifier.STOCK.sessionId)
            // Fetches when authenticated, or when nothing has been posted yet even without auth.
            // An unauthenticated activation also arms waitAuthToRequest, so the fetch repeats
            // after auth.
            if ((authenticated) || value.isNullOrEmpty()) {
                fundFlowRequest {
                    postValue(it)
                }
            }
            if (!authenticated) {
                waitAuthToRequest = true
            }
            BusAnno.get()
                .by(EventsDefineAsUserEvent::class.java)
                .userDevice().observeForever(gmsSessionStatusChange)
        }

        override fun onInactive() {
            super.onInactive()
            dataProvider.cancel()
            // The observer is added in onActive and removed here, so it is registered once per
            // active period.
            BusAnno.get()
                .by(EventsDefineAsUserEvent::class.java)
                .userDevice().removeObserver(gmsSessionStatusChange)
        }
    }

    companion object {
        private const val TAG = "FundFlowRepository"
    }

}

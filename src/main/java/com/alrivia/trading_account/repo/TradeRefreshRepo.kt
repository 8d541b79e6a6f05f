/*
 * Sends two broker calls for a real trade account through the ITradeBrokerRequester service from
 * Api: one fetches a data update time and the other requests a refresh. Both send a request from
 * buildRefreshRequest that differs only in its functionId. Each call composes the raw JSON stream
 * with an upstream mapper, which parses it into a Long time or a Boolean success.
 */
package com.alrivia.trading_account.repo

import com.alrivia.lib_http.Api
import com.alrivia.wtlogin.TradeTokenManager
import com.alrivia.wtlogin.account.RealTradeAccount
import com.galvotro.alrivia.GalvoTroManager
import io.reactivex.Observable
import unnamed.NumberUtils2
import unnamed.UuidProvider

class TradeRefreshRepo {
    companion object {
        //获取数据更新时间
        @JvmStatic
        fun getThirdPartyBrokerRefreshTime(tradeAccount: RealTradeAccount): Observable<Long> {
            // The reply is parsed by RefreshTimeParser, which reads keyValue.updateDate.
            return Api.getApiService(ITradeBrokerRequester::class.java)
                .getThirdPartyBrokerRefreshTime(
                    buildRefreshRequest(
                        tradeAccount,
                        601015
                    )
                )
                .compose(RefreshTimeUpstreamMapper)
        }

        @JvmStatic
        fun doRefreshThirdPartyBrokerInfo(tradeAccount: RealTradeAccount): Observable<Boolean> {
            // Success follows RefreshRetCodeParser, where only a keyValue.retCode of 0 counts.
            return Api.getApiService(ITradeBrokerRequester::class.java)
                .doRefreshThirdPartyBrokerInfo(
                    buildRefreshRequest(
                        tradeAccount,
                        601014
                    )
                )
                .compose(RefreshUpstreamMapper)
        }

        /**
         * Builds a fresh request on every call, so no request object is shared between the two
         * endpoints.
         */
        @JvmStatic
        fun buildRefreshRequest(tradeAccount: RealTradeAccount, functionId: Int): BrokerPLUpdateTimeRequestBean {
            val brokerAccountModel = tradeAccount.getBrokerAccountModel()
            val brokerPLUpdateTimeKeyValue = BrokerPLUpdateTimeKeyValue()
            brokerPLUpdateTimeKeyValue.clientId = brokerAccountModel.clientId
            // brokerId goes through NumberUtils2.toLongOrDefault before it is stored in keyValue.
            brokerPLUpdateTimeKeyValue.brokerId = NumberUtils2.toLongOrDefault(brokerAccountModel.brokerId)
            val brokerPLUpdateTimeRequestBean = BrokerPLUpdateTimeRequestBean()
            brokerPLUpdateTimeRequestBean.functionId = functionId
            brokerPLUpdateTimeRequestBean.keyValue = brokerPLUpdateTimeKeyValue
            // The identity fields are read again on each build, so every request carries the
            // current uuid, user id and trade token for this account.
            brokerPLUpdateTimeRequestBean.XAuthUdid = UuidProvider.getUuid()
            brokerPLUpdateTimeRequestBean.userId = GalvoTroManager.getInstance().getUserId()
            brokerPLUpdateTimeRequestBean.tradeToken = TradeTokenManager.getTradeToken(tradeAccount)
            return brokerPLUpdateTimeRequestBean
        }
    }

}

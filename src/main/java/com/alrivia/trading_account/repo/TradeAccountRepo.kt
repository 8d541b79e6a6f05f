/*
 * Loads broker trading accounts from the server and works out per-account and combined market
 * value, profit/loss amount and profit/loss rate for display. Raw JSON from
 * requestTradeAccountProfitLoss is parsed into BrokerAccountModel and BrokerProfitLossInfo pairs,
 * and calculateProfitLoss fills in each pair's figures. The pairs are then grouped into a list of
 * IBrokerType items. When more than one bound account exists, a BrokerTotalProfitLossInfo summary
 * is put at index 0. buildBrokerAccountItems builds the same kind of list from data the caller
 * already has, and the remaining methods wrap single server calls for third-party data and for
 * unbinding an account.
 */
package com.alrivia.trading_account.repo

import com.alrivia.business.common.util.divide
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.parser.IResponseParser
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.trading_account.model.BrokerAccountWithProfitLossInfo
import com.alrivia.trading_account.model.BrokerOpenAccountProgressInfo
import com.alrivia.trading_account.model.BrokerProfitLossInfo
import com.alrivia.trading_account.model.BrokerTotalProfitLossInfo
import com.alrivia.trading_account.model.IBrokerType
import com.alrivia.wtlogin.TradeTokenManager
import com.galvotro.alrivia.GalvoTroManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import unnamed.HandlerUtils
import unnamed.Logger18
import unnamed.MarketStatusProvider
import unnamed.ServiceLocator

class TradeAccountRepo {
    companion object {
        /**
         * 计算每个券商账户的持仓市值、盈亏金额和盈亏率
         */
        @JvmStatic
        fun calculateProfitLoss(
            marketStatus: Int,
            brokerProfitLossInfoList: List<BrokerProfitLossInfo>
        ) {
            val marketStatusProvider = ServiceLocator.getService(MarketStatusProvider::class.java)
            // isTrading is true only for marketStatus 2, 3, 5 or 6. The let block ignores the
            // provider's trading state and tests only marketStatus.
            val isTrading = marketStatusProvider.getTradingState().let {
                marketStatus == 2 || marketStatus == 3 || marketStatus == 5 || marketStatus == 6
            }
            val log = Logger18.ofDefault()
            log.d("calculateProfitLoss", "isTrading = $isTrading")
            // Mutates each BrokerProfitLossInfo in place, so callers read the results from the
            // same objects they passed in.
            brokerProfitLossInfoList.forEach { brokerPLInfo ->
                var totalMarketValue = BigDecimal.ZERO
                var totalProfitLossMoney = BigDecimal.ZERO
                log.d(
                    "calculateProfitLoss",
                    "brokerPLInfo existCrypto = ${brokerPLInfo.hasUdcPosition()}"
                )
                brokerPLInfo.getPositions().forEach { stockPLInfo ->
                    // 持仓市值不管是否交易都要统计
                    val marketValue = stockPLInfo.latestPrice.multiply(stockPLInfo.quantity)
                    // Each position adds latestPrice × quantity, e.g. 10 shares at 12.5 add 125.
                    // This happens before the crypto check, so zeroed positions still count toward
                    // market value.
                    totalMarketValue = totalMarketValue.add(marketValue)

                    // 非交易时间且账户含加密货币时，非加密货币持仓的盈亏计为0
                    val profitLossMoney =
                        if (!isTrading && brokerPLInfo.hasUdcPosition() && !stockPLInfo.isCrypto) {
                            BigDecimal.ZERO
                        } else {
                            stockPLInfo.calculateProfitLoss()
                        }
                    totalProfitLossMoney = totalProfitLossMoney.add(profitLossMoney)
                    log.d(
                        "calculateProfitLoss",
                        "stockPLInfo = $stockPLInfo, marketValue = $marketValue, profitLossMoney = $profitLossMoney" +
                                ", totalMarketValue = $totalMarketValue, totalProfitLossMoney = $totalProfitLossMoney"
                    )
                }
                brokerPLInfo.setProfitLossMoney(totalProfitLossMoney)
                // The stored market value is the positions' value plus the balance amount, so cash
                // is part of the base used for the rate.
                val profitLoss = totalMarketValue.add(brokerPLInfo.getBalanceAmount())
                brokerPLInfo.setMarketValue(profitLoss)
                // The rate base is market value minus profit/loss, the value before the gain. For
                // example, positions worth 1000 plus balance 200 with profit 100 give a base of
                // 1100 and a rate of about 0.0909 at scale 5.
                val lossProfit = brokerPLInfo.getMarketValue().subtract(brokerPLInfo.getProfitLossMoney())
                // A zero base gives a rate of 0.0 instead of dividing by zero.
                brokerPLInfo.setProfitLossRate(if (lossProfit.signum() == 0) {
                    0.0
                } else {
                    divide(
                        totalProfitLossMoney,
                        lossProfit,
                        scale = 5
                    ).toDouble()
                })
                log.d("calculateProfitLoss", "brokerProfitLoss = $brokerPLInfo")
            }
        }

        /**
         * Sums market value and profit/loss across accounts into totalPLInfo. The result is the
         * same whether it runs before or after the summary item is added, because that item fails
         * the cast and is skipped.
         */
        @JvmStatic
        private fun calculateTotalProfitLoss(
            totalPLInfo: BrokerTotalProfitLossInfo,
            localBrokerProfitLossInfoList: List<IBrokerType>
        ) {
            // An empty list leaves totalPLInfo with its defaults.
            if (localBrokerProfitLossInfoList.isEmpty()) {
                return
            }
            var totalMarketValue = BigDecimal.ZERO
            var totalProfitLossMoney = BigDecimal.ZERO
            localBrokerProfitLossInfoList.forEach {
                // Only BrokerAccountWithProfitLossInfo entries that have positions are summed.
                // Unbound BrokerOpenAccountProgressInfo entries and accounts with no positions add
                // nothing, even if their balance is non-zero.
                val p = (it as? BrokerAccountWithProfitLossInfo)?.profitLossInfo
                if (p == null) {
                    // 跳过没有盈亏信息的条目
                } else if (p.getPositions().isEmpty()) {
                    // 跳过没有持仓的条目
                } else {
                    totalMarketValue += p.getMarketValue()
                    totalProfitLossMoney += p.getProfitLossMoney()
                }
            }
            // Unlike the per-account rate, the combined rate divides by total market value. For
            // example, 2200 total with 100 profit gives about 0.04545.
            totalPLInfo.totalProfitLoss =
                if (totalMarketValue.signum() == 0) 0.0 else divide(
                    totalProfitLossMoney,
                    totalMarketValue,
                    scale = 5
                ).toDouble()
            // The field named loss receives the summed profit/loss amount and profit receives the
            // summed market value; buildBrokerAccountItems fills them the same way.
            totalPLInfo.loss = totalProfitLossMoney
            totalPLInfo.profit = totalMarketValue
        }

        @JvmStatic
        fun getThirdPartyBrokerAccountInfo(param: Map<String, String>): Observable<String> {
            // Emits only data.ex_data.manual_id as a string. If any level of that path is missing,
            // it emits an empty string.
            return Api.getApiService(ITradeBrokerRequester::class.java)
                .getThirdPartyBrokerInfo(param).compose { upstream ->
                    upstream.flatMap { response ->
                        RxHelper.buildParseObservable(object :
                            IResponseParser<String, JsonElement> {
                            override fun onParseResponse(response: JsonElement?): String {
                                val manualId =
                                    response?.asJsonObject?.getAsJsonObject("data")
                                        ?.getAsJsonObject("ex_data")?.get("manual_id")?.asString
                                return manualId ?: ""
                            }
                        }, response)
                    }
                }
        }

        @JvmStatic
        fun getThirdPartyBuySellPoint(param: Map<String, String>): Observable<JSONObject> {
            return Api.getApiService(ITradeBrokerRequester::class.java)
                .getThirdPartyBuySellPoint(param).compose { upstream ->
                    upstream.flatMap { response ->
                        RxHelper.buildParseObservable(object :
                            IResponseParser<JSONObject, JsonElement> {
                            override fun onParseResponse(response: JsonElement?): JSONObject {
                                // A missing data field turns into an empty JSONObject. Otherwise
                                // the Gson element is re-serialised and parsed into an org.json
                                // object.
                                val data = response?.asJsonObject?.get("data")?.toString()
                                    ?: "{}"
                                return JSONObject(data)

                            }
                        }, response)
                    }
                }
        }

        @JvmStatic
        fun getTradeAccountList(): Observable<List<BrokerAccountModel>?> {
            // Shares the profit/loss request with getTradeAccountProfitLossList but parses only
            // the accounts, with plain Gson and no BigDecimal adapter.
            return requestTradeAccountProfitLoss().compose { observable ->
                observable.flatMap { response ->
                    RxHelper.buildParseObservable(object :
                        IResponseParser<List<BrokerAccountModel>?, JsonElement> {
                        override fun onParseResponse(response: JsonElement?): List<BrokerAccountModel>? {
                            // A null response gives null instead of a list.
                            val responseObj = response?.asJsonObject ?: return null
                            val jsonSource = responseObj.getAsJsonArray("table")
                            val type = object : TypeToken<List<BrokerAccountModel>>() {}.type
                            return Gson().fromJson<List<BrokerAccountModel>>(jsonSource, type)
                        }
                    }, response)
                }
            }
        }

        /**
         * Parses each entry of the table array into an account and its profit/loss, and groups the
         * results for display. It also saves the parsed accounts through BrokerAccountManager.
         */
        @JvmStatic
        fun getTradeAccountProfitLossList(marketStatus: Int): Observable<List<IBrokerType>?> {
            return requestTradeAccountProfitLoss().compose { observable ->
                observable.flatMap { response ->
                    RxHelper.buildParseObservable(object :
                        IResponseParser<List<IBrokerType>?, JsonElement> {
                        override fun onParseResponse(response: JsonElement?): List<IBrokerType>? {
                            val responseObj = response?.asJsonObject ?: return null
                            val jsonSourceList = responseObj.getAsJsonArray("table")
                            val brokerAccountWithProfitLossInfoList =
                                mutableListOf<BrokerAccountWithProfitLossInfo>()
                            // BigDecimal fields are read through DecimalDeserializer, so money
                            // values are parsed by that adapter rather than by Gson's default.
                            val gson = GsonBuilder()
                                .registerTypeAdapter(
                                    BigDecimal::class.java,
                                    DecimalDeserializer.getDeserializer()
                                ).create()
                            // runCatching is applied per entry, so one malformed entry is logged
                            // and dropped while the others still appear.
                            jsonSourceList.forEach { json ->
                                runCatching {
                                    // The same JSON object is decoded twice, once as the account
                                    // and once as its profit/loss view. Balance and net equity are
                                    // then copied from the account onto the profit/loss object.
                                    val brokerAccount = gson.fromJson(json, BrokerAccountModel::class.java)
                                    val profitLossInfo = gson.fromJson(json, BrokerProfitLossInfo::class.java)
                                    profitLossInfo.setBalance(brokerAccount.balance)
                                    profitLossInfo.setNetEquity(brokerAccount.netEquity)
                                    // Runs before grouping, so every pair already holds its market
                                    // value, profit/loss and rate when the totals are summed.
                                    calculateProfitLoss(
                                        marketStatus,
                                        mutableListOf(profitLossInfo)
                                    )
                                    brokerAccountWithProfitLossInfoList.add(
                                        BrokerAccountWithProfitLossInfo(
                                            brokerAccount,
                                            profitLossInfo
                                        )
                                    )
                                }.onFailure {
                                    Logger18.ofDefault().i(
                                        "TradeBrokerRepo",
                                        "getTradeAccountProfitLossList",
                                        it
                                    )
                                }
                            }

                            val brokerAccountList = mutableListOf<BrokerAccountModel>()
                            val orderBrokerAccountList =
                                mutableListOf<BrokerAccountWithProfitLossInfo>()
                            val einvestBrokerAccountList =
                                mutableListOf<BrokerAccountWithProfitLossInfo>()
                            val manualBrokerAccountList =
                                mutableListOf<BrokerAccountWithProfitLossInfo>()
                            val unBindBrokerAccountList =
                                mutableListOf<BrokerOpenAccountProgressInfo>()
                            // Each account lands in exactly one group, with checks in this order:
                            // empty clientId means unbound, then third-party, then manual, and
                            // anything else is an order account.
                            brokerAccountWithProfitLossInfoList.forEach {
                                brokerAccountList.add(it.brokerAccount)
                                if (it.brokerAccount.clientId.isEmpty()) {
                                    unBindBrokerAccountList.add(
                                        BrokerOpenAccountProgressInfo(
                                            it.brokerAccount
                                        )
                                    )
                                } else if (it.brokerAccount.isThirdParty()) {
                                    einvestBrokerAccountList.add(it)
                                } else if (it.brokerAccount.isManual()) {
                                    manualBrokerAccountList.add(it)
                                } else {
                                    orderBrokerAccountList.add(it)
                                }
                            }
                            // The fixed display order is order accounts, third-party, manual, then
                            // unbound entries.
                            val brokerTypeList = mutableListOf<IBrokerType>()
                            brokerTypeList.addAll(orderBrokerAccountList)
                            brokerTypeList.addAll(einvestBrokerAccountList)
                            brokerTypeList.addAll(manualBrokerAccountList)
                            brokerTypeList.addAll(unBindBrokerAccountList)
                            // Posted through HandlerUtils rather than run inline. The saved list
                            // contains every account that parsed, including unbound ones.
                            HandlerUtils.post { BrokerAccountManager.saveAccounts(brokerAccountList) }
                            // The summary appears only when there are at least two bound accounts,
                            // e.g. one order account plus one manual account. Unbound entries do
                            // not count toward this.
                            if (orderBrokerAccountList.size + einvestBrokerAccountList.size + manualBrokerAccountList.size > 1) {
                                val totalPLInfo = BrokerTotalProfitLossInfo()
                                calculateTotalProfitLoss(
                                    totalPLInfo = totalPLInfo,
                                    localBrokerProfitLossInfoList = brokerTypeList
                                )
                                brokerTypeList.add(0, totalPLInfo)
                            }
                            return brokerTypeList
                        }
                    }, response)
                }
            }
        }

        fun requestTradeAccountProfitLoss(): Observable<JsonElement> {
            return Api.getApiService(ITradeBrokerRequester::class.java)
                .getBrokerAccountProfitLossList()
        }

        /**
         * 根据账户构建账户信息和盈亏信息
         * @param brokerAccountList 账户列表
         * @param brokerPLInfoList 盈亏列表
         */
        @JvmStatic
        fun buildBrokerAccountItems(
            marketStatus: Int,
            brokerAccountList: List<BrokerAccountModel>,
            brokerPLInfoList: List<BrokerProfitLossInfo> = mutableListOf()
        ): List<IBrokerType> {
            // 这个地方过滤一下数据，将clientId为空的账户过滤掉
            val filterList = brokerAccountList.filter { it.clientId.isNotEmpty() }
            val hasMoreAccount = filterList.size > 1
            // Profit/loss entries are kept only if their clientId matches an account in the full
            // list, and only those kept entries are recalculated.
            val filterPLInfoList =
                brokerPLInfoList.filter { info -> brokerAccountList.any { it.clientId == info.getClientId() } }
            calculateProfitLoss(marketStatus, filterPLInfoList)
            val items = mutableListOf<IBrokerType>()
            var totalMarketValue = BigDecimal.ZERO
            var totalProfitLossMoney = BigDecimal.ZERO
            brokerAccountList.forEach { account ->
                if (account.clientId.isNotEmpty()) {
                    // The first matching profit/loss entry is used. With no match, a new empty
                    // BrokerProfitLossInfo is paired with the account.
                    val profitLossInfo = filterPLInfoList.filter {
                        it.getClientId() == account.clientId
                    }.getOrNull(0) ?: BrokerProfitLossInfo()

                    // These totals include every bound account, even those with no positions,
                    // unlike calculateTotalProfitLoss.
                    totalMarketValue = totalMarketValue.add(profitLossInfo.getMarketValue())
                    totalProfitLossMoney = totalProfitLossMoney.add(profitLossInfo.getProfitLossMoney())
                    // 同步时间早于盈亏信息的更新时间时，使用更新时间
                    if (account.syncTime < profitLossInfo.getUpdateTime()) {
                        account.syncTime = profitLossInfo.getUpdateTime()
                    }
                    // Items keep the input account order; unlike getTradeAccountProfitLossList,
                    // this method does not group them by account type.
                    items.add(BrokerAccountWithProfitLossInfo(account, profitLossInfo))
                } else {
                    items.add(BrokerOpenAccountProgressInfo(account))
                }
            }
            if (hasMoreAccount) {
                val totalPLInfo = BrokerTotalProfitLossInfo().apply {
                    profit = totalMarketValue
                    loss = totalProfitLossMoney
                    // Uses the same formula as calculateTotalProfitLoss: summed profit/loss
                    // divided by summed market value at scale 5, with 0.0 when the market value
                    // total is zero.
                    totalProfitLoss = if (totalMarketValue.signum() == 0) 0.0 else {
                        divide(loss, profit, scale = 5).toDouble()
                    }
                }
                items.add(0, totalPLInfo)
            }
            return items
        }

        @JvmStatic
        fun removeBrokerAccount(brokerAccountInfo: BrokerAccountModel): Observable<Any> {
            val brokerRequester = Api.getApiService(ITradeBrokerRequester::class.java)
            // Manual accounts are unbound by user id and institution id. All other accounts send
            // clientId, brokerId and a trade token looked up for that broker and client pair.
            val request: Observable<BaseModel<Any>> = if (brokerAccountInfo.isManual()) {
                brokerRequester.removeBindManualTradeAccount(
                    mapOf(
                        "userId" to GalvoTroManager.getInstance().userId,
                        "institutionId" to brokerAccountInfo.brokerId,
                        "clearAccount" to brokerAccountInfo.clearAccount
                    )
                ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            } else {
                brokerRequester.removeBindTradeAccount(
                    mapOf(
                        "clientId" to brokerAccountInfo.clientId,
                        "brokerId" to brokerAccountInfo.brokerId,
                        "clearAccount" to brokerAccountInfo.clearAccount,
                        "token" to TradeTokenManager.getTradeToken(
                            brokerAccountInfo.brokerId,
                            brokerAccountInfo.clientId
                        ),
                    )
                ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            }
            // RxHelper.handleResult() is applied to the BaseModel stream, and the outcome is cast
            // to Observable<Any> for callers.
            return (request.compose(RxHelper.handleResult()) as Observable<Any>)
        }
    }
}

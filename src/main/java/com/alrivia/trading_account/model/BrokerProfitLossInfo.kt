/*
 * Holds one broker account's floating profit and loss snapshot together with its positions.
 * clientId, updateTime, balance, netEquity and positions carry JSON keys, while the BigDecimal
 * amounts and the rate are set through setters. Gson writes fields directly and bypasses
 * setBalance. hasUdcPosition scans positions once and caches the answer in a nullable field.
 */
package com.alrivia.trading_account.model

import com.google.gson.annotations.SerializedName
import unnamed.Logger18
import java.io.Serializable
import java.math.BigDecimal

/**
 * 券商帐户浮动盈亏信息
 *
 */
class BrokerProfitLossInfo : Serializable {
    /**
     * 用户ID (clientId)
     */
    @SerializedName("clientId")
    private var clientId = ""
    /**
     * 更新时间 (updateDate)
     */
    @SerializedName("updateDate")
    private var updateTime: Long = 0
    /**
     * 账户余额 （Balance）
     */
    @SerializedName("balance")
    private var balance = ""

    /**
     * 资金,小写(balance)转成BigDecimal
     */
    private var marketValueAmount: BigDecimal = BigDecimal.ZERO

    /**
     * 可用资金（可取资金） NetEquity
     */
    @SerializedName("netEquity")
    private var netEquity = ""
    /**
     * 盈亏金额(浮动总盈亏)(profitLossMoney) *
     */
    private var profitLossMoney: BigDecimal = BigDecimal.ZERO
    /**
     * 盈亏比例(profitLossRate) *
     */
    private var profitLossRate = 0.0

    /**
     * 总市值 (marketValue) *
     */
    private var marketValue: BigDecimal = BigDecimal.ZERO

    /**
     * 持仓股票 (positions)
     */
    @SerializedName("positions")
    private var positions: List<StockProfitLossInfo> = ArrayList()

    fun getPositions(): List<StockProfitLossInfo> {
        return positions
    }

    /**
     * 是否包含UDC股票
     */
    private var hasUdcPosition: Boolean? = null

    /**
     * 是否包含UDC股票，结果只计算一次
     */
    fun hasUdcPosition(): Boolean {
        // A null field means the scan has not run yet, and afterwards the stored answer is
        // returned without rescanning.
        if (hasUdcPosition == null) {
            // True when any position has stockMarketId exactly "UDC", and an empty list gives
            // false.
            hasUdcPosition = null != positions.find { it.stockMarketId == "UDC" }
        }
        return hasUdcPosition!!
    }

    /**
     * Returns the amount parsed by setBalance, which stays ZERO when only Gson filled the balance
     * text.
     */
    fun getBalanceAmount(): BigDecimal {
        return marketValueAmount
    }

    fun getClientId(): String {
        return clientId
    }

    fun getMarketValue(): BigDecimal {
        return marketValue
    }

    fun getProfitLossMoney(): BigDecimal {
        return profitLossMoney
    }

    fun getProfitLossRate(): Double {
        return profitLossRate
    }

    fun getUpdateTime(): Long {
        return updateTime
    }

    fun setBalance(balance: String) {
        this.balance = balance
        try {
            // Empty text gives ZERO, and otherwise the text is parsed, so "1250.50" becomes
            // 1250.50.
            marketValueAmount = if (balance.isEmpty()) {
                BigDecimal.ZERO
            } else {
                BigDecimal(this.balance)
            }
        } catch (e: Throwable) {
            Logger18.ofDefault().d("BrokerProfitLossInfo", "$balance to num failed", e)
            marketValueAmount = BigDecimal.ZERO
        }
    }

    fun setMarketValue(marketValue: BigDecimal) {
        this.marketValue = marketValue
    }

    fun setNetEquity(netEquity: String) {
        this.netEquity = netEquity
    }

    fun setProfitLossMoney(profitLossMoney: BigDecimal) {
        this.profitLossMoney = profitLossMoney
    }

    fun setProfitLossRate(profitLossRate: Double) {
        this.profitLossRate = profitLossRate
    }

    /**
     * Omits the parsed balance amount, the positions and the UDC cache.
     */
    override fun toString(): String {
        return ("BrokerProfitLossInfo["
                + "clientId=" + clientId
                + ",updateTime=" + updateTime
                + ",balance=" + balance
                + ",netEquity=" + netEquity
                + ",profitLossMoney=" + profitLossMoney
                + ",profitLossRate=" + profitLossRate
                + ",marketValue=" + marketValue
                + "]")
    }
}

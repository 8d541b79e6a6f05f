/*
 * Checks an order described by an ITradeConfigInfoProvider and sends it as a CRLF-separated
 * key=value request, with one frame/request id pair for buys and another for sells. submitOrder
 * stores the provider and calls submitOrderImpl, which checks verifyStr, stock code, login and
 * quantity, then hands off by trade side. Each side builds the request text from the open getter
 * methods and drops it if it repeats the last one within 2 s. Otherwise it records that text and
 * time, keeps a new parser in mParser for onCleared, and sends once with a 5 s timeout.
 * submitConfirmOrder reuses the provider saved by the last submitOrder call.
 */
package com.alrivia.business.trade.presenter

import android.os.SystemClock
import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils
import com.alrivia.business.trade.model.OrderType
import com.alrivia.business.trade.model.QuantityType
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.map2ServerType
import com.alrivia.business.trade.repo.ISubmitOrderParser
import com.alrivia.business.trade.repo.SubmitBuyOrderParser
import com.alrivia.business.trade.repo.TradeSubmitOrderTCPClient
import com.alrivia.business.trade.view.ISubmitOrderView
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.EQBasicStockInfo
import java.math.BigDecimal
import unnamed.AppLanguageManager
import unnamed.Logger18
import unnamed.RequestBuilder4
import unnamed.TradeAccountCache
import unnamed.LoginStateManager

/**
 * The view is nullable and every callback uses ?., so results that arrive after onCleared are
 * dropped.
 */
open class BaseSubmitOrderPresenter(
    var mSubmitOrderView: ISubmitOrderView? = null,
    var mUserAccount: BaseUserAccount
) : ISubmitOrderPresenter, ISubmitConfirmOrder {

    /**
     * After this call, submit failures are only logged, because the view is gone.
     */
    override fun onCleared() {
        getLogger().d(TAG, "clear resource.")
        mParser?.onCleared()
        mSubmitOrderView = null
    }

    /**
     * Set by submitOrder before any check runs. submitConfirmOrder and assembleTag read it, so log
     * tags show "null" for the side until the first submit.
     */
    private var mTradeConfigInfoProvider: ITradeConfigInfoProvider? = null

    /**
     * This and mPreviousRequestParam are the state behind isRepeatRequest. They change only after
     * a request passes the repeat check.
     */
    var mPreviousRequesTimestamp = 0L
    var mPreviousRequestParam: String? = null
    /**
     * Holds only the parser of the latest request; each send replaces it.
     */
    var mParser: ISubmitOrderParser? = null
    /**
     * Sent as htbh. It is cleared only when verifyStr equals DEFAULT_VERIFY, so any value already
     * held is sent again on other submits.
     */
    var extOrderId = ""

    /**
     * @param tradeConfigInfoProvider 交易配置信息
     * @param verifyStr 验证字符串
     */
    override fun submitOrder(tradeConfigInfoProvider: ITradeConfigInfoProvider, verifyStr: String?) {
        try {
            // A DEFAULT_VERIFY submit starts with an empty extOrderId, while other verify strings
            // keep the current value.
            if (verifyStr == DEFAULT_VERIFY) {
                extOrderId = ""
            }
            // Stored before the checks so that assembleTag and submitConfirmOrder see this
            // provider even when the checks fail.
            mTradeConfigInfoProvider = tradeConfigInfoProvider
            submitOrderImpl(tradeConfigInfoProvider, verifyStr)
        } catch (e: Throwable) {
            getLogger().e(assembleTag(verifyStr), "submitOrder occurs exception", e)
            mSubmitOrderView?.onSubmitParamCheckFailed("submit order failed, message = ${e.message}")
        }
    }

    override fun submitConfirmOrder(verifyStr: String?) {
        try {
            // If submitOrder has never run, the !! throws here and the catch below reports it.
            this.submitOrder(mTradeConfigInfoProvider!!, verifyStr)
        } catch (e: Throwable) {
            getLogger().e(assembleTag(verifyStr), "submitOrder occurs exception", e)
            mSubmitOrderView?.onSubmitParamCheckFailed("submit confirm order failed, message = ${e.message}")
        }
    }

    open fun submitOrderImpl(tradeConfigInfoProvider: ITradeConfigInfoProvider, verifyStr: String?) {
        val submitLogTag = assembleTag(verifyStr)
        getLogger().d(
            submitLogTag,
            "submitOrder --> verifyStr = $verifyStr, tradeInfo = $tradeConfigInfoProvider"
        )
        // An empty verifyStr is only logged; unlike the checks below, it does not notify the view.
        if (verifyStr.isNullOrEmpty()) {
            getLogger().w(submitLogTag, "submitOrder --> verifyStr is null.")
            return
        }

        val target = tradeConfigInfoProvider.getTradeTarget()
        if (target?.mStockCode.isNullOrEmpty()) {
            mSubmitOrderView?.onSubmitParamCheckFailed("trade target is empty")
            getLogger().w(submitLogTag, "submitOrder --> stockCode is empty.")
            return
        }

        // An empty userId counts as not logged in. The presenter asks for a reconnect but does not
        // resubmit.
        if (mUserAccount.userId.isEmpty()) {
            mSubmitOrderView?.onSubmitParamCheckFailed("not login")
            getLogger().w(submitLogTag, "submitOrder --> not login")
            LoginStateManager.getInstance().reconnect(mUserAccount)
            return
        }

        val quantityType = tradeConfigInfoProvider.getQuantityType()
        val quantity = tradeConfigInfoProvider.getQuantity()
        val quantityMoney = tradeConfigInfoProvider.getQuantityMoney()
        // Only the field matching quantityType is checked. For example, MONEY with quantity 0 and
        // money 500 passes.
        if (quantityType == QuantityType.QUANTITY) {
            if (quantity <= BigDecimal.ZERO) {
                mSubmitOrderView?.onSubmitParamCheckFailed("trade quantity <= 0")
                getLogger().w(submitLogTag, "submitOrder, trade quantity <= 0.")
                return
            }
        } else if (quantityType == QuantityType.MONEY) {
            if (quantityMoney <= BigDecimal.ZERO) {
                mSubmitOrderView?.onSubmitParamCheckFailed("trade quantity money <= 0")
                getLogger().w(submitLogTag, "submitOrder, trade quantity <= 0.")
                return
            }
        }

        // Any side other than BUY or SELL sends nothing.
        when (tradeConfigInfoProvider.getTradeSide()) {
            TradeSide.BUY -> submitBuyOrder(tradeConfigInfoProvider, verifyStr)
            TradeSide.SELL -> submitSellOrder(tradeConfigInfoProvider, verifyStr)
            else -> {
            }
        }
    }

    /**
     * Fills balance: MONEY sends the money amount, QUANTITY sends "0". toPlainString writes 1E+3
     * as "1000".
     */
    open fun getTradeMoney(tradeConfigInfoProvider: ITradeConfigInfoProvider): String {
        val quantityType = tradeConfigInfoProvider.getQuantityType()
        val tradeMoney = when (quantityType) {
            QuantityType.QUANTITY -> {
                BigDecimal.ZERO
            }
            QuantityType.MONEY -> tradeConfigInfoProvider.getQuantityMoney()
        }
        return tradeMoney.toPlainString()
    }

    /**
     * Arguments fill REQEUST_PARAM_FORMAT by position index. The 9th, avatar, fills both accountId
     * and zjzh, and the 11th, verifyStr, becomes flag. The resulting text is also the key
     * isRepeatRequest compares.
     */
    private fun formatRequestParam(
        tradeInfo: ITradeConfigInfoProvider,
        verifyStr: String?
    ) = tradeInfo.getTradeTarget()!!.let { target ->
        String.format(
            REQEUST_PARAM_FORMAT,
            getKpbz(tradeInfo),
            tradeInfo.getOrderType().map2ServerType(),
            target.mMarket,
            getTradeAmount(tradeInfo),
            getTradePrice(tradeInfo),
            getStopPrice(tradeInfo),
            target.mStockName,
            target.mStockCode,
            mUserAccount.avatar,
            AppLanguageManager.getLanguageCode(),
            verifyStr,
            "1",
            tradeInfo.getTradeHours().map2ServerType(),
            tradeInfo.getQuantityType().map2ServerType(),
            getTradeMoney(tradeInfo),
            extOrderId
        )
    }

    /**
     * This and getStopPrice fill price and zsjg. A LIMIT order at 12.5 gives price=12.5 and
     * zsjg=empty. A STOP order gives price=empty and zsjg=12.5. A MARKET order gives price=0 and
     * zsjg=empty.
     */
    open fun getTradePrice(tradeConfigInfoProvider: ITradeConfigInfoProvider): String {
        val orderType = tradeConfigInfoProvider.getOrderType()
        return when (orderType) {
            OrderType.LIMIT -> {
                tradeConfigInfoProvider.getPrice().toPlainString()
            }
            OrderType.MARKET -> {
                "0"
            }
            OrderType.STOP -> {
                ""
            }
        }
    }

    /**
     * 获得止损价格
     * */
    open fun getStopPrice(tradeConfigInfoProvider: ITradeConfigInfoProvider) : String {
        val orderType = tradeConfigInfoProvider.getOrderType()
        return when (orderType) {
            OrderType.LIMIT -> {
                ""
            }
            OrderType.MARKET -> {
                ""
            }
            OrderType.STOP -> {
                tradeConfigInfoProvider.getPrice().toPlainString()
            }
        }
    }

    /**
     * Mirror of getTradeMoney: QUANTITY 100 gives mount=100 with balance=0, and MONEY gives
     * mount=0.
     */
    open fun getTradeAmount(tradeConfigInfoProvider: ITradeConfigInfoProvider): String {
        val quantityType = tradeConfigInfoProvider.getQuantityType()
        return when (quantityType) {
            QuantityType.QUANTITY -> {
                tradeConfigInfoProvider.getQuantity().toString()
            }
            QuantityType.MONEY -> {
                "0"
            }
        }
    }


    /**
     * 这个字段是判断当前对应的股票是多还是空仓
     */
    open fun getKpbz(tradeConfigInfoProvider: ITradeConfigInfoProvider): String {
        // Reads the holding for this stock code from the account cached under nickName. A holding
        // of zero or less gives "1"; a holding of 50 gives "2".
        val target = tradeConfigInfoProvider.getTradeTarget()!!
        return if (BigDecimal.ZERO >= TradeAccountCache.getAccount(mUserAccount.nickName)
                .getDecimalAmountByCode(target.mStockCode)
        ) {
            "1"
        } else {
            "2"
        }
    }

    /**
     * Same request parameters within 2 seconds count as a repeated request.
     */
    open fun isRepeatRequest(currentRequestParam: String): Boolean =
        currentRequestParam == mPreviousRequestParam
                && SystemClock.elapsedRealtime() - mPreviousRequesTimestamp <= 2000

    /**
     * 买入
     */
    open fun submitBuyOrder(tradeConfigInfoProvider: ITradeConfigInfoProvider, verifyStr: String?) {
        val submitLogTag = assembleTag(verifyStr)
        getLogger().i(submitLogTag, "submitBuyOrder --> verifyStr = ${verifyStr}")
        val target = tradeConfigInfoProvider.getTradeTarget()!!
        val requestParam = formatRequestParam(tradeConfigInfoProvider, verifyStr)

        // Same repeat check as in submitSellOrder.
        if (isRepeatRequest(requestParam)) {
            mSubmitOrderView?.onSubmitParamCheckFailed("submit buy order request repeated.")
            getLogger().w(
                submitLogTag,
                "submit buy order request repeated, just return."
            )
            return
        }

        TradeCbasUtils.uploadCbasOfClick("main_buy", TradeCbasUtils.getCbasLogMap(tradeConfigInfoProvider))
        getLogger().i(
            submitLogTag, "submit buy ${if (target.isCrypto()) "coin" else "stock"} "
                    + "order: $requestParam"
        )

        // Recorded before sending, so an identical retry within 2 s is blocked even if this
        // request fails.
        mPreviousRequestParam = requestParam
        mPreviousRequesTimestamp = SystemClock.elapsedRealtime()

        // The parser receives this presenter in two argument positions, which lets it call back
        // into it.
        val parser = SubmitBuyOrderParser(mSubmitOrderView, mUserAccount, this, this)

        // Kept so that onCleared can release it.
        mParser = parser

        val submitBuyTcpClient = TradeSubmitOrderTCPClient(tradeConfigInfoProvider, mUserAccount, parser)
        // With retry off and a 5000 ms timeout, a lost reply is not resent automatically.
        RequestBuilder4.create(true, mUserAccount)
            .setRequest(
                ID_FRAME_BUY,
                ID_REQUEST_BUY,
                submitBuyTcpClient,
                requestParam
            )
            .setRetry(false)
            .setTimeout(5000)
            .send()
    }

    /**
     * 卖出
     */
    open fun submitSellOrder(tradeConfigInfoProvider: ITradeConfigInfoProvider, verifyStr: String?) {
        val submitLogTag = assembleTag(verifyStr)
        getLogger().i(submitLogTag, "submitSellOrder --> verifyStr = ${verifyStr}")
        val target = tradeConfigInfoProvider.getTradeTarget()!!
        val requestParam =
            formatRequestParam(tradeConfigInfoProvider, verifyStr)

        // The sell path matches the buy path; only the click event name, the log text and the
        // frame/request ids differ.
        if (isRepeatRequest(requestParam)) {
            mSubmitOrderView?.onSubmitParamCheckFailed("submit sell order request repeated.")
            getLogger().w(
                submitLogTag,
                "submit sell order request repeated, just return."
            )
            return
        }

        TradeCbasUtils.uploadCbasOfClick("main_sell", TradeCbasUtils.getCbasLogMap(tradeConfigInfoProvider))
        getLogger().i(
            submitLogTag, "submit sell ${if (target.isCrypto()) "coin" else "stock"}"
                    + " order: $requestParam"
        )
        mPreviousRequestParam = requestParam
        mPreviousRequesTimestamp = SystemClock.elapsedRealtime()
        val parser = SubmitBuyOrderParser(mSubmitOrderView, mUserAccount, this, this)

        mParser = parser

        val submitSellTcpClient = TradeSubmitOrderTCPClient(tradeConfigInfoProvider, mUserAccount, parser)
        RequestBuilder4.create(true, mUserAccount)
            .setRequest(
                ID_FRAME_SELL,
                ID_REQUEST_SELL,
                submitSellTcpClient,
                requestParam
            )
            .setRetry(false)
            .setTimeout(5000)
            .send()
    }

    /**
     * Example: a BUY provider with verifyStr "verify" gives "TradeSubmitOrder_BUY_verify".
     */
    open fun assembleTag(submitOrderTag: String?) =
        "TradeSubmitOrder_${mTradeConfigInfoProvider?.getTradeSide()}_$submitOrderTag"

    /**
     * Open so that subclasses can supply another logger.
     */
    open fun getLogger(): Logger18 = Logger18.ofDefault()

    companion object {
        // Compared in submitOrder to decide whether extOrderId is reset.
        const val DEFAULT_VERIFY = "verify"
        private const val TAG = "TradeSubmitOrder"

        // Buy and sell each use their own frame id and request id.
        private const val ID_FRAME_BUY = 4692
        private const val ID_FRAME_SELL = 4693
        private const val ID_REQUEST_BUY = 22016
        private const val ID_REQUEST_SELL = 22017

        // Lines are joined by CRLF, and the last field has no trailing CRLF. sxx, reqtype and
        // stockType are fixed values; %9 appears twice.
        private const val REQEUST_PARAM_FORMAT =
            "kpbz=%1\$s\r\nwtsx=%2\$s\r\nsxx=0\r\n" +
                    "marketcode=%3\$s\r\nmount=%4\$s\r\nprice=%5\$s\r\n" +
                    "zsjg=%6\$s\r\n" +

                    "reqtype=196608\r\nstockname=%7\$s\r\nstockcode=%8\$s\r\n" +
                    "stockType=US\r\nflag=%11\$s\r\naccountId=%9\$s\r\nzjzh=%9\$s\r\n" +
                    "language=%10\$s\r\n" +
                    "cver=%12\$s\r\n" +
                    "kzsd=%13\$s\r\n" +
                    "quantityType=%14\$s\r\n" +
                    "balance=%15\$s\r\n" +
                    "htbh=%16\$s"
    }
}

/*
 * Fetches how many units of the current trade target can be traded: it builds a request from the
 * trade config provider and user account, then parses the asynchronous reply.
 * requestTradableQuantity checks its inputs and skips a repeat of a request that is still awaiting
 * its reply. It also delays sending by posting a runnable, so a newer call can replace a pending
 * one. receive clears the in-flight flag and routes the reply by struct type. When the reply
 * carries no usable number, the quantity is recomputed from account assets and the entered price
 * for the current side. Results and failures reach the listener on the UI thread.
 */
package com.alrivia.business.trade.repo

import com.alrivia.business.common.util.divide
import com.alrivia.business.common.utils.NumberUtils
import com.alrivia.business.trade.model.map2ServerType
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.TradeableQuantity
import com.alrivia.business.trade.presenter.IResourceCleaner
import com.alrivia.business.trade.presenter.ITradeConfigInfoProvider
import com.galvotro.alrivia.GalvoTroManager
import com.landevex.entities.BaseUserAccount

import java.math.BigDecimal

import unnamed.AccountAssetManager
import unnamed.AppLanguageManager
import unnamed.BaseStruct
import unnamed.EventStruct
import unnamed.HandlerUtils
import unnamed.Logger18
import unnamed.MessageReceiver3
import unnamed.RequestBuilder4
import unnamed.StringUtils4
import unnamed.LabelStruct
import unnamed.TradeAccountCache
import unnamed.LoginStateManager

class TradeableQuantityRepo(
    private val userAccount: BaseUserAccount,
    private val tradeConfigProvider: ITradeConfigInfoProvider
) : MessageReceiver3,
    IResourceCleaner {
    companion object {
        private const val TAG = "TradeQuantityTCPClient"
        private const val FRAME_ID = 0x1249 //4681
        private const val ID_REQUEST_CANBUY = 0x59dd //23005
        private const val ID_NUM = 0x0fb4 //4020
        private const val ID_FALG_RONGZI = 0x0fb5 //4021
        private const val ID_FALG_RONGQUAN = 0x0fb6 //4022
        private const val ID_MAX_BUYING_POWER = 0x0faf //4015

        private const val NOT_SUPPORT_FLAG = "0"

        /**
         * Positional placeholders are 1 avatar value, 2 price, 3 stock code, 4 order type, 5
         * language code, 6 trade side and 7 the constant "1". ctrlvalue_3 takes argument 6 and
         * ctrlvalue_4 takes argument 4, so swapping the format arguments would send side and order
         * type in each other's slots.
         */
        private const val REQ_STR =
                "ctrlcount=6\r\nctrlid_0=36641\r\nctrlvalue_0=%1\$s\r\nctrlid_1=36920\r\nctrlvalue_1=%2\$s\r\nctrlid_2=36921\r\nctrlvalue_2=%3\$s" +
                        "\r\nctrlid_3=36922\r\nctrlvalue_3=%6\$s\r\nctrlid_4=36923\r\nctrlvalue_4=%4\$s\r\nlanguage=%5\$s\nctrlid_5=36926\r\nctrlvalue_5=%7\$s"
        /**
         * Delay in milliseconds before a checked request is sent; a newer call within this window
         * removes the pending send and posts its own.
         */
        private const val TIME_DELAY = 500L
        /**
         * Marks a reply with no usable number; it is checked with compareTo, which ignores scale,
         * so -1.0 also matches.
         */
        private val DEFAULT_NUM = BigDecimal.valueOf(-1L) //如果返回无数据
    }

    /**
     * The pending delayed send, kept so the next call can remove it from the handler before
     * posting a new one.
     */
    private var requestRunnable: Runnable? = null
    /**
     * Set only when the delayed runnable has sent, and cleared in receive; it stays false during
     * the delay, so the duplicate check blocks only repeats of a request already sent.
     */
    private var isRequesting = false
    /**
     * Formatted parameters of the last accepted request, compared with the next request's
     * parameters to detect duplicates.
     */
    private var preRequestParam: String? = null
    /**
     * Captured when a request is built and passed to the listener on success. Local recomputation
     * reads the provider's current side instead, so the two can differ if the side changes while a
     * reply is pending.
     */
    private var tradeSide: TradeSide = TradeSide.BUY
    private val logger: Logger18
        get() = Logger18.ofDefault()
    var tradeableQuantityListener: ITradeableQuantityListener? = null

    override fun onCleared() {
        // Posted callbacks read the listener only when they run, so callbacks already queued do
        // nothing after this.
        tradeableQuantityListener = null
    }

    override fun receive(data: BaseStruct?) {
        try {
            logger.d(TAG, "receive data --> $data")
            // Cleared before parsing, so an identical request can be sent again even if parsing
            // throws.
            isRequesting = false
            parseReceivedData(data)
        } catch (e: Throwable) {
            getTradableQuantityFailed("parse received data occurs exception.", e)
        }
    }

    fun requestTradableQuantity() {
        try {
            requestTradableQuantityImpl()
        } catch (e: Throwable) {
            getTradableQuantityFailed("requestTradableQuantity occurs exception", e)
        }
    }


    private fun getTradableQuantityFailed(message: String, error: Throwable?) {
        logger.w(TAG, "getTradableQuantityFailed, message = $message", error)
        post2UIThread { tradeableQuantityListener?.onGetTradeableQuantityFail(message, error) }
    }

    private fun getTradableQuantitySuccess(tradeQuantity: TradeableQuantity) {
        logger.d(TAG, "getTradableQuantitySuccess, tradeQuantity = $tradeQuantity")
        post2UIThread {
            tradeableQuantityListener?.onGetTradeableQuantitySuccess(
                    tradeQuantity, tradeSide
            )
        }
    }

    private fun parseReceivedData(data: BaseStruct?) {
        // A LabelStruct carries the quantity values and an EventStruct carries a level and
        // description; anything else, null included, is reported as a failure.
        when (data) {
            is EventStruct -> parseStuffTextStruct(data)
            is LabelStruct -> parseStuffCtrlStruct(data)
            else ->
                getTradableQuantityFailed("unknown data type.", null)
        }
    }

    private fun parseStuffCtrlStruct(ctrlStruct: LabelStruct?) {
        if (ctrlStruct == null) {
            getTradableQuantityFailed("可买数请求应答解析错误", null)
            return
        }
        val canBuyNumText = ctrlStruct.getLabel(ID_NUM)
        // Missing or non-numeric text becomes -1, which later selects the local recomputation
        // path.
        val canBuyNum = if (StringUtils4.isNumeric(canBuyNumText)) BigDecimal(canBuyNumText) else DEFAULT_NUM
        val rongziFlag = ctrlStruct.getLabel(ID_FALG_RONGZI)
        val rongquanFlag = ctrlStruct.getLabel(ID_FALG_RONGQUAN)
        val maxBuyingPowerText = ctrlStruct.getLabel(ID_MAX_BUYING_POWER)
        logger.d(
                TAG, "canBuyNum:" + canBuyNum +
                " rongziFlag:" + rongziFlag + " rongquanFlag:" + rongquanFlag + " maxBuyingPower:" + maxBuyingPowerText
        )
        // A missing or non-numeric maximum buying power is treated as zero.
        val maxBuyingPowerValueText = if (StringUtils4.isNumeric(maxBuyingPowerText)) maxBuyingPowerText else "0"
        // Any value other than "0", a missing label included, counts as supported.
        val supportRongzi = NOT_SUPPORT_FLAG != rongziFlag
        val supportRongquan = NOT_SUPPORT_FLAG != rongquanFlag
        val maxBuyingPower = BigDecimal(maxBuyingPowerValueText)
        // Example: label text "200" parses to 200, which is not -1, so the server value is
        // reported as is and nothing is recomputed.
        if (0 != canBuyNum.compareTo(DEFAULT_NUM)) {
            //根据后台返回的数值作为可交易数量
            getTradableQuantitySuccess(
                    TradeableQuantity(
                            canBuyNum,
                            maxBuyingPower,
                            supportRongzi,
                            supportRongquan
                    )
            )
        } else {
            //如果返回无数据
            if ("null".equals(rongquanFlag, true) || "null".equals(rongziFlag, true)) {
                // If either flag came back as the text "null" in any letter case, both
                // capabilities are set to true before recomputing.
                val quantity =
                    TradeableQuantity(DEFAULT_NUM, maxBuyingPower, true, true)
                // Replaces the -1 with a locally computed value; if that computation throws, the
                // listener still receives -1.
                refreshTradeableQuantity(
                        quantity
                )
                getTradableQuantitySuccess(quantity)

            } else {
                val quantity= TradeableQuantity(
                    DEFAULT_NUM,
                    maxBuyingPower,
                    supportRongzi,
                    supportRongquan
                )
                refreshTradeableQuantity(
                    quantity
                )
                getTradableQuantitySuccess(
                    quantity
                )
            }
        }

    }

    private fun parseStuffTextStruct(textStruct: EventStruct) {
        val level = textStruct.level
        when (level) {
            // Reconnects only when GalvoTroManager reports a logged-in state; the listener gets no
            // callback for this level.
            3000 -> {
                //委托登录断开
                logger.d(TAG, "可买数量应答  委托登录断开")
                if (GalvoTroManager.getInstance().isLogin) {
                    LoginStateManager.getInstance().reconnect(userAccount)
                }
            }
            3009 -> {
                logger.d(
                        TAG,
                        "可买数量应答出错：成功但无数据"
                )
                // The quantity starts from -1 and zero buying power with both capabilities
                // allowed, and the figure comes only from the local recomputation.
                val quantity=TradeableQuantity(
                    DEFAULT_NUM,
                    BigDecimal.ZERO,
                    true,
                    true
                )
                refreshTradeableQuantity(
                    quantity
                )
                getTradableQuantitySuccess(
                    quantity
                )
            }
        }

        // Logged for every level, including levels that matched no branch above; those levels
        // produce no listener callback.
        val description = textStruct.description
        if (description != null) {
                logger.d(
                        TAG,
                        "可买数量应答  服务端错误提示:$description"
                )
        }
    }

    private fun post2UIThread(runnable: Runnable) {
        HandlerUtils.runOnUiThread(runnable)
    }

    override fun request() {
    }

    /**
     * Sets the quantity to an asset balance divided by the entered price: effective buying power
     * when isSupportRongzi is true, margin balance otherwise. Example: a balance of 1000 at price
     * 4 gives 250. Any exception is only logged, and the quantity keeps the value it was built
     * with.
     */
    private fun refreshBuyTradeableQuantity(tradeQuantity: TradeableQuantity) {
        try {
            val accountVolume =
                AccountAssetManager.instance.getAsset(userAccount.nickName)

            val cashBalance = NumberUtils.valueOfBigDecimal(accountVolume.effectiveBuyingPower)
            val marginBalance = NumberUtils.valueOfBigDecimal(accountVolume.marginBalance)

            val tradePrice = tradeConfigProvider.getPrice()
            val num = if (tradeQuantity.isSupportRongzi) {
                divide(
                    cashBalance,
                    tradePrice,
                    scale = 10,
                    roundingMode = 1
                )
            } else {
                divide(
                    marginBalance,
                    tradePrice,
                    scale = 10,
                    roundingMode = 1
                )
            }

            // ZERO.coerceAtLeast(num) returns the larger of zero and num, so a negative balance
            // yields zero rather than a negative quantity.
            tradeQuantity.tradeableQuantity = BigDecimal.ZERO.coerceAtLeast(num)
            logger.i(TAG, "refreshBuyTradeableQuantity, --> $tradeQuantity")
        } catch (e: Throwable) {
            logger.d("BaseTradePresenter", "refreshBuyTradeableQuantity occurs exception.", e)
        }
    }

    /**
     * With isSupportRongquan, uses the position's available volume from TradeAccountCache when it
     * is positive, otherwise effective buying power divided by price. Without that flag the
     * quantity is zero. Example: volume 0, buying power 900 and price 3 give 300.
     */
    private fun refreshSellTradeableQuantity(tradeQuantity: TradeableQuantity) {
        try {
            val accountVolume =
                AccountAssetManager.instance.getAsset(userAccount.nickName)
            val cashBalance = NumberUtils.valueOfBigDecimal(accountVolume.effectiveBuyingPower)
            val num = if (tradeQuantity.isSupportRongquan) {
                val tradeTarget = tradeConfigProvider.getTradeTarget()
                val trade7525Volume =
                    TradeAccountCache.getAccount(userAccount.nickName)
                        .getAvailableVolume(tradeTarget?.mStockCode)
                if (trade7525Volume.compareTo(BigDecimal.ZERO) > 0) {
                    trade7525Volume
                } else {
                    divide(
                        cashBalance,
                        tradeConfigProvider.getPrice(),
                        scale = 10,
                        roundingMode = 5
                    )
                }
            } else {
                BigDecimal.ZERO
            }
            tradeQuantity.tradeableQuantity = BigDecimal.ZERO.coerceAtLeast(num)
            logger.i(
                TAG,
                "refreshSellTradeableQuantity, --> $tradeQuantity"
            )
        } catch (e: Throwable) {
            logger.d("BaseTradePresenter", "refreshSellTradeableQuantity occurs exception.", e)
        }
    }

    /**
     * Chooses the side from the provider at reply time; any side other than BUY or SELL leaves the
     * quantity unchanged.
     */
    private fun refreshTradeableQuantity(tradeQuantity: TradeableQuantity) {
        val tradeSide = tradeConfigProvider.getTradeSide()
        when (tradeSide) {
            TradeSide.BUY -> refreshBuyTradeableQuantity(tradeQuantity)
            TradeSide.SELL -> refreshSellTradeableQuantity(tradeQuantity)
            else -> {
            }
        }
    }

    /**
     * Each failed check reports a failure and returns before the duplicate check and the send;
     * tradeSide is updated before the stock code is checked, so it changes even when that check
     * fails.
     */
    private fun requestTradableQuantityImpl() {
        val tradeStock = tradeConfigProvider.getTradeTarget()
        if (tradeStock == null) {
            getTradableQuantityFailed("trade target is null.", null)
            return
        }
        val tradePrice = tradeConfigProvider.getPrice()
        val strPrice = tradePrice.toString()
        if (!StringUtils4.isValidNumber(strPrice)) {
            getTradableQuantityFailed("price illegal --> $strPrice", null)
            return
        }
        val nikeId = userAccount.avatar
        // A missing or empty avatar value triggers a reconnect and ends this request without
        // sending.
        if (nikeId == null || nikeId.isEmpty()) {
            LoginStateManager.getInstance().reconnect(userAccount)
            getTradableQuantityFailed("need reconnection login", null)
            return
        }

        val orderType = tradeConfigProvider.getOrderType()
        val type = orderType.map2ServerType()

        // Reads the trade target from the provider again rather than reusing tradeStock.
        val code = tradeConfigProvider.getTradeTarget()?.mStockCode
        tradeSide = tradeConfigProvider.getTradeSide()
        if (code == null || code.isEmpty()) {
            getTradableQuantityFailed("trade code is null", null)
            return
        }
        val requestParam = String.format(
            REQ_STR,
            nikeId,
            strPrice,
            code,
            type,
            AppLanguageManager.getLanguageCode(),
            tradeSide.map2ServerType(),
            "1"
        )
        //相同参数且还在等待返回结果时，不重复发请求

        logger.d(TAG, "requestTradableQuantity --> requestParam = $requestParam")
        // Example: a second call with the same parameters is dropped only if an earlier identical
        // request is awaiting its reply. If the first call is still within its delay, the second
        // call passes this check and replaces the pending runnable.
        if (requestParam == preRequestParam && isRequesting) {

            logger.d(
                    TAG,
                    "requestTradableQuantity --> current request equals previous request, return."
            )
            return
        } else {
            preRequestParam = requestParam
        }

        //校验通过，取消上一次未发出的请求，延迟发送可买请求
        requestRunnable?.let { HandlerUtils.removeCallbacks(it) }
        // Sends with retry enabled and a 5000 ms timeout and registers this object as the receiver
        // of the reply. The request counts as in flight only after the send.
        val runnable = Runnable {
            val request = RequestBuilder4.create(true, userAccount)

            request.request(
                    FRAME_ID,
                    ID_REQUEST_CANBUY,
                    this,
                    requestParam
            )
                .setRetry(true)
                .setTimeout(5000)
                .send()

            isRequesting = true
        }
        requestRunnable = runnable
        HandlerUtils.postDelayed(runnable, TIME_DELAY)
    }

    /**
     * Both callbacks arrive through post2UIThread; the success callback also carries the side
     * captured when the request was built.
     */
    interface ITradeableQuantityListener {
        fun onGetTradeableQuantityFail(message: String, error: Throwable?)

        fun onGetTradeableQuantitySuccess(
            tradeQuantity: TradeableQuantity,
            side: TradeSide
        )
    }

}

/*
 * Submits a change to an existing order. submitOrderImpl checks the verification string and the
 * account, then builds a key=value request from the trade config provider. It drops the request if
 * isRepeatRequest flags it, and otherwise records it as the previous request. It then sends it
 * through RequestBuilder4, with a new SubmitModifyOrderParser wrapped in a
 * TradeSubmitOrderTCPClient. getKpbz and getTradeAmount override base values that feed that
 * request.
 */
package com.alrivia.business.trade.presenter

import android.os.SystemClock
import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.map2ServerType
import com.alrivia.business.trade.repo.SubmitModifyOrderParser
import com.alrivia.business.trade.repo.TradeSubmitOrderTCPClient
import com.alrivia.business.trade.utils.toReadableString
import com.alrivia.business.trade.view.ISubmitOrderView
import com.landevex.entities.BaseUserAccount
import java.math.BigDecimal
import unnamed.AppLanguageManager
import unnamed.RequestBuilder4
import unnamed.LoginStateManager

/**
 * 改单
 */
class SubmitModifyOrderPresenter(
    view: ISubmitOrderView? = null,
    userAccount: BaseUserAccount
) : BaseSubmitOrderPresenter(view, userAccount) {
    /**
     * The request format joins key=value pairs with \r\n. Argument 7, the account id, fills both
     * accountId and zjzh, so eleven placeholders take ten arguments.
     */
    companion object {
        private const val TAG = "SubmitModifyOrderPresenter"

        //改单请求参数
        private const val REQEUST_PARAM_FORMAT =
            "htbh=%1\$s\r\nmount=%2\$s\r\nprice=%3\$s\r\nzsjg=%4\$s\r\nreqtype=196608\r\n" +
                "stockcode=%5\$s\r\nflag=%6\$s\r\naccountId=%7\$s\r\nzjzh=%7\$s\r\nlanguage=%8\$s\r\nkpbz=%9\$s\r\nmmlb=%10\$s"
        private const val FRAME_ID = 4688
        private const val ID_MODIFY_ORDER = 22009

    }

    /**
     * Returns "1" only for a non-sell side whose tradeable quantity is zero or more, and "2" in
     * every other case. The sell branch uses -1 so it can never pass the check. For example, buy
     * with tradeable 0 gives "1", buy with -3 gives "2", and any sell gives "2".
     */
    override fun getKpbz(tradeConfigInfoProvider: ITradeConfigInfoProvider): String {
        val isSell = tradeConfigInfoProvider.getTradeSide() == TradeSide.SELL
        val availableFundAmount: BigDecimal =
            if (!isSell) {
                tradeConfigInfoProvider.getTradableQuantity().tradeableQuantity
            } else {
                BigDecimal(-1)
            }
        return if (!isSell && availableFundAmount.compareTo(BigDecimal.ZERO) >= 0) {
            "1"
        } else   "2"
    }

    /**
     * The mount value is the provider's quantity, turned into text by toReadableString.
     */
    override fun getTradeAmount(tradeConfigInfoProvider: ITradeConfigInfoProvider): String {
        return  (tradeConfigInfoProvider.getQuantity()).toReadableString()
    }

    override fun submitOrderImpl(
        tradeConfigInfoProvider: ITradeConfigInfoProvider,
        verifyStr: String?
    ) {
        // A missing or empty verification string ends the submit with only a log line and no view
        // callback.
        if (verifyStr.isNullOrEmpty()) {
            getLogger().i(TAG, "submitModifyOrder --> verifyStr is null.")
            return
        }
        val accountId = mUserAccount.avatar
        // An empty account id stops the submit: the view gets a check failure, a reconnect is
        // started, and nothing is sent.
        if (accountId.isNullOrEmpty()) {
            mSubmitOrderView?.onSubmitParamCheckFailed("submit modify order not login")
            getLogger().i(TAG, "submitModifyOrder --> not login")
            LoginStateManager.getInstance().reconnect(mUserAccount)
            return
        }

        //交易cbas
        TradeCbasUtils.uploadCbasOfClick(
            "modify_ModifyCfm",
            mapOf("stock" to (tradeConfigInfoProvider.getTradeTarget()?.mStockCode ?: ""))
        )

        //交易目标类型
        var tradeTargetType = "stock"

        // Arguments must follow the numbered placeholders in order. The verification string goes
        // into flag, and the provider's trade side, mapped by map2ServerType, goes into mmlb.
        val requestParam = String.format(
            REQEUST_PARAM_FORMAT,
            tradeConfigInfoProvider.getWeituoNumber(),
            getTradeAmount(tradeConfigInfoProvider),
            getTradePrice(tradeConfigInfoProvider),
            getStopPrice(tradeConfigInfoProvider),
            tradeConfigInfoProvider.getTradeTarget()?.mStockCode!!,
            verifyStr,
            accountId,
            AppLanguageManager.getLanguageCode(),
            getKpbz(tradeConfigInfoProvider),
            tradeConfigInfoProvider.getTradeSide().map2ServerType()
        )
        // flag carries the verification string; keep it out of the logs
        val loggableParam = requestParam.replace("flag=$verifyStr", "flag=***")

        // isRepeatRequest is given the full parameter string, flag included, not the masked copy.
        if (isRepeatRequest(requestParam)) {
            mSubmitOrderView?.onSubmitParamCheckFailed("submit modify order request repeated.")
            getLogger().d(TAG, "submit modify order request repeated, just return. $loggableParam")
            return
        }
        // The target type only changes the log text below and is not part of the request.
        if (tradeConfigInfoProvider.getTradeTarget()?.isCrypto() == true){
            tradeTargetType = "coin"
        }

        val orderSideStr =  if (tradeConfigInfoProvider.getTradeSide() == TradeSide.BUY)  "buy" else "sell"

        getLogger().i(
            TAG,
            "submit modify $orderSideStr $tradeTargetType order $loggableParam"
        )
        // The request is recorded as the previous one before it goes out, not when a reply
        // arrives.
        mPreviousRequestParam = requestParam
        mPreviousRequesTimestamp = SystemClock.elapsedRealtime()

        // A new parser is made on each submit and kept in mParser. It gets the view, this
        // presenter, the account and the trade side for handling the reply.
        mParser = SubmitModifyOrderParser(
            mSubmitOrderView,
            this@SubmitModifyOrderPresenter,
            mUserAccount,
            tradeConfigInfoProvider.getTradeSide()
        )
        val requestClient =
            TradeSubmitOrderTCPClient(
                tradeConfigInfoProvider,
                mUserAccount,
                mParser
            )
        // Sent under FRAME_ID and ID_MODIFY_ORDER with caching turned off and a timeout of 5000.
        RequestBuilder4.create(true, mUserAccount)
            .request(FRAME_ID, ID_MODIFY_ORDER, requestClient, requestParam)
            .setCache(false)
            .timeout(5000)
            .send()
    }
}

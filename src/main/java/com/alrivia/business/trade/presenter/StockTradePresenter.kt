/*
 * Stock-specific trade presenter that supplies price and quantity precision, the allowed order
 * types, the quick-position list and fractional-share handling on top of BaseTradePresenter. When
 * a target is set, it records whether the stock allows fractional trading for the current opening
 * or closing direction. setOrderType and setQuantityType then refresh the inline hint and a
 * one-time dialog through showNotSupportFractionalInfo. Fractional support needs both the target
 * flag and the settings flag, and each is forced true while mClosePosition is set. Trading hours
 * are tied to order type: only limit orders keep a selectable session.
 */
package com.alrivia.business.trade.presenter

import com.alrivia.business.common.managers.FractionalPermissionConfig
import com.alrivia.business.trade.R
import com.alrivia.business.trade.model.OrderType
import com.alrivia.business.trade.model.QuantityType
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.TradingHours
import com.alrivia.business.trade.repo.ITradePriceRepo
import com.alrivia.business.trade.repo.StockTradePriceRepo
import com.alrivia.business.trade.utils.TradeUtils
import com.alrivia.business.trade.view.ITradeView
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.EQBasicStockInfo
import java.math.BigDecimal
import unnamed.Logger18
import unnamed.CangweiManager
import unnamed.EnvironmentUtil
import unnamed.MmkvManager
import unnamed.QuantityInfo
import unnamed.TradeAccountCache
import unnamed.containsAny

open class StockTradePresenter(
    tradeView: ITradeView,
    userAccount: BaseUserAccount,
    tradeScenes: TradeScenes
) : BaseTradePresenter(tradeView, userAccount, tradeScenes) {

    /**
     * 标的本身是否支持零股，默认认为支持零股
     */
    private var mIsTradeTargetSupportFractional = true

    /**
     * Returns false for a null or empty stock code; otherwise it asks the close permission when
     * closing a position and the open permission when opening.
     */
    private fun isStockSupportFractional(): Boolean {
        // 当前标的，是否支持零股
        if (mTradeTarget?.mStockCode.isNullOrEmpty()) {
            logger.d("BaseTradePresenter", "checkIsSupportFractional --> stock code is null")
            return false
        }
        val result = if (isClosingPosition()) {
            // 平仓 对持仓标的查询卖出零股权限状态
            FractionalPermissionConfig.isCloseAllow(mTradeTarget?.mStockCode!!)
        } else {
            // 开仓 买入零股权限状态
            FractionalPermissionConfig.isOpenAllow(mTradeTarget?.mStockCode!!)
        }
        logger.d("BaseTradePresenter", "checkIsSupportFractional --> result = $result")
        return result
    }

    /**
     *  获取交易时段文案
     */
    private fun mapTradingHours2String(hours: TradingHours): String {
        val res = when (hours) {
            TradingHours.REGULAR -> R.string.alrivia_fraction_orderpage_regularhours
            TradingHours.EXTENDED -> R.string.alrivia_fraction_orderpage_extendedhours
        }
        return getResouceString(res)
    }

    /**
     * Shown at most once while the stored flag stays true. It appears only when fractional trading
     * is unsupported, quantity is entered as money and the order is LIMIT or MARKET; the flag is
     * written right after showing.
     */
    private fun showNotSupportFractionalDialog() {
        val mmkv = MmkvManager.getInstance().defaultMmkv
        if (mmkv.getBoolean("key_alrivia_trade_auto_show_hint", false)) {
            return
        }

        if (isSupportFractional()) {
            return
        }

        if (mQuantityType != QuantityType.MONEY) {
            return
        }

        if (listOf(OrderType.LIMIT, OrderType.MARKET).contains(mOrderType)
            .not()
        ) {
            return
        }

        mTradeView.showNotSupportFractionalDialog(
            getResouceString(R.string.alrivia_fractional_stockunavailable)
        )
        MmkvManager.getInstance().defaultMmkv.putBoolean("key_alrivia_trade_auto_show_hint", true)
    }

    private fun showNotSupportFractionalHint() {
        // A STOP order with money input always shows the hint. For example, STOP plus MONEY gives
        // the stop text even when the stock supports fractions, while any QUANTITY input hides the
        // hint.
        val isNotSupport = mOrderType == OrderType.STOP || !isSupportFractional()
        val isEnterMoney = (mQuantityType == QuantityType.MONEY)
        val isShowHint = isNotSupport && isEnterMoney

        if (!isShowHint) {
            mTradeView.showNotSupportFractionalInfo(false, "")
            return
        }

        val fractionMoneyHintText = when (mOrderType) {
            OrderType.LIMIT -> getResouceString(R.string.alrivia_fractional_stockunavailable)

            OrderType.MARKET -> getResouceString(R.string.alrivia_fractional_stockunavailable)

            OrderType.STOP -> getResouceString(R.string.alrivia_fractional_stopunavailable)
        }

        mTradeView.showNotSupportFractionalInfo(true, fractionMoneyHintText)
    }

    private fun showNotSupportFractionalInfo() {
        // Without a target nothing is shown, so neither the hint nor the dialog can be evaluated.
        if (mTradeTarget == null) {
            return
        }

        showNotSupportFractionalHint()
        showNotSupportFractionalDialog()
    }

    override fun buildPriceChangeRepo(): ITradePriceRepo {
        return StockTradePriceRepo(mLifecycleOwner)
    }

    override fun getPricePrecisionLength(): Int {
        // Depends on the current mPrice, e.g. 12.5 gives 2 decimals and 0.35 gives 4.
        return if (mPrice >= BigDecimal.ONE) 2 else 4
    }

    override fun getQuantityPrecisionLength(): Int {
        // Default of 5 decimals; it can be raised only when selling to close a position in a
        // fractional-enabled stock.
        var precision = 5
        // 平仓 并且股票支持零股 并且为卖出
        if (isClosingPosition() && isSupportFractional()
            && mTradeSide === TradeSide.SELL
        ) {
            // 根据持仓数量的精度计算小数位数，至少为5位
            val userPositionData = TradeAccountCache.getCurrentAccount()
            // A missing account or position falls back to ZERO; a precision length above 5, e.g.
            // 7, replaces the default.
            val amount = userPositionData?.getDecimalAmountByCode(mTradeTarget!!.mStockCode)
                ?: BigDecimal.ZERO
            val precisionLength = TradeUtils.getBigDecimalPrecisionLength(amount)
            if (precisionLength > 5) {
                precision = precisionLength
            }
            Logger18.ofDefault().d("StockTradePresenter", "precision = $precision")
        }

        // 最大允许10位小数
        if (precision > 10) {
            precision = 10
        }

        logger.d("BaseTradePresenter", "getQuantityPrecisionLength --> $precision")
        return precision
    }

    override fun getQuantityTipsSuffix(): String {
        return getResouceString(com.ellevik.stockscreener.R.string.shares_tv)
    }

    override fun getQuickPositions(): MutableList<QuantityInfo> {
        // Cached entries that match the default list (containsAny) are split into groups:
        // longMaxCount 1 (list1), dataType 8 (list2), dataType 7 or 9 normalized to 7 (list3), and
        // dataType 5 without longMaxCount 1 (list4). Non-matching entries have 9 rewritten to 7
        // and follow the groups. QUANTITY mode orders the groups 4,1,3,2; money mode orders them
        // 2,1,4,3. QuantityInfo(4) is always appended last.
        val manager = CangweiManager
        val defaultList = manager.createDefaultCangweiList()
        val cachedList = manager.getCachedCangweiList()

        // 不在默认列表中的部分
        val left: MutableList<QuantityInfo> = cachedList.filter {
            !it.containsAny(defaultList)
        }.toMutableList()

        left.forEach {
            if (it.dataType == 9) {
                it.dataType = 7
            }
        }

        // 交集
        val inter: MutableList<QuantityInfo> = cachedList.filter {
            it.containsAny(defaultList)
        }.toMutableList()

        val list1 = inter.filter {
            it.longMaxCount == 1L
        }.toMutableList()

        val list2 = inter.filter {
            it.dataType == 8
        }.toMutableList()

        // 重置类型
        val list3 = inter.filter {
            it.dataType == 7 || it.dataType == 9
        }.toMutableList().map {
            it.dataType = 7
            it
        }

        val list4 = inter.filter {
            it.dataType == 5 && it.longMaxCount != 1L
        }.toMutableList()

        val pairList = mutableListOf<QuantityInfo>()
        if (mQuantityType == QuantityType.QUANTITY) {
            pairList.addAll(list4)
            pairList.addAll(list1)
            pairList.addAll(list3)
            pairList.addAll(list2)
        } else {
            pairList.addAll(list2)
            pairList.addAll(list1)
            pairList.addAll(list4)
            pairList.addAll(list3)
        }

        pairList.addAll(left)

        pairList.add(QuantityInfo(4))

        return pairList
    }

    override fun getQuantityMoneyPrecisionLength(): Int {
        return 2
    }

    override fun getSupportOrderTypes(): Array<OrderType> {
        // STOP is offered only when the environment allows it and the account is not a demo
        // account.
        return if (EnvironmentUtil.isStopOrderUnsupported() || mUserAccount.isDemo) {
            arrayOf(OrderType.LIMIT, OrderType.MARKET)
        } else {
            arrayOf(OrderType.LIMIT, OrderType.MARKET, OrderType.STOP)
        }
    }

    override fun isSettingConfigSupportFractional(): Boolean {
        // Closing a position counts as allowed whatever the setting is.
        return mIsSetSupportFractional || mClosePosition
    }

    override fun isSupportFractional(): Boolean {
        // 只有当前标的和设置数据，都支持零股，那么当前标的支持零股
        return isTradeTargetSupportFractional() && isSettingConfigSupportFractional()
    }

    override fun isTradeTargetSupportFractional(): Boolean {
        return mIsTradeTargetSupportFractional || mClosePosition
    }

    /**
     * Non-limit orders force REGULAR hours and hide the session selector. Limit orders re-apply
     * the current session, which shows the selector again and refreshes its text.
     */
    override fun setOrderType(orderType: OrderType) {
        super.setOrderType(orderType)
        // 盘时与价格类型相关联
        // 非限价单时，盘时默认为盘中时段
        if (mOrderType != OrderType.LIMIT) {
            mTradeHours = TradingHours.REGULAR
            mTradeView.showTradingHours(false)
        } else {
            setTradingHours(mTradeHours)
        }
        showNotSupportFractionalInfo()
    }

    override fun setQuantityType(quantityType: QuantityType) {
        super.setQuantityType(quantityType)
        showNotSupportFractionalInfo()
    }

    override fun setTradeTarget(info: EQBasicStockInfo?) {
        super.setTradeTarget(info)
        // Runs after the base setter, so the permission check uses the newly set target and the
        // current close/open direction.
        mIsTradeTargetSupportFractional = isStockSupportFractional()
    }

    /**
     * Always makes the selector visible, so callers that want it hidden must hide it themselves,
     * as setOrderType does.
     */
    override fun setTradingHours(tradeHours: TradingHours) {
        mTradeHours = tradeHours
        mTradeView.showTradingHours(true)
        mTradeView.updateTradingHoursContent(mapTradingHours2String(tradeHours))
    }
}

/*
 * Crypto version of the trade presenter. It always allows fractional quantities, pins trading
 * hours to REGULAR, offers only LIMIT and MARKET orders, reads price precision from
 * per-code-and-market config, and fetches prices through CryptoTradePriceRepo. Quantity precision
 * comes from the tradeable quantity when closing a position and from the current price otherwise.
 * Quick positions are built by splitting the cached list against the default list into groups,
 * then ordering the groups by quantity type. Labels are resource strings chosen by quantity type
 * and trade side.
 */
package com.alrivia.business.trade.presenter

import com.alrivia.business.trade.R
import com.alrivia.business.trade.model.OrderType
import com.alrivia.business.trade.model.QuantityType
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.TradingHours
import com.alrivia.business.trade.repo.CryptoTradePriceRepo
import com.alrivia.business.trade.repo.ITradePriceRepo
import com.alrivia.business.trade.utils.TradeUtils
import com.alrivia.business.trade.view.ITradeView
import com.alrivia.business.watchlists.config.PricePrecisionConfigManager
import com.landevex.entities.BaseUserAccount
import unnamed.CangweiManager
import unnamed.QuantityInfo
import unnamed.containsAny
import java.math.BigDecimal

open class CryptoTradePresenter(tradeView: ITradeView, userAccount: BaseUserAccount, tradeScenes: TradeScenes) :
    BaseTradePresenter(tradeView, userAccount, tradeScenes) {
    /**
     * All three fractional checks return true, so neither the target nor the setting can switch
     * fractional input off.
     */
    override fun isTradeTargetSupportFractional(): Boolean {
        return true
    }

    /**
     * Picks one of four labels (coins or dollars, buy or sell) and appends a colon; both `when`s
     * cover every enum value.
     */
    override fun buildMaxAvailableQuantityPrefix(): String {
        return when (mQuantityType) {
            QuantityType.QUANTITY ->
                when (mTradeSide) {
                    TradeSide.BUY -> {
                        getResouceString(R.string.alrivia_fraction_orderpage_maxcoinstobuy) + ":"
                    }
                    TradeSide.SELL -> {
                        getResouceString(R.string.alrivia_fraction_orderpage_maxcoinstosell) + ":"
                    }
                }
            QuantityType.MONEY ->
                when (mTradeSide) {
                    TradeSide.BUY -> {
                        getResouceString(R.string.alrivia_fraction_orderpage_maxdollartobuy) + ":"
                    }
                    TradeSide.SELL -> {
                        getResouceString(R.string.alrivia_fraction_orderpage_maxdollartosell) + ":"
                    }
                }
        }
    }

    override fun isSupportFractional(): Boolean {
        return true
    }

    override fun isSettingConfigSupportFractional(): Boolean {
        return true
    }

    override fun getPricePrecisionLength(): Int {
        // If there is no target, null code and market are passed through to the config lookup.
        return PricePrecisionConfigManager.getPricePrecision(mTradeTarget?.mStockCode, mTradeTarget?.mMarket)
    }

    override fun buildPriceChangeRepo(): ITradePriceRepo {
        return CryptoTradePriceRepo()
    }

    /**
     * Starts at 5. When closing, it uses the length TradeUtils reports for the tradeable quantity.
     * Otherwise it steps by price: above 500 up to 5000 gives 4, above 10 gives 3, above 1 gives
     * 2, and 1 or less gives 0. A missing price or one above 5000 keeps 5. For example, 120 gives
     * 3 and 0.5 gives 0.
     */
    override fun getQuantityPrecisionLength(): Int {
        var precisionLength = 5
        if (isClosingPosition()) {
            getLogger().d("BaseTradePresenter", "getQuantityPrecisionLength --> mTradeableQuantity = $mTradeableQuantity")
            // A negative tradeable quantity is treated as not yet loaded, so the default 5 stays;
            // zero still goes to TradeUtils.
            if (mTradeableQuantity.tradeableQuantity < BigDecimal.ZERO) {
                getLogger().d("BaseTradePresenter", "getQuantityPrecisionLength --> can't load tradeable quantity back")
            } else {
                precisionLength = TradeUtils.getBigDecimalPrecisionLength(mTradeableQuantity.tradeableQuantity)
            }
        } else {
            val price = mPriceChange?.getPrice()
            if (price == null) {
                getLogger().d("BaseTradePresenter", "getQuantityPrecisionLength --> no price change exists.")
            } else if (price <= BigDecimal(5000)) {
                precisionLength = if (price > BigDecimal(500)) {
                    4
                } else if (price > BigDecimal.TEN) {
                    3
                } else if (price > BigDecimal.ONE) {
                    2
                } else {
                    0
                }
            }
        }

        // Cap at 10; only the closing branch can exceed it, e.g. a reported 12 becomes 10.
        val result = if (precisionLength > 10) {
            10
        } else {
            precisionLength
        }
        getLogger().d("BaseTradePresenter", "getQuantityPrecisionLength --> $result")
        return result
    }

    override fun getTradeHours(): TradingHours {
        return TradingHours.REGULAR
    }

    /**
     * The dataType changes below are made on the elements of cachedCangweiList in place, not on
     * new objects.
     */
    override fun getQuickPositions(): List<QuantityInfo> {
        val cangweiManager = CangweiManager
        val instantCangweiList = cangweiManager.createDefaultCangweiList()
        val cachedCangweiList = cangweiManager.getCachedCangweiList()

        //不在默认列表中的仓位
        val instantPositions = ArrayList<QuantityInfo>()
        // Cached entries that share nothing with the default list (per containsAny); they are
        // appended near the end, whatever the quantity type.
        for (jcmain in cachedCangweiList) {
            if (!jcmain.containsAny(instantCangweiList)) {
                instantPositions.add(jcmain)
            }
        }
        // Among these, type 7 is rewritten to 9.
        for (jcmain in instantPositions) {
            if (jcmain.dataType == 7) {
                jcmain.dataType = 9
            }
        }

        //与默认列表有交集的仓位
        val intersectPositions = ArrayList<QuantityInfo>()
        // This is the exact complement of the first loop, so every cached entry falls into exactly
        // one of the two lists.
        for (jcmain in cachedCangweiList) {
            if (jcmain.containsAny(instantCangweiList)) {
                intersectPositions.add(jcmain)
            }
        }

        //交集中最大档位信息
        val maxPositions = ArrayList<QuantityInfo>()
        // Selected by longMaxCount alone, whatever the type. A type-7, 8 or 9 entry with count 1
        // also appears in its type group, so it is listed twice.
        for (jcmain in intersectPositions) {
            if (jcmain.longMaxCount == 1L) {
                maxPositions.add(jcmain)
            }
        }

        val buyMorePositions = ArrayList<QuantityInfo>()
        for (jcmain in intersectPositions) {
            if (jcmain.dataType == 8) {
                buyMorePositions.add(jcmain)
            }
        }

        val buySellMorePositions = ArrayList<QuantityInfo>()
        for (jcmain in intersectPositions) {
            // Types 7 and 9 are merged, and all of them are set to 9 in the next loop.
            if (jcmain.dataType == 7 || jcmain.dataType == 9) {
                buySellMorePositions.add(jcmain)
            }
        }
        val buySellMoreFilteredPositions = ArrayList<QuantityInfo>(buySellMorePositions.size)
        for (jcmain in buySellMorePositions) {
            jcmain.dataType = 9
            buySellMoreFilteredPositions.add(jcmain)
        }

        val sellLessPositions = ArrayList<QuantityInfo>()
        for (jcmain in intersectPositions) {
            if (jcmain.dataType == 5) {
                // Type-5 entries with longMaxCount 1 are left out here because maxPositions
                // already holds them.
                if (jcmain.longMaxCount != 1L) {
                    sellLessPositions.add(jcmain)
                }
            }
        }

        val resultPositions = ArrayList<QuantityInfo>()
        // QUANTITY order is sell-less, max, buy/sell-more, buy-more; MONEY order is buy-more, max,
        // sell-less, buy/sell-more. Non-intersecting entries follow in both cases.
        if (mQuantityType == QuantityType.QUANTITY) {
            resultPositions.addAll(sellLessPositions)

            resultPositions.addAll(maxPositions)
            resultPositions.addAll(buySellMoreFilteredPositions)
            resultPositions.addAll(buyMorePositions)
        } else {
            resultPositions.addAll(buyMorePositions)
            resultPositions.addAll(maxPositions)

            resultPositions.addAll(sellLessPositions)
            resultPositions.addAll(buySellMoreFilteredPositions)
        }
        resultPositions.addAll(instantPositions)

        // Always appended last, so even an empty cache yields a one-element list.
        resultPositions.add(QuantityInfo(4))

        return resultPositions
    }

    override fun mapQuantityType2String(quantityType: QuantityType): String {
        return when (quantityType) {
            QuantityType.QUANTITY -> {
                mContext.resources.getString(R.string.alrivia_fraction_orderpage_coins)
            }
            QuantityType.MONEY -> {
                mContext.resources.getString(R.string.alrivia_fraction_orderpage_usd)
            }
        }
    }

    override fun getSupportOrderTypes(): Array<OrderType> {
        return arrayOf(OrderType.LIMIT, OrderType.MARKET)
    }

    /**
     * The argument is ignored: hours are forced to REGULAR and the selector is hidden.
     */
    override fun setTradingHours(tradeHours: TradingHours) {
        mTradeHours = TradingHours.REGULAR
        mTradeView.showTradingHours(false)
    }
    override fun getQuantityTipsSuffix(): String {
        return getResouceString(R.string.alrivia_fraction_orderpage_unitcoin)
    }

    override fun getEstimatedQuantityPrefix(): String {
        return mContext.resources.getString(R.string.alrivia_fraction_orderpage_estimatedcoins) + ":"
    }
}

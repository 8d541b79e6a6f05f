/*
 * Implements the stock trade bridge by gathering data from account, chart, order and permission
 * managers and returning it as string arrays, flags or models. Buy/sell points and pending order
 * lines for one stock are turned into JSON strings by the extension functions in
 * GlobalStockServiceImplKt. Indicator period lists go through GlobalTechConfig's id mapping. On
 * construction it subscribes to user-event session status changes and forwards those for the STOCK
 * session to callbacks in a companion list that all instances share. Registering, unregistering
 * and dispatching all lock that list.
 */
package com.alrivia.business.global.service

import android.content.Context
import com.alrivia.business.curve.bspoints.LiteBsPointDataManager
import com.alrivia.business.curve.tech.TechConfigManager
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.business.product.permission.Permissions
import com.alrivia.business.quotechart.gglite.utils.GgLiteTradingDayUtil
import com.alrivia.business.user.Users
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.busannocore.BusAnno
import com.evtanix.plat.android.CommunicationService
import com.evtanix.router.annotation.RouterService
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.landevex.entities.EQBasicStockInfo
import unnamed.AccountManager
import unnamed.GsonUtil2
import unnamed.Logger18
import unnamed.OrderUtils
import unnamed.SkinResourceHelper
import unnamed.StockTradeBridge
import unnamed.TechCoverModel
import unnamed.TradeAccountCache
import unnamed.resolveLogo

@RouterService
class GlobalStockServiceImpl : StockTradeBridge {
    /**
     * Each construction adds an observer through observeForever, and no code here removes it.
     */
    init {
        Logger18.ofDefault().d(TAG, "init")
        // GMS 会话状态变化监听
        BusAnno.get()
            .by(EventsDefineAsUserEvent::class.java)
            .userAvatar()
            .observeForever { event ->
                Logger18.ofDefault().d(
                    TAG,
                    "gmsSessionStatusChange: ${event.identifier} ${event.status}",
                )
                if (event.identifier == SessionIdentifier.STOCK.sessionId) {
                    // The list is copied under the lock and the callbacks run on the copy outside
                    // it, so a callback that registers or unregisters does not change the list
                    // being iterated and does not run while holding the monitor.
                    synchronized(gmsStatusCallbacks) { gmsStatusCallbacks.toList() }
                        .forEach { callback -> callback(event.identifier, event.status) }
                }
            }
    }

    override fun changeSetting(
        key: String,
        value: String,
    ) {
        SettingConfig.saveConfigToAlrivia(key, value)
    }

    override fun getBSPointData(
        stockMarket: String,
        stockCode: String,
        stockName: String?,
    ): Array<String> {
        // A null stock name becomes an empty string; only the code and that name identify the
        // stock for the lookup.
        val target = EQBasicStockInfo(stockName ?: "", stockCode)
        val bsPointList = LiteBsPointDataManager.instance.getAllKBSPointData(target)
        // Broker id, account and logo come from the current real account and are the same on every
        // point's JSON; an empty point list returns an empty array.
        val realBrokerId = AccountManager.realAccount.brokerId
        val realBrokerAccount = AccountManager.realAccount.brokerAccount
        val realBrokerModel = AccountManager.realAccount.brokerAccountModel
        val brokerIcon = realBrokerModel.resolveLogo()
        return bsPointList
            .map { pointModel ->
                pointModel.toGlobalJson(
                    stockMarket,
                    stockCode,
                    realBrokerId,
                    brokerIcon,
                    realBrokerAccount,
                )
            }.toTypedArray()
            .also {
                it.forEach {
                    logger().d(TAG, "getBSPointData: ${GsonUtil2.toJson(it)}")
                }
            }
    }

    override fun getCostBasicPrice(
        stockMarket: String,
        stockCode: String,
        stockName: String?,
    ): String = TradeAccountCache.getTradeAccount()?.getNameByCode(stockCode).orEmpty().also {
        logger().d(TAG, "getCostBasicPrice $stockCode :$it")
    }

    fun getFiveYearTradingDays(): Array<String> = GgLiteTradingDayUtil.instance.tradingDayArray

    /**
     * Two lookups must both succeed: techId through mTechIdMapping, then getTechById(mappedId, 0)
     * down to systemTech.childMap. Any miss or exception returns an empty array, so callers never
     * get null or a thrown error.
     */
    override fun getSingleIndicatorPeriodList(techId: String): Array<Pair<String, String>> {
        try {
            val mappedId = GlobalTechConfig.mTechIdMapping[techId] ?: return emptyArray()
            val mappedTech =
                TechConfigManager.getInstance().getTechById(mappedId, 0)?.systemTech
                    ?.childMap ?: return emptyArray()

            return GlobalTechConfig
                .transTech2GmsTech(techId, mappedTech)
                .also {
                    logger().d(TAG, "getSingleIndicatorPeriodList $techId : ${GsonUtil2.toJson(it)}")
                }
        } catch (e: Exception) {
            logger().e(TAG, "getSingleIndicatorPeriodList $techId", e)
        }

        return emptyArray()
    }

    /**
     * An unknown type (find returns null) counts as authorized and returns true. A known type
     * checks the current user's permission grant, and any exception while checking returns false.
     */
    override fun getTargetAuthority(type: String): Boolean {
        logger().d(TAG, "getTargetAuthority $type")
        return ProductType.find(type)?.let {
            try {
                val product = it.asProduct()
                val purchased = Permissions.storeOf(Users.getUserId()).get(product).isGranted
                purchased
            } catch (e: Exception) {
                logger().w(TAG, e)
                false
            }
        } ?: true
    }

    fun getTechAuthorityInfo(
        context: Context,
        type: String,
    ): TechCoverModel? {
        // Unlike getTargetAuthority this uses ProductType.of; any exception while resolving the
        // product, skin drawables or label makes the method return null.
        try {
            val product = ProductType.of(type)
            val iconRes = SkinResourceHelper.getSkinDrawableRes(context, product.iconRes)
            val bgRes = SkinResourceHelper.getSkinDrawableRes(context, product.backgroundRes)
            val purchaseUrl = product.purchaseUrl
            val description = product.label.asString(context)
            return TechCoverModel(
                iconRes,
                bgRes,
                purchaseUrl,
                description,
            )
        } catch (e: Exception) {
            logger().w(TAG, e)
        }
        return null
    }

    override fun getTradeOrderLineList(
        stockMarket: String,
        stockCode: String,
        stockName: String?,
    ): Array<String> {
        val target = EQBasicStockInfo(stockName ?: "", stockCode)
        // Buy lines are built first and sell lines appended to the same list, so the output holds
        // all buys before all sells. Each JSON type flag comes from the line's own isBuy.
        val orderLines =
            OrderUtils.buildOrderLines(target, true).apply {
                addAll(OrderUtils.buildOrderLines(target, false))
            }
        return orderLines
            .map { it.toGlobalJson(stockMarket, stockCode, it.isBuy) }
            .toTypedArray()
            .also {
                logger().d(TAG, "getTradeOrderLineList: ${GsonUtil2.toJson(it)}")
            }
    }

    /**
     * Needs both a logged-in session and broker sync enabled.
     */
    override fun hasOpenAccount(): Boolean = GalvoTroManager.getInstance().isLogin() && BrokerAccountManager.isSyncEnabled()

    /**
     * A null communication service instance gives false.
     */
    fun isDelayQuote(): Boolean = CommunicationService.getInstance()?.isKeepAlive ?: false

    /**
     * Market "UDC" is always intraday; any other market depends on the trading state being 3.
     */
    override fun isIntraday(market: String): Boolean = market == "UDC" || StockStateManager.getInstance().getTradingState() == 3

    fun registerGmsStatusChanged(callBack: (String, Int) -> Unit) {
        logger().d(TAG, "registerGmsStatusChanged $callBack")
        synchronized(gmsStatusCallbacks) {
            gmsStatusCallbacks.add(callBack)
        }
    }

    /**
     * Removal matches by function equality, so the same lambda instance that was registered must
     * be passed. A lambda registered twice needs two removals.
     */
    fun unRegisterGmsStatusChanged(callBack: (String, Int) -> Unit) {
        logger().d(TAG, "unRegisterGmsStatusChanged $callBack")
        synchronized(gmsStatusCallbacks) {
            gmsStatusCallbacks.remove(callBack)
        }
    }

    companion object {
        private const val TAG = "StockService"

        private val gmsStatusCallbacks = arrayListOf<(String, Int) -> Unit>()

        private fun logger(): Logger18 = Logger18.ofDefault()
    }
}

/*
 * Holds the shared state of a trade screen as LiveData fields: close quantity, buy or sell side, a
 * keyboard scroll signal, stock info, display switches, price change, chosen price, ask/bid and a
 * view used for animation. Several fields get a starting value, while the rest start empty.
 * liveNow is built with a ten-second period and a supplier that reads the current time from
 * TradeClockOwner.
 */
package com.alrivia.business.pages.trade.lhTransaction

import android.view.View
import androidx.lifecycle.ViewModel
import com.alrivia.business.common.quote.clock.TradeClockOwner
import com.alrivia.business.common.util.TimerLiveData
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.discovery.livedata.ProtectedUnPeekLiveData
import com.alrivia.idea.PriceChange
import com.landevex.entities.EQBasicStockInfo
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDateTime
import java.util.UUID
import unnamed.Logger18

class LhTransactionViewModel: ViewModel() {
    private val log = Logger18.ofDefault()
    private val TAG: String = "LhTransactionViewModel"

    /**
     * 平仓的数量
     */
    val liveCloseNum = ProtectedUnPeekLiveData.Builder<BigDecimal>()
        .setAllowNullValue(false).build().apply {
            // Null is not allowed here, so the quantity starts at zero.
            value = BigDecimal.ZERO
        }

    val liveIsBuy = com.alrivia.discovery.livedata.ProtectedUnPeekLiveData.Builder<TradeSide>()
        .setAllowNullValue(false).build().apply {
            value = TradeSide.BUY
        }

    /**
     * 滚动键盘的index，每次滚动的时候push，这样在相同qty的时候也能及时被监听到
     */
    val liveScroll = ProtectedUnPeekLiveData.Builder<UUID>()
        .setAllowNullValue(false).build()
    /**
     * Unlike the side and quantity fields, this one accepts null.
     */
    var liveStockInfo = ProtectedUnPeekLiveData.Builder<EQBasicStockInfo>()
        .setAllowNullValue(true).build()
    var liveShowCurve = ProtectedUnPeekLiveData.Builder<Boolean>()
        .setAllowNullValue(false).build().apply {
            value = true
        }
    val liveShowSearch = ProtectedUnPeekLiveData.Builder<Boolean>()
        .setAllowNullValue(false).build().apply {
        value = false
    }
    val livePriceChange = ProtectedUnPeekLiveData.Builder<PriceChange>()
        .setAllowNullValue(false).build()
    var liveChoosePrice = ProtectedUnPeekLiveData.Builder<BigDecimal?>()
        .setAllowNullValue(true).build()


    var liveAskBid = ProtectedUnPeekLiveData.Builder<AskBid?>()
        .setAllowNullValue(true).build()

    /**
     * The supplier is called for each tick, so every value comes from TradeClockOwner rather than
     * the device clock.
     */
    val liveNow = TimerLiveData.builder<LocalDateTime>().apply {
        period(Duration.ofSeconds(10))
        supplier { TradeClockOwner.ofDefault().now }
    }.build()
    var animationSpiltView = ProtectedUnPeekLiveData.Builder<View?>()
        .setAllowNullValue(true).build()

}

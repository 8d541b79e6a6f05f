/*
 * Derives the guide's OpportunityState from the trade clock. A timer LiveData samples the clock's
 * current time. Each sample is mapped to a state, which is emitted only when it changes, and to
 * the time left until the preparing window ends. Both windows are rebuilt from the clock on every
 * read. Preparing runs from the start of pre-trading to two minutes before its end, and releasing
 * runs from two minutes before trading starts until trading ends.
 */
package com.alrivia.business.quote.pto.helper

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.quote.clock.TradeClockOwner
import com.alrivia.business.common.util.TimerLiveData
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.enums.OpportunityState
import com.alrivia.time.TimeBucket
import java.time.Duration
import java.time.LocalDateTime
import unnamed.LiveDataUtils

/**
 * [OpportunityState] 依赖于时间;
 */
class OpportunityStateViewModel constructor() : ViewModel() {
    companion object {
        private const val TAG = "OpportunityStateViewModel"

        //放送前的时间.
        private val LEAD_DURATION = Duration.ofMinutes(2)

        /**
         * ViewModelProvider scopes the instance to the fragment, so repeated calls for one
         * fragment share it.
         */
        fun of(fragment: Fragment): OpportunityStateViewModel {
            return ViewModelProvider(fragment).get(OpportunityStateViewModel::class.java)
        }

    }

    //交易时钟
    private val tradeDateTimeOwner = TradeClockOwner.ofDefault()

    /**
     * For example, a pre-trading bucket of 04:00–09:30 gives 04:00–09:28.
     */
    private val preparingTimeBucket: TimeBucket
        get() {
            val preTradingTimeBucket = tradeDateTimeOwner.preTradingTimeBucket
            val start = preTradingTimeBucket.start
            val end = preTradingTimeBucket.end.minus(LEAD_DURATION)
            return TimeBucket.of(start, end)
        }
    /**
     * With trading at 09:30–16:00 this gives 09:28–16:00. When pre-trading ends where trading
     * starts, the preparing end meets the releasing start.
     */
    private val releasingTimeBucket: TimeBucket
        get() {
            val tradingTimeBucket = tradeDateTimeOwner.tradingDateTimeBucket
            val start = tradingTimeBucket.start.minus(LEAD_DURATION)
            val end = tradingTimeBucket.end
            return TimeBucket.of(start, end)
        }

    //实时的时间
    private val liveNow: TimerLiveData<LocalDateTime> = TimerLiveData.builder<LocalDateTime>()
        .apply { supplier { tradeDateTimeOwner.now } }
        .build()

    //距离 “放送”的时长
    val liveDurationToRelease: LiveData<Duration> = LiveDataUtils.mapAsync(liveNow) {
        // This turns negative once now passes the preparing end; at 09:27, against an end of
        // 09:28, it is one minute.
        Duration.between(/* startInclusive= */it,/* endExclusive= */preparingTimeBucket.end)
    }
    val liveOpportunityState: LiveData<OpportunityState> = LiveDataUtils.distinctAsync(
        LiveDataUtils.mapAsync(liveNow) { dateTime ->
            val state = stateOfDateTime(dateTime)
            return@mapAsync state
        }
    )

    //获取实时状态
    fun getOpportunityState(): OpportunityState {
        // This is a one-off synchronous read that does not depend on the timer stream.
        return stateOfDateTime(tradeDateTimeOwner.now)
    }

    fun stateOfDateTime(dateTime: LocalDateTime): OpportunityState {
        val result = runCatching {
            // Preparing is checked first, so a time inside both buckets counts as PREPARING.
            if (preparingTimeBucket.contains(dateTime))
                return@runCatching OpportunityState.PREPARING
            if (releasingTimeBucket.contains(dateTime))
                return@runCatching OpportunityState.RELEASING
            return@runCatching OpportunityState.DEFAULT
        }

        // An exception from the clock or from building the buckets is logged and yields DEFAULT
        // instead of propagating.
        result.exceptionOrNull()?.let { e ->
            Opportunities.logger().w(TAG, e)
        }

        return result.getOrDefault(OpportunityState.DEFAULT)
    }
}

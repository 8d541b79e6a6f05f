/*
 * Wraps an IClockOwner to answer session questions about today. It takes the date from the owner's
 * clock and attaches it to the undated TimeBucket to produce a dated com.alrivia.time.TimeBucket.
 * A process-wide default owner starts as the shared instance built on UsClockOwner and can be
 * replaced through setDefault.
 */
package com.alrivia.business.common.quote.clock

import com.alrivia.business.common.Commons
import java.time.LocalDate
import java.time.LocalDateTime

@Deprecated("Use TradeClockOwner better")
class QuoteClockOwner private constructor(baseOwner: IClockOwner) :
    AbsClockOwner(baseOwner) {

    fun getQuoteDate(): LocalDate {
        return getTradingDateTimeBucket().start.toLocalDate()
    }

    private fun dateTimeBucketSince(
        datetime: LocalDateTime,
        function: (date: LocalDate) -> TimeBucket
    ): com.alrivia.time.TimeBucket {
        val date = datetime.toLocalDate()
        return function(date).atDate(date)
    }

    fun getTradingDateTimeBucket(): com.alrivia.time.TimeBucket {
        // The !! throws when the base owner returns no trading bucket for today's date, and the
        // same holds for the pre- and post-trading variants below.
        return dateTimeBucketSince(now) { getTradingTimeBucket(it)!! }
    }

    fun getPreTradingTimeBucket(): com.alrivia.time.TimeBucket {
        return dateTimeBucketSince(now) { getPreTradingTimeBucket(it)!! }
    }

    fun getPostTradingTimeBucket(): com.alrivia.time.TimeBucket {
        return dateTimeBucketSince(now) { getPostTradingTimeBucket(it)!! }
    }

    companion object {
        private const val TAG = "QuoteClockOwner"
        private val US_QUOTE_OWNER = QuoteClockOwner(
            UsClockOwner
        )

        /**
         * This must stay below US_QUOTE_OWNER because companion properties initialize in order.
         * The initializer bypasses the logging setter, so only later changes are logged.
         */
        private var defaultOwner: QuoteClockOwner = ofUs()
            private set(value) {
                Commons.logger().i(TAG, "Default owner mutate to $value")
                field = value
            }

        fun of(baseOwner: IClockOwner) = QuoteClockOwner(baseOwner)

        fun ofDefault(): QuoteClockOwner {
            return defaultOwner
        }

        fun ofUs(): QuoteClockOwner {
            return US_QUOTE_OWNER
        }

        fun setDefault(owner: QuoteClockOwner) {
            defaultOwner = owner
        }
    }
}

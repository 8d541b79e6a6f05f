package com.ellevik.stockscreener;

import com.alrivia.business.common.quote.clock.IClockOwner;
import com.alrivia.business.common.quote.clock.TimeBucket;
import com.alrivia.business.common.quote.clock.TradeClockOwner;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * Holds the app's trade clock at one time in New York while a test runs, its trading days and hours as the app's own:
 * the pre-trading opportunity pages show a countdown before the open and their list to paying users only while the
 * market trades, so a test that reads the list stands after the close.
 */
final class TradeClockPin implements AutoCloseable {

    /** market.json's day after the close: the pages list the day's picks to every user. */
    static final LocalDateTime AFTER_THE_CLOSE = LocalDateTime.of(2026, 12, 15, 18, 0);

    private final TradeClockOwner before = TradeClockOwner.Companion.ofDefault();

    TradeClockPin(LocalDateTime newYork) {
        Clock clock = Clock.fixed(newYork.atZone(before.getZone()).toInstant(), before.getZone());
        TradeClockOwner.Companion.setDefault(TradeClockOwner.Companion.of(new IClockOwner() {
            public boolean isTradingDay(LocalDate date) { return before.isTradingDay(date); }
            public TimeBucket getTradingTimeBucket(LocalDate date) { return before.getTradingTimeBucket(date); }
            public TimeBucket getPostTradingTimeBucket(LocalDate date) { return before.getPostTradingTimeBucket(date); }
            public TimeBucket getPreTradingTimeBucket(LocalDate date) { return before.getPreTradingTimeBucket(date); }
            public Clock getClock() { return clock; }
        }));
    }

    @Override
    public void close() {
        TradeClockOwner.Companion.setDefault(before);
    }
}

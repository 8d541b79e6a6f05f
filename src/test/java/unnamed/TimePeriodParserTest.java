/*
 * Checks that TimePeriodParser.toMillis reads "unit_count" text as a length of time in
 * milliseconds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimePeriodParserTest {

    @Test
    public void unitTimesValueInMillis() {
        // 5 × 60000 ms gives 300000.
        assertEquals(300_000L, TimePeriodParser.INSTANCE.toMillis("min_5"));
        // Upper-case units are accepted; a week counts as 7 days.
        assertEquals(2L * 7 * 24 * 3600 * 1000, TimePeriodParser.INSTANCE.toMillis("WEEK_2"));
        // A quarter counts as 90 days.
        assertEquals(90L * 24 * 3600 * 1000, TimePeriodParser.INSTANCE.toMillis("quarter_1"));
    }

    @Test
    public void malformedPeriodsGiveZero() {
        // A missing count, an unknown unit or a non-numeric count each give 0.
        assertEquals(0L, TimePeriodParser.INSTANCE.toMillis("min"));
        assertEquals(0L, TimePeriodParser.INSTANCE.toMillis("sec_5"));
        assertEquals(0L, TimePeriodParser.INSTANCE.toMillis("day_x"));
    }
}

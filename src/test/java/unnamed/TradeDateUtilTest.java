/*
 * Checks TradeDateUtil's mapping from a date and a period to integer dates. A day gives yyyyMMdd,
 * a month yyyyMM and a year yyyy. A week gives each day from Monday to Sunday that lies in the
 * given date's month. Dates are accepted as "yyyy-MM-dd" or "yyyyMMdd".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class TradeDateUtilTest {

    @Test
    public void weekRunsMondayToSundayAndDropsDaysOfTheOtherMonth() {
        // 2024-05-01 is a Wednesday; Monday 29 and Tuesday 30 April fall outside May.
        assertEquals(Arrays.asList(20240501, 20240502, 20240503, 20240504, 20240505),
                TradeDateUtil.INSTANCE.getPeriodDates("2024-05-01", "week_1"));
    }

    @Test
    public void sundayBelongsToTheWeekThatStartedSixDaysBefore() {
        // 12 May 2024 is a Sunday, so its week starts on Monday 6 May; the compact date form is
        // accepted here.
        assertEquals(Arrays.asList(20240506, 20240507, 20240508, 20240509, 20240510, 20240511, 20240512),
                TradeDateUtil.INSTANCE.getPeriodDates("20240512", "week_1"));
    }

    @Test
    public void dayMonthAndYearPeriodsCutTheDateToTheirScale() {
        assertEquals(Collections.singletonList(20240517), TradeDateUtil.INSTANCE.getPeriodDates("2024-05-17", "day_1"));
        assertEquals(Collections.singletonList(202405), TradeDateUtil.INSTANCE.getPeriodDates("2024-05-17", "month_1"));
        assertEquals(Collections.singletonList(2024), TradeDateUtil.INSTANCE.getPeriodDates("2024-05-17", "year_1"));
        // toPeriodDate does the same cut for a date that is already an integer.
        assertEquals(Integer.valueOf(202405), TradeDateUtil.INSTANCE.toPeriodDate(20240517, "month_1"));
    }

    @Test
    public void unknownPeriodOrUnreadableDateGivesNothing() {
        // An unknown unit gives an empty list.
        assertTrue(TradeDateUtil.INSTANCE.getPeriodDates("2024-05-17", "hour_1").isEmpty());
        // A date in neither format gives an empty list, not an exception.
        assertTrue(TradeDateUtil.INSTANCE.getPeriodDates("May 17", "week_1").isEmpty());
        // toPeriodDate answers null for an unknown unit.
        assertNull(TradeDateUtil.INSTANCE.toPeriodDate(20240517, "hour_1"));
    }
}

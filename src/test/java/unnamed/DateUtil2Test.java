/*
 * Checks DateUtil2's calendar-day arithmetic, its same-day test and its New York time formatting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateUtil2Test {

    /**
     * Takes months from 1 to 12 and converts them to Calendar's 0-based months; the result is in
     * the default time zone.
     */
    private static Date at(int year, int month, int day, int hour) {
        return new GregorianCalendar(year, month - 1, day, hour, 0).getTime();
    }

    @Test
    public void daysBetweenCountsCalendarDaysAcrossYearsInEitherOrder() {
        // Only two hours apart, but on different calendar dates, so the result is 1 and not 0.
        assertEquals(1, DateUtil2.daysBetween(at(2023, 12, 31, 23), at(2024, 1, 1, 1)));
        // Swapping the arguments gives the same positive count.
        assertEquals(1, DateUtil2.daysBetween(at(2024, 1, 1, 1), at(2023, 12, 31, 23)));
        // 2024 is a leap year, so 366 days reach 2025-01-01 and one more day reaches 2025-01-02.
        assertEquals(366 + 1, DateUtil2.daysBetween(at(2024, 1, 1, 0), at(2025, 1, 2, 0)));
    }

    @Test
    public void sameDayIgnoresTheHourButNotTheYear() {
        assertTrue(DateUtil2.isSameDay(at(2024, 3, 5, 1), at(2024, 3, 5, 23)));
        assertFalse(DateUtil2.isSameDay(at(2023, 3, 5, 1), at(2024, 3, 5, 1)));
        // A null date answers false rather than throwing.
        assertFalse(DateUtil2.isSameDay(null, at(2024, 3, 5, 1)));
    }

    @Test
    public void usMarketTimeIsNewYorkLocalTime() {
        // 2024-07-01 13:30 UTC is 09:30 in New York (daylight saving time).
        assertEquals("2024-07-01 09:30", DateUtil2.getDateStrForAmr(1719840600000L, "yyyy-MM-dd HH:mm"));
    }
}

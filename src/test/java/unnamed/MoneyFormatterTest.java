/*
 * Checks MoneyFormatter's default decimal places and rounding modes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoneyFormatterTest {

    @Test
    public void moneyKeepsThreeDecimalsByDefaultAndTruncatesWhenAskedToRoundDown() {
        // Three decimals by default, rounded: 1234.5678 becomes 1234.568.
        assertEquals("1234.568", MoneyFormatter.formatMoney(1234.5678));
        // true cuts 1.239 to 1.23; false rounds it to 1.24.
        assertEquals("1.23", MoneyFormatter.formatMoney(1.239, 2, true));
        assertEquals("1.24", MoneyFormatter.formatMoney(1.239, 2, false));
    }

    @Test
    public void percentMultipliesByHundredAndRoundsAwayFromZero() {
        // 0.12341 becomes 12.341, and rounding away from zero gives 12.35 rather than 12.34.
        assertEquals("12.35%", MoneyFormatter.formatPercent(0.12341));
        assertEquals("50%", MoneyFormatter.formatPercent(0.5, 0));
    }
}

/*
 * Checks NumberFormatUtil's scaled amounts in plain, 万 and 亿 units, and its int range check on
 * text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberFormatUtilTest {

    @Test
    public void amountsShowWholeUnitsThenTenThousandsThenHundredMillions() {
        // Below ten thousand the fraction is dropped: -5000.7 shows as -5000.
        assertEquals("-5000", NumberFormatUtil.formatAmount("-5000.7"));
        // 123456 / 10000 = 12.3456, shown as 12.35 with 万.
        assertEquals("12.35万", NumberFormatUtil.formatAmount("123456"));
        // -250000000 / 100000000 = -2.5, shown with two decimals, its sign and 亿.
        assertEquals("-2.50亿", NumberFormatUtil.formatAmount("-250000000"));
    }

    @Test
    public void amountThatIsNotANumberIsShownUnchanged() {
        // Text that is not a number comes back unchanged.
        assertEquals("--", NumberFormatUtil.formatAmount("--"));
    }

    @Test
    public void integerRangeCheckStopsAtTheIntLimitsForEachSign() {
        assertTrue(NumberFormatUtil.isIntegerInRange("2147483647"));
        // One past Integer.MAX_VALUE is rejected.
        assertFalse(NumberFormatUtil.isIntegerInRange("2147483648"));
        assertTrue(NumberFormatUtil.isIntegerInRange("-2147483648"));
        // Rejected even though its value is 1: the text with its leading zeros is judged, not only
        // the value.
        assertFalse(NumberFormatUtil.isIntegerInRange("00000000001"));
        assertFalse(NumberFormatUtil.isIntegerInRange("12a"));
    }
}

/*
 * Checks NumberFormatUtils2's thousand grouping, decimal rounding and the "--" answer for bad
 * input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberFormatUtils2Test {

    @Test
    public void thousandSeparatorsGoInTheIntegerPartOnlyAndKeepTheSign() {
        // Commas go only before the decimal point; the fraction digits are left as they are.
        assertEquals("12,345,678.123456", NumberFormatUtils2.addThousandSeparator("12345678.123456"));
        // The minus sign stays in front and is not counted in the groups.
        assertEquals("-1,234,567", NumberFormatUtils2.addThousandSeparator("-1234567"));
        assertEquals("999", NumberFormatUtils2.addThousandSeparator("999"));
    }

    @Test
    public void decimalsRoundHalfUpUnlessTheRealValueIsAskedFor() {
        Locale before = Locale.getDefault();
        // The US locale fixes "." as the decimal point whatever the machine's locale is; the old
        // default is restored in finally so other tests are unaffected.
        Locale.setDefault(Locale.US);
        try {
            // 1.125 is exact in binary, so rounding half up gives 1.13.
            assertEquals("1.13", NumberFormatUtils2.formatDecimal(1.125, 2));
            // true keeps the real value cut, not rounded: 1.239 becomes 1.23.
            assertEquals("1.23", NumberFormatUtils2.formatDecimal(1.239, 2, true));
            // Asking for 7 places still shows three here.
            assertEquals("2.000", NumberFormatUtils2.formatDecimal(2.0, 7));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void numbersKeepTheAskedPlacesWithSeparatorsAndBadInputShowsDashes() {
        assertEquals("1,234.57", NumberFormatUtils2.formatNumber("1234.5678", 2, true));
        // -1 places with no separators returns the text unchanged.
        assertEquals("1234.5678", NumberFormatUtils2.formatNumber("1234.5678", -1, false));
        assertEquals("--", NumberFormatUtils2.formatNumber("abc", 2, true));
        // Both unparsable text and null give "--".
        assertEquals("--", NumberFormatUtils2.formatNumber(null, 2, true));
    }
}

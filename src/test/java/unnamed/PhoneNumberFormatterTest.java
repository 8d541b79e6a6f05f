/*
 * Checks how PhoneNumberFormatter.formatInput spaces typed digits by a country's pattern, and how
 * it treats deletion and a missing country.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.alrivia.business_login_edittext.phone.CountryBean;

import org.junit.Test;

public class PhoneNumberFormatterTest {

    /**
     * A country whose pattern groups digits 3-4-4.
     */
    private final CountryBean country = new CountryBean("CN", "86", 11, 11, "### #### ####", null);

    @Test
    public void typedDigitsFollowTheCountryPattern() {
        // Seven digits fill the first two groups.
        assertEquals("138 1234", PhoneNumberFormatter.formatInput(country, "1381234", 0));
        // Typed spaces are ignored, and of the 14 digits only the 11 that fit the pattern are
        // kept.
        assertEquals("138 1234 5678", PhoneNumberFormatter.formatInput(country, "13 8123 4567 8901", 0));
    }

    @Test
    public void deletingRemovesOnlyTheTrailingSpace() {
        // With 1 as the last argument, only the trailing space is removed.
        assertEquals("138 1234", PhoneNumberFormatter.formatInput(country, "138 1234 ", 1));
    }

    @Test
    public void countryWithoutPatternLeavesInputAsTyped() {
        // A null country returns the text exactly as typed, spaces included.
        assertEquals("1381 234", PhoneNumberFormatter.formatInput(null, "1381 234", 0));
    }
}

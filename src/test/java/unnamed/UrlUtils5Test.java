/*
 * Checks UrlUtils5's parsing of a query string into a sorted map and its percent-encoding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlUtils5Test {

    @Test
    public void queryIsSortedByKeyDecodedAndTheLastRepeatWins() {
        // true asks for decoded values.
        TreeMap<String, String> query = UrlUtils5.parseQuery("name=A%26B&b=2&flag&b=3", true);
        // The TreeMap keeps keys in sorted order, not in the order they appeared.
        assertEquals(Arrays.asList("b", "flag", "name"), Arrays.asList(query.keySet().toArray()));
        assertEquals("A&B", query.get("name"));
        // "b" appears twice; the later value, 3, wins.
        assertEquals("3", query.get("b"));
        // A key with no "=" maps to an empty string.
        assertEquals("", query.get("flag"));
        // false leaves values encoded.
        assertEquals("A%26B", UrlUtils5.parseQuery("name=A%26B", false).get("name"));
    }

    @Test
    public void rfc3986EncodingUsesPercentTwentyForSpaceAndKeepsTilde() {
        // Unlike URLEncoder, a space becomes %20 rather than "+", "*" is escaped, and "~" is kept.
        assertEquals("a%20b%2A~", UrlUtils5.toRfc3986("a b*~"));
        // A literal "%" is escaped too.
        assertEquals("50%25", UrlUtils5.toRfc3986("50%"));
    }
}

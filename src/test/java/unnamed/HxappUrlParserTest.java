/*
 * Runs HxappUrlParser under Robolectric to check which links it recognises and which page name it
 * extracts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HxappUrlParserTest {

    private final HxappUrlParser parser = new HxappUrlParser();

    @Test
    public void hxappLinkNamesThePageAfterThePrefix() {
        String url = "https://m.example.com/hxapp/news/detail/1?from=push";
        assertTrue(parser.hasKey(url));
        // resolve returns the path after the hxapp prefix, without the query string.
        assertEquals("news/detail/1", parser.resolve(url));
        // resolveOrDefault keeps only the first segment, "news".
        assertEquals("news", parser.resolveOrDefault(url));
    }

    @Test
    public void onlyAPathThatStartsWithTheHxappPrefixIsRecognised() {
        // "hxapp" as a later path segment is not enough; the path has to start with it.
        assertFalse(parser.hasKey("https://m.example.com/web/hxapp/news"));
        // A null URL answers false.
        assertFalse(parser.hasKey(null));
    }
}

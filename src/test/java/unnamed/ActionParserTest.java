/*
 * Checks how ActionParser.parseActions turns JSON text into AttributedRequest items: "target"
 * becomes the first value, "action" the second, and "params" the attributes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class ActionParserTest {

    private final ActionParser parser = new ActionParser();

    @Test
    public void arrayOfActionsBecomesOneRequestEachWithParamsAsText() {
        List<AttributedRequest> list = parser.parseActions(
                "[{\"target\":\"quote\",\"action\":\"open\",\"params\":{\"code\":\"600519\",\"n\":2}},{\"action\":\"close\"}]");
        assertEquals(2, list.size());
        assertEquals("quote", list.get(0).getFirst());
        assertEquals("open", list.get(0).getSecond());
        assertEquals("600519", list.get(0).getAttributes().get("code"));
        // The number 2 comes back as the text "2", so every param value is read as a string.
        assertEquals("2", list.get(0).getAttributes().get("n"));
        // A missing target gives an empty string, not null.
        assertEquals("", list.get(1).getFirst());
        assertTrue(list.get(1).getAttributes().isEmpty());
    }

    @Test
    public void singleObjectGivesOneRequestAndOtherRootsGiveNone() {
        assertEquals("share", parser.parseActions("{\"target\":\"share\"}").get(0).getFirst());
        assertTrue(parser.parseActions("42").isEmpty());
        // Malformed JSON yields an empty list instead of throwing.
        assertTrue(parser.parseActions("{broken").isEmpty());
    }

    @Test
    public void nonObjectElementStopsTheListButKeepsWhatCameBefore() {
        // The bare 5 ends parsing, so "a" is kept and the "b" after it is dropped.
        assertEquals(1, parser.parseActions("[{\"target\":\"a\"},5,{\"target\":\"b\"}]").size());
    }
}

/*
 * Checks MD5Util.md5 against the known digest of "abc", written as 32 lowercase hex digits.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MD5UtilTest {

    @Test
    public void digestsTextAsLowercaseHex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.md5("abc"));
    }
}

/*
 * Checks how FileSizeFormatter.formatSize picks a unit by dividing by 1024.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileSizeFormatterTest {

    @Test
    public void sizeStepsThroughUnitsOf1024AndTruncates() {
        assertEquals("1023B", FileSizeFormatter.formatSize(1023));
        // 1536 bytes is 1.5 KB but shows as "1KB": kilobytes carry no decimals and are cut, not
        // rounded.
        assertEquals("1KB", FileSizeFormatter.formatSize(1536));
        // Megabytes and gigabytes keep two decimals.
        assertEquals("1.50MB", FileSizeFormatter.formatSize(1536L * 1024));
        assertEquals("1.50GB", FileSizeFormatter.formatSize(1536L * 1024 * 1024));
    }

    @Test
    public void decimalsBelowTenKeepTheirLeadingZero() {
        // 1075 KB is 1.0498 MB.
        assertEquals("1.04MB", FileSizeFormatter.formatSize(1075L * 1024));
        // 1.0498 is cut to "1.04", not rounded up to "1.05".
        assertEquals("1.04GB", FileSizeFormatter.formatSize(1075L * 1024 * 1024));
    }
}

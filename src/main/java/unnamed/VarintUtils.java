/*
 * Counts the unsigned 7-bit groups of a long: 0 and 127 need 1, 300 needs 2, and any negative
 * value needs 10.
 */
package unnamed;

public class VarintUtils {

    public static int computeVarintSize(long value) {
        int varIntBytesLen = 0;
        do {
            varIntBytesLen += 1;
            value >>>= 7;
        } while (value != 0);

        return varIntBytesLen;
    }
}

/*
 * Static helpers that join byte arrays and convert between an int and its four little-endian
 * bytes.
 */
package unnamed;

public class ByteArrayUtil {

    /**
     * Masks each byte to stop sign extension; for example, {0x01, 0x02, 0, 0} at l = 0 gives 513.
     */
    public static int readIntLittleEndian(byte[] bytes, int l) {
        return (bytes[l] & 0xFF) | (bytes[l + 1] & 0xFF) << 8 | (bytes[l + 2] & 0xFF) << 16 | (bytes[l + 3] & 0xFF) << 24;
    }

    /**
     * Null counts as empty, but a lone non-null array is returned itself rather than as a copy.
     */
    public static byte[] concat(byte[] first, byte[] second) {
        if (first == null && second == null) {
            return null;
        }
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        byte[] bs = new byte[first.length + second.length];
        System.arraycopy(first, 0, bs, 0, first.length);
        System.arraycopy(second, 0, bs, first.length, second.length);
        return bs;
    }

    /**
     * Folds through concat from the left, so null entries are skipped and an empty or all-null
     * argument gives null.
     */
    public static byte[] concatAll(byte[]... arrays) {
        if (arrays == null) {
            return null;
        }
        byte[] result = null;
        for (byte[] array : arrays) {
            result = ByteArrayUtil.concat(result, array);
        }
        return result;
    }

    /**
     * Lowest byte first; 513 gives {0x01, 0x02, 0, 0}.
     */
    public static byte[] intToBytes(int length) {
        return new byte[] {
                (byte) (length & 0xFF),
                (byte) (length >> 8 & 0xFF),
                (byte) (length >> 16 & 0xFF),
                (byte) (length >> 24 & 0xFF),
        };
    }
}

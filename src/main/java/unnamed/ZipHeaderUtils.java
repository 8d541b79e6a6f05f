/*
 * Reads little-endian integers from byte arrays and validates a header block by a marker and a
 * checksum. isValidHeader requires the int at offset 24 to equal 60012 and the int at offset 28 to
 * equal computeChecksum over the array. readString copies a byte range and decodes it with the
 * given ZipEncoding.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.compress.archivers.zip.ZipEncoding;

public class ZipHeaderUtils {

    public static final boolean isValidHeader(byte[] br) {
        return readInt(br, 24) != 60012 ? false : readInt(br, 28) == computeChecksum(br);
    }

    public static int computeChecksum(byte[] array) {
        int sum = 0;

        // Sums the first 256 little-endian ints, so the array needs at least 1024 bytes. Int
        // overflow wraps around.
        for (int i = 0; i < 256; ++i) {
            sum += readInt(array, i * 4);
        }

        // The stored checksum field at offset 28 is taken back out, so only the rest of the block
        // counts toward the sum.
        sum -= readInt(array, 28);
        return 84446 - sum;
    }

    public static String readString(ZipEncoding zipEncoding, byte[] array, int offset, int length) throws IOException {
        byte[] array2 = new byte[length];
        System.arraycopy(array, offset, array2, 0, length);
        return zipEncoding.decode(array2);
    }

    public static final long readLong(byte[] array, int offset) {
        long newLong = 0L;

        newLong += (long) array[offset + 7] << 56;
        newLong += (long) array[offset + 6] << 48 & 0xff000000000000L;
        newLong += (long) array[offset + 5] << 40 & 0xff0000000000L;
        newLong += (long) array[offset + 4] << 32 & 0xff00000000L;
        newLong += (long) array[offset + 3] << 24 & 0xff000000L;
        newLong += (long) array[offset + 2] << 16 & 0xff0000L;
        newLong += (long) array[offset + 1] << 8 & 0xff00L;
        newLong += array[offset] & 0xffL;
        return newLong;
    }

    public static final int readInt(byte[] array, int offset) {
        int newInt = 0;

        // Bytes are assembled low byte first, so {0x01, 0x02, 0x03, 0x04} gives 0x04030201. The
        // top byte keeps its sign, so the result is a signed int.
        newInt += array[offset + 3] << 24;
        newInt += array[offset + 2] << 16 & 16711680;
        newInt += array[offset + 1] << 8 & 65280;
        newInt += array[offset] & 255;
        return newInt;

    }

    public static final int readShort(byte[] array, int offset) {
        int newShort = 0;

        // Both bytes are masked, so the result is unsigned, from 0 to 65535.
        newShort += array[offset + 1] << 8 & 65280;
        newShort += array[offset] & 255;
        return newShort;
    }
}

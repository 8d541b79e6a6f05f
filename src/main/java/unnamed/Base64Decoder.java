/*
 * Turns text bytes that carry 6 bits each into raw bytes, and returns null as soon as it meets a
 * byte it does not accept. decode passes the whole array to decodeWithLength. That method first
 * walks back from the end to find the last data byte and count padding. It then packs each run of
 * four accepted bytes into three output bytes. Last, it flushes the partial group that the padding
 * count implies and returns a copy trimmed to the bytes actually written.
 */
package unnamed;

public final class Base64Decoder {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] ENCODING_TABLE = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82,
            83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112,
            113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};

    public static byte[] decode(byte[] source) {
        return decodeWithLength(source, source.length);
    }

    public static byte[] decodeWithLength(byte[] source, int srcLen) {
        // This is an upper bound used to size the buffer: srcLen 8 gives 6 and srcLen 7 gives 3,
        // and fewer than 4 input bytes yields EMPTY_BYTES.
        int decLen = (srcLen / 4) * 3;
        byte[] decoded;
        if (decLen == 0) {
            return EMPTY_BYTES;
        }
        decoded = new byte[decLen];
        int padCount = 0;
        int tail = srcLen;
        // Scans backwards past the separator bytes 10, 13, 32 and 9, counting byte 61 as padding,
        // and stops at the first other byte; input made only of those bytes returns EMPTY_BYTES.
        while (true) {
            if (tail == 0) {
                return EMPTY_BYTES;
            }
            byte b = source[tail - 1];
            if (b != 10 && b != 13 && b != 32 && b != 9) {
                if (b != 61) {
                    break;
                } else {
                    padCount++;
                }
            }
            tail--;
        }
        int total = 0;
        int bits = 0;
        int index = 0;
        for (int i = 0; i < tail; i++) {
            int k;
            byte b2 = source[i];
            if (b2 != 10 && b2 != 13 && b2 != 32 && b2 != 9) {
                // Maps 65–90 to 0–25, 97–122 to 26–51, 48–57 to 52–61, 43 to 62 and 47 to 63.
                if (b2 >= 65 && b2 <= 90) {
                    k = b2 - 65;
                } else if (b2 >= 97 && b2 <= 122) {
                    k = b2 - 71;
                } else if (b2 >= 48 && b2 <= 57) {
                    k = b2 + 4;
                } else if (b2 == 43) {
                    k = 62;
                } else if (b2 == 47) {
                    k = 63;
                } else {
                    return null;
                }
                // Bits shifted past the top are lost, but only the low 24 bits are ever written.
                bits = (bits << 6) | ((byte) k);
                if (total % 4 == 3) {
                    int index2 = index + 1;
                    decoded[index] = (byte) (bits >> 16);
                    int index3 = index2 + 1;
                    decoded[index2] = (byte) (bits >> 8);
                    index = index3 + 1;
                    decoded[index3] = (byte) bits;
                }
                total++;
            }
        }
        // One padding byte leaves 18 pending bits, which the shift by 6 aligns to 24 so two bytes
        // are written; two padding bytes leave 12 bits, shifted by 12, and one byte is written.
        if (padCount > 0) {
            int base = bits << (6 * padCount);
            int base2 = index + 1;
            decoded[index] = (byte) (base >> 16);
            if (padCount == 1) {
                decoded[base2] = (byte) (base >> 8);
                base2++;
            }
            index = base2;
        }
        byte[] now_decoded = new byte[index];
        System.arraycopy(decoded, 0, now_decoded, 0, index);
        return now_decoded;
    }
}

/*
 * Rewrites matching 4-byte big-endian words of a buffer in place, adding or subtracting the
 * running position depending on isEncoder. position advances by the bytes processed, so successive
 * calls continue the address count.
 */
package unnamed;

public final class BcjX86Decoder implements BcjDecoderFilter {
    public final boolean isEncoder;
    public int position;

    public BcjX86Decoder(boolean isEncoder, int startPos) {
        this.isEncoder = isEncoder;
        this.position = startPos;
    }

    @Override
    public int filter(byte[] buffer, int off, int len) {
        int src;
        int i = off;
        int limit = len + off;
        int end = limit - 4;
        // Steps through whole 4-byte words only. Trailing bytes that do not fill a word are left
        // untouched and not counted in the result.
        while (i <= end) {
            // only rewrite instructions whose displacement fits the encoded range
            if ((buffer[i] == 64 && (buffer[i + 1] & 192) == 0) || (buffer[i] == Byte.MAX_VALUE && (buffer[i + 1] & 192) == 192)) {
                int src2 = ((buffer[i] & 255) << 24) | ((buffer[i + 1] & 255) << 16) | ((buffer[i + 2] & 255) << 8) | (buffer[i + 3] & 255);
                // The word is shifted left 2 before the position is applied and shifted back right
                // 2 afterwards.
                int src3 = src2 << 2;
                if (this.isEncoder) {
                    // Position plus the offset into this buffer gives the location of the word.
                    // Encoding adds it and decoding subtracts it.
                    src = src3 + (this.position + i - off);
                } else {
                    src = src3 - (this.position + i - off);
                }
                int dest = src >>> 2;
                // Keeps the low 22 bits, copies bit 22 into bits 22 to 29, and sets bit 30. So a
                // result with bit 22 set has bits 22 to 29 all ones.
                int dest2 = dest & 4194303 | ((0 - ((dest >>> 22) & 1)) << 22) & 1073741823 | 1073741824;
                buffer[i] = (byte) (dest2 >>> 24);
                buffer[i + 1] = (byte) (dest2 >>> 16);
                buffer[i + 2] = (byte) (dest2 >>> 8);
                buffer[i + 3] = (byte) dest2;
            }
            i += 4;
        }
        // Only whole words are counted here, so the caller must supply the leftover bytes again on
        // the next call.
        int filtered = i - off;
        this.position += filtered;
        return filtered;
    }
}

/*
 * Rewrites branch offsets in place across calls using a running position: every four-byte word
 * whose top byte is 235 has its low 24-bit field shifted left two, adjusted by the position (added
 * when encoding, subtracted when decoding) and shifted back.
 */
package unnamed;

public final class X86BranchConverter implements BcjDecoderFilter {
    public final boolean encoding;
    public int position;

    public X86BranchConverter(boolean encoding, int startPos) {
        this.encoding = encoding;
        this.position = startPos + 8;
    }

    @Override // unnamed.BcjDecoderFilter
    public int filter(byte[] buf, int off, int len) {
        // Example: encoding built with startPos 0 has position 8, so a field of 1 at off becomes
        // (4 + 8) >>> 2 = 3. Trailing bytes short of a whole word stay unprocessed, and the
        // returned count excludes them.
        int limit = (off + len) - 4;
        int i = off;
        while (i <= limit) {
            if ((buf[i + 3] & 255) == 235) {
                int src = ((buf[i + 2] & 255) << 16) | ((buf[i + 1] & 255) << 8) | (buf[i] & 255);
                int dest = src << 2;
                if (this.encoding) {
                    dest += this.position + i - off;
                } else {
                    dest -= this.position + i - off;
                }
                dest >>>= 2;
                buf[i] = (byte) dest;
                buf[i + 1] = (byte) (dest >>> 8);
                buf[i + 2] = (byte) (dest >>> 16);
            }
            i += 4;
        }
        int processed = i - off;
        this.position += processed;
        return processed;
    }
}

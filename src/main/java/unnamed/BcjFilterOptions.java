/*
 * Parses the property bytes of a branch-conversion filter and builds a decoding input stream from
 * them. The constructor accepts zero or four property bytes, and four bytes are read as a start
 * offset. getInputStream picks a filter class by filterId, builds it in decode mode and wraps the
 * source stream with it.
 */
package unnamed;

import org.tukaani.xz.ArrayCache;

import java.io.InputStream;

import org.tukaani.xz.UnsupportedOptionsException;

public class BcjFilterOptions extends FilterOptions implements InputStreamDecoder {
    public final long filterId;
    public final int startOffset;

    public BcjFilterOptions(long filterId, byte[] props) throws UnsupportedOptionsException {
        this.filterId = filterId;
        // An empty property array means offset 0. Any length other than 0 or 4 throws
        // UnsupportedOptionsException.
        if (props.length == 0) {
            this.startOffset = 0;
        } else if (props.length == 4) {
            // little-endian start offset
            int n = 0;
            for (int i = 0; i < 4; i++) {
                // Byte i is shifted left by 8·i, so {1,0,0,0} gives 1 and {0,1,0,0} gives 256.
                n |= (props[i] & 255) << (i * 8);
            }
            this.startOffset = n;
        } else {
            throw new UnsupportedOptionsException("Unsupported BCJ filter properties");
        }
    }

    @Override
    public InputStream getInputStream(InputStream in, ArrayCache arrayCache) {
        BcjDecoderFilter filter = null;
        // Every branch passes false and the parsed start offset. An id outside 4 to 9 leaves
        // filter null when it is handed to BcjInputStream.
        if (this.filterId == 4) {
            filter = new BcjX86Filter(false, this.startOffset);
        } else if (this.filterId == 5) {
            filter = new BcjPowerPcFilter(false, this.startOffset);
        } else if (this.filterId == 6) {
            filter = new BcjIa64Filter(false, this.startOffset);
        } else if (this.filterId == 7) {
            filter = new X86BranchConverter(false, this.startOffset);
        } else if (this.filterId == 8) {
            filter = new ThumbBranchFilter(false, this.startOffset);
        } else if (this.filterId == 9) {
            filter = new BcjX86Decoder(false, this.startOffset);
        }
        return new BcjInputStream(in, filter);
    }

    @Override
    public int getMemoryUsage() {
        return BcjInputStream.getMemoryUsage();
    }
}

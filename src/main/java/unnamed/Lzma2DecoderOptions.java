/*
 * Reads the one-byte LZMA2 property from XZ filter properties into a dictionary size and then
 * builds an Lzma2InputStream with it or reports its memory use.
 */
package unnamed;

import org.tukaani.xz.ArrayCache;

import java.io.InputStream;

import org.tukaani.xz.UnsupportedOptionsException;

public class Lzma2DecoderOptions extends AbstractQaFlags
        implements InputStreamDecoder {
    public int dictSize;

    public Lzma2DecoderOptions(byte[] props)
            throws UnsupportedOptionsException {
        // Check the length of the properties.
        if (props.length != 1) {
            throw new UnsupportedOptionsException(
                    "Unsupported LZMA2 properties");
        }

        // Decode the dictionary size.
        int d = props[0] & 0xFF;

        // Values above 37 are rejected: 38 would shift 2 left by 30 and overflow an int.
        if (d > 37) {
            throw new UnsupportedOptionsException(
                    "Unsupported LZMA2 properties");
        }

        // The shift is (d >>> 1) + 11 because + binds tighter than <<; d = 0 gives 2 << 11 = 4096,
        // d = 1 gives 3 << 11 = 6144.
        dictSize = (2 | (d & 1)) << (d >>> 1) + 11;
    }

    @Override
    public InputStream wrapInputStream(InputStream in, ArrayCache arrayCache) {
        return new Lzma2InputStream(in, dictSize, null, arrayCache);
    }

    @Override
    public int getMemoryUsage() {
        return Lzma2InputStream.getMemoryUsage(dictSize);
    }
}

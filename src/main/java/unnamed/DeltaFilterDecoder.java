/*
 * Reads the Delta filter's one-byte properties and wraps input streams in a delta-decoding stream
 * that uses that distance.
 */
package unnamed;

import java.io.InputStream;

import org.tukaani.xz.UnsupportedOptionsException;

public class DeltaFilterDecoder extends DeltaFilterBase implements InputStreamDecoder {
    public final int distance;

    /**
     * Reads the delta distance from the filter properties.
     */
    public DeltaFilterDecoder(byte[] props) throws UnsupportedOptionsException {
        if (props.length != 1)
            throw new UnsupportedOptionsException(
                    "Unsupported Delta filter properties");

        // The byte is read unsigned and offset by one, so the distance ranges from 1 to 256: 0x00
        // gives 1 and 0xFF gives 256.
        distance = (props[0] & 0xFF) + 1;
    }

    @Override
    public InputStream openInputStream(InputStream input, ArrayCache cache) {
        return new DeltaDecodingInputStream(input, distance);
    }

    @Override
    public int memoryUsage() {
        return 1;
    }

}

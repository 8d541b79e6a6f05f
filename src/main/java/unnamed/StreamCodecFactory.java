package unnamed;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * Interface for stream codec factories
 */
public
interface StreamCodecFactory {
    /**
     * Constructs a new stream decoder
     */
    public
    StreamDecoder newDecoder(BufferedSource src,
                             boolean requestLengthPrecomputation);

    /**
     * Constructs a new stream encoder
     */
    public
    StreamEncoder newEncoder(BufferedSink dest,
                             boolean requestLengthPrecomputation);
}

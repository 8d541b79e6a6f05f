/*
 * Base for codecs that declare which Java types they handle and read field data from a stream.
 * Subclasses must implement read. Writing throws by default, byte conversion returns a shared
 * empty array, and object reading returns null.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamCodec3 {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public final Class<?>[] acceptedTypes;

    public StreamCodec3(Class<?>... acceptedTypes) {
        this.acceptedTypes = acceptedTypes;
    }

    public static int intOrDefault(Object value, int defaultValue) {
        // Non-numbers, including null, give the default. Numbers are narrowed by intValue, so 3.9
        // becomes 3.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public boolean accepts(Object toEncode) {
        // Matching uses isInstance, so subclasses of an accepted type pass and null never does.
        for (Class<?> acceptedType : acceptedTypes) {
            if (acceptedType.isInstance(toEncode)) {
                return true;
            }
        }
        return false;
    }

    public OutputStream write(OutputStream out, Object toEncode) throws IOException {
        throw new UnsupportedOperationException("method doesn't support writing");
    }

    public byte[] toBytes(Object toEncode) {
        return EMPTY_BYTES;
    }

    public Object readObject(StreamContext context, InputStream in) {
        return null;
    }

    public abstract InputStream read(String fieldName, InputStream stream, long startPos,
                                     StreamContext streamContext, byte[] buffer) throws IOException;
}

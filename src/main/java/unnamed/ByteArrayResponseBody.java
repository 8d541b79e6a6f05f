/*
 * Buffers written bytes in memory so they can be read back as an input stream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ByteArrayResponseBody extends CachingOutputStream {

    public ByteArrayResponseBody() {
        super(new ByteArrayOutputStream());
    }

    @Override
    public InputStream createInputStream() throws IOException {
        // Each call copies everything written so far into a new, independent stream.
        return new ByteArrayInputStream(((ByteArrayOutputStream)out).toByteArray());
    }

}

/*
 * Converts zip entry names to and from bytes for commons-compress using the named charset, or the
 * platform default charset when none is given; canEncode always answers true.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.apache.commons.compress.archivers.zip.ZipEncoding;

public class CharsetZipEncoding implements ZipEncoding {
    public final String charsetName;

    public CharsetZipEncoding() {
        charsetName = null;
    }

    @Override
    public boolean canEncode(String name) {
        return true;
    }

    @Override
    public ByteBuffer encode(String name) throws IOException {
        // An unknown charset name fails only here or in decode, as an
        // UnsupportedEncodingException, never at construction.
        if (charsetName == null)
            return ByteBuffer.wrap(name.getBytes());
        return ByteBuffer.wrap(name.getBytes(charsetName));
    }

    public CharsetZipEncoding(String charsetName) {
        this.charsetName = charsetName;
    }

    @Override
    public String decode(byte[] buffer) throws IOException {
        if (charsetName == null)
            return new String(buffer);
        return new String(buffer, charsetName);
    }
}

package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.compressors.snappy.SnappyCompressorInputStream;
import org.apache.commons.compress.compressors.snappy.SnappyCompressorOutputStream;

/**
 * Snappy (raw block format: the uncompressed length as a varint, then the literals and copies)
 * for the quote packets and the JSON data they carry, over commons-compress.
 */
public class CompressUtils2 {

    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (SnappyCompressorOutputStream snappy = new SnappyCompressorOutputStream(out, data.length)) {
            snappy.write(data);
        }
        return out.toByteArray();
    }

    /** The uncompressed length that the block's varint preamble states. */
    public static int getUncompressedLength(byte[] data, int offset, int length) throws IOException {
        int result = 0;
        for (int shift = 0, i = offset; shift < 32; shift += 7, i++) {
            if (i >= offset + length) {
                throw new IOException("truncated snappy length");
            }
            int b = data[i] & 0xff;
            result |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("bad snappy length");
    }

    /** Uncompresses the block into output from outputOffset; returns the bytes written. */
    public static int uncompress(byte[] data, int offset, int length, byte[] output, int outputOffset) throws IOException {
        int total = 0;
        try (InputStream in = new SnappyCompressorInputStream(new ByteArrayInputStream(data, offset, length))) {
            int n;
            while (outputOffset + total < output.length
                    && (n = in.read(output, outputOffset + total, output.length - outputOffset - total)) > 0) {
                total += n;
            }
        }
        return total;
    }

    /** The version of the Snappy implementation in use (commons-compress's), or "unknown". */
    public static String getVersion() {
        Package pkg = SnappyCompressorInputStream.class.getPackage();
        String version = pkg == null ? null : pkg.getImplementationVersion();
        return version == null ? "unknown" : version;
    }
}

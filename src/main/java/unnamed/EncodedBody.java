/*
 * Packages a codec's options for writing. It holds the method id as property bytes, a version
 * number, and its own clone of the options, whose encode wraps output streams in apply.
 */
package unnamed;

public class EncodedBody extends FilterOptions implements ValueSource {
    public final byte[] bytes;
    public final BranchConverterOptions encoder;
    public final long length;

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public byte[] getPayload() {
        return this.bytes;
    }

    @Override
    public long getVersion() {
        return this.length;
    }

    public EncodedBody(BranchConverterOptions options, long version) {
        int methodId = options.getMethodId();
        // a non-zero method id is stored as four little-endian bytes
        if (methodId == 0) {
            bytes = new byte[0];
        } else {
            bytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                bytes[i] = (byte)(methodId >>> i * 8);
            }
        }
        length = version;
        encoder = (BranchConverterOptions) options.clone();
    }

    @Override
    public FinishableOutputStream apply(FinishableOutputStream out, ArrayCache in) {
        return encoder.encode(out, in);
    }
}

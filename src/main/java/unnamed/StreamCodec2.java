/*
 * Options for the x86 filter. encode and decode wrap streams in BcjX86Decoder with the flag true
 * and false respectively, both using the inherited offset. createValueSource packages these
 * options with version 9.
 */
package unnamed;

import java.io.InputStream;

public class StreamCodec2 extends BranchConverterOptions {
    @Override
    public ValueSource createValueSource() {
        return new EncodedBody(this, 9L);
    }

    @Override
    public InputStream decode(InputStream inputStream, ArrayCache in) {
        return new BcjDecoderFilter(inputStream, new BcjX86Decoder(false, offset));
    }

    @Override
    public FinishableOutputStream encode(FinishableOutputStream out, ArrayCache in) {
        return new BufferedFilterOutputStream(out, new BcjX86Decoder(true, offset));
    }

    public StreamCodec2() {
        super(4);
    }
}

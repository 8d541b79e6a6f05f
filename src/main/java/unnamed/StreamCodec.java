/*
 * Supplies the x86 BCJ filter for a tukaani XZ stream: encode wraps an output stream with an
 * encoding X86BranchConverter, decode wraps an input stream with a decoding one, both starting at
 * the inherited startOffset. createValueSource builds an EncodedBody from this codec and 7L, and
 * the constructor passes 4 to the superclass.
 */
package unnamed;

import org.tukaani.xz.FinishableOutputStream;

import org.tukaani.xz.ArrayCache;

import java.io.InputStream;

/**
 * X86 adapter
 */
public
class StreamCodec extends StreamCodecBase {
    @Override
    public ValueSource createValueSource() {
        return new EncodedBody(this, 7L);
    }

    @Override
    public FinishableOutputStream encode(FinishableOutputStream codedStream,
                                         ArrayCache arrayCache) {
        BCJFilter filter = new X86BranchConverter(
                /*isEncoder=*/true, startOffset);
        return new BufferedFilterOutputStream(codedStream, filter);
    }

    @Override
    public InputStream decode(InputStream codedStream,
                              ArrayCache arrayCache) {
        BCJFilter filter = new X86BranchConverter(
                /*isEncoder=*/false, startOffset);
        return new BcjDecoderInputStream(codedStream, filter);
    }

    public StreamCodec() {
        super(4);
    }
}

package unnamed;

/**
 * A branch converter (BCJ) of the xz streams: rewrites the branch targets in buf[off, off + len)
 * in place and returns how many bytes it has finished; the rest is handed in again with the next
 * data. BcjX86Decoder, X86BranchConverter and ThumbBranchFilter implement it,
 * BufferedFilterOutputStream runs one over its buffer.
 */
public interface BcjDecoderFilter {
    int filter(byte[] buf, int off, int len);
}

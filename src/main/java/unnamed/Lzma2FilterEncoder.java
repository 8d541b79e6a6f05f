/*
 * Builds the one-byte LZMA2 filter properties from the given settings and creates the encoder
 * stream from a clone of them.
 */
package unnamed;

public class Lzma2FilterEncoder extends AbstractQaFlags implements ValueSource {
    public final byte[] properties = new byte[1];
    public final Lzma2Settings options;

    public Lzma2FilterEncoder(Lzma2Settings options) {
        if (options.getPresetDictionary() != null)
            throw new IllegalArgumentException(
                    "XZ doesn't support a preset dictionary for now");

        if (options.getMode() == 0) {
            properties[0] = 0;
        } else {
            // Dictionary sizes below 4096 are raised to 4096 before the slot is computed; mode 0
            // skips this and stores 0.
            final int dictSize = Math.max(options.getDictionarySize(), 4096);
            properties[0] = (byte) (LzmaEncoderBase.getDistanceSlot(dictSize - 1) - 23);
        }
        // The clone is taken after the properties byte is computed, and apply uses the clone, not
        // the caller's instance.
        this.options = (Lzma2Settings) options.clone();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public byte[] getPayload() {
        // Returns the internal array itself, not a copy.
        return properties;
    }

    @Override
    public FinishableOutputStream apply(FinishableOutputStream output,
                                ArrayCache cache) {
        return options.createOutputStream(output, cache);
    }

    @Override
    public long getVersion() {
        return 33;
    }
}

package unnamed;

/**
 * The new head of frame format 1 packets: ExtendedDataHead's layout under the alternate magic.
 */
public class AlternateDataHead extends ExtendedDataHead {
    public AlternateDataHead() {
        this.pageId = PacketHeader.MAGIC_ALTERNATE & 0xFFFF;
    }

    /** Null when the buffer from offset holds no whole new head. */
    public static AlternateDataHead decode(byte[] bytes, int offset, int length) {
        return read(new AlternateDataHead(), bytes, offset, length);
    }
}

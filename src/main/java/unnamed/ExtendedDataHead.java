package unnamed;

import java.io.IOException;

/**
 * The new request head (PacketHeader.HEADER_LENGTH bytes): MiniDataHead's 28 bytes with the
 * extended magic, then the crc (filled in later by RequestEncryptor) and the head version.
 */
public class ExtendedDataHead extends MiniDataHead {
    public static final int VERSION = 1;

    public int crc;
    public int version = VERSION;

    public ExtendedDataHead() {
        this.headLength = PacketHeader.HEADER_LENGTH;
        this.pageId = PacketHeader.MAGIC_EXTENDED & 0xFFFF;
    }

    @Override
    public void writeExtra(DataOutputWriter writer) {
        try {
            writer.writeInt(this.crc);
            writer.writeShort(this.version);
        } catch (IOException e) {
            Logger10.error(e);
        }
    }

    /** Null when the buffer from offset holds no whole new head (MiniDataHead.fromBytes' rules). */
    public static ExtendedDataHead fromBytes(byte[] bytes, int offset, int length) {
        return read(new ExtendedDataHead(), bytes, offset, length);
    }

    static <T extends ExtendedDataHead> T read(T head, byte[] bytes, int offset, int length) {
        MiniDataHead base = MiniDataHead.fromBytes(bytes, offset, length);
        if (base == null || length < PacketHeader.HEADER_LENGTH) {
            return null;
        }
        head.headLength = base.headLength;
        head.id = base.id;
        head.type = base.type;
        head.pageId = base.pageId;
        head.dataLength = base.dataLength;
        head.frameId = base.frameId;
        head.textLength = base.textLength;
        head.crc = PacketHeader.readInt(bytes, offset + PacketHeader.OFFSET_CRC);
        head.version = PacketHeader.readShort(bytes, offset + PacketHeader.OFFSET_CRC + 4);
        return head;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [" + super.toString() + ", crc=" + crc + ", version=" + version + "]";
    }
}

package unnamed;

/**
 * Reads and patches the head of a raw packet buffer in place.
 * Layout (big-endian, as MiniDataHead writes it): short headLength @0, int id @2, int type @6,
 * short magic @10, int dataLength @12, int frameId @16, int textLength @20, int pageInfo @24.
 * The old head ends there (28 bytes, magic 0xFF00). The new head (HEADER_LENGTH bytes) adds
 * int crc @28 and short version @32; its magic tells the first kind (MAGIC_EXTENDED, frame format
 * 0) from the second kind (MAGIC_ALTERNATE, frame format 1). In a request, the short @10 is the
 * instance id of the object that takes the reply, which the reply's head carries back there.
 */
public class PacketHeader {
    public static final int HEADER_LENGTH = 34;
    public static final int OLD_HEADER_LENGTH = 28;
    public static final short MAGIC_OLD = (short) 0xFF00;
    public static final short MAGIC_EXTENDED = (short) 0xFF01;
    public static final short MAGIC_ALTERNATE = (short) 0xFF02;

    static final int OFFSET_ID = 2;
    static final int OFFSET_TYPE = 6;
    static final int OFFSET_MAGIC = 10;
    static final int OFFSET_DATA_LENGTH = 12;
    static final int OFFSET_FRAME_ID = 16;
    static final int OFFSET_TEXT_LENGTH = 20;
    static final int OFFSET_CRC = 28;

    private static final PacketHeader INSTANCE = new PacketHeader(MAGIC_EXTENDED);
    private static final PacketHeader SECOND_KIND = new PacketHeader(MAGIC_ALTERNATE);

    private final short magic;

    private PacketHeader(short magic) {
        this.magic = magic;
    }

    public static PacketHeader getInstance() {
        return INSTANCE;
    }

    public static PacketHeader firstKind() {
        return INSTANCE;
    }

    public static PacketHeader secondKind() {
        return SECOND_KIND;
    }

    /** True for a buffer holding a whole new head of this kind. */
    public boolean matches(byte[] buff) {
        return buff != null && buff.length >= HEADER_LENGTH
                && readShort(buff, 0) == HEADER_LENGTH && (short) readShort(buff, OFFSET_MAGIC) == magic;
    }

    public boolean isFirstKind(byte[] buff) {
        return firstKind().matches(buff);
    }

    public boolean isSecondKind(byte[] buff) {
        return secondKind().matches(buff);
    }

    /**
     * A request in the new (encryptable) head, told by its length: offset 10 of a request carries
     * the instance id of its receiver, not the kind's magic.
     */
    public boolean isNewVersion(byte[] buff) {
        return buff != null && buff.length >= HEADER_LENGTH && readShort(buff, 0) == HEADER_LENGTH;
    }

    public void setCrc(byte[] buff, int crc) {
        writeInt(buff, OFFSET_CRC, crc);
    }

    /** The body after the head is now length bytes, all counted as data. */
    public void setBodyLength(byte[] buff, int length) {
        writeInt(buff, OFFSET_DATA_LENGTH, length);
        writeInt(buff, OFFSET_TEXT_LENGTH, 0);
    }

    /** The packet id of a received buffer; -1 without a buffer, -3 when it holds no whole head. */
    public int getRequestId(byte[] buff) {
        if (buff == null) {
            return -1;
        }
        if (buff.length < OLD_HEADER_LENGTH || readShort(buff, 0) < 24) {
            return -3;
        }
        return readInt(buff, OFFSET_ID);
    }

    /** The data type of a received buffer, with getRequestId's -1 and -3. */
    public int getResponseId(byte[] buff) {
        if (buff == null) {
            return -1;
        }
        if (buff.length < OLD_HEADER_LENGTH || readShort(buff, 0) < 24) {
            return -3;
        }
        return readInt(buff, OFFSET_TYPE);
    }

    public String describe(byte[] buff) {
        if (buff == null || buff.length < OLD_HEADER_LENGTH) {
            return "PacketHeader [invalid, length=" + (buff == null ? -1 : buff.length) + "]";
        }
        StringBuilder sb = new StringBuilder("PacketHeader [headLength=").append(readShort(buff, 0))
                .append(", id=").append(readInt(buff, OFFSET_ID))
                .append(", type=").append(readInt(buff, OFFSET_TYPE))
                .append(", magic=").append(Integer.toHexString(readShort(buff, OFFSET_MAGIC)))
                .append(", dataLength=").append(readInt(buff, OFFSET_DATA_LENGTH))
                .append(", frameId=").append(readInt(buff, OFFSET_FRAME_ID))
                .append(", textLength=").append(readInt(buff, OFFSET_TEXT_LENGTH));
        if (buff.length >= HEADER_LENGTH && readShort(buff, 0) == HEADER_LENGTH) {
            sb.append(", crc=").append(readInt(buff, OFFSET_CRC));
        }
        return sb.append("]").toString();
    }

    public static void setMagic(byte[] buff, short magic) {
        writeShort(buff, OFFSET_MAGIC, magic);
    }

    public static void setHeaderLength(byte[] buff, short length) {
        writeShort(buff, 0, length);
    }

    static int readShort(byte[] b, int off) {
        return ((b[off] & 0xFF) << 8) | (b[off + 1] & 0xFF);
    }

    static int readInt(byte[] b, int off) {
        return ((b[off] & 0xFF) << 24) | ((b[off + 1] & 0xFF) << 16) | ((b[off + 2] & 0xFF) << 8) | (b[off + 3] & 0xFF);
    }

    static void writeShort(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 8);
        b[off + 1] = (byte) v;
    }

    static void writeInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }
}

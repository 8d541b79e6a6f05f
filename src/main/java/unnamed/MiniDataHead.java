/*
 * Serializes and parses a fixed-layout binary header: seven fields followed by one trailing int
 * slot, then any bytes a subclass adds through writeExtra. writeTo and toBytes emit the fields in
 * a single fixed order, and fromBytes reads the seven fields back in that same order from a byte
 * array, leaving the trailing slot unread. writeWithPageInfo writes the same layout but fills the
 * trailing slot with a packed timing value polled from the shared RequestTimeRecordManager
 * instance. hasCompleteData lets a caller check whether a buffer already holds the header plus its
 * dataLength and textLength payloads.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class MiniDataHead {
    public int dataLength;
    public int extraLength;
    public int frameId;
    public int textLength;
    public int type;
    public int id = 0;
    /**
     * Written with writeShort and read back with readUnsignedShort, so only values from 0 to 65535
     * survive a round trip; the default 65280 is inside that range.
     */
    public int pageId = 65280;
    /**
     * The default equals the fixed part the write methods emit: two shorts and six ints, which is
     * 28 bytes at two bytes per short and four per int.
     */
    public int headLength = 28;

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public int getDataLength() {
        return this.dataLength;
    }

    public int getPageId() {
        return this.pageId;
    }

    public int getPageIdCopy() {
        return this.pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExtraLength() {
        return this.extraLength;
    }

    public void setExtraLength(int extraLength) {
        this.extraLength = extraLength;
    }

    public int getHeadLength() {
        return this.headLength;
    }

    public int getFrameId() {
        return this.frameId;
    }

    public void setFrameId(int frameId) {
        this.frameId = frameId;
    }

    public int getTextLength() {
        return this.textLength;
    }

    public void setTextLength(int textLength) {
        this.textLength = textLength;
    }

    /**
     * Requires a declared header of at least the 24 bytes fromBytes parses, with header and both
     * payloads fitting in arrayLength; for example, headLength 28, dataLength 100 and textLength 0
     * need arrayLength of at least 128.
     */
    public boolean hasCompleteData(int arrayLength) {
        return getHeadLength() >= 24 && getHeadLength() + getDataLength() + getTextLength() <= arrayLength;
    }

    public void writeTo(DataOutputWriter writer) {
        try {
            writer.writeShort(this.headLength);
            writer.writeInt(this.id);
            writer.writeInt(this.type);
            writer.writeShort(this.pageId);
            writer.writeInt(this.dataLength);
            writer.writeInt(this.frameId);
            writer.writeInt(this.textLength);
            // The reserved slot is zero here; writeWithPageInfo writes its packed timing value in
            // this same position, so both methods produce the same layout.
            writer.writeInt(0);
            writeExtra(writer);
        } catch (IOException e) {
            Logger10.error(e);
        }
    }

    public void writeWithPageInfo(DataOutputWriter writer, int pageId) {
        if (writer == null) {
            return;
        }
        int pageInfo = 0;
        RequestTimeRecordManager recordManager = RequestTimeRecordManager.getInstance();
        try {
            writer.writeShort(this.headLength);
            writer.writeInt(this.id);
            writer.writeInt(this.type);
            writer.writeShort(this.pageId);
            writer.writeInt(this.dataLength);
            writer.writeInt(this.frameId);
            writer.writeInt(this.textLength);
            int value = 0;
            // With no manager the slot stays 0; with a manager whose pollPeriod returns null, both
            // halves are 0, so the packed value is also 0.
            if (recordManager != null) {
                TimeWindowCounter timerWheel = recordManager.pollPeriod();
                if (timerWheel != null) {
                    value = timerWheel.getBaseCount();
                    pageInfo = timerWheel.getElapsedMillis();
                }
                // elapsed time in the high 16 bits, base count in the low 16 bits
                int temp = pageInfo & 65535;
                int i = value & 65535;
                // For example, elapsed 300 and count 5 give (300 << 16) | 5 = 19660805; an elapsed
                // value of 70000 is first cut to 70000 & 65535 = 4464.
                pageInfo = (temp << 16) | i;
            }
            writer.writeInt(pageInfo);
            writeExtra(writer);
        } catch (IOException e) {
        }
    }

    /**
     * An empty hook that both write methods call after the fixed fields; a subclass that overrides
     * it appends its own bytes after the header.
     */
    public void writeExtra(DataOutputWriter writer) {
    }

    public String toString() {
        return "MiniDataHead [headLength=" + this.headLength + ", id=" + this.id + ", type=" + this.type + ", frameId=" + this.frameId + ", pageId=" + this.pageId + ", dataLength=" + this.dataLength + ", textLength=" + this.textLength + "]";
    }

    /**
     * The writer is closed before the buffer is copied, so the array is taken only once writing
     * has finished; for this class the result holds the fixed fields alone, because writeExtra
     * writes nothing.
     */
    public byte[] toBytes() {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        DataOutputWriter dos = new DataOutputWriter(output);
        writeTo(dos);
        try {
            dos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return output.toByteArray();
    }

    /**
     * Returns null for a negative offset or length, for a length beyond the bytes after offset, or
     * for fewer than 24 bytes after offset; length is only checked, and the read always covers the
     * 24 bytes that start at offset.
     */
    public static MiniDataHead fromBytes(byte[] bytes, int offset, int length) {
        int headLengthReal = bytes.length - offset;
        if ((offset | length) < 0 || length > headLengthReal) {
            return null;
        }
        if (headLengthReal < 24) {
            return null;
        }
        // Limiting the stream to 24 bytes means the trailing slot and any payload are never
        // consumed; extraLength is not part of the layout and stays 0 on the returned head.
        DataInputReader in = new DataInputReader(new ByteArrayInputStream(bytes, offset, 24));
        try {
            // The unsigned read keeps headLength in 0..65535 even when the high bit is set, which
            // the headLength >= 24 check in hasCompleteData relies on.
            int headLength = in.readUnsignedShort();
            int id = in.readInt();
            int type = in.readInt();
            int pageId = in.readUnsignedShort();
            int dataLength = in.readInt();
            int frameId = in.readInt();
            int textLength = in.readInt();
            MiniDataHead head = new MiniDataHead();
            head.headLength = headLength;
            head.id = id;
            head.type = type;
            head.pageId = pageId;
            head.dataLength = dataLength;
            head.frameId = frameId;
            head.textLength = textLength;
            try {
                in.close();
            } catch (IOException e2) {
            }
            return head;
        } catch (IOException e3) {
            try {
                in.close();
            } catch (IOException e4) {
            }
            return null;
        } catch (Throwable th) {
            try {
                in.close();
            } catch (IOException e5) {
            }
            throw th;
        }
    }
}

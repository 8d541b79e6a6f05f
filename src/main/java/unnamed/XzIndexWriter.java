package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;

import org.tukaani.xz.XZIOException;

/**
 * Writes the Index field of an .xz Stream.
 */
public class XzIndexWriter extends XzBlockSizeTracker {
    /**
     * One record per added block, in the order added. writeIndex emits them in that order.
     */
    public final ArrayList<BlockRecord>
            records = new ArrayList<BlockRecord>();

    public XzIndexWriter() {
        super(new XZIOException("XZ Stream or its Index has grown too big"));
    }

    @Override
    public void addBlock(long unpaddedSize, long uncompressedSize)
            throws XZIOException {
        // Called first, so if the superclass throws, no record is stored for this block.
        super.addBlock(unpaddedSize, uncompressedSize);
        records.add(new BlockRecord(unpaddedSize,
                uncompressedSize));
    }

    /**
     * The field order is fixed: indicator, record count, records, padding, then a CRC32 over all
     * the preceding bytes.
     */
    public void writeIndex(OutputStream out) throws IOException {
        CRC32 crc32 = new CRC32();
        CheckedOutputStream outChecked = new CheckedOutputStream(out, crc32);

        // Write the Index Indicator.
        outChecked.write(0x00);

        // Write the Number of Records.
        ProtoStreamWriter.writeVarint(outChecked, blockCount);

        // Write the List of Records.
        for (BlockRecord record : records) {
            ProtoStreamWriter.writeVarint(outChecked, record.unpaddedSize);
            ProtoStreamWriter.writeVarint(outChecked, record.uncompressedSize);
        }

        // Write the Padding field.
        for (int i = getPadding(); i > 0; --i)
            outChecked.write(0x00);

        // Write the CRC32 field. It is the last field in the Index field
        // and thus not included in the CRC32 calculation.
        long value = crc32.getValue();
        // The CRC is written low byte first, e.g. 0x11223344 becomes 44 33 22 11.
        for (int i = 0; i < 4; ++i)
            out.write((byte) (value >>> (i * 8)));
    }
}

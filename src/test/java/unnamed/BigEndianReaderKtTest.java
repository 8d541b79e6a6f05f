/*
 * Checks that BigEndianReaderKt reads shorts, ints and longs with the high byte first, starting at
 * a given index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BigEndianReaderKtTest {

    @Test
    public void readsNumbersHighByteFirstFromTheGivenIndex() {
        byte[] frame = {0x7f, 0x12, 0x34, 0x56, 0x78};
        // 0x12 then 0x34 from index 1 give 0x1234; the leading 0x7f is skipped.
        assertEquals((short) 0x1234, BigEndianReaderKt.readShort(frame, 1));
        assertEquals(0x12345678, BigEndianReaderKt.readInt(frame, 1));
    }

    @Test
    public void bytesWithTheHighBitSetDoNotSpillIntoHigherBytes() {
        byte[] frame = {(byte) 0xff, (byte) 0xfe, 0x00, (byte) 0x80, 0x00, 0x00, 0x00, 0x01};
        assertEquals((short) -2, BigEndianReaderKt.readShort(frame, 0));
        // Bytes 00 80 00 00 give 0x00800000, so the 0x80 byte is not sign-extended into the bytes
        // above it.
        assertEquals(0x00800000, BigEndianReaderKt.readInt(frame, 2));
        assertEquals(0xfffe008000000001L, BigEndianReaderKt.readLong(frame, 0));
    }
}

/*
 * Packs an echo packet into a ByteBuffer: type, a zero code byte, a 16-bit checksum, the
 * identifier, the sequence number and the payload. With autoIncrement on, each encode takes the
 * identifier from a counter shared by all instances.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class IcmpEchoPacket {

    public static AtomicInteger sequenceCounter = new AtomicInteger(0);

    public final byte type;
    @NonNull
    public final byte[] payload;
    public short identifier = 0x0DBB;
    public short sequenceNumber;
    public boolean autoIncrement = true;

    public IcmpEchoPacket(byte type, @NonNull byte[] payload) {
        this.type = type;
        // Payloads are capped at 65507 bytes (65535 - 28).
        if (payload.length > (65535 - 28)) {
            throw new IllegalArgumentException("Payload limited to " + (65535 - 28));
        } else {
            this.payload = payload;
        }
    }


    /**
     * Adds even-index bytes as high bytes and odd-index bytes as low bytes, folding carries after
     * each step, then inverts the sum. An odd length leaves the last byte as a high byte padded
     * with zero. Example: 08 00 00 00 sums to 0x0800 and returns 0xF7FF.
     */
    public static short computeChecksum(byte[] block, int length) {
        int sum = 0;
        // Sum consecutive 16-bit words.
        for (int i = 0; i < length; i += 2) {
            sum += (0xFF & block[i]) << 8;
            sum = (sum >> 16) + (0xFFFF & sum);
        }
        for (int i = 1; i < length; i += 2) {
            sum += 0xFF & block[i];
            sum = (sum >> 16) + (0xFFFF & sum);
        }

        return (short) (((0xFFFF & sum) + (sum >> 16)) ^ 0xFFFF);
    }

    @NonNull
    public ByteBuffer encode() {
        if (autoIncrement) {
            identifier = (short) sequenceCounter.getAndIncrement();
        }
        final int length = 8 + payload.length;
        final byte[] buf = new byte[length];
        final ByteBuffer bb = ByteBuffer.wrap(buf);

        bb.put(type);
        bb.put((byte) 0);  // Code
        final int cksumIndex = bb.position();
        ((Buffer) bb).position(cksumIndex + 2);
        bb.putShort(identifier);
        bb.putShort(sequenceNumber);
        bb.put(payload);

        // The checksum slot was skipped in a fresh array and is still zero here, so it adds
        // nothing to its own value.
        short cksum = computeChecksum(buf, length);
        bb.putShort(cksumIndex, cksum);

        ((Buffer) bb).flip();

        return bb;
    }

}

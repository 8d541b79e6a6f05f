/*
 * Builds and reads single WebSocket frames for binary data and close messages. encode lays out the
 * header byte, length field, masking key and masked payload in one buffer sized up front by the
 * same thresholds writeLength uses, so the two must change together. The stream constructor reads
 * that layout back. It accepts opcode 2 (binary) and unmasks its payload, or opcode 8 (close),
 * which just sets closed, and it throws IOException for any other opcode.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Random;

public class WebSocketFrame {

    public byte     opcode;
    public boolean  masked;
    public byte[]   payload;
    /**
     * Set only by the stream constructor when it reads a close frame.
     */
    public boolean  closed = false;

    public WebSocketFrame(byte opcode, boolean masked, byte[] payload) {
        this.opcode = opcode;
        this.masked = masked;
        this.payload = payload;
    }

    public static void writeFirstByte(ByteBuffer buff, byte opcode, boolean masked) {
        // Writes the low four bits of opcode with the top bit set, so opcode 2 gives 0x82.
        buff.put((byte) ((opcode & 0x0F) | 0x80));
    }

    public static void writeLength(ByteBuffer buff, int length, boolean masked) {
        if (length < 0) {
            throw new IllegalArgumentException("Length cannot be negative");
        }

        int maskingKey = masked ? 0x80 : 0x00;

        // There are three length encodings. Up to 125 fits the seven-bit field. From 126 to 65535
        // the field holds 126, followed by two big-endian bytes. Above that it holds 127, followed
        // by eight big-endian bytes whose upper four are zero because an int has only 32 bits. For
        // example, 300 unmasked gives 0x7E, 0x01, 0x2C. The mask flag shares the first length
        // byte.
        if (length > 0xFFFF) {
            buff.put((byte) (maskingKey | 0x7F));
            buff.put((byte) 0);
            buff.put((byte) 0);
            buff.put((byte) 0);
            buff.put((byte) 0);
            buff.put((byte) ((length >> 24) & 0xFF));
            buff.put((byte) ((length >> 16) & 0xFF));
            buff.put((byte) ((length >> 8) & 0xFF));
            buff.put((byte) ((length) & 0xFF));
        } else if (length >= 0x7E) {
            buff.put((byte) (maskingKey | 0x7E));
            buff.put((byte) ((length >> 8)));
            buff.put((byte) (length & 0xFF));
        } else {
            buff.put((byte) ((byte) length | maskingKey));
        }
    }

    public static void writeLengthAndMask(ByteBuffer buff, int length, byte[] maskingKey) {
        // A non-null key sets the mask bit and puts the four key bytes right after the length.
        if (maskingKey != null) {
            writeLength(buff, length, true);
            buff.put(maskingKey);
        } else {
            writeLength(buff, length, false);
        }
    }

    public static byte[] generateMask() {
        Random random = new Random();
        return new byte[] {
                (byte) random.nextInt(255),
                (byte) random.nextInt(255),
                (byte) random.nextInt(255),
                (byte) random.nextInt(255),
        };
    }

    public byte[] encode() {
        // The size is the payload plus 2 for the first header bytes and 4 for the key, plus 8 or 2
        // extended length bytes, so 200 payload bytes give 200 + 6 + 2 = 208.
        int bufferSize = this.payload.length + 2 + 4;
        if (this.payload.length > 0xFFFF) {
            bufferSize += 8;
        } else if (this.payload.length >= 0x7E) {
            bufferSize += 2;
        }

        // A new key is drawn for each call, so every encoded frame carries a key and a masked
        // payload.
        byte[] key = generateMask();

        // Allocate and prepare buffer
        ByteBuffer buff = ByteBuffer.allocate(bufferSize);
        writeFirstByte(buff, this.opcode, this.masked);
        writeLengthAndMask(buff, this.payload.length, key);

        // Write data
        for (int i = 0; i < this.payload.length; i++) {
            // Byte i is XORed with key byte i mod 4. Applying the same XOR again restores the
            // byte, which is what the reader does.
            buff.put((byte) (this.payload[i] ^ key[i % 4]));
        }
        ((Buffer) buff).flip();
        // array() returns the whole backing array, which the sizes above fill exactly, so it holds
        // just this frame.
        return buff.array();
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public boolean isClosed() {
        return this.closed;
    }

    public final void decodeFirstByte(byte first) {
        // |F|R|R|R| OPCODE|
        this.masked = ((first & 0x80) != 0);
        this.opcode = (byte) (first & 0x0F);
    }

    public WebSocketFrame(InputStream in) throws IOException {
        // At end of stream read() returns -1, whose low four bits are 0x0F, so it reaches the
        // final else and throws.
        int b = in.read();

        byte first = (byte)b;
        decodeFirstByte(first);

        if (this.opcode == 0x02) {
            b = in.read();
            byte second = (byte)b;

            // MASK: 1 bit [0]
            boolean masked = ((second & 0x80) != 0);

            // Payload Length: 7 bits [1-7]
            long extendedLength = (byte)(second & 0x7F);

            // 126 and 127 are markers meaning the real length follows in 2 or 8 bytes; in that
            // case the marker is cleared before those bytes are ORed in.
            int bytesToRead = (extendedLength == 0x7F) ? 8 : (extendedLength == 0x7E) ? 2 : 0;
            if (bytesToRead > 0) {
                extendedLength = 0;
            }

            // Payload Length: (extended) 2 or 8 bytes
            while (--bytesToRead >= 0) {
                b = in.read();
                if (b < 0) {
                    throw new IOException("Invalid Frame: Unexpected end of stream");
                }
                // Bytes arrive most significant first. bytesToRead is decremented before the
                // shift, so with two bytes 0x01 then 0x2C the shifts are 8 then 0, giving 300.
                extendedLength |= ((long) (b & 255)) << (bytesToRead * 8);
            }

            // An eight-byte length with its top bit set is negative as a long. Both that and
            // anything above Integer.MAX_VALUE are rejected before the int cast.
            if (extendedLength < 0 || extendedLength > Integer.MAX_VALUE) {
                throw new IOException("Invalid Frame: Length: " + extendedLength);
            }
            int length = (int) extendedLength;

            // Mask: 4 bytes
            byte[] maskingKey = null;
            if (masked) {
                maskingKey = new byte[4];
                // readFully blocks until all four key bytes arrive, or throws EOFException.
                new DataInputStream(in).readFully(maskingKey, 0, 4);
            }

            // Payload: (length) bytes
            int chunkSize = Math.min(length, 8192);
            // Reads in chunks of at most 8192 bytes, looping because read may return fewer bytes
            // than asked. A zero length skips the loop and leaves an empty payload.
            ByteArrayOutputStream data = new ByteArrayOutputStream(chunkSize);
            byte[] chunk = new byte[chunkSize];
            int remaining = length;
            while (remaining > 0) {
                int count = in.read(chunk, 0, Math.min(chunk.length, remaining));
                if (count < 0) {
                    throw new IOException("Invalid Frame: Unexpected end of stream");
                }
                data.write(chunk, 0, count);
                remaining -= count;
            }
            this.payload = data.toByteArray();

            if (masked) {
                for (int x = 0; x < this.payload.length; x++) {
                    // The same XOR with key byte x mod 4 as in encode, which undoes the sender's
                    // mask.
                    this.payload[x] ^= maskingKey[x % 4];
                }
            }
        } else if (this.opcode == 0x08) {
            // Close frames leave payload null, and their length and body are not read from the
            // stream.
            this.closed = true;
        } else {
            throw new IOException("Invalid Frame: Opcode: " + this.opcode);
        }
    }

}

/*
 * Decodes a bit-flagged byte stream into a caller-supplied output array until the requested size
 * is reached. Flag bits are read most significant first, from flag bytes interleaved with data in
 * the input. Each token either copies two literal bytes or emits a run of the current repeat
 * value, optionally after reading a new one. Run lengths 1 to 11 come from a prefix code in the
 * flag bits, and longer runs add explicit count bytes. The repeat value carries over from one
 * token to the next.
 */
package unnamed;

public class Decompressor {
	
    /**
     * Expands a flag-bit driven run-length stream. The first two source bytes are the
     * initial flag byte and the first output value; every later flag bit selects between
     * literal bytes and repeats of the last value.
     */
    public static final int decompress(byte[] compressedData, int offset, int dataSize, byte[] reconstructed, int reconstructedSize) {

        // The first flag byte and the initial repeat value come before any token, and that value
        // is also the first output byte, so output starts at index 1.
        byte flags = compressedData[offset++];
        byte repeatedValue = compressedData[offset++];
        reconstructed[0] = repeatedValue;
        int bitsLeft = 8;
        int outPos = 1;

        mainLoop:
        while (outPos < reconstructedSize) {
            // flags is sign-extended when promoted, so masking with 0x80 yields 0 or 128; doubling
            // and casting back to byte shifts left by one and drops the consumed bit.
            int bit = flags & 0x80;
            flags = (byte)(flags + flags);
            bitsLeft--;
            // The next flag byte is read as soon as the eighth bit is used, so in the input it
            // sits right before the data bytes of the token that consumed that bit.
            if (bitsLeft == 0) {
                flags = compressedData[offset++];
                bitsLeft = 8;
            }

            if (bit == 0) {
                // two literal bytes, the second one becomes the repeated value
                reconstructed[outPos++] = compressedData[offset++];
                repeatedValue = reconstructed[outPos++] = compressedData[offset++];
                continue;
            }

            // After a 1 bit, this bit chooses between reading a new repeat value as a literal (0)
            // and keeping the current one (1).
            bit = flags & 0x80;
            flags = (byte)(flags + flags);
            bitsLeft--;
            if (bitsLeft == 0) {
                flags = compressedData[offset++];
                bitsLeft = 8;
            }
            if (bit == 0) {
                // new repeated value
                repeatedValue = reconstructed[outPos++] = compressedData[offset++];
            }
            // Every run token writes at least one repeat here; the bits that follow extend that
            // count.
            reconstructed[outPos++] = repeatedValue;

            // The following bits form a prefix code for the total repeat count: 0 gives 1, 100
            // gives 2, 101 gives 3, 110 gives 4, and 111 followed by three bits b gives 5 plus b,
            // except that 111111 gives 12 and then reads count bytes; for example, token bits 1 1
            // 101 keep the current value and emit 3 repeats.
            bit = flags & 0x80;
            flags = (byte)(flags + flags);
            bitsLeft--;
            if (bitsLeft == 0) {
                flags = compressedData[offset++];
                bitsLeft = 8;
            }
            if (bit != 0) {
                reconstructed[outPos++] = repeatedValue;

                bit = flags & 0x80;
                flags = (byte)(flags + flags);
                bitsLeft--;
                if (bitsLeft == 0) {
                    flags = compressedData[offset++];
                    bitsLeft = 8;
                }
                if (bit != 0) {
                    reconstructed[outPos++] = repeatedValue;
                    reconstructed[outPos++] = repeatedValue;

                    bit = flags & 0x80;
                    flags = (byte)(flags + flags);
                    bitsLeft--;
                    if (bitsLeft == 0) {
                        flags = compressedData[offset++];
                        bitsLeft = 8;
                    }
                    if (bit == 0) continue;
                    reconstructed[outPos++] = repeatedValue;

                    bit = flags & 0x80;
                    flags = (byte)(flags + flags);
                    bitsLeft--;
                    if (bitsLeft == 0) {
                        flags = compressedData[offset++];
                        bitsLeft = 8;
                    }
                    if (bit != 0) {
                        reconstructed[outPos++] = repeatedValue;
                        reconstructed[outPos++] = repeatedValue;
                        reconstructed[outPos++] = repeatedValue;
                        reconstructed[outPos++] = repeatedValue;

                        bit = flags & 0x80;
                        flags = (byte)(flags + flags);
                        bitsLeft--;
                        if (bitsLeft == 0) {
                            flags = compressedData[offset++];
                            bitsLeft = 8;
                        }
                        if (bit != 0) {
                            bit = flags & 0x80;
                            flags = (byte)(flags + flags);
                            bitsLeft--;
                            if (bitsLeft == 0) {
                                flags = compressedData[offset++];
                                bitsLeft = 8;
                            }
                            if (bit != 0) {
                                reconstructed[outPos++] = repeatedValue;
                                reconstructed[outPos++] = repeatedValue;
                                reconstructed[outPos++] = repeatedValue;

                                // explicit run lengths; a length of 32767 is followed by another one
                                while (true) {
                                    // Each count byte is read unsigned, and 0 to 127 is the count
                                    // itself, so 0x05 adds 5 repeats and 0x00 adds none.
                                    int count = compressedData[offset++];
                                    if (count < 0) {
                                        count += 256;
                                    }
                                    // A set high bit means a 15-bit count with its top 7 bits in
                                    // this byte and its low 8 in the next: 0x81 0x2C gives
                                    // 1*256+44 = 300.
                                    if (count > 127) {
                                        count -= 128;
                                        int high = count << 8;
                                        byte low = compressedData[offset++];
                                        if (low < 0) {
                                            high += 256;
                                        }
                                        // low is added as a signed byte after 256 was pre-added to
                                        // high when it is negative, which equals adding it
                                        // unsigned: 0x80 0xFF gives 0+256-1 = 255.
                                        count = high + low;
                                    }

                                    int runLength = count;
                                    while (count-- != 0) {
                                        reconstructed[outPos++] = repeatedValue;
                                    }

                                    // Only the maximum count 32767 (0xFF 0xFF) chains another
                                    // count, so a run of 12+32767+5 repeats is encoded as 0xFF
                                    // 0xFF 0x05, and a count of exactly 32767 cannot end a run.
                                    if (runLength != 32767) continue mainLoop;
                                }
                            }
                            reconstructed[outPos++] = repeatedValue;
                            reconstructed[outPos++] = repeatedValue;
                        } else {
                            bit = flags & 0x80;
                            flags = (byte)(flags + flags);
                            bitsLeft--;
                            if (bitsLeft == 0) {
                                flags = compressedData[offset++];
                                bitsLeft = 8;
                            }
                            if (bit != 0) {
                                reconstructed[outPos++] = repeatedValue;
                                continue;
                            }
                        }
                    } else {
                        bit = flags & 0x80;
                        flags = (byte)(flags + flags);
                        bitsLeft--;
                        if (bitsLeft == 0) {
                            flags = compressedData[offset++];
                            bitsLeft = 8;
                        }
                        if (bit != 0) {
                            bit = flags & 0x80;
                            flags = (byte)(flags + flags);
                            bitsLeft--;
                            if (bitsLeft == 0) {
                                flags = compressedData[offset++];
                                bitsLeft = 8;
                            }
                            if (bit != 0) {
                                reconstructed[outPos++] = repeatedValue;
                                reconstructed[outPos++] = repeatedValue;
                                reconstructed[outPos++] = repeatedValue;
                                continue;
                            }
                            reconstructed[outPos++] = repeatedValue;
                            reconstructed[outPos++] = repeatedValue;
                        } else {
                            bit = flags & 0x80;
                            flags = (byte)(flags + flags);
                            bitsLeft--;
                            if (bitsLeft == 0) {
                                flags = compressedData[offset++];
                                bitsLeft = 8;
                            }
                            if (bit != 0) {
                                reconstructed[outPos++] = repeatedValue;
                                continue;
                            }
                        }
                    }
                } else {
                    bit = flags & 0x80;
                    flags = (byte)(flags + flags);
                    bitsLeft--;
                    if (bitsLeft == 0) {
                        flags = compressedData[offset++];
                        bitsLeft = 8;
                    }
                    if (bit == 0) continue;
                    reconstructed[outPos++] = repeatedValue;
                }
            }
        }

        // Returns the requested size, not the number of bytes written or consumed.
        return reconstructedSize;

    }
}

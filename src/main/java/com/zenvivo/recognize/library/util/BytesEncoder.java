package com.zenvivo.recognize.library.util;

import java.io.ByteArrayOutputStream;

/**
 * Byte helpers for the recognition packets and the 16-bit PCM audio.
 */
public final class BytesEncoder {
    private BytesEncoder() {
    }

    /** Joins the parts in order; null parts are skipped. */
    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (parts != null) {
            for (byte[] part : parts) {
                if (part != null) {
                    out.write(part, 0, part.length);
                }
            }
        }
        return out.toByteArray();
    }

    /** A length as four big-endian bytes. */
    public static byte[] encodeLength(int length) {
        return new byte[]{
                (byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length};
    }

    /** 16-bit little-endian PCM samples; an odd trailing byte is dropped. */
    public static short[] toShortArray(byte[] data) {
        if (data == null) {
            return new short[0];
        }
        short[] samples = new short[data.length / 2];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
        }
        return samples;
    }
}

/*
 * Compresses and decompresses byte arrays in memory with GZIP. Both methods return null for null
 * or empty input and also for any exception, so a null result can mean either case.
 */
package com.zenvivo.android.b2c.libmonitor.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

    private static final int DEFAULT_BUFFSIZE = 1024;

    /**
     * Ignores null, and prints any IOException from closing instead of rethrowing it.
     */
    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static byte[] gzip(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(out);
            gzipOutputStream.write(bytes);
            // The GZIP stream must be closed before toByteArray, because closing writes the last
            // compressed data and the trailer; reading the bytes earlier would give truncated
            // output.
            gzipOutputStream.close();
            return out.toByteArray();
        } catch (Exception ex) {
            return null;
        } finally {
            close(out);
        }
    }


    public static byte[] ungzip(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }

        GZIPInputStream ginzip = null;
        ByteArrayOutputStream out = null;
        try {
            byte[] buffer = new byte[DEFAULT_BUFFSIZE];
            ginzip = new GZIPInputStream(new ByteArrayInputStream(bytes));
            out = new ByteArrayOutputStream();
            // read returns -1 at end of stream, and each pass copies only the count actually read.
            // For example, 2500 bytes might arrive in reads of 1024, 1024 and 452.
            for (int offset = ginzip.read(buffer, 0, DEFAULT_BUFFSIZE); offset != -1; offset = ginzip.read(buffer, 0, DEFAULT_BUFFSIZE)) {
                out.write(buffer, 0, offset);
            }
            out.flush();
            // Closing a ByteArrayOutputStream has no effect, so toByteArray below still works.
            out.close();
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            close(ginzip);
        }
    }

}

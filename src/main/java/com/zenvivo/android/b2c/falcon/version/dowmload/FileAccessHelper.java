/*
 * Writes download data into a file opened read-write at a chosen start offset, so a transfer can
 * go on from a given position; write and close synchronize on the helper, so they never
 * interleave.
 */
package com.zenvivo.android.b2c.falcon.version.dowmload;

import com.zenvivo.android.b2c.falcon.util.LocalFalconLogger;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;

public class FileAccessHelper implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Records the start offset given to the constructor; write does not advance it.
     */
    public long nPos;

    public FileAccessHelper() throws IOException {
        this.nPos = 0;
    }

    public synchronized void close() {
        try {
            oSavedFile.close();
        } catch (IOException e) {
            LocalFalconLogger.printStackTrace(e);
        }
    }

    /**
     * Transient, so Java serialization skips it; a deserialized or no-argument instance has no
     * open file.
     */
    public transient RandomAccessFile oSavedFile;

    public FileAccessHelper(String sName, long nPos) throws IOException {
        oSavedFile = new RandomAccessFile(sName, "rw");
        this.nPos = nPos;
        // Places the file pointer so the first write lands at nPos, for example at byte 4096 when
        // resuming.
        oSavedFile.seek(nPos);
    }

    /**
     * Writes at the current file pointer, which moves forward with each write; returns nLen on
     * success or -1 after logging an IOException.
     */
    public synchronized int write(byte[] b, int nStart, int nLen) {
        int n = -1;
        try {
            oSavedFile.write(b, nStart, nLen);
            n = nLen;
        } catch (IOException e) {
            LocalFalconLogger.printStackTrace(e);
        }
        return n;
    }
}

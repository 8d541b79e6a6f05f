package com.zenvivo.android.b2c.falcon.version.bean;

/**
 * One entry of a downloaded package zip and its unpacked size in bytes (-1 when unknown).
 */
public class FileMessage {

    private final String fileName;
    private final long size;

    public FileMessage(String fileName, long size) {
        this.fileName = fileName;
        this.size = size;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }
}

package com.zenvivo.android.b2c.falcon.version.bean;

/**
 * One entry of a downloaded package zip.
 */
public class FileMessage {

    private final String fileName;

    public FileMessage(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}

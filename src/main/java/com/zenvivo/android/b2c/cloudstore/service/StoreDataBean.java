/*
 * Holds one stored file as its name, its text content and a version number, with plain getters and
 * setters; toString prints all three fields, the content in full.
 */
package com.zenvivo.android.b2c.cloudstore.service;

import androidx.annotation.NonNull;

public class StoreDataBean {
    /**
     * 文件名
     */
    @NonNull
    private String fileName;

    /**
     * 文件内容
     */
    @NonNull
    private String fileData;

    /**
     * 版本号
     */
    private long version;

    public StoreDataBean(@NonNull String fileName, @NonNull String fileData, long version) {
        this.fileName = fileName;
        this.fileData = fileData;
        this.version = version;
    }

    public String getFileData() {
        return fileData;
    }


    public String getFileName() {
        return fileName;
    }
    public long getVersion() {
        return version;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Takes an int and widens it to the long field, so a version above Integer.MAX_VALUE can only
     * be set through the constructor.
     */
    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "StoreData{" +
                "fileName='" + fileName + '\'' +
                ", fileData='" + fileData + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}

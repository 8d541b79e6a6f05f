/*
 * Holds one stored record: a file name that serves as its lookup key (findStoreData matches on it)
 * and a string payload. Both fields can be changed through setters. toString prints both values in
 * full, and the upload error paths log that text and push it to ELK through the list's toString.
 */
package com.zenvivo.android.b2c.cloudstore.service;

import androidx.annotation.NonNull;

public class HxStoreData {

    /**
     * fileName作为key，和业务进行交互的主要数据
     */
    @NonNull
    private String fileName;
    /**
     * 模型，存储数据
     */
    @NonNull
    private String fileData;

    public HxStoreData(@NonNull String fileName, @NonNull String fileData) {
        this.fileName = fileName;
        this.fileData = fileData;
    }

    public String getFileData() {
        return fileData;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String toString() {
        return "StoreData{" +
                "fileName='" + fileName + '\'' +
                ", fileData='" + fileData + '\'' +
                '}';
    }

    /**
     * Copies the name and data exactly as the StoreDataBean getters return them.
     */
    public HxStoreData(@NonNull StoreDataBean storeDataBean){
        fileName = storeDataBean.getFileName();
        fileData = storeDataBean.getFileData();
    }
}

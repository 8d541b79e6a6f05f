/*
 * Result of the synchronous local reads, carrying the records found and an ErrorInfo in one
 * object. On the service's invalid-argument path it holds an empty list and code 1000. The
 * no-argument constructor starts both fields as null until the setters fill them.
 */
package com.zenvivo.android.b2c.cloudstore.service;

import androidx.annotation.NonNull;

import java.util.List;

public class HxStoreDataInfo {

    @NonNull
    private ErrorInfo errorInfo;
    @NonNull
    private List<HxStoreData> hxStoreDataList;

    public HxStoreDataInfo() {
        hxStoreDataList = null;
        errorInfo = null;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public List<HxStoreData> getHxStoreDataList() {
        return hxStoreDataList;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setHxStoreDataList(List<HxStoreData> hxStoreDataList) {
        this.hxStoreDataList = hxStoreDataList;
    }

    @Override
    public String toString() {
        return "HxStoreDataInfo{" +
                "hxStoreDataList=" + hxStoreDataList +
                ", errorInfo=" + errorInfo +
                '}';
    }

    /**
     * Keeps the given list reference as is; the service's error paths pass a fresh empty
     * ArrayList.
     */
    public HxStoreDataInfo(List<HxStoreData> list, ErrorInfo errorInfo) {
        this.hxStoreDataList = list;
        this.errorInfo = errorInfo;
    }
}

/*
 * Carries the outcome of one cloud request: the returned entries, an overall version and the error
 * info whose code alone decides success.
 */
package com.zenvivo.android.b2c.cloudstore.service;

import java.util.List;

public class CloudStoreBean {
    private List<StoreDataBean> dataList;
    private ErrorInfo errorInfo;
    private long version;

    /**
     * Leaves version at its default of 0.
     */
    public CloudStoreBean(List<StoreDataBean> dataList, ErrorInfo errorInfo) {
        this.dataList = dataList;
        this.errorInfo = errorInfo;
    }

    public CloudStoreBean(List<StoreDataBean> dataList, long version, ErrorInfo errorInfo) {
        this.dataList = dataList;
        this.version = version;
        this.errorInfo = errorInfo;
    }

    public List<StoreDataBean> getDataList() {
        return dataList;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public long getVersion() {
        return version;
    }

    /**
     * Success needs a non-null error info with code 200; a null error info, or a code such as 500,
     * counts as failure.
     */
    public boolean isSuccess() {
        return errorInfo != null && errorInfo.getErrorCode() == 200;
    }

    @Override
    public String toString() {
        return "CloudStoreBean{" +
                "dataList=" + dataList +
                ", version=" + version +
                ", errorInfo=" + errorInfo +
                '}';
    }
}

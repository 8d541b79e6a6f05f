/*
 * Pairs an overall file version with the ErrorInfo from an upload, where the error code also
 * serves as the status.
 */
package com.zenvivo.android.b2c.cloudstore.service;

/**
 * 上传结果信息
 */

public class UploadInfo {
    /**
     * 文件总版本号
     */
    private long version;

    /**
     * 更新上传后的异常信息
     */
    private ErrorInfo errorInfo;

    public UploadInfo(long version, ErrorInfo errorInfo) {
        this.version = version;
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public long getVersion() {
        return version;
    }

    /**
     * Success is read from the error code, not from the absence of an error: only a code of 200
     * counts, and a null ErrorInfo counts as failure.
     */
    public boolean isSuccess(){
        if(errorInfo != null){
            return errorInfo.getErrorCode() == 200;
        }
        return  false;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "UploadInfo{" +
                "version=" + version +
                ", errorInfo=" + errorInfo +
                '}';
    }
}

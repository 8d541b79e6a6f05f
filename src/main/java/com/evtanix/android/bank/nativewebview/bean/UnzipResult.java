package com.evtanix.android.bank.nativewebview.bean;

/**
 * The outcome of unpacking an offline web package: code 0 is success, a negative code a failure
 * with its message (reported to ELK); on success the folder the resources stand in.
 */
public class UnzipResult {

    private final int code;
    private final String elKMessage;
    private String resourcePath;

    public UnzipResult(int code, String elKMessage) {
        this.code = code;
        this.elKMessage = elKMessage;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public String getElKMessage() {
        return elKMessage;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }
}

/*
 * Checked exception that carries a numeric error code along with either a message or a wrapped
 * cause, which callers read back through getErrorCode.
 */
package com.evtanix.imsdk.ipc.exception;

public class IpcExcption extends Exception {
    public int errorCode;

    public IpcExcption(int errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public IpcExcption(int errorCode, Throwable throwable) {
        super(throwable);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }


}

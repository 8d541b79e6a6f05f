package com.evtanix.android.bank.nativewebview.common;

/**
 * An offline web package could not be read or unpacked.
 */
public class ZipFailException extends Exception {

    public ZipFailException(String message) {
        super(message);
    }
}

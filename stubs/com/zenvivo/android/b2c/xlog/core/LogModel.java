// Stand-in for the maker's file-logging SDK (xlog), written from the project's callers.
package com.zenvivo.android.b2c.xlog.core;

/** ASYNC writes log lines on a background thread; SYNC writes them on the calling thread. */
public enum LogModel {
    ASYNC,
    SYNC
}

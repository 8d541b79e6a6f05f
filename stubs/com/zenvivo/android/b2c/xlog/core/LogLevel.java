// Stand-in for the maker's file-logging SDK (xlog), written from the project's callers.
package com.zenvivo.android.b2c.xlog.core;

/** The lowest level that is written; lines below it are dropped. */
public enum LogLevel {
    LEVEL_VERBOSE,
    LEVEL_DEBUG,
    LEVEL_INFO,
    LEVEL_WARNING,
    LEVEL_ERROR
}

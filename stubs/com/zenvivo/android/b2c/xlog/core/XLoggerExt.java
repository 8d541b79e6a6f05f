// Stand-in for the maker's file-logging SDK (xlog), written from the project's callers.
package com.zenvivo.android.b2c.xlog.core;

/** Values the host adds to every written line. */
public interface XLoggerExt {
    String getQs();

    String getSessionId();
}

// Stand-in for the Twitter Kit SDK's DefaultLogger (com.twitter.sdk), written from the project's callers:
// logs to android.util.Log what is at or above the given level (android.util.Log's levels: 3 debug, 7 assert).
package com.twitter.sdk.android.core;

import android.util.Log;

public class DefaultLogger implements Logger {
    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void d(String tag, String text) {
        if (Log.DEBUG >= logLevel) {
            Log.d(tag, text);
        }
    }
}

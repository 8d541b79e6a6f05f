package com.ellevik.stockscreener;

import com.tencent.wcdb.support.Log;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Host stand-in for WCDB's native log sink (Android .so only): the lines go to android.util.Log. */
@Implements(Log.class)
public class ShadowWcdbLog {

    @Implementation
    protected static void nativePrintLn(int priority, String tag, String message) {
        android.util.Log.println(priority, tag, message);
    }
}

/*
 * Wraps TraceIDUtils.genTraceID32 for the two given ids and logs the result. Any exception is
 * logged, and the empty initial value is returned, so the result is never null.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.tools.loggerupload.utils.TraceIDUtils;

public final class TraceIdGenerator {
    @NonNull
    public static String generateTraceId(int elkAppId, int elkTid) {
        String traceId = "";
        try {
            traceId = TraceIDUtils.genTraceID32(elkAppId, elkTid);
            LogWriter2.debug("ElkLogUtils", "genTraceId " + traceId);
        } catch (Exception e) {
            LogWriter2.errorWithThrowable("ElkLogUtils", e, e.getMessage());
        }
        return traceId;
    }
}

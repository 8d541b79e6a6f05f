package unnamed;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.tools.loggerupload.utils.TraceIDUtils;

public final class TraceIdGenerator {
    @NonNull
    public static String generateTraceId(int elkAppId, int elkTid) {
        String traceId = "";
        try {
            LogWriter2.debug("ElkLogUtils", "genTraceId " + TraceIDUtils.genTraceID32(elkAppId, elkTid));
            traceId = TraceIDUtils.genTraceID32(elkAppId, elkTid);
        } catch (Exception e) {
            LogWriter2.errorWithThrowable("ElkLogUtils", e, e.getMessage());
        }
        return traceId;
    }
}

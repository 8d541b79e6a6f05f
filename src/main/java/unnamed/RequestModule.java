/*
 * Bridges script calls onto a Request object. createInstance builds one Request with the inherited
 * mHummerContext, and invoke maps a method name and its argument array onto the matching setter or
 * send. Every branch reads only args[0] and passes null, or 0 for the timeout, when it is missing.
 * invoke always returns null.
 */
package unnamed;

import com.didi.hummer.module.Request;
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class RequestModule extends ComponentBase<Request> {
    @Override
    public Request createInstance(HummerParams params, Object[] args) {
        return new Request(mHummerContext, params);
    }

    @Override
    public Object invoke(Request request, String method, Object[] args) {
        // Method names that match no case fall through the switch and are ignored without error.
        switch (method) {
            case "setUrl":
                String url = null;
                if (args.length > 0 && args[0] != null) url = String.valueOf(args[0]);
                request.setUrl(url);
                break;
            case "setMethod":
                String httpMethod = null;
                if (args.length > 0 && args[0] != null) httpMethod = String.valueOf(args[0]);
                request.setMethod(httpMethod);
                break;
            case "setHeader":
                Map<String, Object> headerMap = null;
                if (args.length > 0 && args[0] != null) {
                    // The argument must be a JSON object string; a non-String value raises
                    // ClassCastException. The parsed map replaces any earlier header map rather
                    // than merging into it.
                    String headerJson = (String) args[0];
                    Type mapType = new TypeToken<Map<String, Object>>() {
                    }.getType();
                    headerMap = GsonUtil.fromJson(headerJson, mapType);
                }
                request.header = headerMap;
                break;
            case "setParam":
                Map<String, Object> paramMap = null;
                if (args.length > 0 && args[0] != null) {
                    String paramJson = (String) args[0];
                    Type mapType = new TypeToken<Map<String, Object>>() {
                    }.getType();
                    paramMap = GsonUtil.fromJson(paramJson, mapType);
                }
                request.param = paramMap;
                break;
            case "setTimeout":
                int timeout = 0;
                // Any Number is accepted and truncated, so 2500.9 becomes 2500.
                if (args.length > 0 && args[0] != null) timeout = ((Number) args[0]).intValue();
                request.setTimeout(timeout);
                break;
            case "send":
                SourceBundle callback = null;
                if (args.length > 0 && args[0] != null) callback = ((SourceBundle) args[0]);
                request.send(callback);
                break;
        }
        return null;
    }

    @Override
    public String getName() {
        return "Request";
    }
}

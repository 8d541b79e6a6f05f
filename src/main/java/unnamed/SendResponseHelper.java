package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Headers;

/**
 * Builds the reply that the web page gets for a request it had the app send (SendRequest,
 * UploadRequest): the request id it gave, the HTTP status (or -1 when no response came), the
 * response headers and body, or the message of what went wrong.
 */
public final class SendResponseHelper {

    /** Takes the reply to hand to the page. */
    public interface ResponseCallback {
        void onResponse(@NonNull JSONObject jsonObject);
    }

    private static final String TAG = "SendResponseHelper";
    private static final int NO_RESPONSE = -1;

    private SendResponseHelper() {
    }

    public static void callbackSuccess(@Nullable String body, @Nullable Headers headers, int code,
                                       @Nullable String requestId, @NonNull ResponseCallback callback) {
        JSONObject result = new JSONObject();
        try {
            result.put("requestId", requestId == null ? "" : requestId);
            result.put("status", code);
            JSONObject headerObject = new JSONObject();
            if (headers != null) {
                for (String name : headers.names()) {
                    headerObject.put(name, headers.get(name));
                }
            }
            result.put("headers", headerObject);
            result.put("data", body == null ? "" : body);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
        callback.onResponse(result);
    }

    public static void callbackFailed(@Nullable String requestId, @Nullable Exception exception,
                                      @NonNull ResponseCallback callback) {
        JSONObject result = errorObject(NO_RESPONSE, exception == null ? null : exception.getMessage());
        try {
            result.put("requestId", requestId == null ? "" : requestId);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
        callback.onResponse(result);
    }

    public static void callbackError(int code, @Nullable String message, @NonNull ResponseCallback callback) {
        callback.onResponse(errorObject(code, message));
    }

    @NonNull
    private static JSONObject errorObject(int code, @Nullable String message) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", code);
            result.put("message", message == null ? "" : message);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
        return result;
    }
}

package unnamed;

import androidx.annotation.NonNull;

import com.evtanix.imsdk.config.HXIMConfigure;
import com.evtanix.imsdk.http.HttpError;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts the IM service's JSON requests to the IM web server that the configuration names (HXIMConfigure's token
 * field holds the sdkWebServerUrl setting, see IMConfigurationManager). A 2xx answer hands its body to
 * onData (with the status message and the path); a failed call or another status is reported
 * through onResponse with an HttpError.
 */
public class HttpRequestSender {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void post(String path, String jsonParam, Map<String, String> header, ResponseCallback callback) {
        Request.Builder builder = new Request.Builder()
                .url(HXIMConfigure.getInstance().getToken() + path)
                .post(RequestBody.create(JSON, jsonParam));
        if (header != null) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onResponse(new HttpError(-1, e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        callback.onResponse(new HttpError(response.code(), "status code:" + response.code()));
                        return;
                    }
                    callback.onData(body.bytes(), response.message(), path);
                }
            }
        });
    }
}

/*
 * HTTP transport that validates its input, builds an OkHttp Request through newRequest and calls
 * enqueue with a BodyReader suited to the operation. enqueue records each Call in a shared set so
 * cancel can reach every call still in flight. OkHttp callbacks run on its own threads and remove
 * their call before building an HttpResponse. deliver posts every result to the main thread. Bad
 * input and transport failures give status -1 with an error object, while HTTP error codes come
 * back with their real status and null data.
 */
package com.zenvivo.android.b2c.falcon.api.request;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.didi.hummer.adapter.http.HttpCallback;
import com.didi.hummer.adapter.http.HttpResponse;
import com.didi.hummer.adapter.http.IHttpAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp transport of the mini-app request APIs. GET and HEAD send the params as query
 * parameters, other methods as a JSON body; upload sends the file as the multipart part "file"
 * with the params as form fields; download writes the body to the given path. Results are handed
 * to the callback on the main thread. A body is parsed as JSON into the requested type and falls
 * back to the plain text when it is not JSON.
 */
public class DefaultHttpAdapter implements IHttpAdapter {

    /**
     * A single shared client. Calls with a timeout derive a client through newBuilder, which
     * reuses this client's connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by synchronizing on the set itself, because OkHttp callback threads remove entries
     * while cancel may run elsewhere.
     */
    private final Set<Call> calls = new HashSet<>();

    @Override
    public String onUrlIntercept(String url) {
        return url;
    }

    @Override
    public <T> void request(String url, String method, int timeout, Map<String, Object> header,
            Map<String, Object> params, HttpCallback<T> callback, Type type) {
        // A null or empty method means GET, and case is normalized, so "post" becomes POST.
        String realMethod = TextUtils.isEmpty(method) ? "GET" : method.toUpperCase();
        // HttpUrl.parse returns null for malformed or non-http(s) input, including the empty
        // string used for a null url.
        HttpUrl httpUrl = HttpUrl.parse(url == null ? "" : url);
        if (httpUrl == null) {
            deliverError(callback, "invalid url: " + url);
            return;
        }
        RequestBody body = null;
        if ("GET".equals(realMethod) || "HEAD".equals(realMethod)) {
            if (params != null) {
                HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    // Values are stringified with String.valueOf, so a null value is sent as
                    // "null".
                    urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
                httpUrl = urlBuilder.build();
            }
        } else {
            // Every method other than GET and HEAD gets a JSON body, and "{}" when params is null.
            body = RequestBody.create(params == null ? "{}" : GSON.toJson(params), JSON);
        }
        Request request = newRequest(httpUrl, header).method(realMethod, body).build();
        enqueue(request, timeout, callback, response -> parse(response.body(), type));
    }

    @Override
    public <T> void download(String path, String url, String method, int timeout, Map<String, Object> header,
            Map<String, Object> params, HttpCallback<T> callback, Type type) {
        HttpUrl httpUrl = HttpUrl.parse(url == null ? "" : url);
        if (httpUrl == null || path == null) {
            deliverError(callback, "invalid url or path: " + url + ", " + path);
            return;
        }
        // The method and params arguments are not used here; the download is always a GET of url.
        Request request = newRequest(httpUrl, header).get().build();
        enqueue(request, timeout, callback, response -> {
            File file = new File(path);
            File parent = file.getParentFile();
            // Missing parent directories are created; a failure throws, and enqueue reports it as
            // status -1.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("can't create " + parent);
            }
            // An existing file at path is overwritten, and both streams are closed even if copying
            // fails.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // A successful download leaves data null; the file on disk is the result.
            return null;
        });
    }

    @Override
    public <T> void upload(String path, String url, String method, int timeout, Map<String, Object> header,
            Map<String, Object> params, HttpCallback<T> callback, Type type) {
        HttpUrl httpUrl = HttpUrl.parse(url == null ? "" : url);
        File file = path == null ? null : new File(path);
        if (httpUrl == null || file == null || !file.isFile()) {
            deliverError(callback, "invalid url or file: " + url + ", " + path);
            return;
        }
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")));
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                bodyBuilder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // The multipart body sets its own content type.
        Request.Builder requestBuilder = newRequest(httpUrl, header).removeHeader("content-type");
        // An empty method or GET becomes POST, because a multipart body cannot be sent with GET.
        String realMethod = TextUtils.isEmpty(method) || "GET".equalsIgnoreCase(method) ? "POST" : method.toUpperCase();
        Request request = requestBuilder.method(realMethod, bodyBuilder.build()).build();
        enqueue(request, timeout, callback, response -> parse(response.body(), type));
    }

    @Override
    public void cancel() {
        synchronized (calls) {
            // OkHttp reports a cancelled call through onFailure, so each pending callback still
            // receives an error result.
            for (Call call : calls) {
                call.cancel();
            }
            calls.clear();
        }
    }

    private interface BodyReader {
        Object read(Response response) throws IOException;
    }

    private static Request.Builder newRequest(HttpUrl url, Map<String, Object> header) {
        // header replaces any earlier value with the same name; entries with a null key or null
        // value are skipped.
        Request.Builder builder = new Request.Builder().url(url);
        if (header != null) {
            for (Map.Entry<String, Object> entry : header.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.header(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder;
    }

    private static Object parse(ResponseBody body, Type type) throws IOException {
        // string reads the whole body into memory; a missing body counts as empty text.
        String text = body == null ? "" : body.string();
        // With no type or a String type, the raw text is returned without JSON parsing.
        if (type == null || type == String.class) {
            return text;
        }
        try {
            Object parsed = GSON.fromJson(text, type);
            // Gson returns null for empty text, and a mismatched or invalid JSON shape throws
            // JsonParseException; both fall back to the raw text.
            return parsed != null ? parsed : text;
        } catch (JsonParseException e) {
            return text;
        }
    }

    private <T> void enqueue(Request request, int timeout, HttpCallback<T> callback, BodyReader reader) {
        // A positive timeout, in milliseconds, caps the whole call through callTimeout; zero or a
        // negative value keeps the shared client's defaults.
        OkHttpClient client = timeout > 0
                ? CLIENT.newBuilder().callTimeout(timeout, TimeUnit.MILLISECONDS).build() : CLIENT;
        Call call = client.newCall(request);
        // The call is added before enqueue, so a cancel that runs right away can still reach it.
        synchronized (calls) {
            calls.add(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                forget(call);
                // The exception message may be null, and it is passed on as it is.
                deliverError(callback, e.getMessage());
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(Call call, Response response) {
                forget(call);
                HttpResponse<T> result = new HttpResponse<>();
                // status carries the HTTP code even for errors such as 404, while data is read
                // only for 2xx responses.
                result.status = response.code();
                result.message = response.message();
                try {
                    if (response.isSuccessful()) {
                        // Unchecked cast: a reader result that does not match T only fails where
                        // the callback uses data.
                        result.data = (T) reader.read(response);
                    }
                } catch (IOException e) {
                    // A read failure overrides the HTTP status with -1 but, unlike deliverError,
                    // sets no error object.
                    result.status = -1;
                    result.message = e.getMessage();
                } finally {
                    // Closing the response releases its connection whether the read succeeded,
                    // failed or was skipped.
                    response.close();
                }
                deliver(callback, result);
            }
        });
    }

    private void forget(Call call) {
        synchronized (calls) {
            calls.remove(call);
        }
    }

    private <T> void deliverError(HttpCallback<T> callback, String message) {
        HttpResponse<T> result = new HttpResponse<>();
        result.status = -1;
        result.message = message;
        result.error = new HttpResponse.Error();
        result.error.code = -1;
        result.error.msg = message;
        deliver(callback, result);
    }

    private <T> void deliver(HttpCallback<T> callback, HttpResponse<T> result) {
        if (callback != null) {
            // Results are posted to the main thread; with a null callback the result is dropped.
            mainHandler.post(() -> callback.onResult(result));
        }
    }
}

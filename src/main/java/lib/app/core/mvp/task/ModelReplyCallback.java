package lib.app.core.mvp.task;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.event.GlobalEventBus;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.AppLog;

/**
 * Base of the screener models' HTTP answers: the reply body is read into the model's result by
 * {@link #parse(String)}, and the model's callback hears onSuccess with it, or onFailed for a
 * network error, a non-2xx status, an empty body or a body that does not parse. The callback is
 * called on the UI thread, and may be null.
 */
public abstract class ModelReplyCallback<T> implements Callback {
    private final String tag;
    private final ModelCallbacks.Callback<T> callback;

    protected ModelReplyCallback(String tag, ModelCallbacks.Callback<T> callback) {
        this.tag = tag;
        this.callback = callback;
    }

    /** The result the reply's body stands for; throws when the body is not such a reply. */
    protected abstract T parse(String body) throws Exception;

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        fail(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                fail(new IOException(tag + " request failed: HTTP " + response.code()));
                return;
            }
            String text = body.string();
            if (text.isEmpty()) {
                fail(new IOException(tag + " reply is empty"));
                return;
            }
            final T result = parse(text);
            if (callback != null) {
                GlobalEventBus.runOnUiThread(() -> callback.onSuccess(result));
            }
        } catch (Exception e) {
            fail(e);
        }
    }

    private void fail(final Exception e) {
        AppLog.e(tag, "request failed: " + e);
        if (callback != null) {
            GlobalEventBus.runOnUiThread(() -> callback.onFailed(e));
        }
    }

    /** The reply's "data" member when it is an object, else the whole reply object. */
    protected static JsonElement dataOf(String body) {
        JsonObject root = JsonParser.parseString(body).getAsJsonObject();
        JsonElement data = root.get("data");
        return data != null && data.isJsonObject() ? data : root;
    }
}
